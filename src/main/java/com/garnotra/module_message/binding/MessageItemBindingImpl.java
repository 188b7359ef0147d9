/*
 * Binds one message list row to a MessageListInfo item: an icon, a title, a select toggle image
 * and a push text button. Setting the item, or a change in either of its two observable fields
 * (strPush and isbutSelect), sets a dirty bit and requests a rebind. executeBindings then uses bit
 * masks to refresh only the views those bits affect. The item's is_select value decides which
 * button is visible, and isbutSelect decides the toggle's drawable.
 */
package com.garnotra.module_message.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_message.BR;
import com.garnotra.module_message.R;
import com.garnotra.module_message.bean.MessageListInfo;

public class MessageItemBindingImpl extends MessageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mainLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView selectButton;
    @NonNull
    private final TextView pushButton;
    // 变量标记
    private long dirtyFlags = -1;

    public MessageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Five views are mapped, indices 0 to 4, matching the five view fields assigned in the
        // next constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The super call reserves two local fields, for the observable fields registered in
     * executeBindings under ids 0 (strPush) and 1 (isbutSelect).
     */
    private MessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // 父类构造
        super(bindingComponent, view, 2);
        // 创建控件LinearLayout
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        // 创建控件ImageView
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        // 创建控件TextView
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // 创建控件ImageView
        this.selectButton = (ImageView) bindings[3];
        this.selectButton.setTag(null);
        // 创建控件TextView
        this.pushButton = (TextView) bindings[4];
        this.pushButton.setTag(null);
        // 设置根布局
        setRootTag(view);
        // Leaves only the full-invalidation bit set, so the first pass updates every view.
        invalidateAll();
    }
    private boolean onChangeStrPush(android.databinding.ObservableField<java.lang.String> StrPush, int fieldId) {
        // Only a whole-object notification (BR._all), which an ObservableField sends when its
        // value is set, marks strPush dirty; any other field id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                // COUNT_MAX is 0x1, the strPush bit.
                dirtyFlags |= COUNT_MAX;//0x1L
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the messageListInfo variable id is accepted; any other id returns false.
        if (BR.messageListInfo == variableId) {
            setMessageListInfo((com.garnotra.module_message.bean.MessageListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits are 0x1 strPush, 0x2 isbutSelect, 0x4 item and 0x8 full invalidation; this
            // assignment also replaces the initial -1, under which hasPendingBindings reports
            // true.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public void setMessageListInfo(@Nullable com.garnotra.module_message.bean.MessageListInfo MessageListInfo) {
        // The item is stored in the inherited item field, which executeBindings reads; its
        // observable fields are only re-registered when that pass runs.
        this.item = MessageListInfo;
        synchronized (this) {
            synchronized (this) {
                // Bit 0x4 marks the item as replaced, and every mask in executeBindings (12, 13,
                // 14, 15) includes it, so all views refresh.
                dirtyFlags |= 0x4L;
            }
        }
        // 通知
        notifyPropertyChanged(BR.messageListInfo);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration: 0 routes to the strPush
        // handler and 1 to the isbutSelect handler, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStrPush((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsbutSelect((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsbutSelect(android.databinding.ObservableField<java.lang.Integer> IsbutSelect, int fieldId) {
        // Same rule as for strPush, but it sets the isbutSelect bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change during this pass
        // triggers another.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 正常开关变量
        java.lang.String strPush = null;
        android.databinding.ObservableField<java.lang.String> item1Val = null;
        MessageListInfo item2val = item;
        ReplyCommand item2valOnSelectClick = null;
        int item2valIs_select = 0;
        ReplyCommand item2valOnPushClick = null;
        int item2valIs_selectViewVISIBLEViewGONE = 0;
        boolean item2valIs_selectItem2valIs_select1 = false;
        boolean item2valIs_selectItem2valIs_select = false;
        int item2valIs_selectViewVISIBLEViewGONE2 = 0;
        java.lang.String item2valIcon = null;
        android.databinding.ObservableField<java.lang.Integer> item1val = null;
        Drawable item1ValDrawableselectButtonDrawableMessage_qiehfw_guan_btnMessage_qiehfw_kai_btn1 = null;
        boolean item1ValBooleanDataBindingutilGetUnbox = false;
        java.lang.String item2valTitle = null;
        // Mask 12 is item or full, 13 adds strPush and 14 adds isbutSelect; a strPush-only change
        // gives 0x1, where 0x1 & 13 is non-zero but 0x1 & 12 and 0x1 & 14 are zero, so only the
        // push text rebinds.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 12) != 0) {
                // A null item leaves the commands, icon and title null and is_select at 0.
                if (item2val != null) {
                    // 读取变量
                    item2valOnSelectClick = item2val.onSelectClick;
                    item2valIcon = item2val.getIcon();
                    item2valIs_select = item2val.getIs_select();
                    item2valOnPushClick = item2val.onPushClick;
                    item2valTitle = item2val.getTitle();
                }
                // is_select 1 makes the push button visible and 0 the select button; any other
                // value, say 2, leaves both GONE, and a null item counts as 0.
                item2valIs_selectItem2valIs_select1 = (item2valIs_select) == (1);
                item2valIs_selectItem2valIs_select = (item2valIs_select) == (0);
                if ((dirtyFlags & 12) != 0) {
                    if (item2valIs_selectItem2valIs_select1) {
                        // 是
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        // 否
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 12) != 0) {
                    if (item2valIs_selectItem2valIs_select) {
                        // 是
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        // 否
                        dirtyFlags |= 0x40L;
                    }
                }
                // 是否 选中
                item2valIs_selectViewVISIBLEViewGONE = (item2valIs_selectItem2valIs_select1) ? (View.VISIBLE) : (View.GONE);
                item2valIs_selectViewVISIBLEViewGONE2 = (item2valIs_selectItem2valIs_select) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 13) != 0) {
                // Read again on each pass, because a new item brings a different ObservableField
                // instance.
                if (item2val != null) {
                    // 读取变量
                    item1Val = item2val.strPush;
                }
                // Registers strPush as local field 0 so its later changes call onFieldChange(0);
                // passing null removes the listener from the earlier field.
                updateRegistration(0, item1Val);
                if (item1Val != null) {
                    strPush = item1Val.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                // Read again on each pass for the same reason, then registered as local field 1.
                if (item2val != null) {
                    // 读取变量
                    item1val = item2val.isbutSelect;
                }
                updateRegistration(1, item1val);
                // safeUnbox turns a null field or null value into 0, so a missing isbutSelect
                // counts as 0 and picks message_qiehfw_guan_btn; any non-zero value picks
                // message_qiehfw_kai_btn.
                item1ValBooleanDataBindingutilGetUnbox = ViewDataBinding.safeUnbox(item1val != null ? item1val.get() : null) == 0;
                if ((dirtyFlags & 14) != 0) {
                    if (item1ValBooleanDataBindingutilGetUnbox) {
                        // 是
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        // 否
                        dirtyFlags |= 0x10L;
                    }
                }
                // 开关图片
                item1ValDrawableselectButtonDrawableMessage_qiehfw_guan_btnMessage_qiehfw_kai_btn1 = ViewDataBinding.getDrawableFromResource(this.selectButton,
                        item1ValBooleanDataBindingutilGetUnbox ? R.drawable.message_qiehfw_guan_btn : R.drawable.message_qiehfw_kai_btn);
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // The icon URL is loaded as a circle image, with message_default_image as the
            // placeholder drawable.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.iconView, item2valIcon, ViewDataBinding.getDrawableFromResource(this.iconView, R.drawable.message_default_image), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, item2valTitle);
            // Visibility and click commands depend only on the item, so they rebind under mask 12
            // alone.
            this.selectButton.setVisibility(item2valIs_selectViewVISIBLEViewGONE2);
            // 点击 绑定
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.selectButton, item2valOnSelectClick);
            this.pushButton.setVisibility(item2valIs_selectViewVISIBLEViewGONE);
            // 点击 绑定
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.pushButton, item2valOnPushClick);
        }
        if ((dirtyFlags & 14) != 0) {
            // Runs under mask 14, so a strPush-only change leaves the toggle image untouched.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectButton, item1ValDrawableselectButtonDrawableMessage_qiehfw_guan_btnMessage_qiehfw_kai_btn1);
        }
        if ((dirtyFlags & 13) != 0) {
            // The text is the strPush field's current value, or null when the item or the field is
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pushButton, strPush);
        }
    }
    // 变量标记值
    private static final long COUNT_MAX = 0x1;
}
