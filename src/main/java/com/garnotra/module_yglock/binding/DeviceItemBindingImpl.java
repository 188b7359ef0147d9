/*
 * Generated data-binding class that shows a YgLockDevice's lock name, wires its add-click command
 * and switches between an add icon and a progress bar from the device's isShowProgress observable.
 * setDevice and invalidateAll set bits in dirtyFlags and call requestRebind. The framework then
 * runs executeBindings, which copies and clears the bits and refreshes only the views those bits
 * cover. Because isShowProgress is registered in slot 0, later changes to it come back through
 * onFieldChange and set their own bit, so the next pass updates visibility alone.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDevice;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;

public class DeviceItemBindingImpl extends DeviceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only root_form is located by id. It lands at index 4 of the bindings array and becomes
        // rootLayout, while indices 0 to 3 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_form, 4);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView addIcon;
    @NonNull
    private final ProgressBar progressBar3;

    public DeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of five views, indexed the way
        // the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; executeBindings later gives slot 0 to
        // device.isShowProgress.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            );
        this.cardView = (CardView) bindings[0];
        // Each view found by tag has its binding tag cleared once it is mapped; rootLayout was
        // found by id and is left alone.
        this.cardView.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.addIcon = (ImageView) bindings[2];
        this.addIcon.setTag(null);
        this.progressBar3 = (ProgressBar) bindings[3];
        this.progressBar3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all views even before any device is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means isShowProgress changed, 0x2 means the device was replaced,
                // 0x4 means a full refresh. Assigning 0x4 instead of OR-ing is enough, because it
                // passes both masks used in executeBindings (0x7 and 0x6).
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change waits for executeBindings, which resets the flags to
            // zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the lockDevice variable belongs to this layout; any other id returns false and
        // leaves state unchanged.
        if (BR.lockDevice == variableId) {
            setDevice((YgLockDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass re-reads the name, click command and progress field. A null
     * device binds null text, a null command and the not-in-progress visibility.
     */
    public void setDevice(@Nullable YgLockDevice Device) {
        this.device = Device;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lockDevice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceIsShowProgress((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceIsShowProgress(android.databinding.ObservableField<java.lang.Boolean> DeviceIsShowProgress, int fieldId) {
        // Only BR._all, the id that ObservableField.set notifies with, marks 0x1; any other id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String deviceLockNameGet = null;
        ObservableField<java.lang.Boolean> deviceIsShowProgress = null;
        YgLockDevice device = this.device;
        ReplyCommand deviceOnAddClick = null;
        java.lang.Boolean deviceIsShowProgressGet = null;
        boolean deviceIsShowProgressBoolean = false;
        int deviceIsShowProgressViewVISIBLEViewGONE = 0;
        int deviceIsShowProgressViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new device or a full refresh re-reads lockName and onAddClick. A bare
            // isShowProgress change (0x1) skips them, so those views keep their last values.
            if ((dirtyFlags & 0x6L) != 0) {

                if (device != null) {
                    // read device.onAddClick
                    deviceOnAddClick = device.onAddClick;
                    // read device.lockName
                    deviceLockNameGet = device.getLockName();
                }
            }

                    if (device != null) {
                        // read device.isShowProgress
                        deviceIsShowProgress = device.isShowProgress;
                    }
                    // Registering on every pass moves the slot 0 listener onto the current
                    // device's field; when that field is null, the slot is left with no listener.
                    updateRegistration(0, deviceIsShowProgress);


                    if (deviceIsShowProgress != null) {
                        // read device.isShowProgress.get()
                        deviceIsShowProgressGet = deviceIsShowProgress.get();
                    }
                    // read device.isShowProgress.get()
                    deviceIsShowProgressBoolean = ViewDataBinding.safeUnbox(deviceIsShowProgressGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(deviceIsShowProgressBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(deviceIsShowProgressBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read device.isShowProgress.get() ? View.VISIBLE : View.GONE
                    deviceIsShowProgressViewVISIBLEViewGONE = deviceIsShowProgressBoolean ? View.VISIBLE : View.GONE;
                    // read device.isShowProgress.get() ? View.GONE : View.VISIBLE
                    deviceIsShowProgressViewGONEViewVISIBLE = deviceIsShowProgressBoolean ? View.GONE : View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isShowProgress true gives addIcon GONE and progressBar3 VISIBLE. False
            // gives the reverse, and so does a null field or null value, which safeUnbox turns
            // into false.
            this.addIcon.setVisibility(deviceIsShowProgressViewGONEViewVISIBLE);
            this.progressBar3.setVisibility(deviceIsShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceLockNameGet);
            ViewBindingAdapter.clickCommand(this.addIcon, deviceOnAddClick);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
