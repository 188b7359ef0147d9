/*
 * Binds one song-sheet list item. A MusicSongSheet held in mSongSheet supplies the click command
 * for the inner row and the name text, while the cover image view is set with a null URL and the
 * default_image holder. Instances come from inflate or bind, which check the root view's layout
 * tag; the constructor then maps the views and calls invalidateAll. Each setter or invalidation
 * ORs bits into mDirtyFlags and requests a rebind, and executeBindings later consumes those bits
 * under the object's lock to decide which views to update. The swipe layout, edit container and
 * delete text are public fields that no bound value reaches.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MusicSongSheet;
import com.daimajia.swipe.SwipeLayout;

public class ItemMusicSheetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but receive no
     * bound value; the static block fills it.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llSongSheet;
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final TextView tvSongSheetName;
    @NonNull
    public final SwipeLayout slDevice;
    @NonNull
    public final TextView tvDelete;
    private MusicSongSheet mSongSheet;
    // bit 0: song sheet changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemMusicSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once into a 7-slot array: slots 0 to 3 are the bound views and slots
        // 4 to 6 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llEdit = ((LinearLayout) bindings[5]);
        this.llRoot = ((LinearLayout) bindings[0]);
        // Only the views that receive bound values have their tags cleared; the id-only views in
        // slots 4 to 6 keep theirs.
        this.llRoot.setTag(null);
        this.llSongSheet = ((LinearLayout) bindings[1]);
        this.llSongSheet.setTag(null);
        this.ivCover = ((ImageView) bindings[2]);
        this.ivCover.setTag(null);
        this.tvSongSheetName = ((TextView) bindings[3]);
        this.tvSongSheetName.setTag(null);
        this.slDevice = ((SwipeLayout) bindings[4]);
        this.tvDelete = ((TextView) bindings[6]);
        this.setRootTag(root);
        // Schedules a first full pass, so the cover gets its holder image even if no song sheet is
        // ever assigned.
        this.invalidateAll();
    }

    /**
     * Replaces the flags with bit 1 rather than ORing it in; executeBindings treats that bit as a
     * reason to refresh every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id other than 134, so callers can tell that this layout has no such
     * variable. A value for 134 that is not a MusicSongSheet fails with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 134:
                this.setSongSheet((MusicSongSheet) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before the lock is taken, and then bit 0 is set. A null argument is
     * accepted and clears the name and the click command on the next pass.
     */
    public void setSongSheet(@Nullable MusicSongSheet songSheet) {
        this.mSongSheet = songSheet;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Nullable
    public MusicSongSheet getSongSheet() {
        return this.mSongSheet;
    }

    /**
     * The superclass is told there are 0 observed fields, so field-change callbacks never trigger
     * a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together, so a setter that runs during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MusicSongSheet songSheet = this.mSongSheet;
        ReplyCommand songSheetOnItemClick = null;
        String songSheetName = null;
        // Mask 3 covers both bits. After setSongSheet the flags are 1, so 1 & 3 is nonzero and the
        // name and click command are refreshed, while 1 & 2 is zero, so the cover is left alone.
        if((dirtyFlags & 3L) != 0L && songSheet != null) {
            songSheetOnItemClick = songSheet.onItemClick;
            songSheetName = songSheet.getSongSheetName();
        }

        if((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapter.clickCommand(this.llSongSheet, songSheetOnItemClick);
            TextViewBindingAdapter.setText(this.tvSongSheetName, songSheetName);
        }

        // Only a full pass (bit 1) touches the cover; the URL argument is null and default_image
        // is passed as the holder drawable.
        if((dirtyFlags & 2L) != 0L) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivCover, (String) null, getDrawableFromResource(ivCover, R.drawable.default_image), true);
        }

    }

    /**
     * The overloads that take no component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static ItemMusicSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMusicSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMusicSheetBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_sheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMusicSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no container layout params apply, and the result still goes
     * through the tag check in bind.
     */
    @NonNull
    public static ItemMusicSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_music_sheet, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMusicSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMusicSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // RuntimeException instead of being mapped with the wrong slots.
        if(!"layout/item_music_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemMusicSheetBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_device, 4);
        sViewsWithIds.put(R.id.ll_edit, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
}
