/*
 * Binds a SelectSystemImgVM to a root LinearLayout that holds a LoadingFrameLayout wrapping a
 * RecyclerView. Setting the view model, or a change to its observed item list or page status, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the object lock and pushes only the affected values into the views. The list and item
 * layout feed the RecyclerView adapter, the page status drives the loading frame's state, and the
 * two retry commands go to the loading frame. The static inflate and bind methods build an
 * instance from the layout or from an already inflated view.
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
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.SystemImg;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.ui.common.SelectSystemImgVM;

public class FragmentSelectSystemImgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingFrameLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Held only by reference and may be null; in that case executeBindings leaves every value read
     * from it as null or 0.
     */
    @Nullable
    private SelectSystemImgVM mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSelectSystemImgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observables this binding listens to: local field 0 is the item
        // list and 1 is the page status, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 3 tagged views into array slots 0 to 2; there are no included layouts and
        // no id-only views, so both lookup tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LoadingFrameLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views get their layout manager and default values
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout of mDirtyFlags: 0x1 item list changed, 0x2 page status changed, 0x4 view
            // model replaced, 0x8 full refresh. Assigning 0x8 is enough to refresh everything
            // because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 143 is the generated id of the "viewModel" variable
        if (143 == variableId) {
            setViewModel((SelectSystemImgVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model, marks bit 0x4 and schedules a rebind; listeners move from the old
     * model's list and page status to the new ones in the next executeBindings through
     * updateRegistration.
     */
    public void setViewModel(@Nullable SelectSystemImgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public SelectSystemImgVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; the local id, set by
        // updateRegistration, says which one fired.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemViewModel((ObservableList<SystemImg>) object, fieldId);
            case 1:
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<SystemImg> ViewModelItemViewModel, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true lets the base class schedule a
        // rebind, while false lets it skip one.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        // Same rule as for the list, but it sets the page-status bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change that arrives while binding runs sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ItemView viewModelItemView = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableList<SystemImg> viewModelItemViewModel = null;
        ObservableField<Integer> viewModelPageStatus = null;
        int viewModelPageStatusInt0 = 0;
        Integer viewModelPageStatusGet3 = null;
        SelectSystemImgVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc: the retry commands are re-read only when the view model itself is replaced
            // (0x4) or on a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                }
            }
            // Mask 0xd adds the list bit 0x1, so an edit to the list re-reads the list and item
            // layout without touching the page status or the commands.
            if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Moves the list listener to the current list; with a null view model this passes
                // null and the previous registration is dropped.
                updateRegistration(0, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, viewModelPageStatus);


                // A null model, a null field or a null value inside it all end up as 0 after
                // safeUnbox below.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet3 = viewModelPageStatus.get();
                }


                // read safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusInt0 = DynamicUtil.safeUnbox(viewModelPageStatusGet3);
            }
        }
        // Worked case: only the page status changed, so the flags are 0x2. 0x2&0xc and 0x2&0xd are
        // 0 while 0x2&0xe is 2, so only the loading state below is applied.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        }
        // The linear layout manager is set only on a full refresh, not when the model or the list
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null is passed for the adapter factory, item ids, view holder factory and both item
            // commands; only the item layout and the list come from the model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);

        }
    }

    @NonNull
    public static FragmentSelectSystemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectSystemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSelectSystemImgBinding) DataBindingUtil.<FragmentSelectSystemImgBinding>inflate(inflater, R.layout.fragment_select_system_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectSystemImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectSystemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(R.layout.fragment_select_system_img, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSelectSystemImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectSystemImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, causes a
        // RuntimeException.
        if (!"layout/fragment_select_system_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectSystemImgBinding(bindingComponent, view);
    }
}
