/*
 * Binds one MusicHistory to a row of three views: the row layout and the delete icon get click
 * commands, and the text view gets the music name. setMusicHistory stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes and clears the dirty flags under the lock
 * and pushes the values to the views. invalidateAll sets bit 0x2 to force a full pass, and either
 * bit refreshes all three views together.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_music.BR;
import com.garnotra.module_music.bean.MusicHistory;

public class MusicHistoryItemBinding extends AbstractMusicHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView musicNameText;
    @NonNull
    private final android.widget.ImageView deleteButton;

    public MusicHistoryItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 3 tagged views; with no includes and no id map, slots 0,
        // 1 and 2 are the layout, the text and the image, in the order their binding tags give.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MusicHistoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed to locate views during mapBindings, so each one is
        // cleared once its view is stored.
        this.itemLayout.setTag(null);
        this.musicNameText = (android.widget.TextView) bindings[1];
        this.musicNameText.setTag(null);
        this.deleteButton = (android.widget.ImageView) bindings[2];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Schedules the first bind right away, so the views are filled even before setMusicHistory
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by the single
                // full-rebind bit 0x2, which the 0x3 mask in executeBindings covers.
                mDirtyFlags = 0x2L;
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
            // Only the musicHistory variable id is handled; any other id returns false so the
            // caller knows it was not applied.
            if (BR.musicHistory == variableId) {
                setMusicHistory((MusicHistory) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMusicHistory(@Nullable MusicHistory musicHistory) {
        this.mMusicHistory = musicHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.musicHistory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so there are no observable fields to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setMusicHistory call during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand musicHistoryOnItemClick = null;
        java.lang.String musicHistoryMusicName = null;
        com.kelin.mvvmlight.command.ReplyCommand musicHistoryOnDeleteClick = null;
        // Reading the field once keeps the whole pass on one item, even if setMusicHistory runs
        // meanwhile.
        com.garnotra.module_music.bean.MusicHistory musicHistory = mMusicHistory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three values stay null and the views are bound with nulls.
                if (musicHistory != null) {
                    // read musicHistory.onItemClick
                    musicHistoryOnItemClick = musicHistory.onItemClick;
                    // read musicHistory.musicName
                    musicHistoryMusicName = musicHistory.getMusicName();
                    // read musicHistory.onDeleteClick
                    musicHistoryOnDeleteClick = musicHistory.onDeleteClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.itemLayout, musicHistoryOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.musicNameText, musicHistoryMusicName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.deleteButton, musicHistoryOnDeleteClick);
        }
    }
    /**
     * All bits set means pending from the start; the constructor's invalidateAll then replaces the
     * value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
