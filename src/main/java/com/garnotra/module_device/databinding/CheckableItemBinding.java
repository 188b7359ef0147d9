/*
 * Binds one two-state row: a Boolean observable on the EnvironmentModeFragment view model picks
 * the icon for each of two ImageViews, with opposite choices, and two click commands from the same
 * view model are attached to two row layouts. Changes come in through setViewModel or through the
 * observed Boolean field. Each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears the bits and touches only the views whose inputs changed.
 * Bit 0x1 is the observed field, 0x2 is a new view model and 0x4 is a full invalidation.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.EnvironmentModeFragment;

public class CheckableItemBinding extends SelectItemBinding {

    /**
     * No included layouts and no views found only by id: all five views are located through their
     * layout tags, so mapBindings gets null for both tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4 before any
     * bind pass; it is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mLayoutSelectAll;
    @NonNull
    private final LinearLayout mLayoutItem;
    @NonNull
    private final ImageView mIvSelected;
    @NonNull
    private final LinearLayout mLayoutUnselected;
    @NonNull
    private final ImageView mIvUnselected;


    public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array mapBindings fills; each index 0 to 4 matches one tagged view
        // and is read back in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch at once; slot 0 is the Boolean
        // field registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mLayoutSelectAll = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, leaving the tag free for other code.
        this.mLayoutSelectAll.setTag(null);
        this.mLayoutItem = (LinearLayout) bindings[1];
        this.mLayoutItem.setTag(null);
        this.mIvSelected = (ImageView) bindings[2];
        this.mIvSelected.setTag(null);
        this.mLayoutUnselected = (LinearLayout) bindings[3];
        this.mLayoutUnselected.setTag(null);
        this.mIvUnselected = (ImageView) bindings[4];
        this.mIvUnselected.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so icons and click handlers are set
        // even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already matches both masks in
            // executeBindings (0x7 and 0x6).
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a full invalidation that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted, and any other id returns false so the caller
        // knows it was not applied; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((EnvironmentModeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnvironmentModeFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 forces both the icon part and the command part of the next pass, since the
            // observed field and the commands all come from the view model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that its viewModel property changed; the views
        // themselves change only when the scheduled rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the Boolean field registered with updateRegistration(0, ...)
                // in executeBindings; any other id is ignored.
                return onChangeViewModelSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // ObservableField.set reports a change with BR._all, so a new value sets bit 0x1 and
        // returning true makes the framework schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnvironmentModeFragment viewModel = mViewModel;
        java.lang.Boolean viewModelSelectedGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelUnselectItemCommand = null;
        android.graphics.drawable.Drawable ivSelectedAndroidDrawableCommonSelectedIconIvSelectedAndroidDrawableCommonUnselectedIcon = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSelectItemCommand = null;
        android.graphics.drawable.Drawable ivUnselectedAndroidDrawableCommonUnselectedIconIvUnselectedAndroidDrawableCommonSelectedIcon = null;

        // Any of the three bits means the icons must be recomputed, because the field itself, the
        // view model holding it, or everything may have changed.
        if ((dirtyFlags & 0x7L) != 0) {



                    // With a null view model the field stays null, and updateRegistration with
                    // null drops any earlier listener, so an old field no longer triggers rebinds.
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.checked;
                    }
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                    // safeUnbox turns a missing field or a null value into false. Example: false
                    // gives mIvSelected the unselected icon and mIvUnselected the selected icon,
                    // and true swaps both.
                    boolean selected = safeUnbox(viewModelSelectedGet);


                    // read viewModel.selected.get() ? @drawable/common_selected_icon : @drawable/common_unselected_icon
                    ivSelectedAndroidDrawableCommonSelectedIconIvSelectedAndroidDrawableCommonUnselectedIcon = getDrawableFromResource(mIvSelected, selected ? R.drawable.common_selected_icon : R.drawable.common_unselected_icon);
                    // read viewModel.selected.get() ? @drawable/common_unselected_icon : @drawable/common_selected_icon
                    ivUnselectedAndroidDrawableCommonUnselectedIconIvUnselectedAndroidDrawableCommonSelectedIcon = getDrawableFromResource(mIvUnselected, selected ? R.drawable.common_unselected_icon : R.drawable.common_selected_icon);
            // Commands are read only when the view model was replaced or everything was
            // invalidated (bit 0x2 or 0x4), not when only the Boolean changed; a null view model
            // leaves both commands null.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unselectItemCommand
                    viewModelUnselectItemCommand = viewModel.disableCommand;
                    // read viewModel.selectItemCommand
                    viewModelSelectItemCommand = viewModel.enableCommand;
                }
            }
        }
        // Uses the same mask as the read above, so the click handlers are reset with the values
        // just read, nulls included, only when those were refreshed.
        if ((dirtyFlags & 0x6L) != 0) {


            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mLayoutItem, viewModelSelectItemCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mLayoutUnselected, viewModelUnselectItemCommand);
        }
        // Both images are set together from the drawables computed under the 0x7 check.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIvSelected, ivSelectedAndroidDrawableCommonSelectedIconIvSelectedAndroidDrawableCommonUnselectedIcon);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIvUnselected, ivUnselectedAndroidDrawableCommonUnselectedIconIvUnselectedAndroidDrawableCommonSelectedIcon);
        }
    }
}
