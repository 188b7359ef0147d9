/*
 * Binds a list screen, a loading frame around a pull-to-refresh layout that holds a RecyclerView,
 * to a LockUserDetailVM. Replacing the view model, or a change in one of its two observed fields,
 * sets bits in a shared dirty mask under the instance lock and asks for a rebind. executeBindings
 * then takes and clears that mask and pushes only the affected values into the views. The
 * refreshing flag drives the refresh layout and the page status drives the loading frame. The view
 * model's commands become the retry, refresh, load-more and scroll handlers.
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
import com.garnotra.ehomenew.ui.product.ttlock.vm.LockUserDetailVM;

public class FragmentLockUserManagerDetailBinding extends ViewDataBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id,
     * so every mapped view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingFrameLayout loadingFrameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * May stay null; executeBindings then passes null commands, false for refreshing and 0 for
     * page status.
     */
    @Nullable
    private LockUserDetailVM mViewModel;
    // getters
    @Nullable
    public LockUserDetailVM getViewModel() {
        return mViewModel;
    }
    
    // setters
    public void setViewModel(@Nullable LockUserDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    
    /**
     * Dirty bits: 0x1 isRefreshing changed, 0x2 pageStatus changed, 0x4 view model replaced, 0x8
     * full invalidate. It starts at -1 (all bits set), so bindings count as pending until the
     * first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    
    @SuppressWarnings("unchecked") 
    public FragmentLockUserManagerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots; slots 0 and 1 are the local ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 4 tagged views into an array indexed by tag number: 0 root, 1 loading
        // frame, 2 refresh layout, 3 recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped.
        this.rootLayout.setTag(null);
        this.loadingFrameLayout = (LoadingFrameLayout) bindings[1];
        this.loadingFrameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 lies in every mask, so the next pass refreshes every
            // view whatever bits were set before.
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
            setViewModel((LockUserDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStylePageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStylePageStatus(ObservableField<Integer> ViewModelViewStylePageStatus, int fieldId) {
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
        // Copying and zeroing the mask under the lock means a field change that arrives during
        // this pass sets fresh bits for another pass rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        java.lang.Boolean viewModelViewStyleIsRefreshingGet = null;
        java.lang.Integer viewModelViewStylePageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        LockUserDetailVM viewModel = mViewModel;
        com.garnotra.ehomenew.ui.product.ttlock.vm.LockUserDetailVM.ViewStyle viewModelViewStyle = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsRefreshing = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        int androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStylePageStatus = null;
    
        if ((dirtyFlags & 0xfL) != 0) {
    
    
            // The commands are plain fields and are not observed, so they are read again only when
            // the view model is replaced (0x4) or everything is invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
    
                    if (viewModel != null) {
                        // read vm.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read vm.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read vm.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read vm.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read vm.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    }
            }
    
                // viewStyle is read on any dirty bit because both field branches below go through
                // it.
                if (viewModel != null) {
                    // read vm.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }
    
            // 0xd is isRefreshing, view model replaced, or full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
    
                    if (viewModelViewStyle != null) {
                        // read vm.viewStyle.isRefreshing
                        viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                    }
                    // Moves the slot 0 listener onto the current isRefreshing observable. Passing
                    // null drops it, so after a view model swap the old field no longer causes
                    // rebinds.
                    updateRegistration(0, viewModelViewStyleIsRefreshing);
    
    
                    if (viewModelViewStyleIsRefreshing != null) {
                        // read vm.viewStyle.isRefreshing.get()
                        viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                    }
    
                    // read DynamicUtil.safeUnbox(vm.viewStyle.isRefreshing.get())
                    androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
            }
            // 0xe is pageStatus, view model replaced, or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
    
                    if (viewModelViewStyle != null) {
                        // read vm.viewStyle.pageStatus
                        viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                    }
                    // Same as slot 0, for the pageStatus observable.
                    updateRegistration(1, viewModelViewStylePageStatus);
    
    
                    // A missing view model, viewStyle or value reaches safeUnbox as null and
                    // becomes 0.
                    if (viewModelViewStylePageStatus != null) {
                        // read vm.viewStyle.pageStatus.get()
                        viewModelViewStylePageStatusGet = viewModelViewStylePageStatus.get();
                    }
    
                    // read DynamicUtil.safeUnbox(vm.viewStyle.pageStatus.get())
                    androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
            }
        }
        // Example: pageStatus.set(x) sets 0x2. 0x2 & 0xc is 0, so the commands are skipped, and
        // 0x2 & 0xd is 0, so refreshing is skipped. 0x2 & 0xe is 2, so only the loading frame gets
        // the new status.
        if ((dirtyFlags & 0xeL) != 0) {
    
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
    
            // The error-retry and empty-retry commands go to the loading frame together in one
            // call.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrameLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onLoadMoreCommand(this.recyclerView, viewModelOnLoadMoreCommand);
            // The second command slot of the scroll adapter is always given null here.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
    
            // Called with false when the flag or its holders are null, because safeUnbox maps null
            // to false.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet);
        }
    }

    @NonNull
    public static FragmentLockUserManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockUserManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding is built through DataBindingUtil from the layout resource and may attach to
        // the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lock_user_manager_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLockUserManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockUserManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_lock_user_manager_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLockUserManagerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockUserManagerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout. A view with no tag throws with the message
        // ending in "null".
        if (!"layout/fragment_lock_user_manager_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockUserManagerDetailBinding(bindingComponent, view);
    }
}
