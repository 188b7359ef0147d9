/*
 * Binds one air-switch list row: a DeviceAirSwitch supplies a click command for the switch area,
 * an icon URL and a title. Setting the item, or an all-properties change on it, sets dirtyFlags
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock and, if either bit is set, reads the three values and pushes them to
 * the views. A null item sets all three views from null values.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.model.DeviceAirSwitch;

public class AirSwitchItemBinding extends com.garnotra.module_device.databinding.DeviceAirSwitchBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit starts set, so nothing counts as clean until the constructor's invalidateAll
     * narrows the flags to 0x2. Bit 0x1 means the item changed.
     */
    private long dirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutRoot;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout switchLayout;
    @android.support.annotation.NonNull
    private final android.widget.ImageView ivIcon;
    @android.support.annotation.NonNull
    private final android.widget.TextView tvName;
    public AirSwitchItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The four tagged views under root fill bindings[0] to bindings[3]. There are no includes
        // and no views found only by id, so both tables stay null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AirSwitchItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the item, which setDeviceAirSwitch
        // registers.
        super(bindingComponent, root, 1
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.switchLayout = (android.widget.RelativeLayout) bindings[1];
        this.switchLayout.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // lite rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.garnotra.module_device.BR.deviceAirSwitch == variableId) {
            setDeviceAirSwitch((DeviceAirSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setDeviceAirSwitch(@Nullable DeviceAirSwitch DeviceAirSwitch) {
            // Moves the listener from any previous item to this one, or drops it for null. Later
            // onFieldChange calls for slot 0 then refer to the current item.
            updateRegistration(0, DeviceAirSwitch);
        this.deviceAirSwitch = DeviceAirSwitch;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garnotra.module_device.BR.deviceAirSwitch);
        super.requestRebind();
    }
        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceAirSwitch((DeviceAirSwitch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceAirSwitch(DeviceAirSwitch DeviceAirSwitch, int fieldId) {
        // Only an all-properties notification dirties the row. A change reported for a single
        // property returns false and causes no rebind.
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views update sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceAirSwitch deviceAirSwitch = this.deviceAirSwitch;
        ReplyCommand deviceAirSwitchOnSwitchClick = null;
        String deviceAirSwitchGetImageurl = null;
        String deviceAirSwitchGetTitle = null;

        // 0x3 covers both the item bit and the invalidateAll bit, so either one rereads all three
        // values. With a null item they stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (deviceAirSwitch != null) {
                    // read deviceAirSwitch.onSwitchClick
                    deviceAirSwitchOnSwitchClick = deviceAirSwitch.onSwitchClick;
                    // read deviceAirSwitch.getImageurl()
                    deviceAirSwitchGetImageurl = deviceAirSwitch.getImageurl();
                    // read deviceAirSwitch.getTitle()
                    deviceAirSwitchGetTitle = deviceAirSwitch.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.clickCommand(this.switchLayout, deviceAirSwitchOnSwitchClick);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivIcon, deviceAirSwitchGetImageurl, null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, deviceAirSwitchGetTitle);
        }
    }
}
