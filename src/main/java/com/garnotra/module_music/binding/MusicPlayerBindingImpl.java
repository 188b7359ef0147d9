/*
 * Binds the music player screen to a PlayerViewModel. Cover URL, name and artist fill the header
 * views, a playing flag picks the play button image, duration and progress drive the seek bar, two
 * texts show times, and five image buttons receive click commands. Each of the eight observable
 * fields has a slot and a dirty bit from 0x1 to 0x80; setViewModel sets 0x100 and invalidateAll
 * sets 0x200. executeBindings takes the bits under the lock, re-reads and re-registers just the
 * fields whose masks overlap them, then applies values to views, setting the seek bar maximum
 * before its progress.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garnotra.module_music.BR;
import com.garnotra.module_music.R;
import com.garnotra.module_music.viewmodel.PlayerViewModel;

public class MusicPlayerBindingImpl extends MusicPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have ids but no binding expressions, so they are found by id into
        // slots 12 to 14; slots 0 to 11 come from binding tags.
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.ll_menu, 14);
    }
    // views
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvArtist;

    public MusicPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MusicPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots match local field ids 0 to 7; each public parent view takes the
        // array slot cast on its line below.
        super(bindingComponent, root, 8
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (SeekBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Only views found by tag have their tags cleared; ivBackground, llContent and llMenu were
        // found by id and keep theirs.
        this.ivPrevious.setTag(null);
        this.ivNext.setTag(null);
        this.ivPlay.setTag(null);
        this.ivMode.setTag(null);
        this.ivMenu.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvArtist = (TextView) bindings[3];
        this.tvArtist.setTag(null);
        this.seekBar.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask in executeBindings, so the first pass and any full
                // invalidation evaluate every group, using the current view model or null, false
                // and 0 when none is set.
                dirtyFlags = 0x200L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each case casts to the type placed in that slot by updateRegistration; a slot outside 0
        // to 7 marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoverUrl((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangeViewModelPlaying((ObservableField<Boolean>) observable, fieldId);
            case 2 :
                return onChangeViewModelProgress((ObservableField<Integer>) observable, fieldId);
            case 3 :
                return onChangeViewModelCurrentTime((ObservableField<String>) observable, fieldId);
            case 4 :
                return onChangeViewModelMax((ObservableField<Integer>) observable, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
            case 6 :
                return onChangeViewModelTotalTime((ObservableField<String>) observable, fieldId);
            case 7 :
                return onChangeViewModelArtist((ObservableField<String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoverUrl(ObservableField<String> ViewModelCoverUrl, int fieldId) {
        // Only a whole-field change (BR._all) sets the bit and returns true; other field ids leave
        // the flags untouched.
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(ObservableField<Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(ObservableField<String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(ObservableField<Integer> ViewModelMax, int fieldId) {
        // Bit 0x10 reaches only mask 0x310, so a new duration re-runs seekBar.setMax and leaves
        // the progress setter alone.
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(ObservableField<String> ViewModelTotalTime, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtist(ObservableField<String> ViewModelArtist, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids store nothing and return false, and a value of
        // the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayerViewModel ViewModel) {
        this.viewModel = ViewModel;
        // 0x100 is in every read mask, so a new or cleared model re-reads all eight fields and the
        // five commands, and each registration moves to the new instance's fields.
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets a change that arrives during the view updates
        // set bits for the following pass instead of being cleared with these.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelMaxGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelShowVolumeCommand = null;
        android.graphics.drawable.Drawable viewModelIsPlayingInt2ImageViewPlayAndroidDrawableMusicPlayBtnPauseNormalInt1ImageViewPlayAndroidDrawableMusicPlayBtnPausePressedViewModelIsPlayingGetImageViewPlayAndroidDrawableMusicPlayBtnPlay = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMax = null;
        java.lang.Boolean viewModelIsPlayingGet = null;
        java.lang.String viewModelTotalTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCoverUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelArtist = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelNextCommand = null;
        java.lang.Integer viewModelProgressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentTime = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelPlayModeCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalTime = null;
        PlayerViewModel viewModel = this.viewModel;
        java.lang.String viewModelCurrentTimeGet1 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelPreviousCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelPlayPauseCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsPlaying = null;
        boolean viewModelIsPlayingGet1 = false;
        int viewModelMaxGet1 = 0;
        java.lang.String viewModelArtistGet = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelProgressGet1 = 0;
        java.lang.String viewModelCoverUrlGet = null;

        // 0x301 is coverUrl plus the view-model and full-refresh bits. For example, a cover change
        // sets 0x1, which matches only this mask among the reads, so only ivCover is reloaded.
        if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.coverUrl
                    viewModelCoverUrl = viewModel.coverUrl;
                }
                // With no view model the slot is registered with null, which drops any listener on
                // the previous cover field.
                updateRegistration(0, viewModelCoverUrl);


                if (viewModelCoverUrl != null) {
                    // read viewModel.coverUrl.get()
                    viewModelCoverUrlGet = viewModelCoverUrl.get();
                }
        }
        // The commands are not observables, so they are re-read only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showVolumeCommand
                    viewModelShowVolumeCommand = viewModel.showVolumeCommand;
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                    // read viewModel.playModeCommand
                    viewModelPlayModeCommand = viewModel.playModeCommand;
                    // read viewModel.previousCommand
                    viewModelPreviousCommand = viewModel.previousCommand;
                    // read viewModel.playPauseCommand
                    viewModelPlayPauseCommand = viewModel.playPauseCommand;
                }
        }
        // If isPlaying holds null or there is no view model, safeUnbox yields false and the play
        // drawable is picked below.
        if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying;
                }
                updateRegistration(1, viewModelIsPlaying);


                if (viewModelIsPlaying != null) {
                    // read viewModel.isPlaying.get()
                    viewModelIsPlayingGet = viewModelIsPlaying.get();
                }


                // read ViewDataBinding.safeUnbox(viewModelIsPlayingGet)
                viewModelIsPlayingGet1 = ViewDataBinding.safeUnbox(viewModelIsPlayingGet);
            if((dirtyFlags & 0x302L) != 0) {
                if(viewModelIsPlayingGet1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isPlaying.get() ? @drawable/music_play_btn_pause_pressed : @drawable/music_play_btn_play
                viewModelIsPlayingInt2ImageViewPlayAndroidDrawableMusicPlayBtnPauseNormalInt1ImageViewPlayAndroidDrawableMusicPlayBtnPausePressedViewModelIsPlayingGetImageViewPlayAndroidDrawableMusicPlayBtnPlay = ((viewModelIsPlayingGet1) ? (ViewDataBinding.getDrawableFromResource(ivPlay, R.drawable.music_play_btn_pause_pressed)) : (ViewDataBinding.getDrawableFromResource(ivPlay, R.drawable.music_play_btn_play)));
        }
        // Progress is watched through slot 2; null unboxes to 0.
        if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressMs
                    viewModelProgress = viewModel.progressMs;
                }
                updateRegistration(2, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progressMs.get()
                    viewModelProgressGet = viewModelProgress.get();
                }


                // read ViewDataBinding.safeUnbox(viewModelProgressGet)
                viewModelProgressGet1 = ViewDataBinding.safeUnbox(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentTimeText
                    viewModelCurrentTime = viewModel.currentTimeText;
                }
                // Slot 3 watches currentTimeText, whose bit 0x8 reaches only the tvCurrentTime
                // setter.
                updateRegistration(3, viewModelCurrentTime);


                if (viewModelCurrentTime != null) {
                    // read viewModel.currentTimeText.get()
                    viewModelCurrentTimeGet1 = viewModelCurrentTime.get();
                }
        }
        // A null duration unboxes to 0, which becomes the seek bar maximum.
        if ((dirtyFlags & 0x310L) != 0) {


                if (viewModel != null) {
                    // read viewModel.durationMs
                    viewModelMax = viewModel.durationMs;
                }
                updateRegistration(4, viewModelMax);


                if (viewModelMax != null) {
                    // read viewModel.durationMs.get()
                    viewModelMaxGet = viewModelMax.get();
                }


                // read ViewDataBinding.safeUnbox(viewModelMaxGet)
                viewModelMaxGet1 = ViewDataBinding.safeUnbox(viewModelMaxGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {


                if (viewModel != null) {
                    // read viewModel.musicName
                    viewModelTitle = viewModel.musicName;
                }
                // musicName fills tvTitle and is watched through slot 5.
                updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.musicName.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read viewModel.durationText
                    viewModelTotalTime = viewModel.durationText;
                }
                // durationText is watched through slot 6 and shown in tvTotalTime.
                updateRegistration(6, viewModelTotalTime);


                if (viewModelTotalTime != null) {
                    // read viewModel.durationText.get()
                    viewModelTotalTimeGet = viewModelTotalTime.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {


                if (viewModel != null) {
                    // read viewModel.artist
                    viewModelArtist = viewModel.artist;
                }
                // The artist is watched through slot 7 and shown in tvArtist.
                updateRegistration(7, viewModelArtist);


                if (viewModelArtist != null) {
                    // read viewModel.artist.get()
                    viewModelArtistGet = viewModelArtist.get();
                }
        }

        // Each of the five image buttons is given the command passed next to it through the
        // library's clickCommand adapter; with no view model every command passed is null.
        if ((dirtyFlags & 0x300L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivPrevious, viewModelPlayModeCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivNext, viewModelPreviousCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivPlay, viewModelPlayPauseCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivMode, viewModelNextCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivMenu, viewModelShowVolumeCommand);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The drawable was resolved through ivPlay's resources in the read phase and is
            // applied only when the isPlaying, view-model or full-refresh bits are set.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, viewModelIsPlayingInt2ImageViewPlayAndroidDrawableMusicPlayBtnPauseNormalInt1ImageViewPlayAndroidDrawableMusicPlayBtnPausePressedViewModelIsPlayingGetImageViewPlayAndroidDrawableMusicPlayBtnPlay);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Loads the cover URL into ivCover and passes music_music_map, resolved through
            // ivCover's resources on each call, as the holder drawable.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivCover, viewModelCoverUrlGet, ViewDataBinding.getDrawableFromResource(ivCover, R.drawable.music_music_map), true);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, viewModelArtistGet);
        }
        // setMax runs before setProgress in the same pass because ProgressBar clamps progress to
        // its maximum: if the max were still 0 when a progress of 1000 arrived, it would be
        // clamped to 0, while setting a max of 240000 first keeps 1000.
        if ((dirtyFlags & 0x310L) != 0) {

            this.seekBar.setMax(viewModelMaxGet1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Progress is unboxed, so a null value moves the bar to 0.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressGet1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, viewModelCurrentTimeGet1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The total-time text is updated only by bit 0x40 or the view-model and full-refresh
            // bits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelTotalTimeGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coverUrl
        flag 1 (0x2L): viewModel.isPlaying
        flag 2 (0x4L): viewModel.progressMs
        flag 3 (0x8L): viewModel.currentTimeText
        flag 4 (0x10L): viewModel.durationMs
        flag 5 (0x20L): viewModel.musicName
        flag 6 (0x40L): viewModel.durationText
        flag 7 (0x80L): viewModel.artist
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isPlaying.get() ? @drawable/music_play_btn_pause_pressed : @drawable/music_play_btn_play
        flag 11 (0x800L): viewModel.isPlaying.get() ? @drawable/music_play_btn_pause_pressed : @drawable/music_play_btn_play
    flag mapping end*/
}
