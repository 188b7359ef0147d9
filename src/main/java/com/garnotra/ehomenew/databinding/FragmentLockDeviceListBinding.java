/*
 * Connects the lock device list layout, a loading container wrapping a pull-to-refresh layout and
 * a RecyclerView, to a LockDeviceListVM. Setting the view model, or a change in its view style's
 * refreshing flag or page status, sets bits in mDirtyFlags: 0x1 for refreshing, 0x2 for page
 * status, 0x4 for the view model and 0x8 for a full refresh. executeBindings consumes those bits
 * to update the refresh indicator, the loading state and the command hooks. The constructor maps
 * the four views once, and the static inflate and bind methods build an instance from the layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.ttlock.vm.LockDeviceListVM;

public class FragmentLockDeviceListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private LockDeviceListVM mViewModel;

    public FragmentLockDeviceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are reserved for updateRegistration: slot 0 for the refreshing flag
        // and slot 1 for page status. Four views are mapped, with the SmartRefreshLayout at index
        // 2 and the RecyclerView at index 3.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 runs every update in executeBindings, including the layout
                // manager, which is applied only under this bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set, whether from the view model, a
            // field change or a full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (143 == variableId) {
            setViewModel((LockDeviceListVM) variable);
        }
        else {
            // Ids other than the view model's are reported as not handled and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockDeviceListVM ViewModel) {
        // Bit 0x4 makes the next pass re-read the commands and both view style fields.
        // notifyPropertyChanged then tells observers of this binding that its view model property
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public LockDeviceListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots used in executeBindings: 0 for isRefreshing and 1 for
        // pageStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStylePageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1 and requests a rebind, and any other
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStylePageStatus(ObservableField<Integer> ViewModelViewStylePageStatus, int fieldId) {
        // Marks bit 0x2, which is tested only by the masks that lead to the loading status update.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so updates made during this
            // pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsRefreshing = null;
        boolean viewModelViewStyleIsRefreshingBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        com.garnotra.ehomenew.ui.product.ttlock.vm.LockDeviceListVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.garnotra.ehomenew.ui.product.ttlock.vm.LockDeviceListVM.ViewStyle viewModelViewStyle = null;
        int viewModelViewStylePageStatusZeroInt = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStylePageStatus = null;
        java.lang.Boolean viewModelViewStyleIsRefreshingGet = null;
        java.lang.Integer viewModelViewStylePageStatusGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if(viewModel != null) {
                            // read viewModel.onEmptyRetryCommand
                            viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                            // read viewModel.onErrorRetryCommand
                            viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.onScrollChangeCommand
                            viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                        }
                }

                // The view style is read whenever any bit is set, because both field branches
                // below need it. A null view model leaves it null, and both slots are then
                // cleared.
                if(viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if(viewModelViewStyle != null) {
                                // read viewModel.viewStyle.isRefreshing
                                viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                        }

                        // Re-registering slot 0 moves the listener to the current isRefreshing
                        // field, or drops it when that field is null.
                        updateRegistration(0, viewModelViewStyleIsRefreshing);

                        if(viewModelViewStyleIsRefreshing != null) {
                                // read viewModel.viewStyle.isRefreshing.get()
                                viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                        }

                        // read DynamicUtil.safeUnbox(viewModel.viewStyle.isRefreshing.get())
                        viewModelViewStyleIsRefreshingBoolean = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
                }
                // A missing page status field or value becomes 0 through safeUnbox, so the loading
                // layout then receives status 0.
                if ((dirtyFlags & 0xeL) != 0) {

                        if(viewModelViewStyle != null) {
                                // read viewModel.viewStyle.pageStatus
                                viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                        }

                        updateRegistration(1, viewModelViewStylePageStatus);

                        if(viewModelViewStylePageStatus != null) {
                                // read viewModel.viewStyle.pageStatus.get()
                                viewModelViewStylePageStatusGet = viewModelViewStylePageStatus.get();
                        }

                        // read DynamicUtil.safeUnbox(viewModel.viewStyle.pageStatus.get())
                        viewModelViewStylePageStatusZeroInt = DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a page status change alone sets 0x2. Since 0x2 & 0xe is nonzero but 0x2 &
            // 0xc, 0x2 & 0x8 and 0x2 & 0xd are zero, only the loading state is updated.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelViewStylePageStatusZeroInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The loading layout gets separate retry commands for its error and empty states. The
            // scroll hook is given null as its second argument, and the refresh command is
            // attached to the pull-to-refresh layout.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, null);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The linear layout manager is set only while bit 0x8 is present, meaning on
            // construction and on invalidateAll, and never on a view model change alone.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Drives the pull-to-refresh indicator from the refreshing flag, where a missing value
            // has already become false.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelViewStyleIsRefreshingBoolean);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentLockDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil for this layout, and attachToRoot decides whether
        // the view joins root.
        return (FragmentLockDeviceListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lock_device_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLockDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, so the returned root view is
        // unattached.
        return bind(inflater.inflate(R.layout.fragment_lock_device_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLockDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockDeviceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not mark it as this layout, and the exception message
        // shows the tag that was found.
        if (!"layout/fragment_lock_device_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockDeviceListBinding(bindingComponent, view);
    }
}
