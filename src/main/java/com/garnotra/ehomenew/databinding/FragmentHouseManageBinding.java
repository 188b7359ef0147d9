/*
 * Binds a fragment layout to a HouseManageVM view model: a root LinearLayout, a RecyclerView and a
 * Button. The view model's item view and observable item list feed the RecyclerView adapter, and
 * its onConfirmClick command is attached to the Button. Setting the view model, or a change to the
 * observed list, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot
 * of the bits, clears them and applies only the bindings they touch. The static inflate and bind
 * methods create the binding, and bind refuses a view whose tag does not name this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentHouseManageBinding extends android.databinding.ViewDataBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerHouse;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.home.house.HouseManageVM mViewModel;

    /**
     * One observable slot (local id 0, the item list) is passed up, and mapBindings returns 3
     * views: the root at 0, the RecyclerView at 1 and the Button at 2.
     */
    public FragmentHouseManageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerHouse = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerHouse.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit so the first pass also sets the layout manager.
        invalidateAll();
    }

    /**
     * Assigns 0x4, which is in both masks used by executeBindings, so earlier bits need not be
     * kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 143 is accepted and passed to setViewModel; other ids return false. A value that is
     * not a HouseManageVM fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 143 :
                setViewModel((com.garnotra.ehomenew.ui.home.house.HouseManageVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
        }

        /**
         * Bit 0x2 makes the next pass reread itemView, itemViewModel and onConfirmClick and
         * re-register slot 0 against the new list, or drop the registration when viewModel is
         * null.
         */
        public void setViewModel(@Nullable com.garnotra.ehomenew.ui.home.house.HouseManageVM viewModel) {
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(143);
            super.requestRebind();
        }
        @Nullable
        public com.garnotra.ehomenew.ui.home.house.HouseManageVM getViewModel() {
            return mViewModel;
        }

        /**
         * Slot 0 is the item list registered in executeBindings; any other slot reports no change.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.HouseNewInfo>) object, fieldId);
            }
            return false;
        }
        /**
         * Only fieldId 0 sets bit 0x1; other ids return false and cause no rebind.
         */
        private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.HouseNewInfo> ViewModelItemViewModel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        /**
         * Bits: 0x1 item list, 0x2 view model, 0x4 full invalidation. For example, a list change
         * alone (0x1) hits mask 0x7 and sets the adapter again, but misses mask 0x6, so the click
         * command is left as it was.
         */
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // The snapshot and the clear happen under one lock, so changes arriving during binding
            // are kept for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
            com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
            android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.HouseNewInfo> viewModelItemViewModel = null;
            com.garnotra.ehomenew.ui.home.house.HouseManageVM viewModel = mViewModel;

            if ((dirtyFlags & 0x7L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                    }
                    // With a null view model the list is null and slot 0 is unregistered.
                    updateRegistration(0, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onConfirmClick
                        viewModelOnConfirmClick = viewModel.onConfirmClick;
                    }
            }
            // batch finished
            if ((dirtyFlags & 0x6L) != 0) {

                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnConfirmClick);
            }
            // Runs only on full invalidation, as the constructor requests.
            if ((dirtyFlags & 0x4L) != 0) {

                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerHouse, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // The factory, item ids, view holder factory and both item commands are passed as
                // null.
                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerHouse, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
            }
        }
        // dirty flag
        private long mDirtyFlags = 0xffffffffffffffffL;

        @NonNull
        public static FragmentHouseManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentHouseManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return (FragmentHouseManageBinding)android.databinding.DataBindingUtil.<FragmentHouseManageBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_house_manage, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentHouseManageBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates with no parent and attachToRoot false, then checks the tag in bind.
         */
        @NonNull
        public static FragmentHouseManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_house_manage, null, false), bindingComponent);
        }
        @NonNull
        public static FragmentHouseManageBinding bind(@NonNull View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        /**
         * Throws RuntimeException unless the view's tag equals this layout's tag string, so a view
         * from another layout, or with no tag, cannot be bound.
         */
        @NonNull
        public static FragmentHouseManageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            if (!"layout/fragment_house_manage_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentHouseManageBinding(bindingComponent, view);
        }
}
