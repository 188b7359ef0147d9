/*
 * Binds the fragment_environment layout to an EnvironmentVM. The model's refresh flag drives the
 * pull-to-refresh layout, its page status drives the loading frame, and four of its commands are
 * attached to the loading frame, the list and the refresh layout. Each change sets a bit in
 * mDirtyFlags, through setViewModel, through the field listeners behind onFieldChange, or through
 * invalidateAll. The next executeBindings pass reads and clears those bits and pushes only the
 * affected values into the views. The static inflate and bind methods all end in the constructor.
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
import com.garnotra.ehomenew.ui.home.evo.EnvironmentVM;

public class FragmentEnvironmentBinding extends android.databinding.ViewDataBinding  {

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
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private EnvironmentVM mViewModel;

    /**
     * The 2 passed to super is the number of observable slots this binding can watch (slots 0 and
     * 1 in onFieldChange). mapBindings collects the 4 tagged views into an array indexed 0 to 3;
     * the indices follow the layout file, so the recycler view is index 3 and the refresh layout
     * index 2.
     */
    public FragmentEnvironmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // After each view's tag is cleared, the root's tag is replaced so the binding can be found
        // from its root view.
        setRootTag(root);
        // The first pass therefore fills every view even before a view model is set, with null
        // commands, false for refreshing and 0 for status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 3 alone is enough, because every mask tested in
                // executeBindings (0xc, 0xd, 0xe, 0xf) includes 0x8.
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
            if (143 == variableId) {
                setViewModel((EnvironmentVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable EnvironmentVM ViewModel) {
        // Bit 2 (0x4) matches masks 0xc, 0xd and 0xe, so replacing the model rebinds the commands,
        // the refresh state and the page status. A null model yields null commands, false and 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public EnvironmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(). Bit 0 (0x1)
        // matches mask 0xd but not 0xc or 0xe, so only setRefresh runs on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        // Bit 1 (0x2) matches only mask 0xe, so a page status change reruns just
        // changeLoadingStatus.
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
        // The flags are taken and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and is handled by the next pass instead of being lost.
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
        com.garnotra.ehomenew.ui.home.evo.EnvironmentVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The commands are plain fields, not observables, so they are reread only for bits 2
            // and 3: a new model or a full invalidate.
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
                    // Moves slot 0's listener to the current isRefreshing field and drops the one
                    // on a previous model's field. With a null model nothing stays registered, so
                    // the old field no longer marks this binding dirty.
                    updateRegistration(0, viewModelIsRefreshing);

                    // A null field or a null value becomes false after safeUnbox, so setRefresh
                    // never sees a null Boolean.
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
                    // Slot 1 follows pageStatus the same way; a missing field or value becomes 0.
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

            // Example: setViewModel with a model whose pageStatus holds null leaves flags 0x4; 0x4
            // & 0xe is nonzero, so changeLoadingStatus receives 0.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // The scroll adapter's second command argument is always null here.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand)null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet);
        }
    }

    @NonNull
    public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding for its root;
        // attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<FragmentEnvironmentBinding>inflate(inflater, R.layout.fragment_environment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then goes through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_environment, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEnvironmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnvironmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected layout's root carries this tag; any other view is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/fragment_environment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEnvironmentBinding(bindingComponent, view);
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
