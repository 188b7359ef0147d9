/*
 * Keeps a fragment object's observable state in step with a layout that holds a loading frame, a
 * pull-to-refresh container, a list and a cancel button. The constructor maps the views and marks
 * everything dirty. After that, setDeviceModeSwitchSet and the observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the affected values into the views. Each of the three observables (page
 * status, item list, refreshing flag) has a fixed registration slot, and that slot number is the
 * localFieldId that onFieldChange switches on.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;

public class FragmentModeSwitchDetailSetBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.device.detail.ftt.DeviceModeSwitchSetFragment mDeviceModeSwitchSet;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 3 passed to super is the number of observable slots: 0 is the page status, 1 the item
     * list and 2 the refreshing flag. The 5 given to mapBindings sizes the bindings array for
     * indices 0 to 4. Each setTag(null) clears the tag used for that lookup. setRootTag links the
     * root to this binding. invalidateAll runs last so the first pass binds everything, including
     * the layout manager.
     */
    public FragmentModeSwitchDetailSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.Button) bindings[4];
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing into them. Every mask in executeBindings contains
        // 0x10, so the next pass reruns every block. 0x10 on its own also gates the layout manager
        // set-up, which nothing else triggers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change and the executeBindings pass
     * that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 36 belongs to this layout. Any other id leaves the state alone and returns
     * false, so the caller can tell the variable was not taken. A value of the wrong type fails
     * the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setDeviceModeSwitchSet((com.garnotra.ehomenew.ui.device.detail.ftt.DeviceModeSwitchSetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new fragment before marking bit 0x8. Every data mask (0x19, 0x1a, 0x18 and 0x1c)
     * contains 0x8, so the next pass rereads all fields of the new object and re-registers its
     * observables. The layout manager, gated by 0x10 alone, is left as is. Null is accepted and
     * yields null commands and list, status 0 and refreshing false.
     */
    public void setDeviceModeSwitchSet(@Nullable com.garnotra.ehomenew.ui.device.detail.ftt.DeviceModeSwitchSetFragment DeviceModeSwitchSet) {
        this.mDeviceModeSwitchSet = DeviceModeSwitchSet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.device.detail.ftt.DeviceModeSwitchSetFragment getDeviceModeSwitchSet() {
        return mDeviceModeSwitchSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Returning true
     * tells the base class to schedule a rebind. An unknown slot returns false, so nothing is
     * rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceModeSwitchSetPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDeviceModeSwitchSetItemViewModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ModeInfo>) object, fieldId);
            case 2 :
                return onChangeDeviceModeSwitchSetIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on; other ids return false. The bit it sets, 0x1, is only in mask
     * 0x19, so a status change rereads the status and calls changeLoadingStatus again without
     * touching the list or the commands.
     */
    private boolean onChangeDeviceModeSwitchSetPageStatus(android.databinding.ObservableField<java.lang.Integer> DeviceModeSwitchSetPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x1a, so a list change rebinds just the recycler adapter.
     */
    private boolean onChangeDeviceModeSwitchSetItemViewModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ModeInfo> DeviceModeSwitchSetItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x1c, so a change to the refreshing flag only calls setRefresh
     * again.
     */
    private boolean onChangeDeviceModeSwitchSetIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> DeviceModeSwitchSetIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the fragment or one of its observables is null: null
        // references, status 0 and refreshing false.
        int deviceModeSwitchSetPageStatusGet = 0;
        java.lang.Integer deviceModeSwitchSetPageStatusGet1 = null;
        com.kelin.mvvmlight.collectionadapter.ItemView deviceModeSwitchSetItemView = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ModeInfo> deviceModeSwitchSetItemViewModel = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchSetOnRefreshCommand = null;
        com.garnotra.ehomenew.ui.device.detail.ftt.DeviceModeSwitchSetFragment deviceModeSwitchSet = mDeviceModeSwitchSet;
        boolean deviceModeSwitchSetIsRefreshingGet = false;
        android.databinding.ObservableField<java.lang.Integer> deviceModeSwitchSetPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchSetOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchSetOnLoginClick = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchSetOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> deviceModeSwitchSetIsRefreshing = null;
        java.lang.Boolean deviceModeSwitchSetIsRefreshingGet1 = null;

        // 0x1f is the union of all five bits, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (deviceModeSwitchSet != null) {
                        // read deviceModeSwitchSet.pageStatus
                        deviceModeSwitchSetPageStatus = deviceModeSwitchSet.pageStatus;
                    }
                    // Registers a listener on the current page-status observable under slot 0.
                    // Passing null, when there is no fragment or no field, drops the listener on
                    // the previous observable.
                    updateRegistration(0, deviceModeSwitchSetPageStatus);


                    // A null observable and a null stored Integer both end as status 0 through
                    // safeUnbox.
                    if (deviceModeSwitchSetPageStatus != null) {
                        // read deviceModeSwitchSet.pageStatus.get()
                        deviceModeSwitchSetPageStatusGet1 = deviceModeSwitchSetPageStatus.get();
                    }


                    // read DynamicUtil.safeUnbox(deviceModeSwitchSet.pageStatus.get())
                    deviceModeSwitchSetPageStatusGet = DynamicUtil.safeUnbox(deviceModeSwitchSetPageStatusGet1);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (deviceModeSwitchSet != null) {
                        // read deviceModeSwitchSet.itemView
                        deviceModeSwitchSetItemView = deviceModeSwitchSet.itemView;
                        // read deviceModeSwitchSet.itemViewModel
                        deviceModeSwitchSetItemViewModel = deviceModeSwitchSet.itemViewModel;
                    }
                    updateRegistration(1, deviceModeSwitchSetItemViewModel);
            }
            // The four commands are plain fields, not observables. They are reread only when the
            // fragment itself changes (0x8) or on a full invalidate (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (deviceModeSwitchSet != null) {
                        // read deviceModeSwitchSet.onRefreshCommand
                        deviceModeSwitchSetOnRefreshCommand = deviceModeSwitchSet.onRefreshCommand;
                        // read deviceModeSwitchSet.onEmptyRetryCommand
                        deviceModeSwitchSetOnEmptyRetryCommand = deviceModeSwitchSet.onEmptyRetryCommand;
                        // read deviceModeSwitchSet.onLoginClick
                        deviceModeSwitchSetOnLoginClick = deviceModeSwitchSet.onLoginClick;
                        // read deviceModeSwitchSet.onErrorRetryCommand
                        deviceModeSwitchSetOnErrorRetryCommand = deviceModeSwitchSet.onErrorRetryCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (deviceModeSwitchSet != null) {
                        // read deviceModeSwitchSet.isRefreshing
                        deviceModeSwitchSetIsRefreshing = deviceModeSwitchSet.isRefreshing;
                    }
                    // Slot 2 registration; null drops the previous listener in the same way as
                    // slot 0.
                    updateRegistration(2, deviceModeSwitchSetIsRefreshing);


                    // A missing observable or a null Boolean ends as false after safeUnbox.
                    if (deviceModeSwitchSetIsRefreshing != null) {
                        // read deviceModeSwitchSet.isRefreshing.get()
                        deviceModeSwitchSetIsRefreshingGet1 = deviceModeSwitchSetIsRefreshing.get();
                    }


                    // read DynamicUtil.safeUnbox(deviceModeSwitchSet.isRefreshing.get())
                    deviceModeSwitchSetIsRefreshingGet = DynamicUtil.safeUnbox(deviceModeSwitchSetIsRefreshingGet1);
            }
        }
        // Wires the cancel button to the onLoginClick command, the error and empty retry commands
        // to the loading frame, and the refresh command to the refresh layout. For example, a
        // page-status change alone gives dirtyFlags 0x1, and 0x1 & 0x18 = 0, so these handlers are
        // not set again.
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.cancel, deviceModeSwitchSetOnLoginClick);
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, deviceModeSwitchSetOnErrorRetryCommand, deviceModeSwitchSetOnEmptyRetryCommand);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, deviceModeSwitchSetOnRefreshCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, deviceModeSwitchSetPageStatusGet);
        }
        // The linear layout manager is constant and is set only on a full invalidate; every other
        // change skips it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item view and the list are passed together. Null is passed for the adapter
            // factory, item ids, view holder factory and both item commands.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(deviceModeSwitchSetItemView), deviceModeSwitchSetItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With dirtyFlags 0x4, 0x4 & 0x1c is nonzero, so only the refresh state is pushed.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, deviceModeSwitchSetIsRefreshingGet);
        }
    }
    /**
     * Overloads that take no component use DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentModeSwitchDetailSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModeSwitchDetailSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, attaches it to root.
        return android.databinding.DataBindingUtil.<FragmentModeSwitchDetailSetBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_mode_switch_detail_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentModeSwitchDetailSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModeSwitchDetailSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_mode_switch_detail_set, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentModeSwitchDetailSetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModeSwitchDetailSetBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag. A view from another layout fails with a
        // RuntimeException instead of being cast into the wrong fields.
        if (!"layout/fragment_mode_switch_detail_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModeSwitchDetailSetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): deviceModeSwitchSet.pageStatus
        flag 1 (0x2L): deviceModeSwitchSet.itemViewModel
        flag 2 (0x4L): deviceModeSwitchSet.isRefreshing
        flag 3 (0x8L): deviceModeSwitchSet
        flag 4 (0x10L): null
    flag mapping end*/
}
