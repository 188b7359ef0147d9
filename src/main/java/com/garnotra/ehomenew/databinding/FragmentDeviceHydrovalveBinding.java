/*
 * Binds a list screen with a loading frame, a pull-to-refresh layout and a recycler view to one
 * list view model. The view model's isRefreshing and pageStatus fields are observed in slots 0 and
 * 1 and feed the refresh indicator and the loading state. Its four commands are attached to retry,
 * refresh and scroll handlers. Setters and field callbacks only OR bits into mDirtyFlags and
 * request a rebind: 0x1 for isRefreshing, 0x2 for pageStatus, 0x4 for a new view model and 0x8 for
 * a full refresh. executeBindings takes those bits and updates only the affected views.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveListVM;

public class FragmentDeviceHydrovalveBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view is found through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingFrameLayout loadingLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private DeviceHydrovalveListVM mViewModel;

    /**
     * invalidateAll in the constructor overwrites this with 0x8, so the first pass refreshes
     * everything.
     */
    private long mDirtyFlags = -1;

    public FragmentDeviceHydrovalveBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two observer slots, matching the localFieldId cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Four slots: the root at 0, the loading frame at 1, the refresh layout at 2 and the
        // recycler view at 3; the casts depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment: 0x8 alone is enough, because every mask tested in executeBindings
                // includes it.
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
        // Only id 143 is accepted; any other id returns false and the value is dropped.
        if (143 == variableId) {
            setViewModel((DeviceHydrovalveListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceHydrovalveListVM viewModel) {
        // The view model itself is not observed. Only its isRefreshing and pageStatus fields are,
        // and they are registered during executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceHydrovalveListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isRefreshing and slot 1 is pageStatus; any other slot returns false, so
        // nothing rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> viewModelIsRefreshing, int fieldId) {
        // Only field id 0 marks a bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> viewModelPageStatus, int fieldId) {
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
            // Snapshot and clear under the lock, so changes made while the views update raise bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageStatusGetInt = 0;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        boolean viewModelIsRefreshingGetBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveListVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        java.lang.Integer viewModelPageStatusGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc: the four commands are reread only when the view model is replaced or on a full
            // refresh; a null view model leaves all four null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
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
            // 0xd: isRefreshing changed, the view model was replaced, or a full refresh. Slot 0 is
            // re-pointed at the current field.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(0, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // A missing view model, field or value unboxes to false, which is passed on as
                    // not refreshing.
                    viewModelIsRefreshingGetBoolean = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            // 0xe: pageStatus changed, the view model was replaced, or a full refresh. Slot 1 is
            // re-pointed at the current field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(1, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }


                    // A null at any step unboxes to 0, which is passed to the loading frame as its
                    // status.
                    viewModelPageStatusGetInt = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        // A status change alone (0x2) updates only the loading frame, without reattaching the
        // commands.
        if ((dirtyFlags & 0xeL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewModelPageStatusGetInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The error and empty retry commands go to the loading frame together in one call; the
            // scroll adapter gets null as its third argument.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When both are dirty, the refresh state is applied after the refresh command was
            // attached earlier in this same pass.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGetBoolean);
        }
    }
    @NonNull
    public static FragmentDeviceHydrovalveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceHydrovalveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceHydrovalveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_device_hydrovalve, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceHydrovalveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceHydrovalveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks and wraps the root through bind.
        return bind(inflater.inflate(R.layout.fragment_device_hydrovalve, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceHydrovalveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceHydrovalveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, or that has no tag, throws before a binding is built.
        if (!"layout/fragment_device_hydrovalve_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceHydrovalveBinding(bindingComponent, view);
    }
}
