/*
 * Binds one CameraFile to a list item: the image view gets the file's path through a camera
 * image-loading adapter, the root layout gets the file's reply command as its click handler, and a
 * second image view is shown or hidden by the file's visable flag. setCameraFile (or setVariable
 * with id 12) ORs bit 0x1 into mDirtyFlags, and invalidateAll sets bit 0x2. Each then asks for a
 * rebind. executeBindings takes and clears the flags under the lock, and pushes all three values
 * when either bit is set. The static inflate and bind methods create instances, and bind rejects
 * any view whose root tag is not this layout's tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.module_camera.model.CameraFile;

public class ItemCameraImageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView image;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private CameraFile mCameraFile;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x2.
     * Bit 0x1 means the CameraFile was replaced and bit 0x2 means a full refresh was requested.
     */
    private long mDirtyFlags = -1L;

    public ItemCameraImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the tagged views of the layout into an array of size 3; the casts below rely on
        // slot 0 being the root, slot 1 the loaded image and slot 2 the visibility-toggled image.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        // Clearing the tag after capture leaves the views untagged, since they are now reached
        // through these fields.
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ends construction with a pending full refresh, so the first binding pass pushes values
        // even before any CameraFile is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending 0x1; this is harmless because
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // Only id 12 is accepted; any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (12 == variableId) {
            setCameraFile((CameraFile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCameraFile(@Nullable CameraFile CameraFile) {
        // No listener is registered on the CameraFile, so later changes inside it are not noticed;
        // the binding updates only when this setter is called again or invalidateAll runs.
        this.mCameraFile = CameraFile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public CameraFile getCameraFile() {
        return mCameraFile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand cameraFileReplyCommand = null;
        java.lang.String cameraFilePath = null;
        boolean cameraFileVisable = false;
        CameraFile cameraFile = mCameraFile;
        int cameraFileVisableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null CameraFile leaves path and command null and visable false, so the second
            // image ends up GONE.
            if (cameraFile != null) {
                // read cameraFile.replyCommand
                cameraFileReplyCommand = cameraFile.replyCommand;
                // read cameraFile.path
                cameraFilePath = cameraFile.getPath();
                // read cameraFile.visable
                cameraFileVisable = cameraFile.isVisable();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (cameraFileVisable) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read cameraFile.visable ? View.VISIBLE : View.GONE
            cameraFileVisableViewVISIBLEViewGONE = ((cameraFileVisable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all three
        // views are updated; after setCameraFile alone the flags are 0x1 and the same block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setImageUrlWithCameraHolders(this.image, cameraFilePath);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, cameraFileReplyCommand);
            this.mboundView2.setVisibility(cameraFileVisableViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCameraImageBinding>inflate(inflater, R.layout.item_camera_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_camera_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCameraImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; otherwise the view came from a
        // different layout and a RuntimeException is thrown.
        if (!"layout/item_camera_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCameraImageBinding(bindingComponent, view);
    }
}
