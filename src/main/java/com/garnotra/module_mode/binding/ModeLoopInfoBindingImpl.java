/*
 * Binds a ModeLoopInfo to a four-view row. It shows the title, picks the check drawable from
 * item.type and attaches onSelectClick to the RelativeLayout. No observable fields are tracked, so
 * later changes to the item's title or type appear only after setItem or invalidateAll. Bit 0x1 in
 * mDirtyFlags marks a new item and bit 0x2 marks a full refresh; executeBindings clears both and
 * runs one update pass.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_mode.R;

public class ModeLoopInfoBindingImpl extends ModeLoopInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout3;
    @NonNull
    private final android.widget.TextView titleText;

    public ModeLoopInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views map as 0 outer LinearLayout, 1 clickable RelativeLayout, 2 title text and
        // 3 check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModeLoopInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because ModeLoopInfo has no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.checkImage.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough; the single mask 0x3 used below covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.garnotra.module_mode.BR.loopInfo == variableId) {
            setItem((com.garnotra.module_mode.bean.ModeLoopInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnotra.module_mode.bean.ModeLoopInfo item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 marks the new option; notifyPropertyChanged then informs any observer of
            // loopInfo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garnotra.module_mode.BR.loopInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing is registered for field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_mode.bean.ModeLoopInfo item = this.item;
        int itemType = 0;
        com.kelin.mvvmlight.command.ReplyCommand itemOnSelectClick = null;
        boolean itemTypeIsValue1 = false;
        Drawable itemTypeIsValue1ModeSelfBtnGouOffModeSelfBtnGouOn = null;
        java.lang.String itemTitle = null;

        // Both a new item and a full refresh recompute every view.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, type stays 0, so the gou_on drawable is chosen and the title
                // and command become null.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.onSelectClick
                    itemOnSelectClick = item.onSelectClick;
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read item.type == 1
                itemTypeIsValue1 = (itemType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeIsValue1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.type == 1 ? @drawable/mode_self_btn_gou_off : @drawable/mode_self_btn_gou_on
                itemTypeIsValue1ModeSelfBtnGouOffModeSelfBtnGouOn = getDrawableFromResource(this.checkImage, (itemTypeIsValue1) ? (R.drawable.mode_self_btn_gou_off) : (R.drawable.mode_self_btn_gou_on));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Setting the command to null removes the row's tap handling.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rootLayout, itemOnSelectClick);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, itemTypeIsValue1ModeSelfBtnGouOffModeSelfBtnGouOn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidateAll
        0x4L: item.type != 1
        0x8L: item.type == 1
      flag mapping end*/
}
