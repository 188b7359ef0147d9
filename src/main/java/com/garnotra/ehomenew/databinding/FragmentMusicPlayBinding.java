/*
 * Connects the music-play screen's views to a MusicPlayVM, so that eight observable fields on the
 * model drive the texts, the cover image, the play button background and the seek bar's range and
 * position, and five model commands become the click handlers of the control buttons. The
 * constructor takes the views out of the inflated hierarchy by index and invalidates everything.
 * Field changes reach onFieldChange, which only sets a bit in mDirtyFlags. executeBindings later
 * takes and clears those bits and refreshes just the views whose bits are set. The static inflate
 * and bind helpers create instances, and bind rejects any view whose tag does not match this
 * layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.music.MusicPlayVM;

/**
 * Holds the view references and the one bound model; all pending work is tracked as bits in
 * mDirtyFlags, read and written under the instance lock.
 */
public class FragmentMusicPlayBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the resource ids of views that carry no binding expression to slots 12 to 16 of the
     * bindings array; views with expressions take slots 0 to 11 through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.ll_menu, 16);
    }

    /**
     * Slot 12; found only by id, and no expression in executeBindings ever writes to it.
     */
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivMode;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPrev;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llMenu;

    /**
     * Slot 0, the root of the inflated layout; kept private because callers reach it through the
     * base class root accessor.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Cover image, loaded as a circle from the model's musImg string with ic_music_map as the
     * placeholder.
     */
    @NonNull
    private final ImageView musicImg;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView autText;

    /**
     * Its max follows duration and its progress follows progress; both are unboxed, so a null
     * field gives 0.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Shows the model's skip string rather than a formatted position.
     */
    @NonNull
    public final TextView tvCurrentTime;

    /**
     * Shows the model's musTime string.
     */
    @NonNull
    public final TextView tvTotalTime;
    // variables.
    @Nullable
    private MusicPlayVM mPlayViewModel;

    /**
     * Passing 8 to super reserves eight listener slots, matching local field ids 0 to 7 used by
     * updateRegistration and onFieldChange.
     */
    public FragmentMusicPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // Walks the root once and fills an array of 17 entries: tagged views go to indices 0 to
        // 11, and the ids in sViewsWithIds go to 12 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivBg = (ImageView) bindings[12];
        this.ivMode = (ImageView) bindings[7];
        // Clearing the tag frees the view's tag after mapBindings has used it to find this view;
        // views found by id (slots 12 to 16) are left as they are.
        this.ivMode.setTag(null);
        this.ivNext = (ImageView) bindings[10];
        this.ivNext.setTag(null);
        this.ivPlay = (ImageView) bindings[9];
        this.ivPlay.setTag(null);
        this.ivPrev = (ImageView) bindings[8];
        this.ivPrev.setTag(null);
        this.ivVoice = (ImageView) bindings[11];
        this.ivVoice.setTag(null);
        this.llContent = (LinearLayout) bindings[15];
        this.llMenu = (LinearLayout) bindings[16];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.musicImg = (ImageView) bindings[1];
        this.musicImg.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.autText = (TextView) bindings[3];
        this.autText.setTag(null);
        this.seekBar = (SeekBar) bindings[5];
        this.seekBar.setTag(null);
        this.toolbar = (Toolbar) bindings[13];
        this.toolbarTitle = (TextView) bindings[14];
        this.tvCurrentTime = (TextView) bindings[4];
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime = (TextView) bindings[6];
        this.tvTotalTime.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, after every field is assigned, so that the first binding pass fills
        // every view.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits: 0x200 lies inside every group mask (0x300 and up), so the
     * next pass re-reads and rewrites everything. For example, 0x200 & 0x301 is nonzero, so the
     * play state branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been used up by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the variable id 119 and returns false for any other, so generic callers can
     * tell the variable was not taken; a value that is not a MusicPlayVM fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            setPlayViewModel((MusicPlayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 is inside every group mask, so swapping the model re-reads all eight fields, moves
     * all eight listeners onto the new model's fields and rebinds all five commands.
     */
    public void setPlayViewModel(@Nullable MusicPlayVM PlayViewModel) {
        this.mPlayViewModel = PlayViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the model property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Nullable
    public MusicPlayVM getPlayViewModel() {
        return mPlayViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so it says which
     * model field fired; it returns true only when a dirty bit was set, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangePlayViewModelIsPlayState((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangePlayViewModelProgress((ObservableField<Integer>) object, fieldId);
            }
            case 2: {
                return onChangePlayViewModelTitle((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangePlayViewModelMusTime((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangePlayViewModelMusImg((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangePlayViewModelSkip((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangePlayViewModelDuration((ObservableField<Integer>) object, fieldId);
            }
            case 7: {
                return onChangePlayViewModelMusAut((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * ObservableField reports a new value with field id 0; any other id is ignored and no rebind
     * is marked.
     */
    private boolean onChangePlayViewModelIsPlayState(ObservableField<Boolean> PlayViewModelIsPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1; a changed progress value marks only the seek bar progress for rewriting.
     */
    private boolean onChangePlayViewModelProgress(ObservableField<Integer> PlayViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2; marks only the title text.
     */
    private boolean onChangePlayViewModelTitle(ObservableField<String> PlayViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3; marks only the total time text.
     */
    private boolean onChangePlayViewModelMusTime(ObservableField<String> PlayViewModelMusTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4; marks only the cover image reload.
     */
    private boolean onChangePlayViewModelMusImg(ObservableField<String> PlayViewModelMusImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5; marks only the current time text.
     */
    private boolean onChangePlayViewModelSkip(ObservableField<String> PlayViewModelSkip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6; marks only the seek bar max.
     */
    private boolean onChangePlayViewModelDuration(ObservableField<Integer> PlayViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7; marks only the author text.
     */
    private boolean onChangePlayViewModelMusAut(ObservableField<String> PlayViewModelMusAut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every value that a set bit needs, then writes only the
     * views that those same bits cover.
     */
    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change arriving while views are
        // being written sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults here (null, 0, false) are what the views receive when the model or one of
        // its fields is null.
        java.lang.Boolean playViewModelIsPlayStateGet = null;
        java.lang.Integer playViewModelProgressGet = null;
        int playViewModelProgressGetJavaLangIntegerUnbox = 0;
        boolean playViewModelIsPlayStateGetJavaLangBooleanUnbox = false;
        MusicPlayVM playViewModel = null;
        android.graphics.drawable.Drawable ivPlayPlayViewModelIsPlayStateGetJavaLangBooleanIvPlayDrawableIvPlayDrawable = null;
        java.lang.String playViewModelSkipGet = null;
        com.kelin.mvvmlight.command.ReplyCommand playViewModelOnClickMusicNext = null;
        com.kelin.mvvmlight.command.ReplyCommand playViewModelOnClickMusicPrev = null;
        android.databinding.ObservableField<java.lang.String> playViewModelMusAut = null;
        android.databinding.ObservableField<java.lang.String> playViewModelMusTime = null;
        android.databinding.ObservableField<java.lang.String> playViewModelSkip = null;
        android.databinding.ObservableField<java.lang.Boolean> playViewModelIsPlayState = null;
        java.lang.String playViewModelMusImgGet = null;
        java.lang.Integer playViewModelDurationGet = null;
        int playViewModelDurationGetJavaLangIntegerUnbox = 0;
        android.databinding.ObservableField<java.lang.String> playViewModelTitle = null;
        com.kelin.mvvmlight.command.ReplyCommand playViewModelOnClickMusicPlay = null;
        java.lang.String playViewModelTitleGet = null;
        java.lang.String playViewModelMusAutGet = null;
        java.lang.String playViewModelMusTimeGet = null;
        android.databinding.ObservableField<java.lang.String> playViewModelMusImg = null;
        com.kelin.mvvmlight.command.ReplyCommand playViewModelOnClickMode = null;
        android.databinding.ObservableField<java.lang.Integer> playViewModelDuration = null;
        com.kelin.mvvmlight.command.ReplyCommand playViewModelOnVolumeClick = null;
        android.databinding.ObservableField<java.lang.Integer> playViewModelProgress = null;

        playViewModel = mPlayViewModel;
        // 0x3ff covers bits 0 to 9; when none is set, no model field is read at all.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 joins the isPlayState bit (0x1), the model bit (0x100) and invalidate-all
            // (0x200); each later group mask is built the same way around its own field bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (playViewModel != null) {
                        // read PlayViewModel.isPlayState
                        playViewModelIsPlayState = playViewModel.isPlayState;
                    }
                // Moves slot 0's listener onto the current isPlayState field, or removes it when
                // that field is null, so later set() calls arrive in onFieldChange with
                // localFieldId 0.
                updateRegistration(0, playViewModelIsPlayState);


                    if (playViewModelIsPlayState != null) {
                        // read PlayViewModel.isPlayState.get()
                        playViewModelIsPlayStateGet = playViewModelIsPlayState.get();
                    }
                    // read safeUnbox(PlayViewModel.isPlayState.get())
                    playViewModelIsPlayStateGetJavaLangBooleanUnbox = android.databinding.DynamicUtil.safeUnbox(playViewModelIsPlayStateGet);
                // The 0x800 and 0x400 bits are set only in the local snapshot, after the lock has
                // been released.
                if((dirtyFlags & 0x301L) != 0) {
                    if(playViewModelIsPlayStateGetJavaLangBooleanUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read PlayViewModel.isPlayState.get() ? @drawable/ic_play_btn_pause_pressed : @drawable/ic_play_btn_play
                ivPlayPlayViewModelIsPlayStateGetJavaLangBooleanIvPlayDrawableIvPlayDrawable = playViewModelIsPlayStateGetJavaLangBooleanUnbox ? getDrawableFromResource(ivPlay, R.drawable.ic_play_btn_pause_pressed) : getDrawableFromResource(ivPlay, R.drawable.ic_play_btn_play);
            }
            // 0x302: progress bit, model or invalidate-all. safeUnbox turns a null Integer into 0.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (playViewModel != null) {
                        // read PlayViewModel.progress
                        playViewModelProgress = playViewModel.progress;
                    }
                // Slot 1 listener follows the current progress field.
                updateRegistration(1, playViewModelProgress);


                    if (playViewModelProgress != null) {
                        // read PlayViewModel.progress.get()
                        playViewModelProgressGet = playViewModelProgress.get();
                    }
                    // read safeUnbox(PlayViewModel.progress.get())
                    playViewModelProgressGetJavaLangIntegerUnbox = android.databinding.DynamicUtil.safeUnbox(playViewModelProgressGet);
            }
            // The commands are plain fields with no listener, so they are read again only when the
            // model is replaced or everything is invalidated; putting a new command object on the
            // same model does not change the click handlers.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (playViewModel != null) {
                        // read PlayViewModel.onClickMusicNext
                        playViewModelOnClickMusicNext = playViewModel.onClickMusicNext;
                        // read PlayViewModel.onClickMusicPrev
                        playViewModelOnClickMusicPrev = playViewModel.onClickMusicPrev;
                        // read PlayViewModel.onClickMode
                        playViewModelOnClickMode = playViewModel.onClickMode;
                        // read PlayViewModel.onVolumeClick
                        playViewModelOnVolumeClick = playViewModel.onVolumeClick;
                        // read PlayViewModel.onClickMusicPlay
                        playViewModelOnClickMusicPlay = playViewModel.onClickMusicPlay;
                    }
            }
            // 0x304: title bit, model or invalidate-all.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (playViewModel != null) {
                        // read PlayViewModel.title
                        playViewModelTitle = playViewModel.title;
                    }
                updateRegistration(2, playViewModelTitle);


                    if (playViewModelTitle != null) {
                        // read PlayViewModel.title.get()
                        playViewModelTitleGet = playViewModelTitle.get();
                    }
            }
            // 0x308: musTime bit, model or invalidate-all.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (playViewModel != null) {
                        // read PlayViewModel.musTime
                        playViewModelMusTime = playViewModel.musTime;
                    }
                updateRegistration(3, playViewModelMusTime);


                    if (playViewModelMusTime != null) {
                        // read PlayViewModel.musTime.get()
                        playViewModelMusTimeGet = playViewModelMusTime.get();
                    }
            }
            // 0x310: musImg bit, model or invalidate-all.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (playViewModel != null) {
                        // read PlayViewModel.musImg
                        playViewModelMusImg = playViewModel.musImg;
                    }
                updateRegistration(4, playViewModelMusImg);


                    if (playViewModelMusImg != null) {
                        // read PlayViewModel.musImg.get()
                        playViewModelMusImgGet = playViewModelMusImg.get();
                    }
            }
            // 0x320: skip bit, model or invalidate-all.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (playViewModel != null) {
                        // read PlayViewModel.skip
                        playViewModelSkip = playViewModel.skip;
                    }
                updateRegistration(5, playViewModelSkip);


                    if (playViewModelSkip != null) {
                        // read PlayViewModel.skip.get()
                        playViewModelSkipGet = playViewModelSkip.get();
                    }
            }
            // 0x340: duration bit, model or invalidate-all; a null duration unboxes to 0.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (playViewModel != null) {
                        // read PlayViewModel.duration
                        playViewModelDuration = playViewModel.duration;
                    }
                updateRegistration(6, playViewModelDuration);


                    if (playViewModelDuration != null) {
                        // read PlayViewModel.duration.get()
                        playViewModelDurationGet = playViewModelDuration.get();
                    }
                    // read safeUnbox(PlayViewModel.duration.get())
                    playViewModelDurationGetJavaLangIntegerUnbox = android.databinding.DynamicUtil.safeUnbox(playViewModelDurationGet);
            }
            // 0x380: musAut bit, model or invalidate-all.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (playViewModel != null) {
                        // read PlayViewModel.musAut
                        playViewModelMusAut = playViewModel.musAut;
                    }
                updateRegistration(7, playViewModelMusAut);


                    if (playViewModelMusAut != null) {
                        // read PlayViewModel.musAut.get()
                        playViewModelMusAutGet = playViewModelMusAut.get();
                    }
            }
        }
        // Each write below uses the same mask as its read above, so a view is written only with
        // values read in this pass.
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.autText, playViewModelMusAutGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, playViewModelSkipGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // setMax is called before setProgress further down, so when both change the new
            // progress is not cut off by the old max. Example: old max 100, new duration 300,
            // progress 250: max becomes 300 first, then progress stays 250.
            this.seekBar.setMax(playViewModelDurationGetJavaLangIntegerUnbox);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The placeholder drawable is looked up again on each reload, and the final true is
            // passed to the adapter on every call.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.musicImg, playViewModelMusImgGet, getDrawableFromResource(musicImg, R.drawable.ic_music_map), true);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The drawable was chosen during the read phase: the pause drawable while isPlayState
            // is true, and the play drawable when it is false or null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPlay, ivPlayPlayViewModelIsPlayStateGetJavaLangBooleanIvPlayDrawableIvPlayDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, playViewModelMusTimeGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // All five buttons are rebound together under the one 0x300 mask; with no model each
            // one gets a null command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivMode, playViewModelOnClickMode);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivNext, playViewModelOnClickMusicNext);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivPlay, playViewModelOnClickMusicPlay);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivPrev, playViewModelOnClickMusicPrev);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivVoice, playViewModelOnVolumeClick);
        }
        // 0x304: writes the title text.
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, playViewModelTitleGet);
        }
        // 0x302: writes the seek bar progress, after the max above.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, playViewModelProgressGetJavaLangIntegerUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PlayViewModel.isPlayState
        flag 1 (0x2L): PlayViewModel.progress
        flag 2 (0x4L): PlayViewModel.title
        flag 3 (0x8L): PlayViewModel.musTime
        flag 4 (0x10L): PlayViewModel.musImg
        flag 5 (0x20L): PlayViewModel.skip
        flag 6 (0x40L): PlayViewModel.duration
        flag 7 (0x80L): PlayViewModel.musAut
        flag 8 (0x100L): PlayViewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): PlayViewModel.isPlayState.get() is false
        flag 11 (0x800L): PlayViewModel.isPlayState.get() is true
    flag mapping end*/

    /**
     * Inflates the view and binds the layout.
     *
     * @param inflater The LayoutInflater that brings in the layout.
     * @return The view inflated from the layout.
     */
    @NonNull
    public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and binds the layout.
     *
     * @param inflater         LayoutInflater used to inflate the view.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The view inflated from the layout.
     */
    @NonNull
    public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply; bind
        // then checks the root's tag and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_music_play,
                null, false), bindingComponent);
    }

    /**
     * Inflates the view with the ViewGroup and attaches in root if attachToRoot is set to true.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @param root     The parent view of the layout.
     * @return The view inflated from the layout.
     */
    @NonNull
    public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Uses the default component; attaching follows attachToRoot.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view with the ViewGroup and attaches in root if attachToRoot is set to true.
     *
     * @param inflater         LayoutInflater used to inflate the view.
     * @param root             The parent view of the layout.
     * @param attachToRoot     Whether the inflated hierarchy should be attached to root or not.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The view inflated from the layout.
     */
    @NonNull
    public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it, cast to
        // this type.
        return (FragmentMusicPlayBinding)DataBindingUtil
                .inflate(inflater, R.layout.fragment_music_play,
                        root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the view and returns the binding
     *
     * @param view The view.
     * @return The binding for the view.
     * @throws java.lang.RuntimeException if the view's tag isn't the layout's tag.
     */
    @NonNull
    public static FragmentMusicPlayBinding bind(@NonNull View view) {
        // Binds with the default component; the tag check is done in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view and returns the binding
     *
     * @param view             The root view of the layout.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding for the view.
     * @throws java.lang.RuntimeException if the view's tag isn't the layout's tag.
     */
    @NonNull
    public static FragmentMusicPlayBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Only a root view that still carries this layout's tag is accepted; a view that was
        // already bound, or one from another layout, fails here.
        if ("layout/fragment_music_play_0".equals(view.getTag())) {
            return new FragmentMusicPlayBinding(bindingComponent, view);
        }
        // The message carries the tag that was actually found, so a wrong layout or a reused view
        // can be told apart.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
