/*
 * Binds a fragment layout to a HouseVM view model: a root LinearLayout, a loading frame, a
 * pull-to-refresh layout, a RecyclerView and a Button. Setting the view model sets a bit in
 * mDirtyFlags and requests a rebind, and so does a change in one of its three observed fields
 * (isRefreshing, itemViewModel, pageStatus). executeBindings later takes a snapshot of those bits,
 * clears them and pushes only the affected values into the views through binding adapter methods.
 * The view model's commands go to the refresh, scroll, retry and click hooks, and its list and
 * item view feed the RecyclerView adapter. The static inflate and bind methods create the binding,
 * and bind rejects a view whose tag does not name this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentHouseBinding extends android.databinding.ViewDataBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no included-layout or id-to-index data for
     * this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout llDevice;
    /**
     * The root LinearLayout (index 0) and the Button (index 4) stay private; the Button only
     * receives the view model's onManageClick command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.home.house.HouseVM mViewModel;

    /**
     * The 3 passed up is the number of observable slots, matching local ids 0 to 2 in
     * onFieldChange and updateRegistration; mapBindings returns the 5 views indexed 0 to 4, cast
     * here to their types.
     */
    public FragmentHouseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llDevice = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        // Each view's tag is cleared after mapping, and setRootTag then tags the root with this
        // binding.
        this.llDevice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit so the first executeBindings applies every
        // binding, including the layout manager that is set only then.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10: that bit is in every mask in executeBindings, so older bits
     * add nothing, and it replaces the all-ones initial value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work; the lock pairs with every writer of
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes variable id 143 to setViewModel and returns true; any other id is ignored and returns
     * false. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 143 :
                setViewModel((com.garnotra.ehomenew.ui.home.house.HouseVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
        }

        /**
         * No observers are removed here; bit 0x8 makes the next executeBindings reread every field
         * and re-register slots 0 to 2 against the new object, or against null when viewModel is
         * null.
         */
        public void setViewModel(@Nullable com.garnotra.ehomenew.ui.home.house.HouseVM viewModel) {
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Listeners on this binding are notified under id 143 before the rebind is scheduled.
            notifyPropertyChanged(143);
            super.requestRebind();
        }
        @Nullable
        public com.garnotra.ehomenew.ui.home.house.HouseVM getViewModel() {
            return mViewModel;
        }

        /**
         * localFieldId is the slot given to updateRegistration in executeBindings: 0 is
         * isRefreshing, 1 is itemViewModel and 2 is pageStatus; the result tells whether a dirty
         * bit was set.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 1 :
                    return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.HouseNewInfo>) object, fieldId);
                case 2 :
                    return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
            return false;
        }
        /**
         * Only fieldId 0 counts as a change and sets bit 0x1; other ids return false and leave the
         * views alone.
         */
        private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Same rule for the item list, using bit 0x2.
         */
        private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.HouseNewInfo> ViewModelItemViewModel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        /**
         * Same rule for pageStatus, using bit 0x4.
         */
        private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

        /**
         * Bits: 0x1 isRefreshing, 0x2 item list, 0x4 pageStatus, 0x8 view model, 0x10 full
         * invalidation. For example, a lone isRefreshing change leaves 0x1, which hits mask 0x19
         * so setRefresh runs, but misses 0x18 so the commands are not rebound.
         */
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // The snapshot and the clear happen under one lock, so a change arriving during
            // binding sets a fresh bit for the next pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // These defaults (false, 0, null) are what reach the views when the view model or a
            // field is null.
            boolean viewModelIsRefreshingBoolean0 = false;
            int viewModelPageStatusInt = 0;
            com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
            com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
            com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
            com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
            com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
            android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
            java.lang.Boolean viewModelIsRefreshingGet = null;
            android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.HouseNewInfo> viewModelItemViewModel = null;
            com.kelin.mvvmlight.command.ReplyCommand viewModelOnManageClick = null;
            android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
            java.lang.Integer viewModelPageStatusGet = null;
            com.garnotra.ehomenew.ui.home.house.HouseVM viewModel = mViewModel;

            if ((dirtyFlags & 0x1fL) != 0) {


                // Commands are plain fields, so they are reread only when the view model is
                // replaced (0x8) or everything is invalidated (0x10).
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onManageClick
                        viewModelOnManageClick = viewModel.onManageClick;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemView
                            viewModelItemView = viewModel.itemView;
                            // read viewModel.itemViewModel
                            viewModelItemViewModel = viewModel.itemViewModel;
                        }
                        // Slot 1 now observes the current list; a null list drops the
                        // registration.
                        updateRegistration(1, viewModelItemViewModel);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        updateRegistration(0, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
                    // safeUnbox turns a null Boolean into false, so setRefresh never receives
                    // null.
                    viewModelIsRefreshingBoolean0 = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageStatus
                            viewModelPageStatus = viewModel.pageStatus;
                        }
                        updateRegistration(2, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }
                    // A null pageStatus becomes 0 before it reaches changeLoadingStatus.
                    viewModelPageStatusInt = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
                }
            }
            // batch finished
            if ((dirtyFlags & 0x1cL) != 0) {

                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.llDevice, viewModelPageStatusInt);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.llDevice, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnManageClick);
                // Only the scroll-change command is bound; the second command argument is null.
                com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand)null);
                com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
            }
            if ((dirtyFlags & 0x10L) != 0) {

                // Runs only on the 0x10 full invalidation, which the constructor requests, not on
                // each view model change.
                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // The adapter is set again from the item view and the observable list whenever
                // either may have changed; the factory, item ids, view holder factory and both
                // item commands are null.
                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingBoolean0);
            }
        }
        // dirty flag
        private long mDirtyFlags = 0xffffffffffffffffL;

        /**
         * Uses the default binding component from DataBindingUtil.
         */
        @NonNull
        public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return (FragmentHouseBinding)android.databinding.DataBindingUtil.<FragmentHouseBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_house, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates with no parent and attachToRoot false, then checks the result in bind.
         */
        @NonNull
        public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_house, null, false), bindingComponent);
        }
        @NonNull
        public static FragmentHouseBinding bind(@NonNull View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        /**
         * The root tag must equal this layout's tag string; any other view, including one with no
         * tag, throws RuntimeException before a binding is built.
         */
        @NonNull
        public static FragmentHouseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            if (!"layout/fragment_house_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentHouseBinding(bindingComponent, view);
        }
}
