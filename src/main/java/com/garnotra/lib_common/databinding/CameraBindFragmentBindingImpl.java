/*
 * Binds the camera_bind_fragment layout. The constructor collects its views, clears the root's
 * layout tag and marks the binding dirty. setVariable() accepts only BindingIds.fragment.
 * executeBindings() clears the dirty flags without touching any view.
 */
package com.garnotra.lib_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.lib_common.BindingIds;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.base.camera.CameraBindFragment;

public class CameraBindFragmentBindingImpl extends CameraBindFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView goes to slot 1 of the array that mapBindings() fills. Slot 0 is the
        // root, hence the slot count of 2 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_camera_list, 1);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public CameraBindFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CameraBindFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.root = (LinearLayout) bindings[0];
        // The mapper needed this tag only to choose this class, so it is cleared. setRootTag()
        // then links the root view to this binding.
        this.root.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already set every bit. This call narrows it to 0x2 and
        // asks for the first executeBindings() pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings() true until executeBindings()
                // resets it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CameraBindFragment viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // non-null value that is not a CameraBindFragment throws ClassCastException.
        if (BindingIds.fragment == variableId) {
            setViewModel((CameraBindFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
