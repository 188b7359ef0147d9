/*
 * Binds a layout holding a button, a loading frame, a pull-to-refresh layout and a list to a
 * ChooseControlVm view model. The constructor picks the five views out of the inflated tree and
 * marks everything dirty. After that, setViewModel and the three observed fields (the item list,
 * the refreshing flag and the page status) each set one bit in mDirtyFlags. executeBindings then
 * takes and clears those bits, reads the view model, and pushes values only to the views whose
 * inputs changed. The static inflate and bind methods are the entry points, and bind rejects a
 * view whose tag does not match this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;

public class FragmentChooseControlDeviceBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables stay null, so the constructor's mapBindings call finds views only through their
     * tags, with no included layouts and no extra id lookups.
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
    public final android.support.v7.widget.AppCompatButton appCompatButton;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadingFrameLayout;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.product.actuator.ChooseControlVm mViewModel;

    public FragmentChooseControlDeviceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Fills a five-slot array, indexes 0 to 4, one per view. The 3 passed to super above
        // matches the three listener slots (0, 1, 2) that executeBindings fills through
        // updateRegistration.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appCompatButton = (android.support.v7.widget.AppCompatButton) bindings[4];
        // Each view's tag is cleared once it has been found, so later code can use the tags for
        // its own purposes.
        this.appCompatButton.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.loadingFrameLayout = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.loadingFrameLayout.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the root.
        setRootTag(root);
        // Sets only the 0x10 bit. Every mask in executeBindings includes 0x10, so the first rebind
        // sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10 alone already selects
                // every branch in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 143 is the only id this layout accepts, and it is the same id setViewModel announces.
        // Any other id returns false, so the caller can tell the variable does not belong here.
        if (143 == variableId) {
            setViewModel((com.garnotra.ehomenew.ui.product.actuator.ChooseControlVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.product.actuator.ChooseControlVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read everything that hangs off the view model:
            // commands, list, item view and view style.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the view model variable changed. After that, a
        // rebind is scheduled rather than run right away.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.product.actuator.ChooseControlVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item list, 1 is
        // isRefreshing, 2 is pageStatus. An unknown slot returns false and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ControllerDevice>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStyleIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStylePageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ControllerDevice> ViewModelItemModel, int fieldId) {
        // Only a whole-object change notification marks the list dirty. A callback with any other
        // field id returns false and is ignored.
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStylePageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStylePageStatus, int fieldId) {
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Worked example: if only pageStatus changed, the copy is 0x4. That matches 0x1f, 0x1e
            // and 0x1c but not 0x18, 0x19 or 0x1a. So only changeLoadingStatus runs, and the
            // commands, list and refresh state are left alone.
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNextCommand = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        java.lang.Integer viewModelViewStylePageStatusGet = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ControllerDevice> viewModelItemModel = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsRefreshing = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.garnotra.ehomenew.ui.product.actuator.ChooseControlVm.ViewStyle viewModelViewStyle = null;
        java.lang.Boolean viewModelViewStyleIsRefreshingGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStylePageStatus = null;
        // The view model is read once into a local, so one pass works on a single consistent
        // instance even if setViewModel runs meanwhile. When it is null, every value below keeps
        // its default: null commands and list, false, and 0.
        com.garnotra.ehomenew.ui.product.actuator.ChooseControlVm viewModel = mViewModel;

        // 0x1f covers all five bits. If nothing is dirty, no view model field is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The four commands are re-read only when the view model itself changes or everything
            // is invalidated. Reassigning a command field on the same view model therefore has no
            // effect until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNextCommand
                        viewModelOnNextCommand = viewModel.onNextCommand;
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            // 0x19 is the list bit plus the view-model and invalidate bits. A list change and a
            // new view model both lead to reattaching the adapter.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemModel
                        viewModelItemModel = viewModel.itemModel;
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                    }
                    // Points slot 0 at the current list, which may be null. Later changes to that
                    // list then come back through onChangeViewModelItemModel and set bit 0x1.
                    updateRegistration(0, viewModelItemModel);
            }
            // 0x1e: the view style is looked up whenever either of its two observed fields is
            // dirty, or the view model changed.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStyle
                        viewModelViewStyle = viewModel.viewStyle;
                    }


                    // A change to pageStatus alone (0x4) skips this block. isRefreshing is then
                    // neither re-registered nor re-read.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewModelViewStyle != null) {
                                // read viewModel.viewStyle.isRefreshing
                                viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                            }
                            // Moves the slot 1 listener to the isRefreshing field of the current
                            // view style, so a replaced view style stops driving the refresh
                            // layout.
                            updateRegistration(1, viewModelViewStyleIsRefreshing);


                            if (viewModelViewStyleIsRefreshing != null) {
                                // read viewModel.viewStyle.isRefreshing.get()
                                viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                            }
                        // read DynamicUtil.safeUnbox(viewModel.viewStyle.isRefreshing.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
                    }
                    // This mirrors the isRefreshing block for slot 2. A missing view style or a
                    // null value unboxes to 0.
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (viewModelViewStyle != null) {
                                // read viewModel.viewStyle.pageStatus
                                viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                            }
                            updateRegistration(2, viewModelViewStylePageStatus);


                            if (viewModelViewStylePageStatus != null) {
                                // read viewModel.viewStyle.pageStatus.get()
                                viewModelViewStylePageStatusGet = viewModelViewStylePageStatus.get();
                            }
                        // read DynamicUtil.safeUnbox(viewModel.viewStyle.pageStatus.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
                    }
            }
        }
        // 0x18: click, retry and refresh commands are handed to the views. When the view model is
        // null, null commands are passed.
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.appCompatButton, viewModelOnNextCommand);
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrameLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        // The loading frame receives the unboxed page status; 0 when the view model, the view
        // style, the field or its value is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet);
        }
        // A null refreshing value reaches setRefresh as false.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet);
        }
        // Only the invalidate bit triggers this block, so the decoration and layout manager are
        // applied once after construction or invalidateAll, and not again when the view model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs again on every invalidateAll, adding a decoration each time.
            com.garnotra.ehomenew.support.bindingadapter.recyclerview.ViewBindingAdapter.addItemDecoration(this.recyclerView, com.garnotra.ehomenew.support.bindingadapter.recyclerview.ItemDecorations.linearDecoration(1));
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        // Reattaching the adapter when the list or view model changes pairs the item view with the
        // current list. All other adapter options are left null.
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter factory, item ids, view-holder factory and both item commands are passed
            // as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemModel
        flag 1 (0x2L): viewModel.viewStyle.isRefreshing
        flag 2 (0x4L): viewModel.viewStyle.pageStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static FragmentChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentChooseControlDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_choose_control_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller must add the root
        // view to a container itself.
        return bind(inflater.inflate(R.layout.fragment_choose_control_device, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChooseControlDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChooseControlDeviceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag, so a view inflated from any other layout fails
        // here with a RuntimeException instead of being cast wrongly.
        if (!"layout/fragment_choose_control_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChooseControlDeviceBinding(bindingComponent, view);
    }
}
