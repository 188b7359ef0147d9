/*
 * Binds one music device row. A HopeDeviceInfo is held as the single variable, and its avatar URL,
 * play state, title and artist are ObservableFields that the binding subscribes to. Setting the
 * device or changing an observed field only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. The bits are 0x1 image, 0x2 play state, 0x4 title, 0x8 artist, 0x10 new device and 0x20
 * full invalidation, and the last two fall inside every mask, so they refresh all views.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HopeDeviceInfo;

public class ItemMusicDeviceBinding extends android.databinding.ViewDataBinding  {
 
    /**
     * Both static tables are null because the layout has no included layouts and no views found by
     * id alone, so mapBindings locates every view through its layout tag.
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
    public final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.LinearLayout layoutItem;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.LinearLayout layoutInfo;
    @NonNull
    private final android.widget.RelativeLayout layoutControls;
    @NonNull
    public final android.widget.ImageView musicNext;
    @NonNull
    public final android.widget.ImageView musicPlay;
    @NonNull
    public final android.widget.ImageView musicPrev;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvType;
    // variables
    @Nullable
    private HopeDeviceInfo mItemDevice;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMusicDeviceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        // mapBindings collects the 10 tagged views into slots 0 to 9, and the casts below depend
        // on that order.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[3];
        // Each view's tag is cleared after lookup, since the tag only served to place the view in
        // the bindings array.
        this.ivIcon.setTag(null);
        this.layoutItem = (android.widget.LinearLayout) bindings[0];
        this.layoutItem.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.layoutInfo = (android.widget.LinearLayout) bindings[2];
        this.layoutInfo.setTag(null);
        this.layoutControls = (android.widget.RelativeLayout) bindings[6];
        this.layoutControls.setTag(null);
        this.musicNext = (android.widget.ImageView) bindings[9];
        this.musicNext.setTag(null);
        this.musicPlay = (android.widget.ImageView) bindings[8];
        this.musicPlay.setTag(null);
        this.musicPrev = (android.widget.ImageView) bindings[7];
        this.musicPrev.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvType = (android.widget.TextView) bindings[5];
        this.tvType.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before any device is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 alone is enough because every mask tested
                // in executeBindings contains it; for example, 0x31 & 0x20 is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any flag is raised until executeBindings clears the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 84 is accepted. Any other id returns false, so the caller learns
            // that this binding has no such variable.
            if (84 == variableId) {
                setItemDevice((HopeDeviceInfo) variable);
            }
            else  {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the device without reading it. Bit 0x10 is in every executeBindings mask, so the next
     * pass rereads all values and re-registers the four observable slots against the new device.
     */
    public void setItemDevice(@Nullable HopeDeviceInfo ItemDevice) {
        this.mItemDevice = ItemDevice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public HopeDeviceInfo getItemDevice() {
        return mItemDevice;
    }

    /**
     * Dispatches a change by the slot its field was registered under in executeBindings: 0 image,
     * 1 play state, 2 title, 3 artist. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDeviceImg((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemDeviceIsPlayState((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemDeviceTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemDeviceArtist((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDeviceImg(ObservableField<String> ItemDeviceImg, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set. Any other id returns
        // false, so no bit is raised and no rebind follows; the three handlers below follow the
        // same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDeviceIsPlayState(ObservableField<Boolean> ItemDeviceIsPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDeviceTitle(ObservableField<String> ItemDeviceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDeviceArtist(ObservableField<String> ItemDeviceArtist, int fieldId) {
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
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being updated then raises fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDeviceGetIsOnline = false;
        com.kelin.mvvmlight.command.ReplyCommand itemDeviceOnClickMusicPrev = null;
        android.graphics.drawable.Drawable itemDeviceIsPlayStateIsPlayItemDeviceIsPlayStateGetAndroidDrawableIcPlayBtnPausePressedAndroidDrawableIcPlayBtnPlay = null;
        java.lang.String itemDeviceGetName = null;
        com.kelin.mvvmlight.command.ReplyCommand itemDeviceItemClick = null;
        com.kelin.mvvmlight.command.ReplyCommand itemDeviceOnClickMusicNext = null;
        int layoutControlsAndroidViewViewGONELayoutControlsAndroidViewViewVISIBLE = 0;
        boolean itemDeviceGetIsOnline1 = false;
        java.lang.Boolean itemDeviceIsPlayStateGet = null;
        android.databinding.ObservableField<java.lang.String> itemDeviceImg = null;
        android.databinding.ObservableField<java.lang.Boolean> itemDeviceIsPlayState = null;
        android.databinding.ObservableField<java.lang.String> itemDeviceTitle = null;
        android.databinding.ObservableField<java.lang.String> itemDeviceArtist = null;
        java.lang.String itemDeviceImgGet = null;
        com.kelin.mvvmlight.command.ReplyCommand itemDeviceOnClickMusicPlay = null;
        java.lang.String itemDeviceArtistGet = null;
        boolean itemDeviceIsPlayStateIsPlay = false;
        com.garnotra.ehomenew.data.bean.HopeDeviceInfo itemDevice = mItemDevice;
        java.lang.String itemDeviceTitleGet = null;
        java.lang.String javaLangStringTvStatusGetResourcesGetStringLayoutOnlineLangStringItemDeviceGetName = null;

        // 0x3f covers all six flag bits. For example, a title change alone (0x4) passes 0x3f and
        // 0x34 but skips 0x31, 0x30, 0x32 and 0x38, so only tvName is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {

                        if (itemDevice != null) {
                            // read itemDevice.img
                            itemDeviceImg = itemDevice.img;
                        }
                        // Runs even when the device or its img is null, so slot 0 always tracks
                        // the current field, and a later set on that field arrives as
                        // onFieldChange case 0.
                        updateRegistration(0, itemDeviceImg);


                    // If the device or the field is null, itemDeviceImgGet stays null and the icon
                    // adapter receives a null URL together with the default avatar drawable.
                    if (itemDeviceImg != null) {
                        // read itemDevice.img.get()
                        itemDeviceImgGet = itemDeviceImg.get();
                    }
                }
                // 0x30 means only a new device or a full invalidation. The online flag, name and
                // commands are plain reads, not observables, so changing them on the same object
                // shows only after setItemDevice or invalidateAll runs again.
                if ((dirtyFlags & 0x30L) != 0) {

                        // With no device, both online flags stay false and the name and all four
                        // commands stay null.
                        if (itemDevice != null) {
                            // read itemDevice.isOnline
                            itemDeviceGetIsOnline = itemDevice.getIsOnline();
                            itemDeviceGetIsOnline1 = itemDevice.getIsOnline();
                            // read itemDevice.onClickMusicPrev
                            itemDeviceOnClickMusicPrev = itemDevice.onClickMusicPrev;
                            // read itemDevice.getName()
                            itemDeviceGetName = itemDevice.getName();
                            // read itemDevice.itemClick
                            itemDeviceItemClick = itemDevice.itemClick;
                            // read itemDevice.onClickMusicNext
                            itemDeviceOnClickMusicNext = itemDevice.onClickMusicNext;
                            // read itemDevice.onClickMusicPlay
                            itemDeviceOnClickMusicPlay = itemDevice.onClickMusicPlay;
                        }

                    if((dirtyFlags & 0x30L) != 0) {
                        if(itemDeviceGetIsOnline) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x30L) != 0) {
                        if(itemDeviceGetIsOnline1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // online/offline label shown after the device name
                        java.lang.String itemDeviceGetIsOnlineTvStatusMusicOnlineTvStatusMusicOffline = ((itemDeviceGetIsOnline) ? (tvStatus.getResources().getString(R.string.music_online)) : (tvStatus.getResources().getString(R.string.music_offline)));
                        // controls are only visible while the device is online
                        layoutControlsAndroidViewViewGONELayoutControlsAndroidViewViewVISIBLE = ((itemDeviceGetIsOnline1) ? (View.VISIBLE) : (View.GONE));
                        // With no device, the null name is concatenated as the text null followed
                        // by the offline label. A device named Lamp that is online gives Lamp
                        // directly followed by the online string, with no separator.
                        javaLangStringTvStatusGetResourcesGetStringLayoutOnlineLangStringItemDeviceGetName = itemDeviceGetName + itemDeviceGetIsOnlineTvStatusMusicOnlineTvStatusMusicOffline;
                }
                // Bit 0x2 also reaches this block, so toggling isPlayState on the current device
                // swaps the play button image without rewriting the other views.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (itemDevice != null) {
                            // read itemDevice.isPlayState
                            itemDeviceIsPlayState = itemDevice.isPlayState;
                        }
                        updateRegistration(1, itemDeviceIsPlayState);


                    // A null field and a null Boolean value both become false after safeUnbox, so
                    // in either case the play drawable is chosen rather than the pause one.
                    if (itemDeviceIsPlayState != null) {
                        // read itemDevice.isPlayState.get()
                        itemDeviceIsPlayStateGet = itemDeviceIsPlayState.get();
                    }


                        // read safeUnbox(itemDevice.isPlayState.get())
                        itemDeviceIsPlayStateIsPlay = DynamicUtil.safeUnbox(itemDeviceIsPlayStateGet);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(itemDeviceIsPlayStateIsPlay) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read safeUnbox(itemDevice.isPlayState.get()) ? @drawable/ic_play_btn_pause_pressed : @drawable/ic_play_btn_play
                        itemDeviceIsPlayStateIsPlayItemDeviceIsPlayStateGetAndroidDrawableIcPlayBtnPausePressedAndroidDrawableIcPlayBtnPlay = ((itemDeviceIsPlayStateIsPlay) ? (android.databinding.ViewDataBinding.getDrawableFromResource(musicPlay, R.drawable.ic_play_btn_pause_pressed)) : (android.databinding.ViewDataBinding.getDrawableFromResource(musicPlay, R.drawable.ic_play_btn_play)));
                }
                // The title read here goes to tvName, not to a title-named view, and is observed
                // through slot 2.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (itemDevice != null) {
                            // read itemDevice.title
                            itemDeviceTitle = itemDevice.title;
                        }
                        updateRegistration(2, itemDeviceTitle);


                    if (itemDeviceTitle != null) {
                        // read itemDevice.title.get()
                        itemDeviceTitleGet = itemDeviceTitle.get();
                    }
                }
                // The artist read here goes to tvType and is observed through slot 3.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (itemDevice != null) {
                            // read itemDevice.artist
                            itemDeviceArtist = itemDevice.artist;
                        }
                        updateRegistration(3, itemDeviceArtist);


                    if (itemDeviceArtist != null) {
                        // read itemDevice.artist.get()
                        itemDeviceArtistGet = itemDeviceArtist.get();
                    }
                }
        }
        // Each view update below is gated by the same mask as the value it uses. A view is written
        // only when that value was recomputed in this pass; otherwise the local still holds its
        // null, false or 0 default.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivIcon, itemDeviceImgGet, android.databinding.ViewDataBinding.getDrawableFromResource(ivIcon, R.drawable.ic_default_avatar), true);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The whole row and layoutInfo both receive itemClick, so a tap on either runs the
            // same command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutItem, itemDeviceItemClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // tvStatus shows the device name plus the online text, while tvName below shows the
            // track title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, javaLangStringTvStatusGetResourcesGetStringLayoutOnlineLangStringItemDeviceGetName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutInfo, itemDeviceItemClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutControls.setVisibility(layoutControlsAndroidViewViewGONELayoutControlsAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.musicNext, itemDeviceOnClickMusicNext);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The play or pause image is applied as the view's background, not as its image
            // source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.musicPlay, itemDeviceIsPlayStateIsPlayItemDeviceIsPlayStateGetAndroidDrawableIcPlayBtnPausePressedAndroidDrawableIcPlayBtnPlay);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.musicPlay, itemDeviceOnClickMusicPlay);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.musicPrev, itemDeviceOnClickMusicPrev);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDeviceTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemDeviceArtistGet);
        }
    }

    @NonNull
    public static ItemMusicDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMusicDeviceBinding>inflate(inflater, R.layout.item_music_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMusicDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the new root through bind,
        // including its tag check.
        return bind(inflater.inflate(R.layout.item_music_device, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMusicDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicDeviceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including none, throws, so
        // this binding class cannot be attached to a view from another layout.
        if (!"layout/item_music_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicDeviceBinding(bindingComponent, view);
    }
}
