/*
 * Connects the views of the music-add fragment layout to a MusicAddVM and keeps them updated. The
 * constructor picks five views out of the inflated tree. After that, setViewModel and changes in
 * the view model's observables set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * copies and clears those bits, reads only the view-model parts whose bits are set, and pushes the
 * values to the views through binding adapters. Four observables are subscribed in executeBindings
 * through updateRegistration slots 0 to 3, and onFieldChange sends their change events to handlers
 * that each set one flag. The static inflate and bind methods create the binding, and every access
 * to mDirtyFlags inside this class's methods locks on this.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;

public class FragmentMusicAddBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no views found only by id;
     * every bound view comes from the tag-indexed bindings array.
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
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the loading, empty or content state chosen by pageStatus, and runs onEmptyRetryCommand
     * when the user retries.
     */
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    /**
     * Its right-hand drawable follows isAllCheck, and a click on it runs onAllCheckClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.home.music.MusicAddVM mViewModel;

    /**
     * Passes 4 to the superclass for the four observable slots used by onFieldChange, and 5 to
     * mapBindings for array indexes 0 to 4. The indexes follow the layout's tags, not the field
     * order: swipeRefreshLayout is index 2 and recyclerView is index 4.
     */
    public FragmentMusicAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until then the views show nothing from the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This loses nothing, because 0x20 (flag 5) is part of
                // every mask that executeBindings tests (0x3f, 0x30, 0x34, 0x31, 0x32, 0x38 and
                // 0x20), so every section runs, including the layout-manager setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 143, so the caller can tell the variable does not
        // belong to this layout. An object for id 143 that is not a MusicAddVM throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 143: id of the "viewModel" binding variable
        if (143 == variableId) {
            setViewModel((com.garnotra.ehomenew.ui.home.music.MusicAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.home.music.MusicAddVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every executeBindings mask except the 0x20-only one. A new view
            // model therefore re-reads every field and moves every observer registration to the
            // new objects, but does not reinstall the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.home.music.MusicAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateRegistration.
        // Returning true tells the base class that a flag was set and a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllCheck((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.MusicInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAllCheck(android.databinding.ObservableBoolean ViewModelIsAllCheck, int fieldId) {
        // Only fieldId 0 marks isAllCheck dirty (flag 0x1); change events with any other property
        // id on the same object are ignored. The three handlers below follow the same rule for
        // flags 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.MusicInfo> ViewModelItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while binding is
        // in progress sets fresh bits for the next pass instead of being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomenew.ui.home.music.MusicAddVM viewModel = mViewModel;
        boolean viewModelIsRefreshingBoolean0 = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPageStatus = 0;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnAllCheckClick = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.MusicInfo> viewModelItemViewModel = null;
        ItemView viewModelItemView = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelPageStatus1 = null;
        android.graphics.drawable.Drawable viewModelIsAllCheckMboundView3AndroidDrawableSelfBtnGouOffMboundView3AndroidDrawableSelfBtnGouOn = null;
        ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableBoolean viewModelIsAllCheck = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        boolean viewModelIsAllCheckBoolean = false;

        // 0x3f covers flags 0 to 5: any observable change, a new view model, or a full
        // invalidation. Only then are values read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onAllCheckClick
                        viewModelOnAllCheckClick = viewModel.onAllCheckClick;
                        // read viewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                    }
                    // Runs even when viewModel is null. It moves slot 2's observer to the current
                    // list, or drops it, so an old list no longer triggers rebinds.
                    updateRegistration(2, viewModelItemViewModel);
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAllCheck
                        viewModelIsAllCheck = viewModel.isAllCheck;
                    }
                    // With a null viewModel or a null isAllCheck, viewModelIsAllCheckBoolean stays
                    // false and the ternary below picks self_btn_gou_on.
                    updateRegistration(0, viewModelIsAllCheck);


                    if (viewModelIsAllCheck != null) {
                        // read viewModel.isAllCheck.get()
                        viewModelIsAllCheckBoolean = viewModelIsAllCheck.get();
                    }
                // Flags 0x80 (true branch) and 0x40 (false branch) record which drawable the
                // ternary picks. For example, isAllCheck true sets 0x80 and selects
                // self_btn_gou_off.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsAllCheckBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isAllCheck.get() ? @drawable/self_btn_gou_off : @drawable/self_btn_gou_on
                    viewModelIsAllCheckMboundView3AndroidDrawableSelfBtnGouOffMboundView3AndroidDrawableSelfBtnGouOn = ((viewModelIsAllCheckBoolean) ? (getDrawableFromResource(mboundView3, R.drawable.self_btn_gou_off)) : (getDrawableFromResource(mboundView3, R.drawable.self_btn_gou_on)));
            }

            // Runs on an isRefreshing change (0x2), a new view model or invalidation. safeUnbox
            // below turns a null Boolean into false, so a missing view model or value passes false
            // to setRefresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(1, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.isRefreshing.get())
                    viewModelIsRefreshingBoolean0 = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }

            // Same pattern for pageStatus: a null view model, field or value unboxes to 0, which
            // is then passed to changeLoadingStatus.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(3, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPageStatus1 = viewModelPageStatus.get();
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPageStatus = DynamicUtil.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelPageStatus1);
            }
        }
        // Only the loading state depends on pageStatus, so a pageStatus change (0x8) updates this
        // view alone.
        if ((dirtyFlags & 0x38L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelPageStatus);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter takes the retry command in two parameters, and this binding passes the
            // same command to both.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnEmptyRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnAllCheckClick);
            // Only the scroll command is bound; the adapter's second command parameter is given
            // null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView3, viewModelIsAllCheckMboundView3AndroidDrawableSelfBtnGouOffMboundView3AndroidDrawableSelfBtnGouOn);
        }
        // Only invalidateAll sets 0x20 on its own, so the linear layout manager is installed on
        // the first bind and on explicit invalidation, but not when the view model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Rebuilds the adapter from the item layout description in itemView and the
            // itemViewModel list whenever either changes or the view model is replaced. The
            // factory, item ids, view-holder factory and item commands are all passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Gets the unboxed isRefreshing value, which is false when the value is missing.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingBoolean0);
        }
    }

    @NonNull
    public static FragmentMusicAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_music_add and returns the binding matched to that
        // layout.
        return DataBindingUtil.<FragmentMusicAddBinding>inflate(inflater, R.layout.fragment_music_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the view's tag in bind
        // before building the binding.
        return bind(inflater.inflate(R.layout.fragment_music_add, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMusicAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/fragment_music_add_0". Any other tag, or no
        // tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/fragment_music_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicAddBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAllCheck
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): viewModel.itemViewModel
        flag 3 (0x8L): viewModel.pageStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isAllCheck.get() ? @drawable/self_btn_gou_off : @drawable/self_btn_gou_on
        flag 7 (0x80L): viewModel.isAllCheck.get() ? @drawable/self_btn_gou_off : @drawable/self_btn_gou_on
    flag mapping end*/
}
