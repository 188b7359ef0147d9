/*
 * Binds a list layout to a PasserAndFingerListViewModel. A LoadingFrameLayout receives the page
 * status and the error and empty retry commands, a SmartRefreshLayout follows isRefreshing and
 * runs onRefreshCommand, and a RecyclerView shows viewModel.items using the view model's item
 * layout and child click command. The isRefreshing and pageStatus fields under
 * viewModel.viewStyle, and the items list, are registered in slots 0 to 2; a change in one sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, rereads
 * only what they cover and pushes it into the views, turning null Boolean or Integer values into
 * false or 0. Data flows only from view model to views.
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
import com.garnotra.ehomenew.data.bean.f300.PwdUser;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.ui.product.lock.f300.PasserAndFingerListViewModel;

public class FragmentPassFinferDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives viewStyle.pageStatus through changeLoadingStatus, plus the error and empty retry
     * commands.
     */
    @NonNull
    private final LoadingFrameLayout mboundView1;
    /**
     * Driven by viewStyle.isRefreshing; pulling it runs onRefreshCommand.
     */
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView2;
    /**
     * Shows viewModel.items; its linear layout manager is set only on the full-refresh pass.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private PasserAndFingerListViewModel mViewModel;

    public FragmentPassFinferDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the four bound views at indexes 0 to 3; the casts below rely on the layout
        // placing those view types at those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with the full-refresh bit, so the first pass sets
        // every view, including the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is in every mask tested in executeBindings, so it forces every read and
            // every view update.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flagged change has not yet been applied.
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
        // id of the viewModel variable
        if (143 == variableId) {
            // A variable of another type fails this cast with ClassCastException instead of
            // returning false.
            setViewModel((PasserAndFingerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PasserAndFingerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every executeBindings mask except 0x10, so a new view model rereads
            // everything but leaves the layout manager as it is.
            mDirtyFlags |= 0x8L;
        }
        // Same variable id 143 that setVariable checks.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public PasserAndFingerListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as given to updateRegistration: 0 isRefreshing, 1 items, 2 pageStatus; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsRefreshing(((ObservableField<Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelItems(((ObservableList<PwdUser.ListBean>) object), fieldId);
            case 2 :
                return onChangeViewModelViewStylePageStatus(((ObservableField<Integer>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        // Only field id 0, the id ObservableField.set notifies with, sets bit 0x1; other ids
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<PwdUser.ListBean> ViewModelItems, int fieldId) {
        // A list change reported with field id 0 sets bit 0x2, and the next pass calls setAdapter
        // again with the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStylePageStatus(ObservableField<Integer> ViewModelViewStylePageStatus, int fieldId) {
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
            // Taking and clearing under the lock keeps changes flagged during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel.items
        ObservableList<PwdUser.ListBean> viewModelItems = null;
        // read viewModel.viewStyle.isRefreshing.get()
        Boolean viewModelViewStyleIsRefreshingGet = null;
        // read safeUnbox(viewModelViewStyleIsRefreshingGet)
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        // read viewModel != null ? viewModel.onRefreshCommand : null
        ReplyCommand viewModelOnRefreshCommand = null;
        // read viewModel != null ? viewModel.onErrorRetryCommand : null
        ReplyCommand viewModelOnErrorRetryCommand = null;
        // read viewModel.viewStyle.isRefreshing
        ObservableField<Boolean> viewModelViewStyleIsRefreshing = null;
        // read viewModel != null ? viewModel.onEmptyRetryCommand : null
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        // read safeUnbox(viewModelViewStylePageStatusGet)
        int androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = 0;
        // read viewModel.onItemChildClickCommand
        ReplyItemCommand<java.lang.Integer, android.view.View> viewModelOnItemChildClickCommand = null;
        // read viewModel
        PasserAndFingerListViewModel viewModel = mViewModel;
        // read viewModel.viewStyle.pageStatus.get()
        Integer viewModelViewStylePageStatusGet = null;
        // read viewModel.viewStyle
        PasserAndFingerListViewModel.ViewStyle viewModelViewStyle = null;
        // read viewModel.itemView
        ItemView viewModelItemView = null;
        // read viewModel.viewStyle.pageStatus
        ObservableField<Integer> viewModelViewStylePageStatus = null;



        if ((dirtyFlags & 0x1fL) != 0) {
            // The three commands are plain references read only on bits 0x8 or 0x10, so replacing
            // one inside the view model is not picked up until setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel != null ? viewModel.onRefreshCommand : null
                    viewModelOnRefreshCommand = ((viewModel) != (null)) ? (viewModel.onRefreshCommand) : (null);



                    // read viewModel != null ? viewModel.onErrorRetryCommand : null
                    viewModelOnErrorRetryCommand = ((viewModel) != (null)) ? (viewModel.onErrorRetryCommand) : (null);



                    // read viewModel != null ? viewModel.onEmptyRetryCommand : null
                    viewModelOnEmptyRetryCommand = ((viewModel) != (null)) ? (viewModel.onEmptyRetryCommand) : (null);
            }
            // Item layout and child click command are reread with items, so any list change passes
            // all three to setAdapter again.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {

                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;

                    // read viewModel.onItemChildClickCommand
                    viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;

                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Only the list object is observed here; its contents go to the adapter unread.
                this.updateRegistration(1, viewModelItems);
            }
            // viewStyle itself is not observed, only its two inner fields; it is reread when
            // either of them, the view model or the full-refresh bit is flagged.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.isRefreshing
                        viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                    }
                    // Registering with null drops any field slot 0 observed before, so an old
                    // viewStyle stops driving the refresh state.
                    this.updateRegistration(0, viewModelViewStyleIsRefreshing);
                    // When the field or its value is null, the safeUnbox below yields false, so
                    // setRefresh gets false instead of failing on unboxing.
                    if (viewModelViewStyleIsRefreshing != null) {
                        // read viewModel.viewStyle.isRefreshing.get()
                        viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                    }

                        // read safeUnbox(viewModelViewStyleIsRefreshingGet)
                        androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.pageStatus
                        viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                    }
                    // Same rule for slot 2: null clears the earlier registration.
                    this.updateRegistration(2, viewModelViewStylePageStatus);
                    // A missing field or value leaves the Integer null, which safeUnbox turns into
                    // 0 for changeLoadingStatus.
                    if (viewModelViewStylePageStatus != null) {
                        // read viewModel.viewStyle.pageStatus.get()
                        viewModelViewStylePageStatusGet = viewModelViewStylePageStatus.get();
                    }

                        // read safeUnbox(viewModelViewStylePageStatusGet)
                        androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: pageStatus.set flags 0x4. 0x1d and 0x1c match, so viewStyle and pageStatus
            // are reread and only this call runs; refresh state, commands and adapter stay as they
            // were.
            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet);
        }
        // Runs on a new view model or full refresh; with no view model, both adapters receive null
        // commands.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.mboundView2, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // isRefreshing changes (0x1) reach only this call.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.mboundView2, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Applied only on the full-refresh bit, so setting a new view model keeps the existing
            // layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // toItemViewArg wraps viewModel.itemView. The nulls pass no adapter factory, item ids,
            // view holder factory or item click command, so only the child click command is wired.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, 
            (BindingRecyclerViewAdapterFactory)null, 
            (BindingRecyclerViewAdapter.ItemIds)null, 
            (BindingRecyclerViewAdapter.ViewHolderFactory)null, 
            (ReplyItemCommand)null, viewModelOnItemChildClickCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStyle.isRefreshing
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.viewStyle.pageStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static FragmentPassFinferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPassFinferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return (FragmentPassFinferDetailBinding)DataBindingUtil.<FragmentPassFinferDetailBinding>inflate(inflater, R.layout.fragment_pass_finfer_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPassFinferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPassFinferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_pass_finfer_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPassFinferDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPassFinferDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including an untagged one, throws here instead of
        // being cast into the wrong views.
        if (!"layout/fragment_pass_finfer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPassFinferDetailBinding(bindingComponent, view);
    }
}
