/*
 * Binds a ControllerDevice to a card item: the title and eqmsn texts and the card's click command,
 * plus a checked state that picks both text colors and shows or hides an image view. Unlike a
 * plain setter binding, it observes two sources. One is the device itself, under local id 0. The
 * other is the device's isChecked ObservableField, under local id 1. Their change notifications
 * set dirty bits 0x1 and 0x2, invalidateAll sets 0x4, and each of these requests a rebind.
 * executeBindings refreshes the texts and click handler on 0x1 or 0x4, and the colors and
 * visibility on any of the three bits. It registers the current device's isChecked field again on
 * each pass, so the listener follows a replaced device.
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

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ControllerDevice;

public class ItemChooseControlDeviceBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id lable_imageview is found by its id at slot 4 rather than by a binding
        // tag; this is why the array below has five slots and why its tag is never cleared.
        sViewsWithIds.put(R.id.lable_imageview, 4);
    }
    /**
     * Bit 0x1 marks a device change, 0x2 an isChecked change and 0x4 a full refresh; the
     * constructor's invalidateAll call replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView lableImageview;
    @Nullable
    private ControllerDevice mDevice;

    public ItemChooseControlDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local slots, and it matches local ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lableImageview = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is this layout's device variable; any other id returns false.
        if (24 == variableId) {
            setDevice((ControllerDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable ControllerDevice Device) {
        // Moves the slot-0 listener from the previous device to this one, so notifications from
        // the old device stop marking this item dirty.
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public ControllerDevice getDevice() {
        return mDevice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler: 0 is the device and 1 its isChecked field; unknown
        // slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((ControllerDevice) object, fieldId);
            case 1 :
                return onChangeDeviceIsChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(ControllerDevice Device, int fieldId) {
        // Only a whole-object notification (field id 0) marks the device dirty; a notification
        // naming a single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIsChecked(android.databinding.ObservableField<java.lang.Boolean> deviceIsChecked, int fieldId) {
        // A set() on the ObservableField reports field id 0, so each change of the checked value
        // sets bit 0x2.
        if (fieldId == 0) {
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
        boolean deviceDeviceIsCheckedGetJavaLangObjectNull = false;
        java.lang.String deviceEqmsn = null;
        int mboundView1AndroidColorDeviceDeviceIsCheckedGetJavaLangObjectNullMboundView1AndroidColorTc4aacd6MboundView1AndroidColorBlack = 0;
        int deviceDeviceIsCheckedGetJavaLangObjectNullViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand deviceClickCommand = null;
        java.lang.String deviceTitle = null;
        ControllerDevice device = mDevice;
        android.databinding.ObservableField<java.lang.Boolean> deviceIsChecked = null;
        java.lang.Boolean deviceDeviceIsCheckedGetJavaLangObjectNull_ = null;
        int mboundView2AndroidColorDeviceDeviceIsCheckedGetJavaLangObjectNullMboundView2AndroidColorTc4aacd6MboundView2AndroidColorTc989898 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // When only isChecked changed (flags 0x2), the title, eqmsn and command are not
            // re-read, because 0x2 & 0x5 = 0.
            if ((dirtyFlags & 0x5L) != 0) {


                    if (device != null) {
                        // read device.eqmsn
                        deviceEqmsn = device.getEqmsn();
                        // read device.clickCommand
                        deviceClickCommand = device.getClickCommand();
                        // read device.title
                        deviceTitle = device.getTitle();
                    }
            }
            // The isChecked field is looked up on every pass, because a replaced device brings a
            // different field object.
            if (device != null) {
                // read device.isChecked
                deviceIsChecked = device.isChecked;
            }

            // Moves the slot-1 listener to the current device's field; a null device yields a null
            // field here, and nothing is observed in slot 1.
            updateRegistration(1, deviceIsChecked);


            // A null field or a null stored value leaves the Boolean null, and safeUnbox then
            // turns it into false, so an unknown state renders as unchecked.
            if (deviceIsChecked != null) {
                // read device.isChecked.get()
                deviceDeviceIsCheckedGetJavaLangObjectNull_ = deviceIsChecked.get();
            }

                // read device.isChecked.get()
                deviceDeviceIsCheckedGetJavaLangObjectNull = android.databinding.DynamicUtil.safeUnbox(deviceDeviceIsCheckedGetJavaLangObjectNull_);
            if ((dirtyFlags & 0x7L) != 0) {
                if (deviceDeviceIsCheckedGetJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read device.isChecked.get() ? @color/tc_4aacd6 : @color/tc_989898
                mboundView2AndroidColorDeviceDeviceIsCheckedGetJavaLangObjectNullMboundView2AndroidColorTc4aacd6MboundView2AndroidColorTc989898 = ((deviceDeviceIsCheckedGetJavaLangObjectNull) ? (getColorFromResource(mboundView2, R.color.tc_4aacd6)) : (getColorFromResource(mboundView2, R.color.tc_989898)));

                // read device.isChecked.get() ? @color/tc_4aacd6 : @color/black
                mboundView1AndroidColorDeviceDeviceIsCheckedGetJavaLangObjectNullMboundView1AndroidColorTc4aacd6MboundView1AndroidColorBlack = ((deviceDeviceIsCheckedGetJavaLangObjectNull) ? (getColorFromResource(mboundView1, R.color.tc_4aacd6)) : (getColorFromResource(mboundView1, R.color.black)));
            // Example: checked true gives tc_4aacd6 for both texts and a VISIBLE image; false or
            // null gives black for the title, tc_989898 for the eqmsn and a GONE image.
            if (deviceDeviceIsCheckedGetJavaLangObjectNull) {
                deviceDeviceIsCheckedGetJavaLangObjectNullViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                deviceDeviceIsCheckedGetJavaLangObjectNullViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Example: toggling isChecked alone leaves flags 0x2, so this block is skipped while the
        // color and visibility block below still runs.
        if ((dirtyFlags & 0x5L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, deviceClickCommand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceEqmsn);
        }
        // Runs for any of the three bits, because a new device, a changed checked value and a full
        // refresh can each alter the checked state.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(mboundView1AndroidColorDeviceDeviceIsCheckedGetJavaLangObjectNullMboundView1AndroidColorTc4aacd6MboundView1AndroidColorBlack);
            this.mboundView2.setTextColor(mboundView2AndroidColorDeviceDeviceIsCheckedGetJavaLangObjectNullMboundView2AndroidColorTc4aacd6MboundView2AndroidColorTc989898);
            this.mboundView3.setVisibility(deviceDeviceIsCheckedGetJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ItemChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, so the layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.item_choose_control_device, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChooseControlDeviceBinding>inflate(inflater, R.layout.item_choose_control_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChooseControlDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseControlDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from another layout causes a
        // RuntimeException instead of wrong casts in the constructor.
        if (!"layout/item_choose_control_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseControlDeviceBinding(bindingComponent, view);
    }
}
