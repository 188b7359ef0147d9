/*
 * Binds a MessageNoticeInfo to a dialog row made of a clickable container, a check image and a
 * title. Setting the info marks bit 0x1 and a full invalidation marks 0x2. On either bit,
 * executeBindings reads the type, the onSelectClick command and the title, picks the check
 * drawable from the type, and writes all three views. No observable fields are watched, so a
 * change inside the info appears only after it is set again or the binding is invalidated. The
 * static inflate and bind methods build it from message_dialog_item after checking the root tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.message.MessageNoticeInfo;

public class MessageDialogItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout digDuanxinPush;
    @NonNull
    public final ImageView imgDuanxinPush;
    @NonNull
    private final TextView titleView;
    @Nullable
    private MessageNoticeInfo mMessageNoticeInfo;
    // dirty flag
    private long mDirtyFlags = -1;

    public MessageDialogItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because no field of the info is registered for callbacks.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The binding indices follow the layout's order: root 0, container 1, title 2, image 3.
        this.digDuanxinPush = (RelativeLayout) bindings[1];
        this.digDuanxinPush.setTag(null);
        this.imgDuanxinPush = (ImageView) bindings[3];
        this.imgDuanxinPush.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x2 satisfies the 0x3 masks, so the first pass writes every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 104 is accepted, and the same id goes to notifyPropertyChanged; any
        // other id returns false.
        if (104 == variableId) {
            setMessageNoticeInfo((MessageNoticeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageNoticeInfo(@Nullable MessageNoticeInfo MessageNoticeInfo) {
        this.mMessageNoticeInfo = MessageNoticeInfo;
        synchronized (this) {
            // Bit 0x1 causes all three views to be rewritten from the new info on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Nullable
    public MessageNoticeInfo getMessageNoticeInfo() {
        return mMessageNoticeInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock so that a setter running during the writes
        // is handled on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageNoticeInfoType = 0;
        ReplyCommand messageNoticeInfoOnSelectClick = null;
        Drawable messageNoticeInfoTypeInt1ImgDuanxinPushAndroidDrawableSelfBtnGouOffImgDuanxinPushAndroidDrawableSelfBtnGouOn = null;
        boolean messageNoticeInfoTypeInt1 = false;
        java.lang.String messageNoticeInfoTitle = null;
        MessageNoticeInfo messageNoticeInfo = mMessageNoticeInfo;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null info leaves the type at 0, the command null and the title null. Because 0 is
            // not 1, the image falls back to self_btn_gou_on.
            if (messageNoticeInfo != null) {
                // read messageNoticeInfo.type
                messageNoticeInfoType = messageNoticeInfo.getType();
                // read messageNoticeInfo.onSelectClick
                messageNoticeInfoOnSelectClick = messageNoticeInfo.onSelectClick;
                // read messageNoticeInfo.title
                messageNoticeInfoTitle = messageNoticeInfo.getTitle();
            }


            // read messageNoticeInfo.type == 1
            messageNoticeInfoTypeInt1 = (messageNoticeInfoType) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (messageNoticeInfoTypeInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read messageNoticeInfo.type == 1 ? @drawable/self_btn_gou_off : @drawable/self_btn_gou_on
            messageNoticeInfoTypeInt1ImgDuanxinPushAndroidDrawableSelfBtnGouOffImgDuanxinPushAndroidDrawableSelfBtnGouOn = ((messageNoticeInfoTypeInt1) ? (getDrawableFromResource(imgDuanxinPush, R.drawable.self_btn_gou_off)) : (getDrawableFromResource(imgDuanxinPush, R.drawable.self_btn_gou_on)));
        }
        // The container, image and title are always written together, since every value comes from
        // the same info object.
        if ((dirtyFlags & 0x3L) != 0) {
            // The info's onSelectClick becomes the click handler of the whole RelativeLayout, not
            // just the image.
            ViewBindingAdapter.clickCommand(this.digDuanxinPush, messageNoticeInfoOnSelectClick);
            // Type 1 shows self_btn_gou_off, and any other type (0, 2, and so on) shows
            // self_btn_gou_on. Both drawables are loaded through the image view's own context.
            ImageViewBindingAdapter.setImageDrawable(this.imgDuanxinPush, messageNoticeInfoTypeInt1ImgDuanxinPushAndroidDrawableSelfBtnGouOffImgDuanxinPushAndroidDrawableSelfBtnGouOn);
            TextViewBindingAdapter.setText(this.titleView, messageNoticeInfoTitle);
        }
    }

    @NonNull
    public static MessageDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates message_dialog_item under root and attaches it only when attachToRoot is true.
        return DataBindingUtil.<MessageDialogItemBinding>inflate(inflater, R.layout.message_dialog_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.message_dialog_item, null, false), bindingComponent);
    }

    @NonNull
    public static MessageDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageDialogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying the tag "layout/message_dialog_item_0" is bound. Any other view
        // throws a RuntimeException that reports the tag it found.
        if (!"layout/message_dialog_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageDialogItemBinding(bindingComponent, view);
    }
}
