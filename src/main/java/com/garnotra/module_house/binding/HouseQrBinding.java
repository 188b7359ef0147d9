/*
 * Drives one loading layout from two observable fields of a HouseQrFragment, errorMessage and
 * status. Observable changes, setViewModel and invalidateAll set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings takes and clears those bits, and because every path uses
 * the same mask, it re-reads both fields and calls setPageState.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_house.BR;
import com.garnotra.module_house.R;
import com.garnotra.module_house.view.HouseQrFragment;

public class HouseQrBinding extends AbstractHouseQrBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The QR image and text are found by id at indices 2 and 3, while indices 0 and 1 hold the
        // root and the loading layout.
        sViewsWithIds.put(R.id.house_qr_image, 2);
        sViewsWithIds.put(R.id.house_qr_text, 3);
    }

    /**
     * The bits are 0x1 for slot 0 (errorMessage), 0x2 for slot 1 (status), 0x4 for setViewModel
     * and 0x8 for invalidateAll; the constructor's invalidateAll replaces the -1 start value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LoadingLayout loadingLayout;

    public HouseQrBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HouseQrBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching ids 0 and 1 registered in executeBindings.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps bits set during binding for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HouseQrFragment viewModel = this.viewModel;
        int viewModelStateObservableGet = 0;
        java.lang.String viewModelTextObservableGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStateObservable = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextObservable = null;

        // 0xf covers all four bits, so any change re-reads both fields and there is no finer
        // grouping here.
        if ((dirtyFlags & 0xfL) != 0) {


            // With no view model both slots are unregistered, and setPageState gets 0 and a null
            // text.
            if(viewModel != null) {
                // read viewModel.textObservable
                viewModelTextObservable = viewModel.errorMessage;
                // read viewModel.stateObservable
                viewModelStateObservable = viewModel.status;
            }
            // Slot 0 must stay errorMessage and slot 1 must stay status, because onFieldChange
            // maps ids to bits by these numbers.
            updateRegistration(0, viewModelTextObservable);
            updateRegistration(1, viewModelStateObservable);


            // read viewModel.textObservable.get()
            viewModelTextObservableGet = viewModelTextObservable != null ? viewModelTextObservable.get() : null;
            // read viewModel.stateObservable.get()
            viewModelStateObservableGet = android.databinding.ViewDataBinding.safeUnbox(viewModelStateObservable != null ? viewModelStateObservable.get() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Only the state and the errorMessage text are passed, and the remaining adapter
            // arguments are null.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelStateObservableGet, viewModelTextObservableGet, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 8 is 0x8, which 0xf contains, so the first pass binds everything.
                mDirtyFlags = 8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is handled, and other ids return false.
        if (BR.fragment == variableId) {
            setViewModel((HouseQrFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseQrFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 triggers a full re-read from the new fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 sets 0x1 for errorMessage and case 1 sets 0x2 for status; other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTextObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextObservable(android.databinding.ObservableField<java.lang.String> TextObservable, int fieldId) {
        // Only BR._all marks the slot dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is slot 1, the status field.
     */
    private boolean onChangeStateObservable(android.databinding.ObservableField<java.lang.Integer> StateObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
