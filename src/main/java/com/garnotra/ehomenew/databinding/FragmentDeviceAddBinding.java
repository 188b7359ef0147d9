/*
 * Binds a DeviceAddVM to a layout that holds a loading frame and a RecyclerView, and keeps the
 * views in step with the model. Three events each set a bit in mDirtyFlags and request a rebind:
 * setting the model, a change to its observed item list, and a change to its observed page status.
 * executeBindings later takes those bits and pushes only the affected values into the views. The
 * static inflate and bind methods build instances from the layout, and construction marks
 * everything dirty so the first pass fills every view.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.data.bean.DeviceType;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.add.DeviceAddVM;

public class FragmentDeviceAddBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views looked up by id,
     * so mapBindings fills the array from tagged views only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LoadingFrameLayout loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private DeviceAddVM mViewModel;

    /**
     * Pending-work bits: 0x1 means the item list changed, 0x2 the page status changed, 0x4 the
     * model was replaced, and 0x8 requests a full refresh. It starts as all ones until the
     * constructor's invalidateAll overwrites it with 0x8, and it is read and written only under
     * the lock on this.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FragmentDeviceAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding can listen to, matching slots 0 and
        // 1 registered in executeBindings.
        super(bindingComponent, root, 2);
        // Collects the layout's three tagged views into an array indexed 0 to 2, root first.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 falls inside every mask tested in
                // executeBindings (0xc, 0xd, 0xe and 0x8), so this bit alone redoes all updates.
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
        // Only this one variable id is accepted; any other id changes nothing and returns false,
        // so the caller learns it was not applied.
        if (143 == variableId) {
            setViewModel((DeviceAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceAddVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x4 & 0xc, 0x4 & 0xd and 0x4 & 0xe are all nonzero, so a new model re-reads
            // the commands, the list and the status. 0x4 & 0x8 is zero, so the layout manager is
            // not reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item list, 1 for the
        // page status.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModel((ObservableList<DeviceType>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(ObservableList<DeviceType> ViewModelItemViewModel, int fieldId) {
        // Only fieldId 0 marks work; any other value returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageStatusInt3 = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        ItemView viewModelItemViewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableList<DeviceType> viewModelItemViewModel = null;
        ObservableField<Integer> viewModelPageStatus = null;
        java.lang.Integer viewModelPageStatusGet = null;
        DeviceAddVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model these locals stay null, so the loading layout is given null
                // retry commands.
                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemView
                            viewModelItemViewModelItemView = viewModel.itemView;
                            // read viewModel.itemViewModel
                            viewModelItemViewModel = viewModel.itemViewModel;
                        }
                        // Re-registering slot 0 moves the listener onto the current list; when the
                        // model is null, the null list drops the old listener.
                        updateRegistration(0, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageStatus
                            viewModelPageStatus = viewModel.pageStatus;
                        }
                        updateRegistration(1, viewModelPageStatus);


                        // A null model or a null field leaves the boxed value null, and safeUnbox
                        // then yields 0.
                        if (viewModelPageStatus != null) {
                            // read viewModel.pageStatus.get()
                            viewModelPageStatusGet = viewModelPageStatus.get();
                        }


                        // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                        viewModelPageStatusInt3 = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        // Example: a page status change sets only 0x2. 0x2 & 0xe is nonzero, so the loading state
        // is refreshed; 0x2 & 0xd is zero, so the adapter is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewModelPageStatusInt3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        }
        // The three-column grid is set only on a full refresh, not when the model or the list
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item view and the list are passed together. The factory, the item ids, the view
            // holder factory and both item commands are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }
    @NonNull
    public static FragmentDeviceAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDeviceAddBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_device_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root view to bind, which checks its tag.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_device_add, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws before the
        // constructor runs.
        if (!"layout/fragment_device_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddBinding(bindingComponent, view);
    }
}
