/*
 * Binds a LinearLayout holding a LoadingLayout and a RecyclerView to a DeviceAssociatedFragment,
 * driving the loading layout's page state from it. setViewModel, invalidateAll and changes to the
 * two registered ObservableFields only set bits in mDirtyFlags. executeBindings takes those bits
 * and, if any is set, rereads all three viewModel values and makes one setPageState call. The
 * RecyclerView is found by id and handed to the superclass without any binding expression.
 */
package com.garnotra.module_device.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;

/**
 * The viewModel and recyclerView fields written here are declared in FragmentDeviceListBinding.
 */
public class DeviceListLoadingBindingImpl extends FragmentDeviceListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView has an id but no binding tag, so this entry tells mapBindings to store
        // it at index 2, which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout loadingLayout;

    public DeviceListLoadingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: 0 the root LinearLayout, 1 the LoadingLayout, 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceListLoadingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable ids: 0 for errorMessage and 1 for pageState.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since executeBindings tests only the combined mask 0xf.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; an object that is not a DeviceAssociatedFragment throws
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device.view.viewmodel.DeviceAssociatedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device.view.viewmodel.DeviceAssociatedFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is errorMessage and case 1 is pageState, matching the ids given to
        // updateRegistration; a BR._all change on either sets 0x1 or 0x2 and returns true so a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIndex((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(android.databinding.ObservableField<java.lang.Integer> ViewModelIndex, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRetryCommand = null;
        int viewModelIndexInt3 = 0;
        com.garnotra.module_device.view.viewmodel.DeviceAssociatedFragment viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIndex = null;
        java.lang.Integer viewModelIndexGet = null;

        // All four bits share mask 0xf, so any one of them rereads everything: a pageState change
        // leaves 0x2, 0x2 & 0xf is nonzero, and errorMessage and retryCommand are read again with
        // it. retryCommand has no listener and is only refreshed when another bit starts a pass.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null viewModel all three stay null; updateRegistration then drops both
                // listeners, and safeUnbox turns the missing page state into 0.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.errorMessage;
                    // read viewModel.index
                    viewModelIndex = viewModel.pageState;
                    // read viewModel.retryCommand
                    viewModelRetryCommand = viewModel.retryCommand;
                }
                updateRegistration(0, viewModelTitle);
                updateRegistration(1, viewModelIndex);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                if (viewModelIndex != null) {
                    // read viewModel.index.get()
                    viewModelIndexGet = viewModelIndex.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.index.get())
                viewModelIndexInt3 = android.databinding.ViewDataBinding.safeUnbox(viewModelIndexGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Page state, error message and retry command always go together in one call, so none
            // of them can fall out of step with the others.
            ViewBindingAdapter.setPageState(this.loadingLayout, viewModelIndexInt3, viewModelTitleGet, null, null, viewModelRetryCommand, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.index
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
