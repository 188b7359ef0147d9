/*
 * Binds the music device fragment layout to a MusicDeviceVM. The constructor pulls four views out
 * of the inflated layout, and executeBindings pushes the view model's page status, retry, refresh
 * and scroll commands, item list and refresh flag into those views through binding adapters. The
 * views share state through the dirty bit set mDirtyFlags: setViewModel, invalidateAll and the
 * three onChange handlers set bits under the instance lock and schedule a pass. executeBindings
 * then takes and clears the bits and updates only the views whose inputs changed. Three observable
 * fields of the view model sit in registration slots that each pass re-points, so later changes to
 * them set the matching bit.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Apart from the view model reference, the only mutable state is the dirty bit set; each bit is
 * listed in the flag mapping at the end of the class.
 */
public class FragmentMusicDeviceBinding extends ViewDataBinding  {

    /**
     * With this table and the next one null, mapBindings has no included layouts or id table to
     * use when it locates the four bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.home.music.MusicDeviceVM mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 3 passed to super is the number of observable slots, matching cases 0 to 2 of
     * onFieldChange. The 4 is the size of the bindings array. Index 2 holds the refresh layout and
     * index 3 the RecyclerView.
     */
    public FragmentMusicDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes the first pass a full one, so the layout manager and
        // every view-model-driven view get set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full pass, because every mask tested in
                // executeBindings includes 0x10. Any bits set earlier are overwritten, but the
                // full pass covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set; executeBindings resets the set to zero at
            // the start of each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 143 is the only variable this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (143 == variableId) {
            setViewModel((com.garnotra.ehomenew.ui.home.music.MusicDeviceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.home.music.MusicDeviceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask except the bare 0x10 check, so swapping the view model
            // refreshes all view-model-driven views but does not reset the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.home.music.MusicDeviceVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is isRefreshing, 1
        // the item list, 2 pageStatus. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.HopeDeviceInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only field id 0 is acted on; it sets bit 0x1 and returns true so a rebind is scheduled.
        // Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.HopeDeviceInfo> ViewModelItemViewModel, int fieldId) {
        // A change to the list with field id 0 sets 0x2, which falls under mask 0x1a and causes
        // the adapter to be rebound with the current list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the two handlers above, marking bit 0x4 so the loading layout gets
     * the new page status.
     */
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<Integer> ViewModelPageStatus, int fieldId) {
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
        // Copying and clearing the bits inside one lock means a change that arrives during the
        // pass sets fresh bits and is picked up by a later pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        Integer viewModelPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        boolean viewModelIsRefreshingGet1 = false;
        // The view model is read once into a local, so the whole pass works from one instance even
        // if setViewModel runs concurrently.
        com.garnotra.ehomenew.ui.home.music.MusicDeviceVM viewModel = mViewModel;
        Boolean viewModelIsRefreshingGet2 = null;
        int viewModelPageStatusGet1 = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.HopeDeviceInfo> viewModelItemViewModel = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The four commands are plain fields and are not observed, so they are re-read only
            // when the view model is replaced or on a full pass.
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
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // If the view model is null, this registers null in slot 1, which drops any
                // listener on a previous list.
                updateRegistration(1, viewModelItemViewModel);
            }
            // Mask 0x19 covers an isRefreshing change, a new view model or a full pass.
            // Re-registering slot 0 here keeps the listener on the current field instance.
            if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        updateRegistration(0, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet2 = viewModelIsRefreshing.get();
                        }
                    // read safeUnbox(viewModel.isRefreshing.get())
                    viewModelIsRefreshingGet1 = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGet2);
            }
            // Mask 0x1c covers a pageStatus change, a new view model or a full pass; the read
            // works the same way as isRefreshing above.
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
                    viewModelPageStatusGet1 = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both retry commands go to the loading layout together. The RecyclerView gets the
            // scroll command with a null second command, and the refresh layout gets the refresh
            // command.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        // Only a full pass sets the linear layout manager, so replacing the view model keeps the
        // RecyclerView's existing manager.
        if ((dirtyFlags & 0x10L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        // For example, a list change sets 0x2, and 0x2 & 0x1a is nonzero, so the adapter is
        // rebound with the item view and list. The factory, id, view holder and item command
        // arguments are all null.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel,
                    (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null,
                    (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null,
                    (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (com.kelin.mvvmlight.command.ReplyItemCommand) null,
                    (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        // The refresh layout receives the unboxed flag, so a missing value stops the refresh
        // indicator being driven to true.
        if ((dirtyFlags & 0x19L) != 0) {
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet1);
        }
    }
    @NonNull
    public static FragmentMusicDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching to root only
        // when attachToRoot is true.
        return DataBindingUtil.<FragmentMusicDeviceBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_music_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMusicDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks the root tag before
        // constructing the binding.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_music_device, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMusicDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException that shows the tag it actually had.
        if (!"layout/fragment_music_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and schedules the first full pass.
        return new FragmentMusicDeviceBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.itemViewModel
        flag 2 (0x4L): viewModel.pageStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
