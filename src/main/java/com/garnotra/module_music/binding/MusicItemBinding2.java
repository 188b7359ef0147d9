/*
 * Binds one MusicInfo to a row: the LinearLayout's click runs the item's onItemClick command,
 * mBoundView1 shows the title and the inherited titleView shows the artist. setMusicInfo registers
 * the object as observable field 0, sets dirty bit 1 and requests a rebind. A whole-object change
 * from the MusicInfo sets the same bit through onFieldChange. executeBindings then applies all
 * three values together.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.bean.MusicInfo;

public class MusicItemBinding2 extends MusicInfoTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final TextView mBoundView1;
    // Dirty bits: 1 musicInfo, 2 full rebind
    private long mDirtyFlags = -1L;

    public MusicItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MusicItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (TextView) bindings[1];
        this.mBoundView1.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.musicInfo == variableId) {
            setMusicInfo((MusicInfo)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the full-rebind bit. It is assigned rather than ORed in, so the starting
            // -1 is replaced before the first pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeMusicInfo((MusicInfo)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMusicInfo(MusicInfo musicInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A notification for any single
        // property id returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A change that arrives while
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ReplyCommand onItemClick = null;
        MusicInfo musicInfo = this.musicInfo;
        String title = null;
        String artist = null;
        // Mask 3 covers bit 1 (musicInfo) and bit 2 (full rebind). For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the values are read and applied.
        if ((dirtyFlags & 3L) != 0) {
            // With a null MusicInfo all three values stay null and are still applied, which clears
            // both texts and the click command.
            if (musicInfo != null) {
                onItemClick = musicInfo.onItemClick;
                title = musicInfo.getTitle();
                artist = musicInfo.getArtist();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            ViewBindingAdapter.clickCommand(this.mBoundView0, onItemClick);
            TextViewBindingAdapter.setText(this.mBoundView1, title);
            TextViewBindingAdapter.setText(this.titleView, artist);
        }
    }

    public void setMusicInfo(@Nullable MusicInfo musicInfo) {
        // Registering moves the change listener from any earlier MusicInfo to this one. Later
        // notifications from it then reach onFieldChange case 0.
        this.updateRegistration(0, musicInfo);
        this.musicInfo = musicInfo;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.musicInfo);
        super.requestRebind();
    }
}
