/*
 * Binds a view-model's item list to a ListView and its confirm command to a button inside a
 * LinearLayout. Changes arrive through setViewModel (bit 0x2) or through the list observable
 * registered in slot 0 (bit 0x1), and invalidateAll sets 0x4. executeBindings snapshots and clears
 * the flags under the lock, then reapplies only what the bits select. Instances come from the
 * static inflate and bind methods, which check the root tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentModeTimeRepBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ListView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.home.mode.ModeTimeRepVM mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the single observable slot, the item list. The 3 given to
     * mapBindings covers view indices 0 to 2. invalidateAll runs last so the first pass binds both
     * the adapter and the click command.
     */
    public FragmentModeTimeRepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ListView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x4, which lies in both masks 0x7 and 0x6, so the next pass rebinds both the
        // adapter and the click command.
        synchronized(this) {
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

    /**
     * Only variable id 143 is accepted; other ids return false. A value of the wrong type throws a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setViewModel((com.garnotra.ehomenew.ui.home.mode.ModeTimeRepVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in both 0x7 and 0x6, so a new view-model, or null, rereads the item view, the
     * list and the confirm command, and moves the list registration.
     */
    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.home.mode.ModeTimeRepVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.home.mode.ModeTimeRepVM getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the only registration; any other slot returns false, and no rebind happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.WeekInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Bit 0x1 is in mask 0x7 but not in 0x6, so a list change sets
     * the adapter again but leaves the click command alone.
     */
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.WeekInfo> ViewModelItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshot and cleared under the lock, so a change made during this pass
        // marks new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.WeekInfo> viewModelItemViewModel = null;
        com.garnotra.ehomenew.ui.home.mode.ModeTimeRepVM viewModel = mViewModel;

        // For example, after a list change dirtyFlags is 0x1. 0x1 & 0x7 = 0x1, so this block
        // rereads the item view and the list, while 0x1 & 0x6 = 0 skips the command read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Registers the current list in slot 0; null drops the listener on the previous
                // list.
                updateRegistration(0, viewModelItemViewModel);


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onConfirmClick
                        viewModelOnConfirmClick = viewModel.onConfirmClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is set again on any change. Null is passed for the view factory,
            // dropdown item view, item ids and enabled check.
            com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.setAdapter(this.mboundView1, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory) null, (com.kelin.mvvmlight.collectionadapter.ItemView) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for a new view-model or a full invalidate, never for a list change alone.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnConfirmClick);
        }
    }
    @NonNull
    public static FragmentModeTimeRepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModeTimeRepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentModeTimeRepBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_mode_time_rep, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentModeTimeRepBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModeTimeRepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_mode_time_rep, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentModeTimeRepBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModeTimeRepBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag, or a RuntimeException is thrown before any
        // cast.
        if (!"layout/fragment_mode_time_rep_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModeTimeRepBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
