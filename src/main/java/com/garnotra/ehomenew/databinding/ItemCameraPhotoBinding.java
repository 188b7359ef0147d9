/*
 * Binds a CameraGroupByTime to a list item: a text view shows the group's time, and a RecyclerView
 * lays out the group's camera files in a 3-column grid, using the group's ItemView to choose each
 * cell's layout. setCameraGroupByTime (or setVariable with id 13) sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. The grid
 * layout manager is installed only on a 0x2 pass. The adapter and text are refreshed on either
 * bit, so swapping groups reuses the existing layout manager. No listener is placed on the group,
 * so its contents are re-read only when the setter or invalidateAll runs again.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.module_camera.model.CameraGroupByTime;

public class ItemCameraPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView itemRingGrid;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private CameraGroupByTime mCameraGroupByTime;
    /**
     * Bit 0x1 marks a new group and bit 0x2 a full refresh; the initial all-ones value is replaced
     * with 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ItemCameraPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds a three-slot array from the layout's tagged views: slot 0 is the root
        // LinearLayout, slot 1 the time text and slot 2 the grid.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The RecyclerView is the only captured view exposed publicly, so outside code can reach
        // the grid directly.
        this.itemRingGrid = (RecyclerView) bindings[2];
        this.itemRingGrid.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which is the one bit that makes executeBindings reinstall the layout
            // manager.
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
        // Id 13 is the only variable this layout takes; any other id returns false.
        if (13 == variableId) {
            setCameraGroupByTime((CameraGroupByTime) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCameraGroupByTime(@Nullable CameraGroupByTime CameraGroupByTime) {
        // The field is stored before the lock is taken; the dirty bit and the rebind request are
        // what get executeBindings to read it.
        this.mCameraGroupByTime = CameraGroupByTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public CameraGroupByTime getCameraGroupByTime() {
        return mCameraGroupByTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the same lock keeps any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.garnotra.module_camera.model.CameraFile> cameraGroupByTimeCameraFiles = null;
        java.lang.String cameraGroupByTimeTime = null;
        ItemView cameraGroupByTimeItemView = null;
        com.garnotra.module_camera.model.CameraGroupByTime cameraGroupByTime = mCameraGroupByTime;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null group the list, time and ItemView all stay null, and those nulls are
            // what get passed to the adapter and text view below.
            if (cameraGroupByTime != null) {
                // read cameraGroupByTime.cameraFiles
                cameraGroupByTimeCameraFiles = cameraGroupByTime.getCameraFiles();
                // read cameraGroupByTime.time
                cameraGroupByTimeTime = cameraGroupByTime.getTime();
                // read cameraGroupByTime.itemView
                cameraGroupByTimeItemView = cameraGroupByTime.itemView;
            }
        }
        // Example: after setCameraGroupByTime the flags are 0x1, and 0x1 & 0x2 = 0, so the grid
        // keeps its current layout manager; after construction or invalidateAll the flags are 0x2
        // and a new 3-column grid manager is set.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingRecyclerViewAdapters.setLayoutManager(this.itemRingGrid, LayoutManagers.grid(3));
        }
        // Runs for either bit, because both a new group and a full refresh need the list and time
        // pushed again.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only the item-layout argument, wrapped from the group's ItemView, and the file
                // list are supplied; the adapter factory, item ids, view-holder factory and both
                // item commands are passed as null.
                BindingRecyclerViewAdapters.setAdapter(this.itemRingGrid,
                        BindingCollectionAdapters.toItemViewArg(cameraGroupByTimeItemView), cameraGroupByTimeCameraFiles,
                        (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                        (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null,
                        (ReplyItemCommand) null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cameraGroupByTimeTime);
        }
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCameraPhotoBinding>inflate(inflater, R.layout.item_camera_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // guards this path.
        return bind(inflater.inflate(R.layout.item_camera_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCameraPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose root tag differs from this layout's tag string is rejected with a
        // RuntimeException.
        if (!"layout/item_camera_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCameraPhotoBinding(bindingComponent, view);
    }
}
