/*
 * Connects the views of the fragment_device_ir_detail layout to a DeviceIRDetailVM. The
 * constructor picks the views out of the inflated tree. After that, setting the view model, or a
 * change to one of its five observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values into this
 * layout's views and into the included device-info binding: page status, retry commands, name, id,
 * background colour, icon and the button command. The static inflate and bind methods are the
 * entry points, and bind refuses a view whose tag does not name this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.detail.DeviceIRDetailVM;

public class FragmentDeviceIrDetailBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: which slot hosts it and which binding slot receives its
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 9 binding slots. Slot 2, the mboundView2 LinearLayout, hosts
        // device_detail_device_info, and that include's binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info"}, new int[]{7}, new int[]{R.layout.device_detail_device_info});
        sViewsWithIds = new SparseIntArray();
        // The radio group has no expression bound to it. It sits in slot 8 and is exposed only as
        // a public field, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.multiRadio_control_device, 8);
    }

    @Nullable
    private DeviceIRDetailVM mDeviceIrDetail;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingFrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final DeviceDetailDeviceInfoBinding mboundView21;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    public final MultiLineRadioGroup multiRadioControlDevice;
    /**
     * One bit per entry of the flag mapping at the end of the class. Bits 0x1 to 0x10 are the
     * observed fields, 0x20 is the view model itself and 0x40 is a full invalidation. Reads and
     * writes are guarded by synchronized(this), and the constructor's invalidateAll replaces the
     * initial -1.
     */
    private long mDirtyFlags = -1;

    public FragmentDeviceIrDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observed local fields. It matches localFieldIds 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the view tree and fills the 9 slots, placing the included layout's binding at
        // index 7 and the radio group at index 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once it has been picked out.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DeviceDetailDeviceInfoBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.multiRadioControlDevice = (MultiLineRadioGroup) bindings[8];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is contained in every mask tested in executeBindings (0x7f, 0x71, 0x70,
                // 0x68, 0x64, 0x62, 0x61, 0x60), so every branch runs on the next pass. Plain
                // assignment is enough because all other bits are implied.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own views are rewritten and not only the
        // values this class passes down.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending for this one as well.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (31 == variableId) {
            setDeviceIrDetail((DeviceIRDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceIrDetail(@Nullable DeviceIRDetailVM DeviceIrDetail) {
        this.mDeviceIrDetail = DeviceIrDetail;
        synchronized(this) {
            // 0x20 is part of every mask, so a new view model makes executeBindings re-read every
            // field and re-register every observer. A null view model is allowed and leads to null
            // or 0 values being bound.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public DeviceIRDetailVM getDeviceIrDetail() {
        return mDeviceIrDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // observable. Unknown ids return false and do not dirty anything.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceIrDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDeviceIrDetailDeviceBg((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDeviceIrDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDeviceIrDetailIcon((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeDeviceIrDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailMDeviceInfoDeviceName(ObservableField<String> DeviceIrDetailMDeviceInfoDeviceName, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Only that id sets bit 0x1
        // and returns true, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailDeviceBg(ObservableField<Integer> DeviceIrDetailDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailPageStatus(ObservableField<Integer> DeviceIrDetailPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailIcon(ObservableField<Integer> DeviceIrDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailMDeviceInfoDeviceId(ObservableField<String> DeviceIrDetailMDeviceInfoDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving while values are being written sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DeviceIrDetailMDeviceInfoDeviceNameGet = null;
        java.lang.Integer DeviceIrDetailDeviceBgGet = null;
        int DeviceIrDetailPageStatusInt = 0;
        java.lang.Integer DeviceIrDetailPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand DeviceIrDetailOnUpdateClick = null;
        com.kelin.mvvmlight.command.ReplyCommand DeviceIrDetailMDeviceInfoEditDeviceName = null;
        int DeviceIrDetailIconInt = 0;
        java.lang.String DeviceIrDetailMDeviceInfoDeviceIdGet = null;
        com.kelin.mvvmlight.command.ReplyCommand DeviceIrDetailOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand DeviceIrDetailOnEmptyRetryCommand = null;
        java.lang.Integer DeviceIrDetailIconGet = null;
        com.garnotra.ehomenew.ui.device.detail.DeviceIRDetailVM deviceIrDetail = mDeviceIrDetail;
        android.databinding.ObservableField<java.lang.Integer> DeviceIrDetailPageStatus = null;
        android.databinding.ObservableField<java.lang.Integer> DeviceIrDetailDeviceBg = null;
        android.databinding.ObservableField<java.lang.String> DeviceIrDetailMDeviceInfoDeviceName = null;
        com.garnotra.ehomenew.ui.device.detail.DeviceIRDetailVM.DeviceInfo DeviceIrDetailMDeviceInfo = null;
        android.databinding.ObservableField<java.lang.Integer> DeviceIrDetailIcon = null;
        android.databinding.ObservableField<java.lang.String> DeviceIrDetailMDeviceInfoDeviceId = null;



        // 0x7f covers all seven flags, so nothing is read when no bit is set.
        if (((dirtyFlags & 0x7fL) != 0)) {


            // 0x71 combines the full-invalidation bit, the view-model bit, the device-name bit and
            // the device-id bit. These are the cases that need mDeviceInfo.
            if (((dirtyFlags & 0x71L) != 0)) {
                    if (deviceIrDetail != null) {
                        // read DeviceIrDetail.mDeviceInfo
                        DeviceIrDetailMDeviceInfo = deviceIrDetail.mDeviceInfo;
                    }


                    if (((dirtyFlags & 0x61L) != 0)) {

                            if (DeviceIrDetailMDeviceInfo != null) {
                                // read DeviceIrDetail.mDeviceInfo.deviceName
                                DeviceIrDetailMDeviceInfoDeviceName = DeviceIrDetailMDeviceInfo.deviceName;
                            }
                        // Moves the listener for slot 0 from the previously observed field to the
                        // current one, or drops it when the field is null. The old view model's
                        // field then no longer triggers rebinds.
                        updateRegistration(0, DeviceIrDetailMDeviceInfoDeviceName);


                            // If the view model, mDeviceInfo or the field is null, the name stays
                            // null and a null name is written to both the child binding and the
                            // text view.
                            if (DeviceIrDetailMDeviceInfoDeviceName != null) {
                                // read DeviceIrDetail.mDeviceInfo.deviceName.get()
                                DeviceIrDetailMDeviceInfoDeviceNameGet = DeviceIrDetailMDeviceInfoDeviceName.get();
                            }
                    }


                    // editDeviceName is a plain field rather than an observable. It is therefore
                    // re-read only when the view model is replaced or everything is invalidated
                    // (0x60).
                    if (((dirtyFlags & 0x60L) != 0)) {

                            if (DeviceIrDetailMDeviceInfo != null) {
                                // read DeviceIrDetail.mDeviceInfo.editDeviceName
                                DeviceIrDetailMDeviceInfoEditDeviceName = DeviceIrDetailMDeviceInfo.editDeviceName;
                            }
                    }


                    if (((dirtyFlags & 0x70L) != 0)) {

                            if (DeviceIrDetailMDeviceInfo != null) {
                                // read DeviceIrDetail.mDeviceInfo.deviceId
                                DeviceIrDetailMDeviceInfoDeviceId = DeviceIrDetailMDeviceInfo.deviceId;
                            }
                        // Slot 4 tracks deviceId the same way slot 0 tracks deviceName.
                        updateRegistration(4, DeviceIrDetailMDeviceInfoDeviceId);


                            if (DeviceIrDetailMDeviceInfoDeviceId != null) {
                                // read DeviceIrDetail.mDeviceInfo.deviceId.get()
                                DeviceIrDetailMDeviceInfoDeviceIdGet = DeviceIrDetailMDeviceInfoDeviceId.get();
                            }
                    }
            }


                // The three commands are also plain fields, so they are re-read only under 0x60.
                if (((dirtyFlags & 0x60L) != 0)) {

                        if (deviceIrDetail != null) {
                            // read DeviceIrDetail.onUpdateClick
                            DeviceIrDetailOnUpdateClick = deviceIrDetail.onUpdateClick;
                            // read DeviceIrDetail.onErrorRetryCommand
                            DeviceIrDetailOnErrorRetryCommand = deviceIrDetail.onErrorRetryCommand;
                            // read DeviceIrDetail.onEmptyRetryCommand
                            DeviceIrDetailOnEmptyRetryCommand = deviceIrDetail.onEmptyRetryCommand;
                        }
                }


                if (((dirtyFlags & 0x62L) != 0)) {

                        if (deviceIrDetail != null) {
                            // read DeviceIrDetail.deviceBg
                            DeviceIrDetailDeviceBg = deviceIrDetail.deviceBg;
                        }
                    // Slot 1 tracks deviceBg. Only its own bit 0x2, besides 0x60, re-reads it.
                    updateRegistration(1, DeviceIrDetailDeviceBg);


                        if (DeviceIrDetailDeviceBg != null) {
                            // read DeviceIrDetail.deviceBg.get()
                            DeviceIrDetailDeviceBgGet = DeviceIrDetailDeviceBg.get();
                        }
                }


                if (((dirtyFlags & 0x64L) != 0)) {

                        if (deviceIrDetail != null) {
                            // read DeviceIrDetail.pageStatus
                            DeviceIrDetailPageStatus = deviceIrDetail.pageStatus;
                        }
                    // Slot 2 tracks pageStatus.
                    updateRegistration(2, DeviceIrDetailPageStatus);


                        if (DeviceIrDetailPageStatus != null) {
                            // read DeviceIrDetail.pageStatus.get()
                            DeviceIrDetailPageStatusGet = DeviceIrDetailPageStatus.get();
                        }


                        // read DeviceIrDetail.pageStatus.get() == null ? 0 : DeviceIrDetail.pageStatus.get()
                        DeviceIrDetailPageStatusInt = DynamicUtil.safeUnbox(DeviceIrDetailPageStatusGet);
                }


                if (((dirtyFlags & 0x68L) != 0)) {

                        if (deviceIrDetail != null) {
                            // read DeviceIrDetail.icon
                            DeviceIrDetailIcon = deviceIrDetail.icon;
                        }
                    // Slot 3 tracks icon. A null value unboxes to 0 below.
                    updateRegistration(3, DeviceIrDetailIcon);


                        if (DeviceIrDetailIcon != null) {
                            // read DeviceIrDetail.icon.get()
                            DeviceIrDetailIconGet = DeviceIrDetailIcon.get();
                        }


                        // read DeviceIrDetail.icon.get() == null ? 0 : DeviceIrDetail.icon.get()
                        DeviceIrDetailIconInt = DynamicUtil.safeUnbox(DeviceIrDetailIconGet);
                }
        }
        // The loading frame's status is rewritten only when pageStatus, the view model or
        // everything changed.
        if ((dirtyFlags & 0x64L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, DeviceIrDetailPageStatusInt);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The error and empty retry commands, the edit command of the included layout and the
            // click command of mboundView6 change only with the view model, so they share the 0x60
            // test.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, DeviceIrDetailOnErrorRetryCommand, DeviceIrDetailOnEmptyRetryCommand);
            this.mboundView21.setEditDeviceName(DeviceIrDetailMDeviceInfoEditDeviceName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, DeviceIrDetailOnUpdateClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Writes only the unwrapped id into the included binding. Its views are refreshed by
            // executeBindingsOn at the end.
            this.mboundView21.setDeviceId(DeviceIrDetailMDeviceInfoDeviceIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same device name feeds both the included layout and mboundView4, so a change to
            // bit 0x1 updates both places.
            this.mboundView21.setDeviceName(DeviceIrDetailMDeviceInfoDeviceNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, DeviceIrDetailMDeviceInfoDeviceNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // deviceBg is treated as a colour int. A null value unboxes to 0, giving a
            // ColorDrawable of colour 0, which is fully transparent.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(DynamicUtil.safeUnbox(DeviceIrDetailDeviceBgGet)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // icon is passed as an image resource id. A null value becomes 0.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView5, DeviceIrDetailIconInt);
        }
        // Runs the included binding's pending work in this same pass, after its setters above, so
        // its views reflect the values just set.
        executeBindingsOn(mboundView21);
    }
    @NonNull
    public static FragmentDeviceIrDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, then delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceIrDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, attaching it
        // to root when attachToRoot is true.
        return (FragmentDeviceIrDetailBinding)DataBindingUtil.<FragmentDeviceIrDetailBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_device_ir_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceIrDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceIrDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies here as well.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_device_ir_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceIrDetailBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component. The view's tag must name this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceIrDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/fragment_device_ir_detail_0" is accepted. Any other tag,
        // including null, throws a RuntimeException with the tag in its message.
        if (!"layout/fragment_device_ir_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceIrDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): deviceIrDetail.mDeviceInfo.deviceName
        flag 1 (0x2L): deviceIrDetail.deviceBg
        flag 2 (0x4L): deviceIrDetail.pageStatus
        flag 3 (0x8L): deviceIrDetail.icon
        flag 4 (0x10L): deviceIrDetail.mDeviceInfo.deviceId
        flag 5 (0x20L): deviceIrDetail
        flag 6 (0x40L): null
    flag mapping end*/
}
