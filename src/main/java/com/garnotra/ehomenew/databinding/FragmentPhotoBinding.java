/*
 * Binds the photo fragment layout to a CameraPVFragment. The fragment's itemViewModel list of
 * CameraGroupByTime entries and its itemView descriptor feed a RecyclerView adapter. Replacing the
 * fragment, or a change event from the observable list, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then re-reads both fragment fields, re-registers the list in slot 0 and
 * rebuilds the adapter, while the linear layout manager is set only on a full invalidation. bind
 * and inflate construct instances after checking the root tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.ehomenew.R;

public class FragmentPhotoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 list changed, 0x2 fragment replaced, 0x4 full invalidation; the value starts
     * all-set until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView mRecyclerView;
    @Nullable
    private com.garnotra.ehomenew.ui.home.camera.CameraPVFragment mCameraPhoto;

    public FragmentPhotoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One registration slot, used for the fragment's observable list.
        super(bindingComponent, root, 1);
        // Two bound views: the root layout at index 0 and the RecyclerView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit reaches the layout-manager step in executeBindings; the other two
                // bits update the adapter alone.
                mDirtyFlags = 0x4L;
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
        switch (variableId) {
            // 15 is the id mapped to the fragment variable; any other id returns false.
            case 15 :
                setCameraPhoto((com.garnotra.ehomenew.ui.home.camera.CameraPVFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCameraPhoto(@Nullable com.garnotra.ehomenew.ui.home.camera.CameraPVFragment cameraPhoto) {
        mCameraPhoto = cameraPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified with the same id 15 before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.home.camera.CameraPVFragment getCameraPhoto() {
        return mCameraPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot; its observable is the list registered in
                // executeBindings.
                return onChangeItemViewModel((android.databinding.ObservableList<com.garnotra.module_camera.model.CameraGroupByTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(android.databinding.ObservableList<com.garnotra.module_camera.model.CameraGroupByTime> itemViewModel, int fieldId) {
        // Only field id 0 marks the list bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.garnotra.module_camera.model.CameraGroupByTime> itemViewModel = null;
        com.kelin.mvvmlight.collectionadapter.ItemView itemView = null;
        com.garnotra.ehomenew.ui.home.camera.CameraPVFragment cameraPhoto = mCameraPhoto;

        // 0x7 covers all three bits, so a list change, a new fragment or a full invalidation each
        // re-read both fields; with a null fragment, the list and itemView stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (cameraPhoto != null) {
                    // read cameraPhoto.itemViewModel
                    itemViewModel = cameraPhoto.itemViewModel;
                    // read cameraPhoto.itemView
                    itemView = cameraPhoto.itemView;
                }
                // Registering slot 0 on the current list routes its change events to
                // onChangeItemViewModel; a new fragment's list replaces the previous registration.
                updateRegistration(0, itemViewModel);
        }

        // Only bit 0x4, set by the constructor's invalidateAll, installs a linear layout manager,
        // so later fragment or list changes keep the existing one.
        if ((dirtyFlags & 0x4L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mRecyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a list change alone (0x1) skips the layout manager but still calls
            // setAdapter. itemView is wrapped by toItemViewArg, and the factory, item ids, holder
            // factory and both item commands are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(itemView), itemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The short overloads only supply the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPhotoBinding>inflate(inflater, R.layout.fragment_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_photo, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhotoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag throws instead of being cast into a binding.
        if (!"layout/fragment_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotoBinding(bindingComponent, view);
    }
}
