/*
 * Binds one MusicInfo item to a row layout: the title and artist texts, click and long-click
 * commands on the root LinearLayout, and a text color for both TextViews that follows the item's
 * isChecked flag. Setting the item, or any observed change, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, then updates only
 * the views those bits cover. Two observable slots are used: slot 0 watches the item itself, and
 * slot 1 watches its isChecked ObservableBoolean, which is registered again on each rebind so it
 * tracks the current item. Instances come from the static inflate and bind methods.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MusicInfo;

public class ItemMusicInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only iv_music is looked up by id, at binding index 3. The other views are found through
        // their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_music, 3);
    }

    @NonNull
    public final TextView artistName;
    @NonNull
    public final ImageView ivMusic;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MusicInfo mItemSong;
    @NonNull
    public final TextView musicName;
    /**
     * Bit 0x1 means the item was replaced or reported a change, 0x2 means isChecked changed, and
     * 0x4 means a full invalidate. The starting value -1 sets every bit, so the binding counts as
     * pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemMusicInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the two observable slots used by updateRegistration: 0 for the item and 1
        // for its isChecked flag.
        super(bindingComponent, root, 2);
        // Fills an array of 4 views: indexes 0 to 2 come from tagged views, and index 3 comes from
        // the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.artistName = (TextView) bindings[2];
        this.artistName.setTag(null);
        this.ivMusic = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicName = (TextView) bindings[1];
        this.musicName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled bind fills all views, even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x4 passes both the 0x5 and 0x7
            // masks in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x4L;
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
        // Only variable id 87 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (87 == variableId) {
            setItemSong((MusicInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemSong(@Nullable MusicInfo ItemSong) {
        // Moves observable slot 0 from the old item to the new one, so changes reported by the
        // previous item no longer mark this row dirty. A null item just drops the registration.
        updateRegistration(0, ItemSong);
        this.mItemSong = ItemSong;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Nullable
    public MusicInfo getItemSong() {
        return mItemSong;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemSong((MusicInfo) object, fieldId);
            case 1:
                return onChangeItemSongIsChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSong(MusicInfo ItemSong, int fieldId) {
        // Field id 0 is the catch-all change notification. A change to any single property of the
        // item returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSongIsChecked(ObservableBoolean ItemSongIsChecked, int fieldId) {
        // A change to the ObservableBoolean arrives with field id 0, so this sets only the color
        // bit 0x2 and leaves the texts and commands alone.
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
        java.lang.String itemSongArtist = null;
        android.databinding.ObservableBoolean itemSongIsChecked = null;
        boolean itemSongIsCheckedGet = false;
        com.kelin.mvvmlight.command.ReplyCommand itemSongOnLongClick = null;
        int itemSongIsCheckedArtistNameColorColorPrimaryArtistNameColorTc999 = 0;
        com.kelin.mvvmlight.command.ReplyCommand itemSongOnItemClick = null;
        java.lang.String itemSongTitle = null;
        MusicInfo itemSong = mItemSong;
        int itemSongIsCheckedMusicNameColorColorPrimaryMusicNameColorTc999 = 0;

        // Reading and zeroing the bits in one locked step keeps a change that arrives during this
        // pass for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Mask 0x5 means item replaced or full invalidate, so an isChecked change alone
                // (0x2) fails it and the texts and commands keep their values. With a null item
                // the locals stay null, which clears both texts and both commands.
                if ((dirtyFlags & 0x5L) != 0 && itemSong != null) {
                    // read itemSong.onLongClick
                    itemSongOnLongClick = itemSong.onLongClick;
                    // read itemSong.artist
                    itemSongArtist = itemSong.getArtist();
                    // read itemSong.onItemClick
                    itemSongOnItemClick = itemSong.onItemClick;
                    // read itemSong.title
                    itemSongTitle = itemSong.getTitle();
                }


                // read itemSong.isChecked
                itemSongIsChecked = ((itemSong != null) ? itemSong.isChecked : null);

                // Registering on every pass keeps slot 1 on the current item's isChecked. When the
                // item or its flag is null, the slot is released.
                updateRegistration(1, itemSongIsChecked);


                // A missing flag leaves itemSongIsCheckedGet false, which selects tc_999 for both
                // TextViews.
                if (itemSongIsChecked != null) {
                    // read itemSong.isChecked.get()
                    itemSongIsCheckedGet = itemSongIsChecked.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                    if(itemSongIsCheckedGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
            }


                // read itemSong.isChecked.get() ? @color/colorPrimary : @color/tc_999
                itemSongIsCheckedMusicNameColorColorPrimaryMusicNameColorTc999 = itemSongIsCheckedGet ? getColorFromResource(musicName, R.color.colorPrimary) : getColorFromResource(musicName, R.color.tc_999);
                // read itemSong.isChecked.get() ? @color/colorPrimary : @color/tc_999
                itemSongIsCheckedArtistNameColorColorPrimaryArtistNameColorTc999 = itemSongIsCheckedGet ? getColorFromResource(artistName, R.color.colorPrimary) : getColorFromResource(artistName, R.color.tc_999);
        }
        // Worked example: after invalidateAll the bits are 0x4, and 0x4 & 0x5 = 0x4, so both texts
        // and both commands are rebound. After only an isChecked change the bits are 0x2, and 0x2
        // & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, itemSongArtist);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, itemSongOnItemClick);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onLongClick(this.mboundView0, itemSongOnLongClick);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.musicName, itemSongTitle);
        }
        // Any dirty bit reaches here, so the colors computed above are applied after every kind of
        // change. A checked item gets colorPrimary on both TextViews.
        if ((dirtyFlags & 0x7L) != 0) {

                this.artistName.setTextColor(itemSongIsCheckedArtistNameColorColorPrimaryArtistNameColorTc999);
                this.musicName.setTextColor(itemSongIsCheckedMusicNameColorColorPrimaryMusicNameColorTc999);
        }
    }

    @NonNull
    public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true.
        return DataBindingUtil.<ItemMusicInfoBinding>inflate(inflater, R.layout.item_music_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // passes the view through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_music_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMusicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_music_info layout tag. A view inflated from another layout,
        // or one with no tag, throws instead of being cast into the wrong fields.
        if (!"layout/item_music_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicInfoBinding(bindingComponent, view);
    }
}
