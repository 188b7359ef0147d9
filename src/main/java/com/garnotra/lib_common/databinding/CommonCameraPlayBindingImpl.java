/*
 * Binds the common_camera_paly layout and drives one expression: container is VISIBLE while
 * cameraShow is true and GONE otherwise. setCameraShow() stores the value, raises dirty bit 0x1
 * and requests a rebind. executeBindings() later takes the bits under the lock and applies the
 * visibility when 0x1 or the refresh bit 0x4 is set.
 */
package com.garnotra.lib_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.garnotra.lib_common.BindingIds;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.view.cameraloading.LoadingTextView;

public class CommonCameraPlayBindingImpl extends CommonCameraPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is surfaceview and slot 2 is realplay_loading. Slot 0 is the root RelativeLayout,
        // which becomes container, giving the count of 3 below.
        sViewsWithIds.put(R.id.surfaceview, 1);
        sViewsWithIds.put(R.id.realplay_loading, 2);
    }

    public CommonCameraPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonCameraPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingTextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (SurfaceView) bindings[1]
            );
        // container is the root view here, so this clears the layout tag the mapper checked.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass computes the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit and 0x1 is cameraShow. The 0x5 mask in executeBindings()
                // covers both, so either one recomputes visibility.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both accepted ids return true, and anything else returns false. A value of the wrong
        // type throws ClassCastException from the cast.
        if (BindingIds.cameraShow == variableId) {
            setCameraShow((Boolean) variable);
        }
        else if (BindingIds.startPlayCommand == variableId) {
            setStartPlayCommand((com.kelin.mvvmlight.command.ReplyCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraShow(@Nullable Boolean cameraShow) {
        this.cameraShow = cameraShow;
        synchronized(this) {
            // The field is written before the bit is raised, so the pass that sees 0x1 reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.cameraShow);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass raises its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean cameraShow = this.cameraShow;
        int cameraShowViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // Worked case: after construction, the flags are 0x4 and cameraShow is null, so
                // safeUnbox gives false and container starts GONE. setCameraShow(true) then raises
                // 0x1, and the next pass makes it VISIBLE.
                boolean safeUnboxCameraShow = ViewDataBinding.safeUnbox(cameraShow);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (safeUnboxCameraShow) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // the container is only visible while cameraShow is true
                cameraShowViewVISIBLEGONE = safeUnboxCameraShow ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(cameraShowViewVISIBLEGONE);
        }
    }
    public void setStartPlayCommand(@Nullable com.kelin.mvvmlight.command.ReplyCommand StartPlayCommand) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
