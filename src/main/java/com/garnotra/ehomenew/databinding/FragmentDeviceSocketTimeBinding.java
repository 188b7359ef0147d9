/*
 * Binds a layout made of a loading frame, a pull-to-refresh container and a RecyclerView to a
 * DeviceSocketTimeVM. Setting the view model, or a change in one of its three observables
 * (isRefreshing, itemViewModel, pageStatus), only ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits in one step and pushes only the
 * affected values through the binding adapters. The static bind methods check the root view's tag
 * and then call the constructor, which marks everything dirty so the first pass sets up every
 * view.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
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
import com.garnotra.ehomenew.data.bean.EqmentTimeData;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.socket.DeviceSocketTimeVM;

public class FragmentDeviceSocketTimeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingFrameLayout loadingFrameLayout;
    @Nullable
    private DeviceSocketTimeVM mViewModel;
    // 0x1 isRefreshing, 0x2 itemViewModel, 0x4 pageStatus, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1;

    public FragmentDeviceSocketTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots watched through updateRegistration and
        // onFieldChange, ids 0 to 2.
        super(bindingComponent, root, 3);
        // mapBindings collects the layout's 4 views into an array indexed by binding position, and
        // the casts below depend on that order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingFrameLayout = (LoadingFrameLayout) bindings[1];
        this.loadingFrameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view, including
        // the layout manager that is installed only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 instead of ORing it in is enough, because 0x10 is part of every mask
            // tested in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; the field goes back to 0 only
            // inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 143 is accepted, and other ids return false. A value of another type
        // fails the cast with ClassCastException.
        if (143 == variableId) {
            setViewModel((DeviceSocketTimeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x8 is flagged so the next pass reads the new one; because
     * the rebind is only requested, several calls can be handled by one executeBindings pass.
     */
    public void setViewModel(@Nullable DeviceSocketTimeVM ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceSocketTimeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // isRefreshing, 1 the item list, 2 pageStatus. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onIsRefreshingChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onItemViewModelChanged((ObservableList<EqmentTimeData>) object, fieldId);
            case 2:
                return onPageStatusChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onIsRefreshingChanged(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 sets the bit; returning true lets the base class schedule a rebind, while
        // false leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemViewModelChanged(ObservableList<EqmentTimeData> ViewModelItemViewModel, int fieldId) {
        // List changes arrive with fieldId 0, so any insert, removal or replacement in the list
        // sets bit 0x2 and makes setAdapter run again with that list.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPageStatusChanged(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelIsRefreshingGet = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.collectionadapter.ItemView ViewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<Boolean> ViewModelIsRefreshing = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.EqmentTimeData> ViewModelItemViewModelJavaLangObjectItemViewModel = null;
        java.lang.Integer ViewModelPageStatusGet = null;
        android.databinding.ObservableField<Integer> ViewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnRefreshCommand = null;
        int ViewModelPageStatusDataBindingSafeUnboxViewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> ViewModelOnScrollChangeCommand = null;
        boolean ViewModelIsRefreshingDataBindingSafeUnboxViewModelIsRefreshingGet = false;
        // The model is read once into a local, so the whole pass uses one model. When it is null
        // every read below stays null, both registrations are dropped, and the unboxed values fall
        // back to false and 0.
        com.garnotra.ehomenew.ui.device.control.socket.DeviceSocketTimeVM ViewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The commands are plain fields, not observables, so they are re-read only when the
            // model changes (0x8) or on a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.onEmptyRetryCommand
                    ViewModelOnEmptyRetryCommand = ViewModel.onEmptyRetryCommand;
                    // read ViewModel.onErrorRetryCommand
                    ViewModelOnErrorRetryCommand = ViewModel.onErrorRetryCommand;
                    // read ViewModel.onRefreshCommand
                    ViewModelOnRefreshCommand = ViewModel.onRefreshCommand;
                    // read ViewModel.onScrollChangeCommand
                    ViewModelOnScrollChangeCommand = ViewModel.onScrollChangeCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.itemView
                        ViewModelItemView = ViewModel.itemView;
                        // read ViewModel.itemViewModel
                        ViewModelItemViewModelJavaLangObjectItemViewModel = ViewModel.itemViewModel;
                    }
                // Runs even with a null model: it moves the slot-1 listener onto the current list,
                // or removes it, so onItemViewModelChanged only hears from the list now shown.
                updateRegistration(1, ViewModelItemViewModelJavaLangObjectItemViewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isRefreshing
                        ViewModelIsRefreshing = ViewModel.isRefreshing;
                    }
                updateRegistration(0, ViewModelIsRefreshing);


                // A null observable or a null value reaches safeUnbox as null and becomes false
                // instead of throwing NullPointerException.
                if (ViewModelIsRefreshing != null) {
                    // read ViewModel.isRefreshing.get()
                    ViewModelIsRefreshingGet = ViewModelIsRefreshing.get();
                }

                    // read DynamicUtil.safeUnbox(ViewModel.isRefreshing.get())
                    ViewModelIsRefreshingDataBindingSafeUnboxViewModelIsRefreshingGet = DynamicUtil.safeUnbox(ViewModelIsRefreshingGet);
            }
            // Example: when only pageStatus changes, dirtyFlags is 0x4. 0x4 & 0x1c is nonzero, so
            // the status is re-read and changeLoadingStatus runs. 0x4 & 0x18, 0x4 & 0x1a and 0x4 &
            // 0x19 are all 0, so the commands, adapter and refresh state are left alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pageStatus
                        ViewModelPageStatus = ViewModel.pageStatus;
                    }
                updateRegistration(2, ViewModelPageStatus);


                if (ViewModelPageStatus != null) {
                    // read ViewModel.pageStatus.get()
                    ViewModelPageStatusGet = ViewModelPageStatus.get();
                }

                    // read DynamicUtil.safeUnbox(ViewModel.pageStatus.get())
                    ViewModelPageStatusDataBindingSafeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(ViewModelPageStatusGet);
            }
        }
        // All values are read first and the views are updated only after that, each under the same
        // mask that guarded its read.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, ViewModelPageStatusDataBindingSafeUnboxViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrameLayout, ViewModelOnErrorRetryCommand, ViewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, ViewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, ViewModelOnRefreshCommand);
        }
        // Only a full rebind installs the linear layout manager, so it is set once per
        // invalidateAll and not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter is set again whenever the list or the model changes. The model's
            // itemView goes through toItemViewArg, and the null arguments leave the factory, item
            // ids, view holder factory and both item commands unset.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(ViewModelItemView), ViewModelItemViewModelJavaLangObjectItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, ViewModelIsRefreshingDataBindingSafeUnboxViewModelIsRefreshingGet);
        }
    }

    @NonNull
    public static FragmentDeviceSocketTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form inflates
        // fragment_device_socket_time through DataBindingUtil and attaches to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSocketTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDeviceSocketTimeBinding>inflate(inflater, R.layout.fragment_device_socket_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSocketTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSocketTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result, so the root gets
        // no layout params from a parent.
        View decorView = inflater.inflate(R.layout.fragment_device_socket_time, null, false);
        return bind(decorView, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSocketTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSocketTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // RuntimeException before a binding is built.
        if (!"layout/fragment_device_socket_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceSocketTimeBinding(bindingComponent, view);
    }

}
