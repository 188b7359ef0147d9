/*
 * Binds one MusicInfo to a search row: its title to the first TextView, its artist to tvArtist,
 * and its onItemClick command to the root LinearLayout. setMusicInfo and change notifications from
 * the item set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits under the lock and rewrites all three views whenever any bit is set. Only one observable
 * slot is used, and it holds the item itself.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MusicInfo;

public class ItemMusicSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvArtist;
    @Nullable
    private MusicInfo mMusicInfo;
    /**
     * Bit 0x1 means the item changed or was replaced, and 0x2 means a full invalidate. The value
     * -1 marks everything pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ItemMusicSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, number 0, for the MusicInfo.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvArtist = (TextView) bindings[2];
        this.tvArtist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 passes the 0x3 mask in executeBindings, so the first bind writes every view
            // even with no item set.
            mDirtyFlags = 0x2L;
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
        // Only variable id 110 is handled; any other id returns false.
        if (110 == variableId) {
            setMusicInfo((MusicInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMusicInfo(@Nullable MusicInfo MusicInfo) {
        // Moves slot 0 to the new item, so the old item no longer triggers rebinds of this row. A
        // null item drops the registration.
        updateRegistration(0, MusicInfo);
        this.mMusicInfo = MusicInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Nullable
    public MusicInfo getMusicInfo() {
        return mMusicInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMusicInfo((MusicInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMusicInfo(MusicInfo MusicInfo, int fieldId) {
        // Only the catch-all notification (field id 0) marks the row dirty. Notifications for a
        // single property return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String musicInfoArtist = null;
        com.kelin.mvvmlight.command.ReplyCommand musicInfoOnItemClick = null;
        java.lang.String musicInfoTitle = null;
        MusicInfo musicInfo = mMusicInfo;

        // Reading and zeroing the bits in one locked step keeps any change that arrives during
        // this pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the locals stay null, so both texts and the click command are
                // cleared rather than left over from the previous item.
                if (musicInfo != null) {
                    // read musicInfo.artist
                    musicInfoArtist = musicInfo.getArtist();
                    // read musicInfo.onItemClick
                    musicInfoOnItemClick = musicInfo.onItemClick;
                    // read musicInfo.title
                    musicInfoTitle = musicInfo.getTitle();
                }
        }
        // Both bits lead to the same full rewrite: 0x1 & 0x3 = 0x1 and 0x2 & 0x3 = 0x2. This
        // binding has no partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, musicInfoOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, musicInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, musicInfoArtist);
        }
    }

    @NonNull
    public static ItemMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true.
        return DataBindingUtil.<ItemMusicSearchBinding>inflate(inflater, R.layout.item_music_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the result through bind's tag check.
        return bind(inflater.inflate(R.layout.item_music_search, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMusicSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the item_music_search layout tag throws, so a view from another layout is
        // never mapped into these fields.
        if (!"layout/item_music_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicSearchBinding(bindingComponent, view);
    }
}
