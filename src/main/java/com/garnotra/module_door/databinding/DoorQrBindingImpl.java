/*
 * Binds the QR-step layout to its two models. On each pass, the confirm button's click gets
 * qrViewModel.configCommand, and footerViewModel is forwarded to the included door_add_step
 * binding. Each setter stores its model, sets one dirty bit under a lock and requests a rebind.
 * executeBindings snapshots and clears the bits, refreshes only the parts they select, then
 * flushes the included binding. The image is exposed only as a field and receives no binding here.
 */
package com.garnotra.module_door.databinding;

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
import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.add.DoorQrFragment;
import com.garnotra.module_door.view.add.NetworkConfigStyle;

public class DoorQrBindingImpl extends DoorQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 and 1 are the layouts, 2 is the button, 3 is the include placed
        // inside view 1, and 4 is the image.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1, new String[] {"door_add_step"},
            new int[] {3},
            new int[] {R.layout.door_add_step});
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression, so it is found by its id and mapped to slot 4.
        sViewsWithIds.put(R.id.qrImage, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final DeviceBaseBinding mboundView3;

    public DoorQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4, which the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DoorQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            );
        // Only views that carry bindings have their mapping tag cleared. The image, found by id,
        // is left alone.
        this.confirmButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (DeviceBaseBinding) bindings[3];
        // Makes the include a child binding of this one.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this narrows it to the full-rebind bit
                // 0x4, which both masks below contain. The include is invalidated too.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.fragment maps to the QR model and BR.stepVm to the footer model. Any other id returns
        // false.
        if (BR.fragment == variableId) {
            setQrViewModel((DoorQrFragment) variable);
        }
        else if (BR.stepVm == variableId) {
            setFooterViewModel((NetworkConfigStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrViewModel(@Nullable DoorQrFragment QrViewModel) {
        this.qrViewModel = QrViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is deferred, so back-to-back setter calls lead to a single pass.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setFooterViewModel(@Nullable NetworkConfigStyle FooterViewModel) {
        this.footerViewModel = FooterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stepVm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter racing with this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // local variables
        ReplyCommand QrViewModelConfigCommandGetValue = null;
        com.garnotra.module_door.view.add.DoorQrFragment qrViewModel = this.qrViewModel;
        com.garnotra.module_door.view.add.NetworkConfigStyle footerViewModel = this.footerViewModel;

        // evaluate required properties
        if ((dirtyFlags & 0x5L) != 0) {

                // When the model is null, the command stays null and null is handed to the button.
                if (qrViewModel != null) {
                    // read qrViewModel.configCommand
                    QrViewModelConfigCommandGetValue = qrViewModel.configCommand;
                }
        }
        // For example, after setQrViewModel alone the flags are 0x1. Since 0x1 & 0x5 is nonzero,
        // the button is rebound, while 0x1 & 0x6 is 0, so the include keeps its model.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.clickCommand(this.confirmButton, QrViewModelConfigCommandGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView3.setViewModel(footerViewModel);
        }
        // This flushes the include after it may have received a new model, so one pass covers
        // both.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observable fields are tracked.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrViewModel
        flag 1 (0x2L): footerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
