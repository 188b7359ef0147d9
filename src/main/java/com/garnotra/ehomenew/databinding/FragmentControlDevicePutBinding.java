/*
 * Keeps a device setup screen in sync with a DeviceIrPutInfoFragment: its icon, match name,
 * editable name and id fields fill the views, and its start command is wired to the button. Each
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the members whose bits are set, moves listeners onto the current
 * observable fields and pushes the values into the views. The name box also works the other way: a
 * text watcher, attached only on a full rebind, writes typed text back into the fragment's
 * deviceName. A view can only be bound if it carries this layout's root tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIrPutInfoFragment;

/**
 * Only icDevice, multiRadioControlDevice and startConfig are public; the bound text and image
 * views stay private and are driven only through the fragment's fields.
 */
public class FragmentControlDevicePutBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the two views that have ids but no binding expressions into slots 6 and 7 of the
        // array built in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_device, 6);
        sViewsWithIds.put(R.id.multiRadio_control_device, 7);
    }
    // views
    @NonNull
    public final LinearLayout icDevice;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView matchNameText;
    @NonNull
    private final EditText deviceNameEdit;
    @NonNull
    private final TextView deviceIdText;
    @NonNull
    public final MultiLineRadioGroup multiRadioControlDevice;
    @NonNull
    public final Button startConfig;
    // variables
    @Nullable
    private DeviceIrPutInfoFragment mDeviceIrPutInfo;
    // listeners
    private InverseBindingListener deviceNameTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text and stores it in deviceName. That set fires
        // onFieldChange slot 0, which marks bit 0x1, so a rebind follows and pushes the name back
        // into the same EditText.
        @Override
        public void onChange() {
            // Inverse of deviceIrPutInfo.deviceName.get()
            //         is deviceIrPutInfo.deviceName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(deviceNameEdit);
            // deviceIrPutInfo
            DeviceIrPutInfoFragment deviceIrPutInfo = mDeviceIrPutInfo;
            // deviceIrPutInfo != null
            boolean deviceIrPutInfoJavaLangObjectNull = (deviceIrPutInfo) != (null);

            // With no fragment, or a fragment whose deviceName is null, the typed text is dropped
            // without error.
            if (deviceIrPutInfoJavaLangObjectNull) {
                // deviceIrPutInfo.deviceName
                ObservableField<String> deviceIrPutInfoDeviceName = deviceIrPutInfo.deviceName;
                // deviceIrPutInfo.deviceName != null
                boolean deviceIrPutInfoDeviceNameJavaLangObjectNull = (deviceIrPutInfoDeviceName) != (null);

                if (deviceIrPutInfoDeviceNameJavaLangObjectNull) {
                    deviceIrPutInfoDeviceName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: bits 0-3 observable fields, bit 4 the variable, bit 5 full rebind
    private long mDirtyFlags = -1L;

    public FragmentControlDevicePutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable local field slots, 0 to 3, which updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 4);
        // Eight slots: 0 to 5 come from views tagged for binding in the layout, and 6 to 7 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.icDevice = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Once a tagged view is held in a field, its tag is cleared, so only the root keeps a
        // layout tag.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.matchNameText = (TextView) bindings[2];
        this.matchNameText.setTag(null);
        this.deviceNameEdit = (EditText) bindings[4];
        this.deviceNameEdit.setTag(null);
        this.deviceIdText = (TextView) bindings[5];
        this.deviceIdText.setTag(null);
        this.multiRadioControlDevice = (MultiLineRadioGroup) bindings[7];
        this.startConfig = (Button) bindings[3];
        this.startConfig.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled and the text watcher is attached
        // before the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them. 0x20 alone is enough, because every
                // mask in executeBindings includes 0x20, and it is the only bit that attaches the
                // text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the full-rebind bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Returning false for any other id tells the caller this
        // layout has no such variable.
        if (32 == variableId) {
            setDeviceIrPutInfo((DeviceIrPutInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceIrPutInfo(@Nullable DeviceIrPutInfoFragment deviceIrPutInfo) {
        this.mDeviceIrPutInfo = deviceIrPutInfo;
        synchronized(this) {
            // Bit 0x10 is in every member mask except the watcher's. The next pass therefore
            // re-reads all five members of the new fragment and moves the four field listeners
            // onto its fields.
            mDirtyFlags |= 0x10L;
        }
        // The binding is observable itself, so anything watching property 32 on it is told about
        // the new fragment.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public DeviceIrPutInfoFragment getDeviceIrPutInfo() {
        return mDeviceIrPutInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 deviceName sets 0x1, slot 1
        // deviceIcon sets 0x2, slot 2 deviceMatchName sets 0x4 and slot 3 deviceId sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceIrPutInfoDeviceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDeviceIrPutInfoDeviceIcon((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDeviceIrPutInfoDeviceMatchName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDeviceIrPutInfoDeviceId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceIrPutInfoDeviceName(ObservableField<String> deviceIrPutInfoDeviceName, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Any other id
        // is ignored, and returning false means no rebind is requested; the three handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrPutInfoDeviceIcon(ObservableField<Integer> deviceIrPutInfoDeviceIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrPutInfoDeviceMatchName(ObservableField<String> deviceIrPutInfoDeviceMatchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrPutInfoDeviceId(ObservableField<String> deviceIrPutInfoDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and starts another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // deviceIrPutInfo.startConfig
        ReplyCommand deviceIrPutInfoStartConfig = null;
        // deviceIrPutInfo.deviceName
        ObservableField<String> deviceIrPutInfoDeviceName = null;
        // deviceIrPutInfo.deviceId.get()
        String deviceIrPutInfoDeviceIdGet = null;
        // deviceIrPutInfo.deviceIcon
        ObservableField<Integer> deviceIrPutInfoDeviceIcon = null;
        // deviceIrPutInfo.deviceMatchName
        ObservableField<String> deviceIrPutInfoDeviceMatchName = null;
        // deviceIrPutInfo.deviceMatchName.get()
        String deviceIrPutInfoDeviceMatchNameGet = null;
        // unboxed deviceIrPutInfo.deviceIcon.get()
        int deviceIrPutInfoDeviceIconGetUnboxed = 0;
        // deviceIrPutInfo.deviceIcon.get()
        Integer deviceIrPutInfoDeviceIconGet = null;
        // deviceIrPutInfo.deviceName.get()
        String deviceIrPutInfoDeviceNameGet = null;
        // deviceIrPutInfo
        DeviceIrPutInfoFragment deviceIrPutInfo = mDeviceIrPutInfo;
        // deviceIrPutInfo.deviceId
        ObservableField<String> deviceIrPutInfoDeviceId = null;

        // 0x3f covers all six bits; a pass with no bits set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // startConfig is a plain field with no listener, so it is read again only when the
            // fragment is replaced or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (deviceIrPutInfo != null) {
                    // read deviceIrPutInfo.startConfig
                    deviceIrPutInfoStartConfig = deviceIrPutInfo.startConfig;
                }
            }
            // Example: typing sets only 0x1. Then 0x1 & 0x31 is nonzero, while 0x30, 0x32, 0x34
            // and 0x38 all give zero, so only deviceName is read and only the EditText is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                if (deviceIrPutInfo != null) {
                    // read deviceIrPutInfo.deviceName
                    deviceIrPutInfoDeviceName = deviceIrPutInfo.deviceName;
                }
                // Called even when the field is null, so the listener leaves the old fragment's
                // field and that fragment no longer triggers rebinds here.
                updateRegistration(0, deviceIrPutInfoDeviceName);

                if (deviceIrPutInfoDeviceName != null) {
                    // read deviceIrPutInfo.deviceName.get()
                    deviceIrPutInfoDeviceNameGet = deviceIrPutInfoDeviceName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (deviceIrPutInfo != null) {
                    // read deviceIrPutInfo.deviceIcon
                    deviceIrPutInfoDeviceIcon = deviceIrPutInfo.deviceIcon;
                }
                updateRegistration(1, deviceIrPutInfoDeviceIcon);

                if (deviceIrPutInfoDeviceIcon != null) {
                    // read deviceIrPutInfo.deviceIcon.get()
                    deviceIrPutInfoDeviceIconGet = deviceIrPutInfoDeviceIcon.get();
                }
                // A missing fragment, field or value unboxes to 0.
                deviceIrPutInfoDeviceIconGetUnboxed = DynamicUtil.safeUnbox(deviceIrPutInfoDeviceIconGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (deviceIrPutInfo != null) {
                    // read deviceIrPutInfo.deviceMatchName
                    deviceIrPutInfoDeviceMatchName = deviceIrPutInfo.deviceMatchName;
                }
                updateRegistration(2, deviceIrPutInfoDeviceMatchName);

                if (deviceIrPutInfoDeviceMatchName != null) {
                    // read deviceIrPutInfo.deviceMatchName.get()
                    deviceIrPutInfoDeviceMatchNameGet = deviceIrPutInfoDeviceMatchName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (deviceIrPutInfo != null) {
                    // read deviceIrPutInfo.deviceId
                    deviceIrPutInfoDeviceId = deviceIrPutInfo.deviceId;
                }
                updateRegistration(3, deviceIrPutInfoDeviceId);

                if (deviceIrPutInfoDeviceId != null) {
                    // read deviceIrPutInfo.deviceId.get()
                    deviceIrPutInfoDeviceIdGet = deviceIrPutInfoDeviceId.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // When no icon is set, resource id 0 is passed here.
            ViewBindingAdapter.setImageViewResource(this.iconView, deviceIrPutInfoDeviceIconGetUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.matchNameText, deviceIrPutInfoDeviceMatchNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameEdit, deviceIrPutInfoDeviceNameGet);
        }
        // The watcher object never changes, so it is attached once per full rebind and not on
        // every name change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.deviceNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, deviceNameTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.deviceIdText, deviceIrPutInfoDeviceIdGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // If the fragment is null, a null command is passed to the click adapter.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.startConfig, deviceIrPutInfoStartConfig);
        }
    }


    @NonNull
    public static FragmentControlDevicePutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the same holds for the other overloads below that
        // take no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDevicePutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil, which inflates the layout under the given parent and
        // returns its binding cast to this type.
        return (FragmentControlDevicePutBinding)DataBindingUtil.<FragmentControlDevicePutBinding>inflate(inflater, R.layout.fragment_control_device_put, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentControlDevicePutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDevicePutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_control_device_put, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentControlDevicePutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDevicePutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from another layout, or one with no
        // tag, throws an exception that names the tag it found.
        if (!"layout/fragment_control_device_put_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDevicePutBinding(bindingComponent, view);
    }
}
