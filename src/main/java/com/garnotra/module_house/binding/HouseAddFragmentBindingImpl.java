/*
 * Binds house_add_fragment to a HouseAddFragment. The text of nameEdit is kept in step with
 * viewModel.houseName in both directions, and clicks on submitButton go to
 * viewModel.submitCommand. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose masks match. Text typed by the user flows back through the
 * inverse listener, which reads the current viewModel when the text changes.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_house.BR;

public class HouseAddFragmentBindingImpl extends HouseAddFragmentBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // writes the text typed into nameEdit back into viewModel.houseName
    private android.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Input is dropped without effect while viewModel or its houseName field is null.
        @Override
        public void onChange() {
            // get the text from the view
            java.lang.String nameEditAndroidTextString = TextViewBindingAdapter.getTextString(HouseAddFragmentBindingImpl.this.nameEdit);
            // viewModel
            com.garnotra.module_house.view.HouseAddFragment viewModel = HouseAddFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.houseName
                android.databinding.ObservableField<java.lang.String> viewModelHouseName = viewModel.houseName;
                if (viewModelHouseName != null) {
                    viewModelHouseName.set(nameEditAndroidTextString);
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public HouseAddFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: index 0 the root LinearLayout, 1 the EditText and 2 the Button, all
        // found by tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HouseAddFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, later registered to viewModel.houseName.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.nameEdit.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Bit 0x4 alone passes the 0x7, 0x6 and 0x4 masks, so
                // the next executeBindings runs every step, including installing the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.houseAdd is accepted; other ids return false, and a value that is not a
            // HouseAddFragment fails the cast.
            if (BR.houseAdd == variableId) {
                setViewModel((com.garnotra.module_house.view.HouseAddFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_house.view.HouseAddFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads houseName and submitCommand on the next bind but does not reinstall
            // the text watcher, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.houseAdd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only a whole-field notification marks the text dirty; any other fieldId is ignored and
        // reported as unhandled.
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
            // Copy and clear under the lock so that changes arriving during binding set fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSubmitCommand = null;
        com.garnotra.module_house.view.HouseAddFragment viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.houseName
                android.databinding.ObservableField<java.lang.String> viewModelHouseName = viewModel != null ? viewModel.houseName : null;
                // Re-pointing slot 0 at the current houseName moves the change listener when the
                // viewModel is replaced.
                updateRegistration(0, viewModelHouseName);
                // read viewModel.houseName.get()
                viewModelNameGet = viewModelHouseName != null ? viewModelHouseName.get() : null;
        }
        // Mask 0x6 skips this for a text-only change. With dirtyFlags 0x1, 0x1 & 0x6 is 0, so only
        // setText below runs and the click command stays as bound.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                // read viewModel.submitCommand
                viewModelSubmitCommand = viewModel.submitCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full invalidation. Because the listener reads this.viewModel at
            // change time, it keeps working after setViewModel without being reinstalled.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null viewModel passes a null command to the adapter.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.submitButton, viewModelSubmitCommand);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.houseName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
