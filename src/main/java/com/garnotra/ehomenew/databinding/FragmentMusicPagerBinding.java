/*
 * Binds the music pager screen's layout to a MusicMainPagerVM. The constructor looks up nine
 * views, and executeBindings copies view-model state and commands onto them. Five observable
 * members of the view model (play state, refreshing flag, track-count text, track list and page
 * status) are watched through registration slots 0 to 4. A change in any of them sets its bit in
 * mDirtyFlags and schedules a rebind. Replacing the view model sets 0x20, which reruns every block
 * except the layout-manager one, while full invalidation sets 0x40, which reruns them all; the
 * static inflate and bind methods create instances.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MusicInfo;
import com.garnotra.ehomenew.ui.home.music.MusicMainPagerVM;

public class FragmentMusicPagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expressions; only vp_music_info is listed, at slot 8 of
     * the array mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vp_music_info, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivMode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the page status for its loading state and the view model's empty-retry command.
     */
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    /**
     * Clicking this layout runs the view model's onSearchClick command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Shows the view model's totalMusics string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView musicPlay;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    /**
     * Exposed for the caller to set up; executeBindings never touches it, so it has no dirty bit
     * and its tag is left as is.
     */
    @NonNull
    public final android.support.v4.view.ViewPager vpMusicInfo;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.home.music.MusicMainPagerVM mViewModel;

    public FragmentMusicPagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 declares how many observable slots this binding registers, matching cases 0 to 4
        // in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 5);
        // Returns the layout's nine views indexed 0 to 8; the indices below must match the
        // layout's binding tags, or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivMode = (android.widget.ImageView) bindings[7];
        // Each bound view's tag is cleared once the view is found, so it carries no lookup marker
        // after construction.
        this.ivMode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.musicPlay = (android.widget.ImageView) bindings[6];
        this.musicPlay.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        this.vpMusicInfo = (android.support.v4.view.ViewPager) bindings[8];
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but nothing is lost because every mask in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new view model or an invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 143 is the only variable id this binding accepts; any other id returns false so the
            // caller knows it was not applied.
            if (143 == variableId) {
                setViewModel((com.garnotra.ehomenew.ui.home.music.MusicMainPagerVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.home.music.MusicMainPagerVM ViewModel) {
        // The old view model's observables stay registered until executeBindings calls
        // updateRegistration with the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id that setVariable accepts, so listeners on this
        // binding learn the variable changed.
        notifyPropertyChanged(143);
        // Schedules executeBindings instead of running it now; several setter calls before the
        // next frame are applied in one pass.
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.home.music.MusicMainPagerVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 3 is always the
        // item list and the others are ObservableFields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPlayState((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalMusics((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.MusicInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayState(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlayState, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and so triggers no
        // rebind.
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
    private boolean onChangeViewModelTotalMusics(android.databinding.ObservableField<java.lang.String> ViewModelTotalMusics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.MusicInfo> ViewModelItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // List changes come through the same path, so any edit to the item list sets
                    // 0x8 and later rebinds the whole adapter.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and causes another rebind, not a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelIsPlayState = null;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnSearchClick = null;
        Boolean viewModelIsPlayStateGet = null;
        boolean viewModelIsRefreshingJavaLangObjectNullSafeUnboxed = false;
        ItemView viewModelItemView = null;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        ObservableField<String> viewModelTotalMusics = null;
        String viewModelTotalMusicsGet = null;
        ObservableList<MusicInfo> viewModelItemViewModel = null;
        ObservableField<Integer> viewModelPageStatus = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        int viewModelPageStatusJavaLangObjectNullSafeUnboxed = 0;
        ReplyCommand viewModelOnClickMusicPlay = null;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        Drawable musicPlayDrawableIsPlayState = null;
        ReplyCommand viewModelOnClickMode = null;
        Boolean viewModelIsRefreshingGet = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // on another thread meanwhile.
        MusicMainPagerVM viewModel = mViewModel;
        Integer viewModelPageStatusGet = null;

        // 0x7f covers bits 0 to 6, every source that feeds the values read below; with none set,
        // the reads are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is 0x40, 0x20 and 0x1: a full invalidation, a new view model or a change to
            // isPlayState.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model the field stays null, so updateRegistration drops the
                    // slot's listener and the value below defaults.
                    if (viewModel != null) {
                        // read viewModel.isPlayState
                        viewModelIsPlayState = viewModel.isPlayState;
                    }
                    // Re-registers slot 0 on the current field, so later set() calls on it reach
                    // onFieldChange.
                    updateRegistration(0, viewModelIsPlayState);

                    if (viewModelIsPlayState != null) {
                        // read viewModel.isPlayState.get()
                        viewModelIsPlayStateGet = viewModelIsPlayState.get();
                    }
                    // read safeUnbox(viewModel.isPlayState.get())
                    boolean viewModelIsPlayStateJavaLangObjectNullSafeUnboxed = DynamicUtil.safeUnbox(viewModelIsPlayStateGet);
                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsPlayStateJavaLangObjectNullSafeUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field shows the play icon; only true shows the pause icon.
                if(viewModelIsPlayStateJavaLangObjectNullSafeUnboxed) {
                        musicPlayDrawableIsPlayState = getDrawableFromResource(musicPlay, R.drawable.ic_play_btn_pause_pressed);
                }
                else {
                        musicPlayDrawableIsPlayState = getDrawableFromResource(musicPlay, R.drawable.ic_play_btn_play);
                }
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onSearchClick
                        viewModelOnSearchClick = viewModel.onSearchClick;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onClickMusicPlay
                        viewModelOnClickMusicPlay = viewModel.onClickMusicPlay;
                        // read viewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                        // read viewModel.onClickMode
                        viewModelOnClickMode = viewModel.onClickMode;
                    }
            }
            // itemView and itemViewModel are read together because the adapter needs both; only
            // the list is observed, in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                    }
                    updateRegistration(3, viewModelItemViewModel);
            }
            // A null isRefreshing field or value unboxes to false, so the refresh layout is told
            // it is not refreshing.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(1, viewModelIsRefreshing);

                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
                    // read safeUnbox(viewModel.isRefreshing.get())
                    viewModelIsRefreshingJavaLangObjectNullSafeUnboxed = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMusics
                        viewModelTotalMusics = viewModel.totalMusics;
                    }
                    updateRegistration(2, viewModelTotalMusics);

                    // A null totalMusics leaves the text null, which
                    // TextViewBindingAdapter.setText applies to the view.
                    if (viewModelTotalMusics != null) {
                        // read viewModel.totalMusics.get()
                        viewModelTotalMusicsGet = viewModelTotalMusics.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(4, viewModelPageStatus);

                    // A null page status unboxes to 0, which is then passed to changeLoadingStatus
                    // as the status.
                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }
                    // read safeUnbox(viewModel.pageStatus.get())
                    viewModelPageStatusJavaLangObjectNullSafeUnboxed = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        // Commands are pushed to the views only in the same cases they were read above, so a field
        // change alone never rebinds the click handlers.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivMode, viewModelOnClickMode);
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnEmptyRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnSearchClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.musicPlay, viewModelOnClickMusicPlay);
            // Only the scroll-change command is supplied; the second command argument is passed as
            // null.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusJavaLangObjectNullSafeUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalMusicsGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.musicPlay, musicPlayDrawableIsPlayState);
        }
        // The layout manager does not depend on the view model, so it is set only on full
        // invalidation, on the first binding pass after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Rebuilds the adapter binding from the view model's item layout and list whenever
            // either may have changed; the optional factory, id, view-holder and item-command
            // arguments are all null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the unboxed flag, so a refresh in progress is shown or ended to match the
            // view model's isRefreshing.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingJavaLangObjectNullSafeUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPlayState
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): viewModel.totalMusics
        flag 3 (0x8L): viewModel.itemViewModel
        flag 4 (0x10L): viewModel.pageStatus
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.isPlayState.get())? @drawable/ic_play_btn_pause_pressed : @drawable/ic_play_btn_play
        flag 8 (0x100L): safeUnbox(viewModel.isPlayState.get())? @drawable/ic_play_btn_pause_pressed : @drawable/ic_play_btn_play
    flag mapping end*/

    @NonNull
    public static FragmentMusicPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent; the overload below takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMusicPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root as attachToRoot asks and returns the
        // binding it builds for that layout.
        return DataBindingUtil.<FragmentMusicPagerBinding>inflate(inflater, R.layout.fragment_music_pager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMusicPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMusicPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller must add the root view to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.fragment_music_pager, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMusicPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMusicPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag, so a view from any other layout is rejected before its
        // children are cast to the expected types.
        if (!"layout/fragment_music_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicPagerBinding(bindingComponent, view);
    }
}
