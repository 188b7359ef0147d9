/*
 * Binds one row of a music history list to a MusicHistory object: the music name is shown as text,
 * the row gets onItemClick and the delete icon gets onDeleteClick. Setting the object raises bit
 * 0x1 and invalidateAll raises 0x2, and executeBindings rereads and rewrites all three views
 * whenever either bit is present. No field of the object is observed, so edits to it appear only
 * after setMusicHistory or invalidateAll runs again.
 */
package com.garnotra.ehomenew.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MusicHistory;

public class ItemMusicHistoryBinding extends android.databinding.ViewDataBinding  {
 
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
    private final android.widget.LinearLayout layoutItem;
    @NonNull
    private final android.widget.TextView tvMusicName;
    @NonNull
    private final android.widget.ImageView ivDelete;
    // variables
    @Nullable
    private MusicHistory mMusicHistory;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMusicHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observable slots, and 3 tagged views are placed in bindings 0 to 2 for the
        // casts below.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutItem = (android.widget.LinearLayout) bindings[0];
        this.layoutItem.setTag(null);
        this.tvMusicName = (android.widget.TextView) bindings[1];
        this.tvMusicName.setTag(null);
        this.ivDelete = (android.widget.ImageView) bindings[2];
        this.ivDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices because the only mask tested, 0x3, includes it.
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
            // Only variable id 109 is accepted; other ids return false and leave the binding
            // unchanged.
            if (109 == variableId) {
                setMusicHistory((MusicHistory) variable);
            }
            else  {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the object and raises bit 0x1. The views are read from the object on the next binding
     * pass, not here.
     */
    public void setMusicHistory(@Nullable MusicHistory MusicHistory) {
        this.mMusicHistory = MusicHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public MusicHistory getMusicHistory() {
        return mMusicHistory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag raised during the update
        // survives for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand musicHistoryOnItemClick = null;
        com.kelin.mvvmlight.command.ReplyCommand musicHistoryOnDeleteClick = null;
        java.lang.String musicHistoryMusicName = null;
        com.garnotra.ehomenew.data.bean.MusicHistory musicHistory = mMusicHistory;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null MusicHistory, the name text is set to null and both click commands
                // are set to null.
                if (musicHistory != null) {
                    // read musicHistory.onItemClick
                    musicHistoryOnItemClick = musicHistory.onItemClick;
                    // read musicHistory.getMusicName()
                    musicHistoryMusicName = musicHistory.getMusicName();
                    // read musicHistory.onDeleteClick
                    musicHistoryOnDeleteClick = musicHistory.onDeleteClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three updates share mask 0x3, so either a new object or a full invalidation
            // rewrites every view together.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutItem, musicHistoryOnItemClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicName, musicHistoryMusicName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivDelete, musicHistoryOnDeleteClick);
        }
    }

    @NonNull
    public static ItemMusicHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMusicHistoryBinding>inflate(inflater, R.layout.item_music_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMusicHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_music_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMusicHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicHistoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this exact layout tag, including one with no tag, throws before a
        // binding is created.
        if (!"layout/item_music_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicHistoryBinding(bindingComponent, view);
    }
}
