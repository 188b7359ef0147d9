/*
 * Binds the IR device-info fragment layout to a DeviceAddIrInfoVM through the Android data binding
 * library. setDeviceInfo and invalidateAll set bits in mDirtyFlags and request a rebind. The
 * model's three observable fields (etLength, deviceName, deviceId) set their own bits through
 * onFieldChange. executeBindings then takes and clears those bits and updates only the affected
 * views: icon, match-name text, name editor, id text and start button. Text typed into the name
 * editor flows back to deviceInfo.deviceName through deviceNameAttrChanged, and instances come
 * from the static inflate and bind factories.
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
import com.garnotra.ehomenew.ui.device.add.ir.DeviceAddIrInfoVM;

public class FragmentDeviceAddIrInfoBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 6 to 8 are found by resource id through this table. The constructor reads indices 0
    // to 5 from views tagged in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.ic_device, 7);
    sViewsWithIds.put(R.id.multiRadio_control_device, 8);
  }

  @NonNull
  public final LinearLayout icDevice;
  @NonNull
  public final MultiLineRadioGroup multiRadioControlDevice;
  @NonNull
  public final Button startConfig;
  @Nullable
  public final View toolbar;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final ImageView deviceIcon;
  @NonNull
  private final TextView deviceMatchName;
  @NonNull
  private final EditText deviceNameEdit;
  @NonNull
  private final TextView deviceIdText;
  /**
   * Null until setDeviceInfo is called. Every reader checks for null, so with no model
   * executeBindings binds icon resource 0 and null texts.
   */
  @Nullable
  private DeviceAddIrInfoVM mDeviceInfo;
  // Writes the edited text back into deviceInfo.deviceName (two-way binding)
  private InverseBindingListener deviceNameAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String deviceNameEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(deviceNameEdit);
      DeviceAddIrInfoVM deviceInfo = mDeviceInfo;
      // deviceInfo != null
      boolean deviceInfoJavaLangObjectNull = false;
      // deviceInfo.deviceName
      ObservableField<String> deviceInfoDeviceName = null;
      // Runs on each text change of deviceNameEdit once the watcher is installed. If the model or
      // its deviceName field is null, the typed text is simply not stored anywhere.
      deviceInfoJavaLangObjectNull = (deviceInfo) != (null);
      if (deviceInfoJavaLangObjectNull) {


        deviceInfoDeviceName = deviceInfo.deviceName;

        // deviceInfo.deviceName != null
        boolean deviceInfoDeviceNameJavaLangObjectNull = false;
        deviceInfoDeviceNameJavaLangObjectNull = (deviceInfoDeviceName) != (null);
        if (deviceInfoDeviceNameJavaLangObjectNull) {




          deviceInfoDeviceName.set(((String) (deviceNameEditandroidTextAttrChanged)));
        }
      }
    }
  };
  /**
   * Bits used: 0x1 etLength changed, 0x2 deviceName changed, 0x4 deviceId changed, 0x8 model
   * replaced, 0x10 full rebind. The start value -1 has every bit set, so the binding counts as
   * pending until the constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1;


  public FragmentDeviceAddIrInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the number of observed local field slots, matching ids 0 to 2 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3);
    // Maps 9 views from the root into the array: tagged views by their index and the three
    // id-table views at 6 to 8.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.icDevice = (LinearLayout) bindings[7];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.deviceIcon = (ImageView) bindings[1];
    this.deviceIcon.setTag(null);
    this.deviceMatchName = (TextView) bindings[2];
    this.deviceMatchName.setTag(null);
    this.deviceNameEdit = (EditText) bindings[4];
    this.deviceNameEdit.setTag(null);
    this.deviceIdText = (TextView) bindings[5];
    this.deviceIdText.setTag(null);
    this.multiRadioControlDevice = (MultiLineRadioGroup) bindings[8];
    this.startConfig = (Button) bindings[3];
    this.startConfig.setTag(null);
    this.toolbar = (View) bindings[6];
    setRootTag(root);
    // Forces the first executeBindings to bind everything, which is also the only path that
    // installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing loses nothing, because 0x10 alone passes every mask tested in
      // executeBindings (0x18, 0x19, 0x1a, 0x1c, 0x10).
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 30 is accepted; it goes to setDeviceInfo, and any other id returns false
    // without side effects.
    if (30 == variableId) {
      setDeviceInfo((DeviceAddIrInfoVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDeviceInfo(@Nullable DeviceAddIrInfoVM DeviceInfo) {
    // The field is stored before the dirty bit is set, so the requested rebind reads the new
    // model. The old model's observable fields stay registered until executeBindings calls
    // updateRegistration with the new ones.
    this.mDeviceInfo = DeviceInfo;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Nullable
  public DeviceAddIrInfoVM getDeviceInfo() {
    return mDeviceInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 etLength, 1 deviceName, 2 deviceId.
    // Changes arriving on any other slot are ignored.
    switch (localFieldId) {
      case 0:
        return onChangeDeviceInfoEtLength((ObservableField<Integer>) object, fieldId);
      case 1:
        return onChangeDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDeviceInfoEtLength(ObservableField<Integer> DeviceInfoEtLength, int fieldId) {
    // Only fieldId 0, a change of the field's whole value, marks the etLength bit. Returning true
    // lets the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDeviceInfoDeviceName(ObservableField<String> DeviceInfoDeviceName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDeviceInfoDeviceId(ObservableField<String> DeviceInfoDeviceId, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and clears the flags under the lock, so a change that arrives during this pass sets
      // fresh bits for the next pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int etLengthValue = 0;
    int deviceInfoDeviceIcon = 0;
    String deviceInfoDeviceMatchName = null;
    String deviceInfoDeviceNameGet = null;
    android.databinding.ObservableField<java.lang.Integer> deviceInfoEtLength = null;
    android.databinding.ObservableField<java.lang.String> deviceInfoDeviceName = null;
    String deviceInfoDeviceIdGet = null;
    com.kelin.mvvmlight.command.ReplyCommand deviceInfoStartConfig = null;
    android.databinding.ObservableField<java.lang.String> deviceInfoDeviceId = null;
    Integer deviceInfoEtLengthGet = null;
    DeviceAddIrInfoVM deviceInfo = mDeviceInfo;
    // Example: a deviceName change alone gives dirtyFlags 0x2. 0x2 & 0x1a is nonzero, so the name
    // is re-read and re-set. 0x2 & 0x18 and 0x2 & 0x19 are zero, so the icon, match name, button
    // and edit filter are left alone.
    if ((dirtyFlags & 0x1f) != 0) {
      if ((dirtyFlags & 0x18) != 0) {
        if (deviceInfo != null) {
          // read deviceInfo.deviceMatchName
          deviceInfoDeviceMatchName = deviceInfo.getDeviceMatchName();
          // read deviceInfo.startConfig
          deviceInfoStartConfig = deviceInfo.startConfig;
          // read deviceInfo.deviceIcon
          deviceInfoDeviceIcon = deviceInfo.getDeviceIcon();
        }
      }
      if ((dirtyFlags & 0x19) != 0) {

        if (deviceInfo != null) {
          // read deviceInfo.etLength
          deviceInfoEtLength = deviceInfo.etLength;
        }
        // Re-registers slot 0 with the current model's etLength field, so later changes to it
        // reach onFieldChange case 0.
        updateRegistration(0, deviceInfoEtLength);


        // With no model or no etLength field, the Integer stays null, and safeUnbox turns it into
        // 0 before it reaches setEditFilter.
        if (deviceInfoEtLength != null) {
          // read deviceInfo.etLength.get()
          deviceInfoEtLengthGet = deviceInfoEtLength.get();
        }


        // read DynamicUtil.safeUnbox(deviceInfo.etLength.get())
        etLengthValue = DynamicUtil.safeUnbox(deviceInfoEtLengthGet);
      }
      if ((dirtyFlags & 0x1a) != 0) {

        if (deviceInfo != null) {
          // read deviceInfo.deviceName
          deviceInfoDeviceName = deviceInfo.deviceName;
        }
        // Slot 1 follows the current model's deviceName, which is also the field the inverse
        // listener writes into.
        updateRegistration(1, deviceInfoDeviceName);


        if (deviceInfoDeviceName != null) {
          // read deviceInfo.deviceName.get()
          deviceInfoDeviceNameGet = deviceInfoDeviceName.get();
        }


      }
      if ((dirtyFlags & 0x1c) != 0) {

        if (deviceInfo != null) {
          // read deviceInfo.deviceId
          deviceInfoDeviceId = deviceInfo.deviceId;
        }
        // Slot 2 follows the current model's deviceId for the read-only id text.
        updateRegistration(2, deviceInfoDeviceId);


        if (deviceInfoDeviceId != null) {
          // read deviceInfo.deviceId.get()
          deviceInfoDeviceIdGet = deviceInfoDeviceId.get();
        }


      }
    }
    if ((dirtyFlags & 0x18) != 0) {

      // Icon, match name and click command come from plain getters and a field, not observables.
      // They refresh only when the model is replaced (0x8) or everything is invalidated (0x10).
      com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.deviceIcon, deviceInfoDeviceIcon);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceMatchName, deviceInfoDeviceMatchName);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.startConfig, deviceInfoStartConfig);
    }
    if ((dirtyFlags & 0x1a) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameEdit, deviceInfoDeviceNameGet);
    }
    if ((dirtyFlags & 0x19) != 0) {

      // The filter value is the unboxed etLength, so a missing model passes 0.
      com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.deviceNameEdit, etLengthValue);
    }
    if ((dirtyFlags & 0x10) != 0) {

      // Installed only on a full rebind, with deviceNameAttrChanged as its sole callback, so every
      // edit is pushed back into the model.
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, deviceNameAttrChanged);
    }
    if ((dirtyFlags & 0x1c) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdText, deviceInfoDeviceIdGet);
    }
  }

  @NonNull
  public static FragmentDeviceAddIrInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; DataBindingUtil.inflate resolves this binding class from
    // the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceAddIrInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDeviceAddIrInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ir_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDeviceAddIrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceAddIrInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then goes through bind and its tag check.
    return bind(inflater.inflate(R.layout.fragment_device_add_ir_info, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentDeviceAddIrInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceAddIrInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag. A view from another layout, or one without
    // the tag, throws here instead of being mapped into the wrong view fields.
    if (!"layout/fragment_device_add_ir_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDeviceAddIrInfoBinding(bindingComponent, view);
  }
}
