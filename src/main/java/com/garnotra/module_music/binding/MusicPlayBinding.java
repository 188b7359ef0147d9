/*
 * Binds the music player screen to a MusicListViewModel through a bit set, dirtyFlags. Ten
 * observables read from the model are registered in slots 0 to 9; a change in slot n sets bit 1<<n
 * through onFieldChange, setViewModel sets 0x400 and invalidateAll sets 0x800. executeBindings
 * snapshots and clears the bits under the lock, then for each group of views reads, re-registers
 * and applies only the values whose mask matches, pushing text, images, click commands, list data
 * and refresh state. Every mask contains 0x800 and all but the layout manager's contain 0x400, so
 * a new model or a full invalidate rebinds all views.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicInfo;
import com.garnotra.module_music.util.RoundProgressBarWidthNumber;
import com.garnotra.module_music.viewmodel.MusicListViewModel;

public class MusicPlayBinding extends PlayerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {

        // Two views carry an id but no binding tag, so mapBindings places them from this table at
        // indexes 12 and 13, while indexes 0 to 11 are filled from the tags the layout gave its
        // bound views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.music_layout, 12);
        viewsWithIds.put(R.id.id_progress02, 13);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final RelativeLayout playerLayout;
    @NonNull
    private final TextView titleText5;

    public MusicPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the highest index, 13, plus one; the superclass receives the views
        // it exposes, and this class keeps the root, loading layout, player layout and subtitle
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    private MusicPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 reserves slots 0 to 9, the same numbers that
        // updateRegistration uses in executeBindings and that onFieldChange switches on.
        super(bindingComponent, root, 10
                , (RoundProgressBarWidthNumber) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[7]
                , (ImageView) bindings[9]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[2]
        );
        // Clears the binding tag on each tagged view once mapBindings has used it; the views at
        // indexes 12 and 13 were found by id and are left alone.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.playIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.playerLayout = (RelativeLayout) bindings[3];
        this.playerLayout.setTag(null);
        this.titleText5 = (TextView) bindings[4];
        this.titleText5.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view; invalidateAll then marks bit 0x800, so the first
        // pass runs every section and fills every view.
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate the flags in runtime to force the Views rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: it replaces the all-ones starting value, and any bits
            // pending from field changes, with bit 0x800 alone, which loses nothing because every
            // section mask in executeBindings includes it.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Bindable getter and setters
    @Override
    public void setViewModel( @Nullable MusicListViewModel viewModel) {
        // The reference is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new model; bit 0x400 is in every section mask except the one for the layout
        // manager.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        // A null model is accepted: the next pass reads no fields, so the texts and avatar URL
        // become null, page state 0, the boolean states false and every command null.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings, so each
        // cast matches what that slot holds: 0 hintText, 1 totalSongsText, 2 coverImage, 3
        // musicList, 4 loadState, 5 refreshing, 6 playing, 7 musicName, 8 emptyText, 9 loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMusicInfo((ObservableList<MusicInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelPageState((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPlaying((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRefreshing((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNameText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCoverUrl((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        // A slot outside 0 to 9 is ignored, and false asks for no rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; for any other id this returns false and stores nothing,
        // while a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each handler sets the bit of its slot, 0x1 for slot 0 up to 0x200 for slot 9, but only when
     * fieldId is BR._all, the id an observable reports for a whole-value change; a true return
     * makes ViewDataBinding request a rebind.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * musicList arrives through the same route, so an insert, removal or replacement of items sets
     * bit 0x8 and the next pass reruns the setAdapter section.
     */
    private boolean onChangeViewModelMusicInfo(ObservableList<MusicInfo> ViewModelMusicInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageState(ObservableField<Integer> ViewModelPageState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.refreshing, so bit 0x20 feeds setLoadMore on refreshLayout.
     */
    private boolean onChangeViewModelPlaying(ObservableField<Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.playing, and bit 0x40 picks the drawable shown on coverImage.
     */
    private boolean onChangeViewModelRefreshing(ObservableField<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(ObservableField<String> ViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.emptyText, and bit 0x100 belongs to the page-state mask 0xd11.
     */
    private boolean onChangeViewModelCoverUrl(ObservableField<String> ViewModelCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being wiped when this one ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during the pass takes effect in the next
        // one; each default below reaches a view only when the model or its observable is null,
        // since every apply block tests the same mask as the read block that fills its values.
        MusicListViewModel viewModel = this.viewModel;
        ReplyCommand viewModelPrevCommand = null;
        ReplyCommand viewModelPlayCommand = null;
        ReplyCommand viewModelPlayModeCommand = null;
        ReplyCommand viewModelNextCommand = null;
        ItemView viewModelItemView = null;
        boolean viewModelLoadingGet = false;
        String viewModelNameTextGet = null;
        int viewModelPageStateGet = 0;
        ReplyCommand viewModelEditCommand = null;
        ObservableList viewModelMusicList = null;
        Drawable viewModelPlayingDrawable = null;
        boolean viewModelLoadMoreEnabledGet = false;
        String viewModelTitleGet = null;
        String viewModelEmptyTextGet = null;
        ReplyCommand viewModelRefreshCommand = null;
        ReplyCommand viewModelLoadMoreCommand = null;
        ReplyCommand viewModelOpenListCommand = null;
        String viewModelAvatarUrlGet = null;
        String viewModelSubtitleGet = null;

        // 0xfff covers bits 0 to 11, every bit that the handlers, setViewModel and invalidateAll
        // can set.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xd11 joins slot 0 (0x1), slot 4 (0x10) and slot 8 (0x100) with 0xc00, because
            // setPageState takes all three values in one call; a change to any one rereads all
            // three.
            if ((dirtyFlags & 0xd11L) != 0) {
                ObservableField<String> viewModelTitle = null;
                ObservableField<Integer> viewModelPageState = null;
                ObservableField<String> viewModelEmptyText = null;
                Integer viewModelPageStateValue = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.hintText;
                    // read viewModel.pageState
                    viewModelPageState = viewModel.loadState;
                    // read viewModel.emptyText
                    viewModelEmptyText = viewModel.emptyText;
                }
                // Registering each observable under its slot routes its later changes into
                // onFieldChange with that slot number, and it is redone whenever the section runs
                // so the slot tracks the current model.
                updateRegistration(0, viewModelTitle);
                updateRegistration(4, viewModelPageState);
                updateRegistration(8, viewModelEmptyText);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                // A null loadState field or value leaves the Integer null, which safeUnbox below
                // turns into 0, so setPageState never receives null for the state.
                if (viewModelPageState != null) {
                    // read viewModel.pageState.get()
                    viewModelPageStateValue = viewModelPageState.get();
                }
                if (viewModelEmptyText != null) {
                    // read viewModel.emptyText.get()
                    viewModelEmptyTextGet = viewModelEmptyText.get();
                }


                // read safeUnbox(viewModel.pageState.get())
                viewModelPageStateGet = ViewDataBinding.safeUnbox(viewModelPageStateValue);
            }
            // The commands are plain fields, not observables, so they are reread and rebound only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prevCommand
                        viewModelPrevCommand = viewModel.prevCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.openListCommand
                        viewModelOpenListCommand = viewModel.openListCommand;
                        // read viewModel.playCommand
                        viewModelPlayCommand = viewModel.playToggleCommand;
                        // read viewModel.playModeCommand
                        viewModelPlayModeCommand = viewModel.playModeCommand;
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.nextCommand;
                        // read viewModel.editCommand
                        viewModelEditCommand = viewModel.editCommand;
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> viewModelSubtitle = null;

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.totalSongsText;
                    }
                // Slot 1 is registered with totalSongsText, whose text goes to the subtitle view
                // titleText5.
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> viewModelAvatarUrl = null;

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.coverImage;
                    }
                // Slot 2 holds viewModel.coverImage, whose string is passed as the URL for the
                // circle image on rightIcon.
                updateRegistration(2, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            // musicList and itemView are read together because setAdapter needs both; only
            // musicList is observed, so a new itemView on the same model is bound only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.musicList
                        viewModelMusicList = viewModel.musicList;
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                    }
                updateRegistration(3, viewModelMusicList);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<Boolean> viewModelLoadMoreEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.loadMoreEnabled
                        viewModelLoadMoreEnabled = viewModel.refreshing;
                    }
                // A null refreshing field or value unboxes to false, which is then passed to
                // setLoadMore.
                updateRegistration(5, viewModelLoadMoreEnabled);


                // read safeUnbox(viewModel.loadMoreEnabled.get())
                viewModelLoadMoreEnabledGet = ViewDataBinding.safeUnbox(viewModelLoadMoreEnabled != null ? viewModelLoadMoreEnabled.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // The unboxed playing value chooses the image: true gives
                // music_play_btn_pause_pressed, and false or null gives music_play_btn_play, each
                // resolved through coverImage.
                ObservableField<Boolean> viewModelPlaying = null;

                    if (viewModel != null) {
                        // read viewModel.playing
                        viewModelPlaying = viewModel.playing;
                    }
                updateRegistration(6, viewModelPlaying);


                // read safeUnbox(viewModel.playing.get())
                boolean viewModelPlayingGet = ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.get() : null);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelPlayingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.playing.get() ? @drawable/music_play_btn_pause_pressed : @drawable/music_play_btn_play
                viewModelPlayingDrawable = ((viewModelPlayingGet) ? (ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.music_play_btn_pause_pressed)) : (ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.music_play_btn_play)));
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelNameText = null;

                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.musicName;
                    }
                // Slot 7 holds viewModel.musicName, whose text goes to titleText.
                updateRegistration(7, viewModelNameText);


                if (viewModelNameText != null) {
                    // read viewModel.nameText.get()
                    viewModelNameTextGet = viewModelNameText.get();
                }
            }
            // 0xe00 is slot 9's bit 0x200 with 0xc00; the unboxed loading value, false when
            // missing, feeds setRefresh.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                updateRegistration(9, viewModelLoading);


                // read safeUnbox(viewModel.loading.get())
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
            }
        }
        // Each clickable view gets the command read under the same mask, and with a null model
        // every command passed here is null.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewBindingAdapter.clickCommand(this.leftIcon, viewModelPlayModeCommand);
            ViewBindingAdapter.clickCommand(this.rightIcon, viewModelEditCommand);
            ViewBindingAdapter.clickCommand(this.playIcon, viewModelNextCommand);
            ViewBindingAdapter.clickCommand(this.moreIcon, viewModelPrevCommand);
            ViewBindingAdapter.clickCommand(this.playerLayout, viewModelOpenListCommand);
            ViewBindingAdapter.clickCommand(this.coverImage, viewModelPlayCommand);
            // The load-more and refresh commands on refreshLayout change only with the model,
            // since they share the 0xc00 block.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The URL goes to setCircleImageUrlWithHolders together with music_default_avatar
            // loaded from rightIcon's resources, and a null URL is passed as is.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.rightIcon, viewModelAvatarUrlGet, ViewDataBinding.getDrawableFromResource(this.rightIcon, R.drawable.music_default_avatar), true);
        }
        if ((dirtyFlags & 0xd11L) != 0) {
            // Example: when only emptyText changes, bit 0x100 is set, 0xd11 matches, and
            // setPageState gets the current page state, empty text and hint text, plus three
            // nulls.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelPageStateGet, viewModelEmptyTextGet, viewModelTitleGet, null, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.titleText5, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, viewModelPlayingDrawable);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only bit 0x800 runs this, so the linear layout manager is set on the first pass and
            // after each invalidateAll, never on setViewModel alone.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // toItemViewArg wraps the model's item view for the adapter, and the list passed is
            // the observable registered in slot 3; the last four arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelMusicList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelLoadMoreEnabledGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.avatarUrl
        flag 3 (0x8L): viewModel.musicList
        flag 4 (0x10L): viewModel.pageState
        flag 5 (0x20L): viewModel.loadMoreEnabled
        flag 6 (0x40L): viewModel.playing
        flag 7 (0x80L): viewModel.nameText
        flag 8 (0x100L): viewModel.emptyText
        flag 9 (0x200L): viewModel.loading
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.playing.get() is false
        flag 13 (0x2000L): viewModel.playing.get() is true
    flag mapping end*/
}
