/*
 * Binds one device-details row to a ZEqment: its title and version go into two TextViews and its
 * onUpdateClick command goes onto the Button. No observable fields are registered, so the views
 * change only after setZEqment or invalidateAll sets a dirty bit and executeBindings runs.
 * Instances come from the inflate and bind factories, as with the other item bindings.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ZEqment;

public class ItemDeviceDetailsDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    /**
     * Bit 0x1 means the ZEqment was replaced and 0x2 means full invalidation; the initial -1 is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ZEqment mZEqment;

    public ItemDeviceDetailsDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable-field slots, which is why onFieldChange handles no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass writes all three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 150 is matched to ZEqment; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 150:
                setZEqment((ZEqment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 even for null, so a null ZEqment clears both texts and the button command on the
     * next pass.
     */
    public void setZEqment(@Nullable ZEqment ZEqment) {
        this.mZEqment = ZEqment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Nullable
    public ZEqment getZEqment() {
        return mZEqment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every notification returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates during the pass set new bits rather than
        // being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand zEqmentOnUpdateClick = null;
        java.lang.String zEqmentTitle = null;
        java.lang.String zEqmentVersion = null;
        com.garnotra.ehomenew.data.bean.ZEqment zEqment = mZEqment;

        // Either bit makes every view be rewritten together; there is no per-view mask here.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // Plain getter reads: later changes inside the same ZEqment appear only after it
                // is set again or invalidateAll is called.
                if (zEqment != null) {
                    // read zEqment.getTitle()
                    zEqmentTitle = zEqment.getTitle();
                    // read zEqment.getVersion()
                    zEqmentVersion = zEqment.getVersion();
                    // read zEqment.onUpdateClick
                    zEqmentOnUpdateClick = zEqment.onUpdateClick;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When zEqment is null, the adapters receive a null command and null texts.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, zEqmentOnUpdateClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, zEqmentTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, zEqmentVersion);
        }
    }


    @NonNull
    public static ItemDeviceDetailsDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceDetailsDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional parent and returns the binding DataBindingUtil creates for
        // this layout.
        return (ItemDeviceDetailsDeviceBinding) DataBindingUtil.<ItemDeviceDetailsDeviceBinding>inflate(inflater, R.layout.item_device_details_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeviceDetailsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceDetailsDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the new root.
        return bind(inflater.inflate(R.layout.item_device_details_device, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeviceDetailsDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceDetailsDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, null included, with a
        // RuntimeException.
        if (!"layout/item_device_details_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceDetailsDeviceBinding(bindingComponent, view);
    }
}
