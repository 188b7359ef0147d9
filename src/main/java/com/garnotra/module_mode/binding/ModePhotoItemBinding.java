/*
 * Binds a ModePhotoEntity to a container and a single image view. The image view shows the
 * entity's thumbnail as a circular image and forwards taps to the entity's click command. Nothing
 * in the entity is registered for change callbacks, so only setModePhotoEntity (bit 0x1) and
 * invalidateAll (bit 0x2) mark work. Any dirty bit makes executeBindings rebind both the click
 * command and the image.
 */
package com.garnotra.module_mode.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;

public class ModePhotoItemBinding extends ModePhotoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView imageView;

    public ModePhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two views: index 0 is the container and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModePhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, because no field is registered for change callbacks.
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Replaced with 0x2 by the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3, so the next pass rebinds the image and the click command.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.modePhotoEntity == variableId) {
            setModePhotoEntity((com.garnotra.module_mode.bean.ModePhotoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModePhotoEntity(@Nullable com.garnotra.module_mode.bean.ModePhotoEntity ModePhotoEntity) {
        // Setting null is allowed; the next pass then passes a null URL and a null command to the
        // adapters.
        this.modePhotoEntity = ModePhotoEntity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modePhotoEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, every field change is reported as needing no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so updates made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.garnotra.module_mode.bean.ModePhotoEntity modePhotoEntity = this.modePhotoEntity;
        java.lang.String modePhotoEntityGetThumbimg = null;
        com.kelin.mvvmlight.command.ReplyCommand modePhotoEntityOnItemclick = null;
        android.graphics.drawable.Drawable imageViewModeDefaultImage = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null entity leaves the URL and the command null.
                if (modePhotoEntity != null) {
                    // read modePhotoEntity.thumbimg
                    modePhotoEntityGetThumbimg = modePhotoEntity.getThumbimg();
                    // read modePhotoEntity.onItemclick
                    modePhotoEntityOnItemclick = modePhotoEntity.onItemclick;
                }


                // Loaded with the image view's context and used as the placeholder for the
                // circular-image adapter.
                imageViewModeDefaultImage = getDrawableFromResource(imageView, R.drawable.mode_default_image);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image itself is the tap target; there is no separate click area.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(imageView, modePhotoEntityOnItemclick);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.imageView, modePhotoEntityGetThumbimg, imageViewModeDefaultImage, false);
        }
    }
}
