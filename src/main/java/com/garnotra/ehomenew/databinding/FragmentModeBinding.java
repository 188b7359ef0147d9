/*
 * Binds the fragment_mode layout's views to a ModeVM. It pushes the view model's page status,
 * retry, refresh and scroll commands, item list and refreshing flag into the loading frame, the
 * refresh layout and the recycler view. Replacing the view model, a full invalidate, or change
 * callbacks from three observed fields set bits in a shared dirty mask. executeBindings then takes
 * and clears that mask and reapplies only the adapters whose bits are set. The static inflate and
 * bind factories build instances, and bind first checks the root view's layout tag.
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

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ModeInfo;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.home.mode.ModeVM;

public class FragmentModeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LoadingFrameLayout loadinglayout;
    @NonNull
    public final RecyclerView rvMode;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    /**
     * Root LinearLayout at index 0 of the mapped views array; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    
    // variables
    @Nullable
    private ModeVM mViewModel;
    
    // values
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Null includes and null ids mean mapBindings only collects the four tagged views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    
    /**
     * Bits: 0x1 isRefreshing changed, 0x2 item list changed, 0x4 pageStatus changed, 0x8 view
     * model replaced, 0x10 full invalidate. The mask is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @SuppressWarnings("UnusedDeclaration")
    public FragmentModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The 4 is the number of tagged views: index 0 root, 1 loading frame, 2 refresh layout, 3
        // recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadinglayout = (LoadingFrameLayout) bindings[1];
        // Clears the binding tag once the view is mapped; the same is done for each of the four
        // views.
        this.loadinglayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMode = (RecyclerView) bindings[3];
        this.rvMode.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Associates this binding object with the root view.
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the one-time layout
        // manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone selects every branch in
                // executeBindings, so any pending single bits add nothing.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 143 is the same id that setViewModel passes to notifyPropertyChanged; any other id
            // returns false to tell the caller this binding has no such variable.
            if (143 == variableId) {
                setViewModel((ModeVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * A null view model is accepted; the next rebind then applies null commands, a null list,
     * false for refreshing and 0 for page status.
     */
    public void setViewModel(@Nullable ModeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(143);
        // Bit 0x8 selects every reading branch in executeBindings, so each observed field is
        // re-registered on the new model.
        super.requestRebind();
    }
    @Nullable
    public ModeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isRefreshing, 1 item list, 2
        // pageStatus. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((ObservableList<ModeInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // fieldId 0 is a change of the whole observed value; any other id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(ObservableList<ModeInfo> ViewModelItemViewModel, int fieldId) {
        // Only fieldId 0 marks the list bit; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ItemView viewModelItemView = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ModeVM viewModel = mViewModel;
        boolean isRefreshingJavaLangBooleanFalse = false;
        ReplyCommand viewModelOnRefreshCommand = null;
        ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        int viewModelPageStatusJavaLangInteger = 0;
        java.lang.Boolean isRefreshingJavaLangBoolean = null;
        ObservableList<ModeInfo> viewModelItemViewModel = null;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        ObservableField<java.lang.Integer> viewModelPageStatus = null;
        java.lang.Integer viewModelPageStatusGet = null;

        // 0x1f is every bit; with no dirty bits nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands are plain fields with no observation, so they are re-read only when the
            // model is replaced (0x8) or on a full invalidate (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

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
            // updateRegistration runs even with a null list, which stops listening to the
            // previously registered list.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                    }
                    updateRegistration(1, viewModelItemViewModel);
            }
            // Example: if only isRefreshing fired, dirtyFlags is 0x1. Then 0x1 & 0x19 is nonzero
            // and the flag is re-read, while 0x1 & 0x18 is zero and the commands are skipped.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(0, viewModelIsRefreshing);


                    // A null field leaves the Boolean null, and safeUnbox then yields false.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        isRefreshingJavaLangBoolean = viewModelIsRefreshing.get();
                    }


                    // read safeUnbox(viewModel.isRefreshing.get())
                    isRefreshingJavaLangBooleanFalse = DynamicUtil.safeUnbox(isRefreshingJavaLangBoolean);
            }
            // A null pageStatus field or value becomes 0 through safeUnbox.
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


                    // read safeUnbox(viewModel.pageStatus.get())
                    viewModelPageStatusJavaLangInteger = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Status is pushed whenever pageStatus, the view model or everything is dirty.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusJavaLangInteger);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadinglayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // Only the scroll command is bound; the second command argument is null.
            ViewBindingAdapter.onScrollChangeCommand(this.rvMode, viewModelOnScrollChangeCommand, (ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        // Only a full invalidate sets the layout manager, a two-column vertical staggered grid;
        // replacing the view model never resets it.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rvMode, LayoutManagers.staggeredGrid(2, RecyclerView.VERTICAL));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Rebuilt when the list or model changes. The trailing nulls leave the adapter
            // factory, item ids, view holder factory and both item commands unset.
            BindingRecyclerViewAdapters.setAdapter(this.rvMode, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand)null, (ReplyItemCommand)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The refreshing flag arrives already unboxed, so a null value becomes false.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, isRefreshingJavaLangBooleanFalse);
        }
    }

    @NonNull
    public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentModeBinding>inflate(inflater, R.layout.fragment_mode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which checks its root tag.
        return bind(inflater.inflate(R.layout.fragment_mode, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of fragment_mode carries this tag; any other view fails here with its actual
        // tag in the message.
        if (!"layout/fragment_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModeBinding(bindingComponent, view);
    }
}
