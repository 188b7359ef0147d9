/*
 * Connects the fragment_family layout to a FamilyManageVM. The model's isRefreshing and pageStatus
 * observables feed the refresh layout and the loading frame, and four of its commands are wired to
 * the loading frame, the list and the refresh layout. The recycler view also gets a linear layout
 * manager whenever all bindings are invalidated. setViewModel, field change callbacks and
 * invalidateAll only set bits in mDirtyFlags; executeBindings later consumes those bits and calls
 * just the adapters whose masks match.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.family.FamilyManageVM;

public class FragmentFamilyBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadinglayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private FamilyManageVM mViewModel;

    /**
     * super gets 2 observable slots (isRefreshing in slot 0, pageStatus in slot 1). mapBindings
     * finds 4 tagged views, whose array indices come from their order in the layout file.
     */
    public FragmentFamilyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadinglayout = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.loadinglayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        // Each view's tag is nulled once it has been found; setRootTag then ties this binding to
        // the root view.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // This pass sets bit 3, which also selects the layout-manager block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) appears in every mask of executeBindings, so this single value
                // forces all reads and all adapter calls.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including ones added after the last pass, means a rebind is still owed.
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
            // Id 143 selects the view model, cast to FamilyManageVM; any other id returns false
            // without touching the binding.
            if (143 == variableId) {
                setViewModel((FamilyManageVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable FamilyManageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches masks 0xc, 0xd and 0xe but not 0x8. A model swap rebinds commands,
            // refresh state and page status but does not replace the layout manager.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear of the new variable before the rebind is scheduled.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public FamilyManageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. A true result makes
        // the base class schedule executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0, the value change an ObservableField reports, counts. Bit 0x1 falls only
        // under mask 0xd, so the next pass updates just the refresh layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        // Bit 0x2 falls only under mask 0xe, limiting the next pass to changeLoadingStatus.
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
        // Copying then zeroing the flags under the lock lets new changes during this pass set bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        com.garnotra.ehomenew.ui.family.FamilyManageVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGet = null;

        // 0xf is all four bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // The four commands are not observed, so they are reread only when the model changes
            // (0x4) or everything is invalidated (0x8).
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
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // Rebinding slot 0 to the current field unhooks the previous model's field. A
                    // null model unhooks slot 0 entirely.
                    updateRegistration(0, viewModelIsRefreshing);

                    // If the field or its value is null, safeUnbox yields false.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }

                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.isRefreshing.get())
                    androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    // Same scheme for pageStatus in slot 1; a null field or value unboxes to 0.
                    updateRegistration(1, viewModelPageStatus);

                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }

                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                    androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: after invalidateAll with no model, flags are 0x8; 0x8 & 0xe = 0x8, so the
            // loading frame receives status 0.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three command adapters run together under mask 0xc and get null commands when no
            // model is set.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadinglayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // The second command passed to the scroll adapter is always null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand)null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 3 reaches this block, so the linear layout manager is set by invalidateAll,
            // including the constructor's call, and never by a model swap or a field change.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd covers the isRefreshing bit, the model bit and the invalidate bit, matching
            // the read block above.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet);
        }
    }

    @NonNull
    public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.<FragmentFamilyBinding>inflate(inflater, R.layout.fragment_family, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated unattached and must pass bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_family, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for the fragment_family layout is accepted; any other view
        // causes a RuntimeException naming the tag that was found.
        if (!"layout/fragment_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFamilyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
