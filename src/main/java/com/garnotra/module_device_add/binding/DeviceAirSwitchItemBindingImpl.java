/*
 * Binds one air switch row to a DeviceAirSwitchData item: the title text, an on/off icon
 * background chosen from the item's visible value, and two click commands. The item is registered
 * in slot 0 and its title field in slot 1. Their notifications set dirty bits that executeBindings
 * consumes so it updates only the affected views. Bit 0x1 marks a new or wholly changed item, 0x2
 * a title change, 0x4 a visible change and 0x8 a full refresh.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_add.BR;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.model.DeviceAirSwitchData;

public class DeviceAirSwitchItemBindingImpl extends DeviceAirSwitchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with id device_dig_status_88 has no binding expression, so mapBindings puts it in
     * slot 4, which fills the superclass's RelativeLayout field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_dig_status_88, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final ImageView ivSwitchIcon;

    public DeviceAirSwitchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceAirSwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: the item itself and its title field.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[3]
            );
        this.iv_icon.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.ivSwitchIcon = (ImageView) bindings[2];
        this.ivSwitchIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so a full refresh rebinds the
                // title, the icon and both commands.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.deviceAirSwitch == variableId) {
                setDeviceAirSwitch((DeviceAirSwitchData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setDeviceAirSwitch(@Nullable DeviceAirSwitchData DeviceAirSwitch) {
        // The item is registered first so its own property notifications arrive on slot 0; passing
        // null drops the listener on the previous item.
        updateRegistration(0, DeviceAirSwitch);
        this.deviceAirSwitch = DeviceAirSwitch;
        synchronized(this) {
            // 0x1 matches every inner mask, so a new item refreshes the icon, the title and both
            // commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceAirSwitch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceAirSwitch((DeviceAirSwitchData) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceAirSwitch(DeviceAirSwitchData object, int fieldId) {
        // A whole-object notification counts as a new item (0x1); a visible-property change sets
        // only 0x4, which refreshes just the icon background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.visible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        // Only the title field's whole-value notification marks 0x2, which re-reads and sets the
        // title text alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceAirSwitchTitleGet = null;
        ReplyCommand deviceAirSwitchOnSwitchClickView = null;
        ReplyCommand deviceAirSwitchOnEditClickView = null;
        DeviceAirSwitchData deviceAirSwitch = this.deviceAirSwitch;
        Drawable ivIconDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                // read deviceAirSwitch.getVisible() == 1
                boolean deviceAirSwitchVisibleInt01 = (deviceAirSwitch != null ? deviceAirSwitch.getVisible() : 0) == 1;
                if((dirtyFlags & 0xdL) != 0) {
                    if(deviceAirSwitchVisibleInt01) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                ivIconDrawable = getDrawableFromResource(this.iv_icon, deviceAirSwitchVisibleInt01 ? R.drawable.device_add_btn_on : R.drawable.device_add_btn_off);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    ObservableField<String> deviceAirSwitchTitle = null;
                    if (deviceAirSwitch != null) {
                        // read deviceAirSwitch.title
                        deviceAirSwitchTitle = deviceAirSwitch.title;
                    }
                    // Re-registers slot 1 on the current item's title field, so a new item moves
                    // the listener off the old title.
                    updateRegistration(1, deviceAirSwitchTitle);


                    if (deviceAirSwitchTitle != null) {
                        // read deviceAirSwitch.title.get()
                        deviceAirSwitchTitleGet = deviceAirSwitchTitle.get();
                    }
            }
            // Commands are read only for a new item or a full refresh; a title or visible change
            // keeps the existing click handlers.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (deviceAirSwitch != null) {
                        // read deviceAirSwitch.onEditClick
                        deviceAirSwitchOnEditClickView = deviceAirSwitch.onEditClick;
                        // read deviceAirSwitch.onSwitchClick
                        deviceAirSwitchOnSwitchClickView = deviceAirSwitch.onSwitchClick;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.iv_icon, ivIconDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The icon gets onSwitchClick and ivSwitchIcon gets onEditClick; with no item, both
            // are passed null.
            ViewBindingAdapter.clickCommand(this.iv_icon, deviceAirSwitchOnSwitchClickView);
            ViewBindingAdapter.clickCommand(this.ivSwitchIcon, deviceAirSwitchOnEditClickView);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, deviceAirSwitchTitleGet);
        }
    }
}
