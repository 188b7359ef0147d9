/*
 * Binds a ModeLinkageInfo to a six-view row. It pushes condition and linkage into two TextViews
 * and attaches the item's three commands to the delete image, the tire layout and the click
 * layout. It toggles the delete image from item.isEdit. Bits in mDirtyFlags record what changed:
 * 0x1 for isEdit, 0x2 for a new item and 0x4 for a full refresh. executeBindings reads and clears
 * them, then updates only the affected views. Observable slot 0 tracks the current item's isEdit
 * field, so a change there triggers a rebind of visibility alone.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_mode.BR;

public class ModeLinkageInfoBindingImpl extends ModeLinkageInfoBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView deleteImage;
    @NonNull
    private final android.widget.LinearLayout tireLayout;
    @NonNull
    private final android.widget.TextView conditionText;
    @NonNull
    private final android.widget.LinearLayout clickLayout;
    @NonNull
    private final android.widget.TextView linkageText;

    public ModeLinkageInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views of the layout into an array, whose indexes 0 to 5 are
        // unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModeLinkageInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, numbered 0, which holds item.isEdit.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteImage = (android.widget.ImageView) bindings[1];
        this.deleteImage.setTag(null);
        this.tireLayout = (android.widget.LinearLayout) bindings[2];
        this.tireLayout.setTag(null);
        this.conditionText = (android.widget.TextView) bindings[3];
        this.conditionText.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[4];
        this.clickLayout.setTag(null);
        this.linkageText = (android.widget.TextView) bindings[5];
        this.linkageText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before setItem is called.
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
                // 0x4 falls in both the 0x7 and 0x6 masks, so a full refresh runs every view
                // update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the linkageInfo id is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (BR.linkageInfo == variableId) {
            setItem((com.garnotra.module_mode.bean.ModeLinkageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnotra.module_mode.bean.ModeLinkageInfo item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 marks a new item; it reaches both masks, so texts, commands and visibility
            // are all recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkageInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isEdit field registered in executeBindings; other slots do not
                // exist here.
                return onChangeItemIsEdit((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsEdit(android.databinding.ObservableField<java.lang.Integer> ItemIsEdit, int fieldId) {
        // Only a whole-field notification marks bit 0x1; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot the flags and clear them under the lock; a change that arrives during
            // binding sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_mode.bean.ModeLinkageInfo item = this.item;
        int itemIsEditIsValue1ViewVISIBLEViewGONE = 0;
        int itemIsEditGetValue = 0;
        boolean itemIsEditIsValue1 = false;
        com.kelin.mvvmlight.command.ReplyCommand itemOnItemDeleteClick = null;
        com.kelin.mvvmlight.command.ReplyCommand itemOnItemTireClick = null;
        java.lang.String itemCondition = null;
        com.kelin.mvvmlight.command.ReplyCommand itemOnItemClick = null;
        java.lang.String itemLinkage = null;
        android.databinding.ObservableField<java.lang.Integer> itemIsEdit = null;

        // Any of isEdit, item or full refresh recomputes the delete image visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.isEdit
                    itemIsEdit = item.isEdit;
                }
                // Moves the slot 0 listener onto the current item's isEdit, or clears it when the
                // item is null. After that the value is unboxed; a null item, field or value
                // yields 0, so the image is GONE. Example: isEdit set to 1 gives VISIBLE.
                updateRegistration(0, itemIsEdit);

                    // read item.isEdit.get()
                    itemIsEditGetValue = safeUnbox(itemIsEdit != null ? itemIsEdit.get() : null);


                    // read item.isEdit.get() == 1
                    itemIsEditIsValue1 = (itemIsEditGetValue) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsEditIsValue1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.isEdit.get() == 1 ? View.VISIBLE : View.GONE
                itemIsEditIsValue1ViewVISIBLEViewGONE = ((itemIsEditIsValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 excludes the isEdit bit, so toggling edit mode leaves texts and click commands
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.onItemDeleteClick
                    itemOnItemDeleteClick = item.onItemDeleteClick;
                    // read item.onItemTireClick
                    itemOnItemTireClick = item.onItemTireClick;
                    // read item.condition
                    itemCondition = item.getCondition();
                    // read item.onItemClick
                    itemOnItemClick = item.onItemClick;
                    // read item.linkage
                    itemLinkage = item.getLinkage();
                }
        }

        // Applies the visibility computed under the same mask above.
        if ((dirtyFlags & 0x7L) != 0) {

            this.deleteImage.setVisibility(itemIsEditIsValue1ViewVISIBLEViewGONE);
        }
        // With a null item, the texts and commands are all set to null, which empties the row and
        // detaches its clicks.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.deleteImage, itemOnItemDeleteClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tireLayout, itemOnItemTireClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, itemCondition);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.clickLayout, itemOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.linkageText, itemLinkage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.isEdit
        0x2L: item
        0x4L: invalidateAll
        0x8L: item.isEdit.get() != 1
        0x10L: item.isEdit.get() == 1
      flag mapping end*/
}
