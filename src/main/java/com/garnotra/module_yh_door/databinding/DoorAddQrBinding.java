/*
 * Binds the QR step layout. The view model's qrCommand becomes the scan button's click handler,
 * and a StepStyle is handed to the included step-indicator binding. No observable fields are
 * watched, so only the two setters and invalidateAll mark work in mDirtyFlags. executeBindings
 * clears those bits and applies just the affected parts, then runs the child binding.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_yh_door.BR;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.view.adddevice.QrCodeFragment;
import com.garnotra.module_yh_door.view.adddevice.StepStyle;

public class DoorAddQrBinding extends QrFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at index 1 hosts the included step layout, and that layout's binding lands at
        // index 3.
        sIncludes.setIncludes(1, new String[]{"yh_door_add_step"}, new int[]{3}, new int[]{R.layout.yh_door_add_step});
        sViewsWithIds = new SparseIntArray();
        // The view with id qrImage is put at index 4, which the constructor passes on as the
        // ImageView.
        sViewsWithIds.put(R.id.qrImage, 4);
    }

    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout bodyLayout;

    @Nullable
    private final DoorAddStepBinding stepBinding;
    /**
     * Bits: 0x1 QR model set, 0x2 step model set, 0x4 full rebind. The value starts as all ones
     * until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DoorAddQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DoorAddQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (ImageView) bindings[4]
        );
        this.btnScan.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.stepBinding = (DoorAddStepBinding) bindings[3];
        setContainedBinding(this.stepBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.VIEW_MODEL == variableId) {
            setQrViewModel((QrCodeFragment) variable);
        } else if (BR.STEP_VM == variableId) {
            setStepViewModel((StepStyle) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.stepBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks used by executeBindings, so the next pass re-applies the click
            // command and the step model.
            mDirtyFlags = 4L;
        }
        this.stepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setQrViewModel(@Nullable QrCodeFragment qrViewModel) {
        this.mQrViewModel = qrViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setStepViewModel(@Nullable StepStyle stepViewModel) {
        this.mStepViewModel = stepViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.STEP_VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final QrCodeFragment qrViewModel = this.mQrViewModel;
        final StepStyle stepViewModel = this.mStepViewModel;
        ReplyCommand qrCommandAndroidViewViewOnClickListener = null;

        // Mask 5 means the QR model changed or a full rebind. qrCommand is read as a field, so a
        // later reassignment of it appears only after setQrViewModel or invalidateAll. A null
        // model leaves the command null.
        if ((dirtyFlags & 5) != 0) {
            if (qrViewModel != null) {
                qrCommandAndroidViewViewOnClickListener = qrViewModel.qrCommand;
            }
        }

        if ((dirtyFlags & 5) != 0) {
            ViewBindingAdapter.clickCommand(this.btnScan, qrCommandAndroidViewViewOnClickListener);
        }
        // Mask 6 means the step model changed or a full rebind.
        if ((dirtyFlags & 6) != 0) {
            this.stepBinding.setViewModel(stepViewModel);
        }
        // The child's pending work runs after any step model has been passed to it.
        ViewDataBinding.executeBindingsOn(stepBinding);
    }
}
