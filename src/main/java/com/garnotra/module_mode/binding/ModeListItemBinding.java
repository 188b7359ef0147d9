/*
 * Binds a ModeListInfo item to a row with a click area, a circular image, a button, a title view
 * and a delete icon. Setting the item, or changing its observable Integer isEdit, sets bits in
 * dirtyFlags and schedules a rebind that executeBindings consumes. Bit 0x1 is isEdit, 0x2 is the
 * item and 0x4 is a full refresh from invalidateAll. The button comes from the base class and
 * shows the item's title.
 */
package com.garnotra.module_mode.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;

public class ModeListItemBinding extends ModeListBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout itemContainer;
    @NonNull
    private final android.widget.RelativeLayout clickArea;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView deleteView;

    public ModeListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views. Index 4 is the button handed to the base constructor;
        // this class keeps the others.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModeListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds isEdit.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
        );
        this.button.setTag(null);
        this.itemContainer = (android.widget.RelativeLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.clickArea = (android.widget.RelativeLayout) bindings[1];
        this.clickArea.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.deleteView = (android.widget.ImageView) bindings[5];
        this.deleteView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * The -1 start value is overwritten with 0x4 by the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1;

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
            // Sets only bit 0x4. Masks 0x6 and 0x7 both include it, so the next pass rebinds
            // everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false without changing anything.
        if (BR.modeListInfo == variableId) {
            setModeListInfo((com.garnotra.module_mode.bean.ModeListInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModeListInfo(@Nullable com.garnotra.module_mode.bean.ModeListInfo ModeListInfo) {
        // Stores the item, sets bit 0x2, notifies observers of this binding and schedules a
        // rebind. A null item leads to null title, image URL and click commands, and GONE for the
        // title and delete views.
        this.modeListInfo = ModeListInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modeListInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEdit((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEdit(android.databinding.ObservableField<java.lang.Integer> IsEdit, int fieldId) {
        // Only BR._all, the id that ObservableField.set reports, marks isEdit dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.garnotra.module_mode.bean.ModeListInfo modeListInfo = this.modeListInfo;
        java.lang.String modeListInfoGetImgs = null;
        boolean isEditGetInt1 = false;
        android.graphics.drawable.Drawable imageViewModeDefaultImage = null;
        int isEdit = 0;
        com.kelin.mvvmlight.command.ReplyCommand modeListInfoOnItemDeleteClick = null;
        com.kelin.mvvmlight.command.ReplyCommand modeListInfoOnItemClick = null;
        java.lang.String modeListInfoGetTitle = null;
        int isEditAnd1Int1 = 0;
        android.databinding.ObservableField<java.lang.Integer> modeListInfoIsEdit = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 is the item or a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {
                if (modeListInfo != null) {
                    // read modeListInfo.imgs
                    modeListInfoGetImgs = modeListInfo.getImgs();
                    // read modeListInfo.onItemDeleteClick
                    modeListInfoOnItemDeleteClick = modeListInfo.onItemDeleteClick;
                    // read modeListInfo.onItemClick
                    modeListInfoOnItemClick = modeListInfo.onItemClick;
                    // read modeListInfo.title
                    modeListInfoGetTitle = modeListInfo.getTitle();
                }
            }


                // Unlike the reads above, isEdit is read on any dirty bit, including an
                // isEdit-only change (0x1).
                if (modeListInfo != null) {
                    // read modeListInfo.isEdit
                    modeListInfoIsEdit = modeListInfo.isEdit;
                }
                // Points slot 0 at the current item's isEdit. safeUnbox then turns null into 0,
                // and only exactly 1 gives VISIBLE. So isEdit 1 shows the title and delete icon,
                // while 0, 2 or null hides both.
                updateRegistration(0, modeListInfoIsEdit);


                // read modeListInfo.isEdit.get()
                isEdit = safeUnbox(modeListInfoIsEdit != null ? modeListInfoIsEdit.get() : null);


                // read modeListInfo.isEdit.get() == 1
                isEditGetInt1 = (isEdit) == (1);


                // read (modeListInfo.isEdit.get() == 1) ? View.VISIBLE : View.GONE
                isEditAnd1Int1 = (isEditGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if((dirtyFlags & 0x7L) != 0) {
                if(isEditGetInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Text, click commands and the image are rebound only when the item or a full refresh is
        // dirty, so an isEdit change touches only visibilities.
        if ((dirtyFlags & 0x6L) != 0) {
            // The item's title goes on the button; titleView is only shown or hidden below.
            android.databinding.adapters.TextViewBindingAdapter.setText(button, modeListInfoGetTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(clickArea, modeListInfoOnItemClick);
            imageViewModeDefaultImage = getDrawableFromResource(this.imageView, R.drawable.mode_default_image);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.imageView, modeListInfoGetImgs, imageViewModeDefaultImage, false);
            // Delete taps go to a separate command from the row taps on clickArea.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(deleteView, modeListInfoOnItemDeleteClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views share the single visibility value computed from isEdit.
            titleView.setVisibility(isEditAnd1Int1);
            deleteView.setVisibility(isEditAnd1Int1);
        }
    }
}
