/*
 * Binds a MessageNoticeInfo to a row of four views: clicks on the container run the notice's
 * onSelectClick, the title fills a TextView and the check icon shows one of two drawables chosen
 * by type. setMessageNotice flags bit 1 and invalidateAll sets bit 2, and executeBindings redoes
 * all three updates when either bit is set.
 */
package com.garnotra.module_message.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_message.BR;
import com.garnotra.module_message.R;
import com.garnotra.module_message.bean.MessageNoticeInfo;

public class MessageNoticeBindingImpl extends MessageNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView titleText;

    public MessageNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are found; the private constructor casts bindings[0] as the item layout, [1]
        // the container, [2] the title and [3] the check icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.messageNoticeInfo is accepted, so adapters binding rows must use that id; other
        // ids return false.
        if (BR.messageNoticeInfo == variableId) {
            setMessageNotice((MessageNoticeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; bit 2 alone passes the 0x3 check, so it forces a full
            // refresh.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private MessageNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so later changes to the notice's type or title show only
        // after setMessageNotice is called again.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[3]
        );
        this.container.setTag(null);
        this.checkIcon.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMessageNotice(@Nullable MessageNoticeInfo messageNotice) {
        this.messageNotice = messageNotice;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.messageNoticeInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand onSelectClickMessageNoticeOnSelectClick = null;
        MessageNoticeInfo messageNotice = this.messageNotice;
        String titleText = null;
        boolean typeInt1 = false;
        int typeInt = 0;
        Drawable checkIconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null notice the command and title stay null and type stays 0.
            if (messageNotice != null) {
                // read messageNotice.onSelectClick
                onSelectClickMessageNoticeOnSelectClick = messageNotice.onSelectClick;
                // read messageNotice.type
                typeInt = messageNotice.getType();
                // read messageNotice.title
                titleText = messageNotice.getTitle();
            }


            // read (messageNotice.type) == (1)
            typeInt1 = (typeInt) == (1);
            // The icon chosen below follows type: 1 selects message_self_btn_gou_off and any other
            // value, including 0 for a null notice, selects message_self_btn_gou_on, loaded
            // through checkIcon's resources.
            if((dirtyFlags & 0x3L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (messageNotice.type) == (1) ? @drawable/message_self_btn_gou_off : @drawable/message_self_btn_gou_on
            checkIconDrawable = typeInt1 ? getDrawableFromResource(checkIcon, R.drawable.message_self_btn_gou_off) : getDrawableFromResource(checkIcon, R.drawable.message_self_btn_gou_on);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Rebinding the command each pass means a new notice on a recycled row replaces the
            // previous row's click target.
            ViewBindingAdapter.clickCommand(this.container, onSelectClickMessageNoticeOnSelectClick);
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
