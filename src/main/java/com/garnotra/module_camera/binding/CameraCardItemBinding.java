/*
 * Binds one CameraModel to a card layout of four views: a card, a container, a circular image and
 * a name label. setModel or invalidateAll raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, and when bit 0 or bit 1 is set
 * it pushes the model's name, image resource and click command into the views. No observable
 * fields are watched, so only a new model or a full invalidation refreshes the card.
 */
package com.garnotra.module_camera.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_camera.CameraBr;

public class CameraCardItemBinding extends CameraCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView nameText;

    public CameraCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns four views in fixed slots: 0 card, 1 container, 2
        // image, 3 name label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CameraCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.imageView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with bit 1 alone and requests the first bind.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id CameraBr.model is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (CameraBr.model == variableId) {
            setModel((com.garnotra.module_camera.model.CameraModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.garnotra.module_camera.model.CameraModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(CameraBr.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String nameCamera = null;
        int circleUrl = 0;
        com.kelin.mvvmlight.command.ReplyCommand onItemClick = null;

        synchronized (this) {
            // The flags are read and zeroed under the lock, so a setModel that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_camera.model.CameraModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the locals keep their defaults, so the views get a null name,
            // resource 0 and a null click command.
            if (model != null) {
                // read model.getName()
                nameCamera = model.getName();
                // read model.getRes()
                circleUrl = model.getRes();
                // read model.onItemClick
                onItemClick = model.onItemClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.imageView, circleUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameCamera);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.container, onItemClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
