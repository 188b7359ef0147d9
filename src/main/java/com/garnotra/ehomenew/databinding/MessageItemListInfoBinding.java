/*
 * Binds one message list row to a MessageListInfo. The item supplies an icon URL, a title, an
 * is_select mode, two click commands and two observable fields, which drive an image, a title
 * text, a toggle image and a push text. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * views whose inputs changed. The static inflate and bind methods build an instance from the
 * message_item_list_info layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.message.MessageListInfo;

public class MessageItemListInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private MessageListInfo mMessageListInfo;
    /**
     * Bits: 0x1 isbutSelect changed, 0x2 strPush changed, 0x4 MessageListInfo replaced, 0x8 full
     * refresh from invalidateAll. Starting at -1 sets every bit, so hasPendingBindings reports
     * true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MessageItemListInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the two observable slots that updateRegistration uses in executeBindings:
        // slot 0 for isbutSelect and slot 1 for strPush.
        super(bindingComponent, root, 2);
        // mapBindings collects 5 views from root into an array indexed by binding position; index
        // 0 is the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even when no
        // MessageListInfo is set yet, leaving them with null or 0 values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flags are assigned rather than OR-ed. 0x8 alone matches all three masks
                // tested in executeBindings (0xc, 0xd and 0xe), so every view group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    /**
     * Only variable id 103 is accepted. Any other id leaves state untouched and returns false, so
     * the caller can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setMessageListInfo((MessageListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item itself is not registered as an observable. Later changes to its plain properties
     * (icon, title, is_select, commands) reach the views only when this setter runs again or
     * invalidateAll is called. Its two ObservableFields are tracked separately in executeBindings.
     */
    public void setMessageListInfo(@Nullable MessageListInfo MessageListInfo) {
        this.mMessageListInfo = MessageListInfo;
        synchronized(this) {
            // 0x4 matches masks 0xc, 0xd and 0xe, so a new item refreshes every view and
            // re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public MessageListInfo getMessageListInfo() {
        return mMessageListInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each change callback is routed
        // to the handler for its field. Returning false for any other slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageListInfoIsbutSelect((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeMessageListInfoStrPush((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageListInfoIsbutSelect(ObservableField<Integer> MessageListInfoIsbutSelect, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. It sets 0x1, which
        // only mask 0xd contains, so just the toggle drawable on mboundView3 is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageListInfoStrPush(ObservableField<String> MessageListInfoStrPush, int fieldId) {
        // Sets 0x2, which only mask 0xe contains, so a strPush change rewrites mboundView4's text
        // and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change arriving while views are being updated then sets
        // fresh bits in mDirtyFlags and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageListInfoIcon = null;
        com.kelin.mvvmlight.command.ReplyCommand messageListInfoOnSelectClick = null;
        android.databinding.ObservableField<java.lang.String> messageListInfoStrPush = null;
        com.garnotra.ehomenew.data.bean.message.MessageListInfo messageListInfo = mMessageListInfo;
        java.lang.String messageListInfoStrPushGet = null;
        int messageListInfoIsSelect = 0;
        java.lang.String messageListInfoTitle = null;
        android.graphics.drawable.Drawable messageListInfoIsbutSelectInt0MboundView3AndroidDrawableMessageQiehfwGuanBtnMboundView3AndroidDrawableMessageQiehfwKaiBtn = null;
        int messageListInfoIsSelectInt1ViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand messageListInfoOnPushClick = null;
        java.lang.Integer messageListInfoIsbutSelectGet = null;
        int messageListInfoIsSelectInt0ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Integer> messageListInfoIsbutSelect = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Icon, title, is_select and both commands are read only when the item was replaced or
            // everything is invalid (0xc). With a null item they stay null and is_select stays 0.
            if ((dirtyFlags & 0xcL) != 0) {

                if (messageListInfo != null) {
                    // read messageListInfo.icon
                    messageListInfoIcon = messageListInfo.getIcon();
                    // read messageListInfo.is_select
                    messageListInfoIsSelect = messageListInfo.getIs_select();
                    // read messageListInfo.onSelectClick
                    messageListInfoOnSelectClick = messageListInfo.onSelectClick;
                    // read messageListInfo.onPushClick
                    messageListInfoOnPushClick = messageListInfo.onPushClick;
                    // read messageListInfo.title
                    messageListInfoTitle = messageListInfo.getTitle();
                }


                // read messageListInfo.is_select == 0
                boolean messageListInfoIsSelectInt0 = (messageListInfoIsSelect) == (0);
                // read messageListInfo.is_select == 1
                boolean messageListInfoIsSelectInt1 = (messageListInfoIsSelect) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(messageListInfoIsSelectInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(messageListInfoIsSelectInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read messageListInfo.is_select == 0 ? View.VISIBLE : View.GONE
                messageListInfoIsSelectInt0ViewVISIBLEViewGONE = ((messageListInfoIsSelectInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read messageListInfo.is_select == 1 ? View.VISIBLE : View.GONE
                messageListInfoIsSelectInt1ViewVISIBLEViewGONE = ((messageListInfoIsSelectInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (messageListInfo != null) {
                    // read messageListInfo.isbutSelect
                    messageListInfoIsbutSelect = messageListInfo.isbutSelect;
                }
                // Registering before reading moves the listener to the isbutSelect of the current
                // item, so a replaced item's field no longer triggers this row. A null field
                // clears slot 0.
                updateRegistration(0, messageListInfoIsbutSelect);


                // A null field leaves the boxed value null, and safeUnbox turns that into 0.
                if (messageListInfoIsbutSelect != null) {
                    // read messageListInfo.isbutSelect.get()
                    messageListInfoIsbutSelectGet = messageListInfoIsbutSelect.get();
                }


                // read safeUnbox(messageListInfo.isbutSelect.get())
                int androidxDatabindingViewDataBindingSafeUnboxMessageListInfoIsbutSelectGet = DynamicUtil.safeUnbox(messageListInfoIsbutSelectGet);
                // read safeUnbox(messageListInfo.isbutSelect.get()) == 0
                boolean androidxDatabindingViewDataBindingSafeUnboxMessageListInfoIsbutSelectGet0 = (androidxDatabindingViewDataBindingSafeUnboxMessageListInfoIsbutSelectGet) == (0);
            // Example: isbutSelect null or 0 picks message_qiehfw_guan_btn for mboundView3; any
            // other value, such as 1, picks message_qiehfw_kai_btn.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMessageListInfoIsbutSelectGet0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(messageListInfo.isbutSelect.get()) == 0 ? @drawable/message_qiehfw_guan_btn : @drawable/message_qiehfw_kai_btn
                messageListInfoIsbutSelectInt0MboundView3AndroidDrawableMessageQiehfwGuanBtnMboundView3AndroidDrawableMessageQiehfwKaiBtn = ((androidxDatabindingViewDataBindingSafeUnboxMessageListInfoIsbutSelectGet0) ? (getDrawableFromResource(mboundView3, R.drawable.message_qiehfw_guan_btn)) : (getDrawableFromResource(mboundView3, R.drawable.message_qiehfw_kai_btn)));
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (messageListInfo != null) {
                    // read messageListInfo.strPush
                    messageListInfoStrPush = messageListInfo.strPush;
                }
                // Same registration step for strPush in slot 1. If the item or the field is null,
                // messageListInfoStrPushGet stays null and mboundView4 receives null text.
                updateRegistration(1, messageListInfoStrPush);


                if (messageListInfoStrPush != null) {
                    // read messageListInfo.strPush.get()
                    messageListInfoStrPushGet = messageListInfoStrPush.get();
                }
        }
        // mboundView1 loads the icon URL with default_image as placeholder. Visibility example:
        // is_select 0 shows mboundView3 and hides mboundView4, and 1 does the reverse. Any other
        // value, such as 2, hides both, and a null item counts as 0.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.mboundView1, messageListInfoIcon, getDrawableFromResource(mboundView1, R.drawable.default_image));
            TextViewBindingAdapter.setText(this.mboundView2, messageListInfoTitle);
            this.mboundView3.setVisibility(messageListInfoIsSelectInt0ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, messageListInfoOnSelectClick);
            this.mboundView4.setVisibility(messageListInfoIsSelectInt1ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, messageListInfoOnPushClick);
        }
        // The toggle drawable is applied apart from the 0xc group. An isbutSelect change (0x1)
        // therefore swaps only this image, without reloading mboundView1's URL or resetting click
        // commands.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, messageListInfoIsbutSelectInt0MboundView3AndroidDrawableMessageQiehfwGuanBtnMboundView3AndroidDrawableMessageQiehfwKaiBtn);
        }
        // mboundView4 gets its visibility and click command under 0xc but its text under 0xe. A
        // strPush change alone leaves its visibility and command as they were.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, messageListInfoStrPushGet);
        }
    }
    @NonNull
    public static MessageItemListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageItemListInfoBinding)DataBindingUtil.<MessageItemListInfoBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.message_item_list_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageItemListInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind, which checks
        // its tag.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.message_item_list_info, null, false), bindingComponent);
    }
    @NonNull
    public static MessageItemListInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemListInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/message_item_list_info_0" is accepted. A view from another
        // layout, or one with no tag, throws RuntimeException before any cast of its children.
        if (!"layout/message_item_list_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageItemListInfoBinding(bindingComponent, view);
    }
}
