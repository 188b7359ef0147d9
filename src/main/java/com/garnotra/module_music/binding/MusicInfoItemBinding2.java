/*
 * Binds a MusicDeviceInfo to a device card: name plus online or offline status text, a
 * RelativeLayout shown only when online, click commands on the card and three image buttons, a
 * play/pause icon from isPlayState, and the title and artist texts. The device object itself is
 * dirty bit 0x8, and invalidateAll uses 0x10. The ObservableFields isPlayState, title and artist
 * are local fields 0, 1 and 2, and their changes set bits 0x1, 0x2 and 0x4 through onFieldChange.
 * executeBindings tests each view group against its own mask (0x18 device, 0x19 play state, 0x1a
 * title, 0x1c artist), so a title change alone touches only textViewFirst. Each pass re-registers
 * the current fields so later changes keep arriving.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_music.BR;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicDeviceInfo;

public class MusicInfoItemBinding2 extends DeviceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_icon carries no binding expression, so it is found by id and stored in slot 9, after
        // the nine tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.iv_icon, 9);

    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    private final android.widget.RelativeLayout offlineBanner;

    public MusicInfoItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: tagged views 0 to 8 plus the id-mapped icon at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MusicInfoItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three cases in onFieldChange; the listed slots
        // are handed to DeviceInfoBinding in its constructor order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.offlineBanner = (android.widget.RelativeLayout) bindings[5];
        this.offlineBanner.setTag(null);
        // The view from slot 9 is not tag-cleared here, since it was located by id rather than by
        // a binding tag.
        this.imageViewSecond.setTag(null);
        this.imageViewThird.setTag(null);
        this.imageViewFourth.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every group is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every group mask in executeBindings, so this one bit refreshes
                // all views and re-registers all three observable fields.
                mDirtyFlags = 0x10L;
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
            // Only the musicDeviceInfo variable id is handled; any other id returns false.
            if (BR.musicDeviceInfo == variableId) {
                setMusicDeviceInfo((MusicDeviceInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMusicDeviceInfo(@Nullable MusicDeviceInfo musicDeviceInfo) {
        this.deviceInfo = musicDeviceInfo;
        synchronized(this) {
            // 0x8 also falls in all four group masks, so a new device refreshes every view and
            // swaps the registered fields for the new device's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.musicDeviceInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 play state,
        // 1 title, 2 artist.
        switch (localFieldId) {
            case 0 :
                return onIsPlayStateChange((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onArtistChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIsPlayStateChange(android.databinding.ObservableField<Boolean> MusicDeviceInfoIsPlayState, int fieldId) {
        // Only BR._all, the id an ObservableField reports when set, marks the view dirty; any
        // other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in mask 0x19, so a play-state change redraws just the play
                    // icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(android.databinding.ObservableField<String> MusicDeviceInfoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in mask 0x1a, so a title change updates just textViewFirst.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onArtistChange(android.databinding.ObservableField<String> MusicDeviceInfoArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies only in mask 0x1c, so an artist change updates just textViewSecond.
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
            // Take-and-clear under the lock, so changes made during this pass schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean musicDeviceInfoIsPlayStateGet = null;
        boolean safeUnboxMusicDeviceInfoIsPlayStateGet = false;
        java.lang.String musicDeviceInfoName = null;
        // deviceInfo is read once, so the whole pass uses one object even if setMusicDeviceInfo
        // runs meanwhile.
        com.garnotra.module_music.bean.MusicDeviceInfo musicDeviceInfo = deviceInfo;
        java.lang.String musicDeviceInfoTitleGet = null;
        android.graphics.drawable.Drawable musicDeviceInfoIsPlayStateGetPlayIconAndroidDrawableMusicPlayBtnPausePressedPlayIconAndroidDrawableMusicPlayBtnPlay = null;
        android.databinding.ObservableField<java.lang.Boolean> musicDeviceInfoIsPlayState = null;
        android.databinding.ObservableField<java.lang.String> musicDeviceInfoTitle = null;
        android.databinding.ObservableField<java.lang.String> musicDeviceInfoArtist = null;
        java.lang.String musicDeviceInfoNameMmusicDeviceInfoIsOnlineTrueMusicOnlineMusicOfflineGetStatusTextAndroidStringMusicOnlineStatusTextAndroidStringMusicOffline = null;
        com.kelin.mvvmlight.command.ReplyCommand musicDeviceInfoOnClickMusicPrev = null;
        com.kelin.mvvmlight.command.ReplyCommand musicDeviceInfoItemClick = null;
        com.kelin.mvvmlight.command.ReplyCommand musicDeviceInfoOnClickMusicPlay = null;
        boolean musicDeviceInfoIsOnline = false;
        java.lang.String musicDeviceInfoArtistGet = null;
        com.kelin.mvvmlight.command.ReplyCommand musicDeviceInfoOnClickMusicNext = null;
        int musicDeviceInfoIsOnlineVISIBLEGONE = 0;

        // 0x1f covers all five input bits; when none is set, nothing is read or recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                        // With a null device, the name stays null, isOnline stays false and every
                        // command stays null, so the offline branch is taken and clicks are bound
                        // to null commands.
                        if (musicDeviceInfo != null) {
                            // read musicDeviceInfo.name
                            musicDeviceInfoName = musicDeviceInfo.getName();
                            // read musicDeviceInfo.isOnline
                            musicDeviceInfoIsOnline = musicDeviceInfo.getIsOnline();
                            // read musicDeviceInfo.itemClick
                            musicDeviceInfoItemClick = musicDeviceInfo.itemClick;
                            // read musicDeviceInfo.onClickMusicPrev
                            musicDeviceInfoOnClickMusicPrev = musicDeviceInfo.onClickMusicPrev;
                            // read musicDeviceInfo.onClickMusicNext
                            musicDeviceInfoOnClickMusicNext = musicDeviceInfo.onClickMusicNext;
                            // read musicDeviceInfo.onClickMusicPlay
                            musicDeviceInfoOnClickMusicPlay = musicDeviceInfo.onClickMusicPlay;
                        }
                if((dirtyFlags & 0x18L) != 0) {
                    if(musicDeviceInfoIsOnline) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                        dirtyFlags |= musicDeviceInfoIsOnline ? 0x400L : 0x200L;
                }
                // read musicDeviceInfo.isOnline ? View.VISIBLE : View.GONE
                musicDeviceInfoIsOnlineVISIBLEGONE = ((musicDeviceInfoIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read musicDeviceInfo.name + (musicDeviceInfo.isOnline ? @string/music_online :
                        // @string/music_offline)
                        musicDeviceInfoNameMmusicDeviceInfoIsOnlineTrueMusicOnlineMusicOfflineGetStatusTextAndroidStringMusicOnlineStatusTextAndroidStringMusicOffline = (musicDeviceInfoName) + (((musicDeviceInfoIsOnline) ? (statusText.getResources().getString(R.string.music_online)) : (statusText.getResources().getString(R.string.music_offline))));
            }
            // This group runs for a play-state change (0x1), a new device (0x8) or a full rebind
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {


                        if (musicDeviceInfo != null) {
                            // read musicDeviceInfo.isPlayState
                            musicDeviceInfoIsPlayState = musicDeviceInfo.isPlayState;
                        }
                        // Registers the device's current isPlayState as local field 0, replacing
                        // any earlier one; passing null drops the registration, so a later set on
                        // an old device's field is not heard.
                        updateRegistration(0, musicDeviceInfoIsPlayState);


                        if (musicDeviceInfoIsPlayState != null) {
                            // read musicDeviceInfo.isPlayState.get()
                            musicDeviceInfoIsPlayStateGet = musicDeviceInfoIsPlayState.get();
                        }
                        // a missing value counts as not playing
                        safeUnboxMusicDeviceInfoIsPlayStateGet = safeUnbox(musicDeviceInfoIsPlayStateGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxMusicDeviceInfoIsPlayStateGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read (musicDeviceInfo.isPlayState.get()) ? @drawable/music_play_btn_pause_pressed : @drawable/music_play_btn_play
                        musicDeviceInfoIsPlayStateGetPlayIconAndroidDrawableMusicPlayBtnPausePressedPlayIconAndroidDrawableMusicPlayBtnPlay = ((safeUnboxMusicDeviceInfoIsPlayStateGet) ? (getDrawableFromResource(imageViewThird, R.drawable.music_play_btn_pause_pressed)) : (getDrawableFromResource(imageViewThird, R.drawable.music_play_btn_play)));
            }
            // This group runs for a title change, a new device or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (musicDeviceInfo != null) {
                            // read musicDeviceInfo.title
                            musicDeviceInfoTitle = musicDeviceInfo.title;
                        }
                        // Same registration step for title as local field 1.
                        updateRegistration(1, musicDeviceInfoTitle);


                        if (musicDeviceInfoTitle != null) {
                            // read musicDeviceInfo.title.get()
                            musicDeviceInfoTitleGet = musicDeviceInfoTitle.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (musicDeviceInfo != null) {
                            // read musicDeviceInfo.artist
                            musicDeviceInfoArtist = musicDeviceInfo.artist;
                        }
                        // Same registration step for artist as local field 2.
                        updateRegistration(2, musicDeviceInfoArtist);


                        if (musicDeviceInfoArtist != null) {
                            // read musicDeviceInfo.artist.get()
                            musicDeviceInfoArtistGet = musicDeviceInfoArtist.get();
                        }
            }
        }
        // Texts, visibility and click commands that depend only on the device object are pushed
        // here, not on field changes.
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rootLayout, musicDeviceInfoItemClick);
            // The name and the status string are joined with no separator: the name followed
            // directly by the text of R.string.music_online when online, or R.string.music_offline
            // otherwise.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, musicDeviceInfoNameMmusicDeviceInfoIsOnlineTrueMusicOnlineMusicOfflineGetStatusTextAndroidStringMusicOnlineStatusTextAndroidStringMusicOffline);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.infoLayout, musicDeviceInfoItemClick);
            // VISIBLE when isOnline is true, GONE otherwise, as computed in the 0x18 group.
            this.offlineBanner.setVisibility(musicDeviceInfoIsOnlineVISIBLEGONE);
            // imageViewSecond gets onClickMusicNext, imageViewThird gets onClickMusicPlay, and
            // imageViewFourth gets onClickMusicPrev.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageViewSecond, musicDeviceInfoOnClickMusicNext);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageViewThird, musicDeviceInfoOnClickMusicPlay);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageViewFourth, musicDeviceInfoOnClickMusicPrev);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same imageViewThird that receives the play command shows the play-state
            // drawable.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewThird, musicDeviceInfoIsPlayStateGetPlayIconAndroidDrawableMusicPlayBtnPausePressedPlayIconAndroidDrawableMusicPlayBtnPlay);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFirst, musicDeviceInfoTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, musicDeviceInfoArtistGet);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
