/*
 * Binds a DeviceControllerDetailVM to the views of the fragment_device_controller_detail layout
 * and its nested device_detail_device_info layout, and keeps them in step as the view model's
 * observable fields change. The constructor maps the inflated view tree into fields once;
 * setControllerDetail and invalidateAll then set bits in mDirtyFlags and request a rebind. Each
 * ObservableField the binding reads is registered under a local id from 0 to 15, and onFieldChange
 * turns a change on id n into dirty bit 1<<n. executeBindings takes and clears those bits under
 * the object lock, recomputes only the values whose bits are set, writes them to the matching
 * views, and then runs the nested binding's pending work. The static inflate and bind factories
 * create instances, and bind rejects any root whose tag does not name this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceControllerDetailVM;

/**
 * Extends ViewDataBinding, which supplies the listener slots behind updateRegistration and the
 * rebind scheduling behind requestRebind. This class adds the view lookups, the dirty-bit
 * bookkeeping and the mapping from view model values to view properties.
 */
public class FragmentDeviceControllerDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Describes the single include in the layout: the device_detail_device_info layout nested
     * under the view at slot 2, whose binding object lands in slot 32 of the array that
     * mapBindings returns.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; they take slots 33 to 36 and have
     * no expressions bound to them, so the constructor only stores them and never clears their
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the total slot count: 0 to 31 for tagged views, 32 for the included binding and 33
        // to 36 for the id-only views. It must match the size passed to mapBindings in the
        // constructor, or a slot index would fall outside the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(37);
        // The three parallel arrays hold the include's tag name, the slot its binding goes to and
        // its layout resource; all three must have the same length and order.
        sIncludes.setIncludes(2,
            new String[] {"device_detail_device_info"},
            new int[] {32},
            new int[] {R.layout.device_detail_device_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with the slot it fills; the constructor reads back exactly
        // these slots, 33 to 36.
        sViewsWithIds.put(R.id.device_state, 33);
        sViewsWithIds.put(R.id.iv_online_state, 34);
        sViewsWithIds.put(R.id.colorPickerView, 35);
        sViewsWithIds.put(R.id.textView6, 36);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView aleradyBindDevice;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @Nullable
    private final com.garnotra.ehomenew.databinding.DeviceDetailDeviceInfoBinding mboundView21;
    @NonNull
    private final android.view.View mboundView211;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView deviceBatteryValue;
    @NonNull
    public final android.widget.LinearLayout deviceNum;
    @NonNull
    public final android.widget.RelativeLayout rlControllerDetailInfo;
    @NonNull
    public final android.widget.ImageView icBattery;
    @NonNull
    public final com.garnotra.ehomenew.support.view.ColorPickerBar colorPickerView;
    @NonNull
    public final android.widget.TextView deviceState;
    @NonNull
    public final android.widget.ImageView icDevice;
    @NonNull
    public final android.widget.ImageView ivOnlineState;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView tvDeviceState;
    @Nullable
    private DeviceControllerDetailVM mControllerDetail;

    /**
     * Bits 0 to 15 mark a changed observable, one per local field id; bit 16 (0x10000) marks a new
     * view model and bit 17 (0x20000) a full invalidation. The starting all-ones value is replaced
     * by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * Must be handed the root of an inflated fragment_device_controller_detail layout; the static
     * bind method checks the root's tag before calling it.
     */
    public FragmentDeviceControllerDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of observable slots this binding needs, matching local field ids 0 to
        // 15 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 16);
        // Walks the view tree once and returns the 37-slot array; tagged views, the included
        // binding and the id-only views are all placed at the indexes described by sIncludes and
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        // Every cast relies on the layout placing a view of exactly this type at this slot; if the
        // layout changes without this class, the cast fails with a ClassCastException at
        // construction.
        this.aleradyBindDevice = (android.widget.TextView) bindings[6];
        // Clears the binding tag mapBindings used to locate this view. Views at slots 33 to 36 are
        // not cleared because they were found by id and carry no such tag.
        this.aleradyBindDevice.setTag(null);
        this.colorPickerView = (com.garnotra.ehomenew.support.view.ColorPickerBar) bindings[35];
        this.deviceBatteryValue = (android.widget.TextView) bindings[9];
        this.deviceBatteryValue.setTag(null);
        this.deviceNum = (android.widget.LinearLayout) bindings[4];
        this.deviceNum.setTag(null);
        this.deviceState = (android.widget.TextView) bindings[33];
        this.icBattery = (android.widget.ImageView) bindings[10];
        this.icBattery.setTag(null);
        this.icDevice = (android.widget.ImageView) bindings[7];
        this.icDevice.setTag(null);
        this.ivOnlineState = (android.widget.ImageView) bindings[34];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        // The include's binding is taken from slot 32, after the 32 tagged views.
        this.mboundView21 = (com.garnotra.ehomenew.databinding.DeviceDetailDeviceInfoBinding) bindings[32];
        // Registers the nested binding as contained in this one, so its rebind requests and
        // lifecycle run through this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView211 = (android.view.View) bindings[21];
        this.mboundView211.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlControllerDetailInfo = (android.widget.RelativeLayout) bindings[3];
        this.rlControllerDetailInfo.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[36];
        this.tvDeviceState = (android.widget.TextView) bindings[8];
        this.tvDeviceState.setTag(null);
        // Stores this binding on the root view so that the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial value even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 17: every section test in executeBindings includes
                // 0x30000, so this bit alone makes each value recompute and pending per-field bits
                // add nothing.
                mDirtyFlags = 0x20000L;
        }
        // The nested binding keeps its own dirty state, so it must be invalidated separately;
        // executeBindings later runs it through executeBindingsOn.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag test is inside the lock; the nested binding's check takes its own
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the only one this binding accepts; any other id returns false and
        // leaves the binding unchanged. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (21 == variableId) {
            setControllerDetail((DeviceControllerDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the whole view model and requests a rebind; every section guarded by 0x30000 then
     * re-reads its values, including the plain command fields and etype that no observable
     * reports.
     */
    public void setControllerDetail(@Nullable DeviceControllerDetailVM ControllerDetail) {
        // Stored before the lock; executeBindings copies mControllerDetail into a local once, so a
        // pass sees either the old or the new model, never a mix.
        this.mControllerDetail = ControllerDetail;
        synchronized(this) {
            // Bit 16 (0x10000). For example, setting a model on a bound binding leaves dirtyFlags
            // at 0x10000, which passes every section test because each mask includes 0x30000.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies listeners of this binding that variable 21 changed, before the rebind is
        // requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public DeviceControllerDetailVM getControllerDetail() {
        return mControllerDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot table must stay in step with the updateRegistration calls in executeBindings:
        // slots 6, 8 and 14 are fields of the view model itself, and the others are fields of its
        // mDeviceInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerDetailMDeviceInfoOwnedDeviceNum((android.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeControllerDetailMDeviceInfoIsMINI((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeControllerDetailMDeviceInfoIsOnline((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeControllerDetailMDeviceInfoNoticeway((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeControllerDetailMDeviceInfoIsVoiceAlarm((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeControllerDetailMDeviceInfoIsdisturb((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeControllerDetailIcon((android.databinding.ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeControllerDetailMDeviceInfoDeviceName((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeControllerDetailDeviceBg((android.databinding.ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeControllerDetailMDeviceInfoIsAlarm((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeControllerDetailMDeviceInfoAlarmSensitive((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeControllerDetailMDeviceInfoWifiName((android.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeControllerDetailMDeviceInfoDeviceId((android.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeControllerDetailMDeviceInfoPower((android.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeControllerDetailPageStatus((android.databinding.ObservableField<Integer>) object, fieldId);
            case 15 :
                return onChangeControllerDetailMDeviceInfoIsIR((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1. Only a fieldId of 0, the whole-object change an ObservableField
     * reports when its value is set, marks the bit; other property ids are ignored. The remaining
     * handlers follow the same rule, each with its own bit.
     */
    private boolean onChangeControllerDetailMDeviceInfoOwnedDeviceNum(android.databinding.ObservableField<Integer> ControllerDetailMDeviceInfoOwnedDeviceNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which later updates the visibility of aleradyBindDevice and
     * deviceNum.
     */
    private boolean onChangeControllerDetailMDeviceInfoIsMINI(android.databinding.ObservableField<Boolean> ControllerDetailMDeviceInfoIsMINI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which later updates only tvDeviceState's text.
     */
    private boolean onChangeControllerDetailMDeviceInfoIsOnline(android.databinding.ObservableField<Boolean> ControllerDetailMDeviceInfoIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDetailMDeviceInfoNoticeway(android.databinding.ObservableField<String> ControllerDetailMDeviceInfoNoticeway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which later updates only the drawable of mboundView29.
     */
    private boolean onChangeControllerDetailMDeviceInfoIsVoiceAlarm(android.databinding.ObservableField<Boolean> ControllerDetailMDeviceInfoIsVoiceAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDetailMDeviceInfoIsdisturb(android.databinding.ObservableField<Boolean> ControllerDetailMDeviceInfoIsdisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40. Unlike most slots, icon is read from the view model itself, so a
     * change here does not re-read mDeviceInfo.
     */
    private boolean onChangeControllerDetailIcon(android.databinding.ObservableField<Integer> ControllerDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDetailMDeviceInfoDeviceName(android.databinding.ObservableField<String> ControllerDetailMDeviceInfoDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which later replaces the background of rlControllerDetailInfo.
     */
    private boolean onChangeControllerDetailDeviceBg(android.databinding.ObservableField<Integer> ControllerDetailDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDetailMDeviceInfoIsAlarm(android.databinding.ObservableField<Boolean> ControllerDetailMDeviceInfoIsAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDetailMDeviceInfoAlarmSensitive(android.databinding.ObservableField<String> ControllerDetailMDeviceInfoAlarmSensitive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDetailMDeviceInfoWifiName(android.databinding.ObservableField<String> ControllerDetailMDeviceInfoWifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDetailMDeviceInfoDeviceId(android.databinding.ObservableField<String> ControllerDetailMDeviceInfoDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to bit 0x2000, which later updates both the battery text and the battery icon.
     */
    private boolean onChangeControllerDetailMDeviceInfoPower(android.databinding.ObservableField<String> ControllerDetailMDeviceInfoPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 maps to bit 0x4000, which later passes the new status to the loading container.
     */
    private boolean onChangeControllerDetailPageStatus(android.databinding.ObservableField<Integer> ControllerDetailPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 maps to bit 0x8000; a change here touches ten views' visibility in one pass.
     */
    private boolean onChangeControllerDetailMDeviceInfoIsIR(android.databinding.ObservableField<Boolean> ControllerDetailMDeviceInfoIsIR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a field change that lands during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, 0 or false. A section that does not run leaves its locals at
        // these defaults, but its matching write section is skipped by the same mask, so a default
        // never reaches a view by accident.
        android.databinding.ObservableField<java.lang.Integer> controllerDetailMDeviceInfoOwnedDeviceNum = null;
        java.lang.Integer controllerDetailMDeviceInfoOwnedDeviceNumGet = null;
        java.lang.Integer controllerDetailPageStatusGet = null;
        int controllerDetailGetBatteryIconControllerDetailMDeviceInfoPower = 0;
        com.garnotra.ehomenew.ui.device.detail.wifi.DeviceControllerDetailVM.DeviceInfo controllerDetailMDeviceInfo = null;
        java.lang.Boolean controllerDetailMDeviceInfoIsVoiceAlarmGet = null;
        android.graphics.drawable.Drawable controllerDetailMDeviceInfoIsAlarmMboundView18AndroidDrawableManageBoxBtnOnMboundView18AndroidDrawableManageBoxBtnOff = null;
        java.lang.String controllerDetailEtype = null;
        java.lang.String controllerDetailMDeviceInfoWifiNameGet = null;
        java.lang.String controllerDetailMDeviceInfoNoticewayGet = null;
        android.databinding.ObservableField<java.lang.String> controllerDetailMDeviceInfoNoticeway = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> controllerDetailMDeviceInfoIsMINI = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoChangeNoticeWay = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailOnEmptyRetryCommand = null;
        java.lang.Boolean controllerDetailMDeviceInfoIsOnlineGet = null;
        android.databinding.ObservableField<java.lang.Boolean> controllerDetailMDeviceInfoIsOnline = null;
        java.lang.String controllerDetailMDeviceInfoIsAlarmMboundView17AndroidStringOpenAlarmMboundView17AndroidStringCloseAlarm = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoClickAlarmHistory = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoEditDeviceName = null;
        java.lang.Boolean controllerDetailMDeviceInfoIsdisturbGet = null;
        int controllerDetailMDeviceInfoIsMINIViewGONEViewGONE = 0;
        int controllerDetailMDeviceInfoIsdisturbViewGONEViewVISIBLE = 0;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoClickUpdateSettingFile = null;
        java.lang.Integer controllerDetailDeviceBgGet = null;
        java.lang.String stringValueOfControllerDetailMDeviceInfoOwnedDeviceNum = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoChangeAlarmSensitive = null;
        android.databinding.ObservableField<java.lang.String> controllerDetailMDeviceInfoDeviceName = null;
        android.databinding.ObservableField<java.lang.Boolean> controllerDetailMDeviceInfoIsdisturb = null;
        int integerParseIntControllerDetailEtypeInt5ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> controllerDetailMDeviceInfoIsAlarm = null;
        int controllerDetailMDeviceInfoIsIRViewGONEViewGONE = 0;
        int controllerDetailMDeviceInfoIsIRViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Integer> controllerDetailDeviceBg = null;
        java.lang.String controllerDetailMDeviceInfoPowerGet = null;
        java.lang.String controllerDetailMDeviceInfoDeviceNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailOnUpdateClick = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoChangeWifi = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoClickVoiceAlarm = null;
        java.lang.Boolean controllerDetailMDeviceInfoIsAlarmGet = null;
        java.lang.String controllerDetailMDeviceInfoAlarmSensitiveGet = null;
        java.lang.Integer controllerDetailIconGet = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoClickAlarm = null;
        int androidDatabindingDynamicUtilSafeUnboxControllerDetailPageStatusGet = 0;
        android.databinding.ObservableField<java.lang.String> controllerDetailMDeviceInfoAlarmSensitive = null;
        int androidDatabindingDynamicUtilSafeUnboxControllerDetailIconGet = 0;
        android.databinding.ObservableField<java.lang.Integer> controllerDetailIcon = null;
        android.databinding.ObservableField<java.lang.String> controllerDetailMDeviceInfoDeviceId = null;
        android.databinding.ObservableField<java.lang.String> controllerDetailMDeviceInfoPower = null;
        java.lang.String controllerDetailMDeviceInfoPowerDeviceBatteryValueAndroidStringPercent = null;
        android.databinding.ObservableField<java.lang.String> controllerDetailMDeviceInfoWifiName = null;
        java.lang.String controllerDetailMDeviceInfoDeviceIdGet = null;
        android.databinding.ObservableField<java.lang.Integer> controllerDetailPageStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> controllerDetailMDeviceInfoIsIR = null;
        android.graphics.drawable.Drawable controllerDetailMDeviceInfoIsVoiceAlarmMboundView29AndroidDrawableManageBoxBtnOnMboundView29AndroidDrawableManageBoxBtnOff = null;
        android.databinding.ObservableField<java.lang.Boolean> controllerDetailMDeviceInfoIsVoiceAlarm = null;
        // Read once so the whole pass works on one view model even if setControllerDetail runs
        // concurrently.
        com.garnotra.ehomenew.ui.device.detail.wifi.DeviceControllerDetailVM controllerDetail = mControllerDetail;
        java.lang.Boolean controllerDetailMDeviceInfoIsMINIGet = null;
        java.lang.Boolean controllerDetailMDeviceInfoIsIRGet = null;
        java.lang.String controllerDetailMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = null;

        // 0x3ffff covers bits 0 to 17, every bit that can trigger work; branch bits set during
        // this pass lie above bit 17.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // etype and the four command fields are plain fields, not observables, so they are
            // re-read only when the whole model is replaced or invalidateAll runs.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (controllerDetail != null) {
                        // read controllerDetail.etype
                        controllerDetailEtype = controllerDetail.etype;
                        // read controllerDetail.onErrorRetryCommand
                        controllerDetailOnErrorRetryCommand = controllerDetail.onErrorRetryCommand;
                        // read controllerDetail.onEmptyRetryCommand
                        controllerDetailOnEmptyRetryCommand = controllerDetail.onEmptyRetryCommand;
                        // read controllerDetail.onUpdateClick
                        controllerDetailOnUpdateClick = controllerDetail.onUpdateClick;
                    }

                    // read Integer.parseInt(controllerDetail.etype) == 5
                    boolean integerParseIntControllerDetailEtypeInt5 = java.lang.Integer.parseInt(controllerDetailEtype) == 5;
                // Example: etype "5" parses to 5, so mboundView14 becomes VISIBLE; "3" makes it
                // GONE. The branch bit recorded here is set only on the local dirtyFlags copy and
                // never reaches mDirtyFlags.
                if((dirtyFlags & 0x30000L) != 0) {
                    if(integerParseIntControllerDetailEtypeInt5) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read Integer.parseInt(controllerDetail.etype) == 5 ? View.VISIBLE : View.GONE
                    integerParseIntControllerDetailEtypeInt5ViewVISIBLEViewGONE = integerParseIntControllerDetailEtypeInt5 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x3bebf is bits 16 and 17 plus every mDeviceInfo field bit (0 to 5, 7, 9 to 13 and
            // 15). It leaves out bits 6, 8 and 14, the icon, deviceBg and pageStatus fields of the
            // model itself, so changes to those do not re-read mDeviceInfo.
            if ((dirtyFlags & 0x3bebfL) != 0) {

                    if (controllerDetail != null) {
                        // read controllerDetail.mDeviceInfo
                        controllerDetailMDeviceInfo = controllerDetail.mDeviceInfo;
                    }

                // Each block below follows one pattern: fetch the ObservableField from
                // mDeviceInfo, register it under its slot, read its value, and derive what the
                // views need.
                if ((dirtyFlags & 0x30001L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.ownedDeviceNum
                        controllerDetailMDeviceInfoOwnedDeviceNum = controllerDetailMDeviceInfo.ownedDeviceNum;
                    }
                    // Moves slot 0's listener onto the current field object; when the field or
                    // mDeviceInfo is null, the slot is cleared instead. Running this even for null
                    // is what drops a listener left on a previous model's field.
                    updateRegistration(0, controllerDetailMDeviceInfoOwnedDeviceNum);

                    if (controllerDetailMDeviceInfoOwnedDeviceNum != null) {
                        // read controllerDetail.mDeviceInfo.ownedDeviceNum.get()
                        controllerDetailMDeviceInfoOwnedDeviceNumGet = controllerDetailMDeviceInfoOwnedDeviceNum.get();
                    }

                            // read String.valueOf(controllerDetail.mDeviceInfo.ownedDeviceNum.get())
                            stringValueOfControllerDetailMDeviceInfoOwnedDeviceNum = java.lang.String.valueOf(android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoOwnedDeviceNumGet));
                }
                // isMINI decides the single visibility value later applied to both
                // aleradyBindDevice and deviceNum.
                if ((dirtyFlags & 0x30002L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.isMINI
                        controllerDetailMDeviceInfoIsMINI = controllerDetailMDeviceInfo.isMINI;
                    }
                    // Slot 1 is re-registered here so later isMINI changes come back through
                    // onFieldChange as bit 0x2.
                    updateRegistration(1, controllerDetailMDeviceInfoIsMINI);

                    if (controllerDetailMDeviceInfoIsMINI != null) {
                        // read controllerDetail.mDeviceInfo.isMINI.get()
                        controllerDetailMDeviceInfoIsMINIGet = controllerDetailMDeviceInfoIsMINI.get();
                    }

                            boolean androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsMINIGet = android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoIsMINIGet);
                    if((dirtyFlags & 0x30002L) != 0) {
                        if(androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsMINIGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                            // read controllerDetail.mDeviceInfo.isMINI.get() ? View.GONE : View.GONE
                            controllerDetailMDeviceInfoIsMINIViewGONEViewGONE = (androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsMINIGet) ? (android.view.View.GONE) : ((android.view.View.GONE));
                }
                // The eight commands on mDeviceInfo are plain fields and are refreshed only on a
                // whole-model rebind. When mDeviceInfo is null they stay null and each click
                // binding receives null.
                if((dirtyFlags & 0x30000L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        controllerDetailMDeviceInfoChangeAlarmSensitive = controllerDetailMDeviceInfo.changeAlarmSensitive;
                        controllerDetailMDeviceInfoChangeNoticeWay = controllerDetailMDeviceInfo.changeNoticeWay;
                        controllerDetailMDeviceInfoClickVoiceAlarm = controllerDetailMDeviceInfo.clickVoiceAlarm;
                        controllerDetailMDeviceInfoChangeWifi = controllerDetailMDeviceInfo.changeWifi;
                        controllerDetailMDeviceInfoEditDeviceName = controllerDetailMDeviceInfo.editDeviceName;
                        controllerDetailMDeviceInfoClickAlarmHistory = controllerDetailMDeviceInfo.clickAlarmHistory;
                        controllerDetailMDeviceInfoClickUpdateSettingFile = controllerDetailMDeviceInfo.clickUpdateSettingFile;
                        controllerDetailMDeviceInfoClickAlarm = controllerDetailMDeviceInfo.clickAlarm;
                    }
                }
                // Example: isOnline true picks the online string from tvDeviceState's resources;
                // false or a null value, unboxed to false, picks offline.
                if ((dirtyFlags & 0x30004L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.isOnline
                        controllerDetailMDeviceInfoIsOnline = controllerDetailMDeviceInfo.isOnline;
                    }
                    updateRegistration(2, controllerDetailMDeviceInfoIsOnline);

                    if (controllerDetailMDeviceInfoIsOnline != null) {
                        // read controllerDetail.mDeviceInfo.isOnline.get()
                        controllerDetailMDeviceInfoIsOnlineGet = controllerDetailMDeviceInfoIsOnline.get();
                    }

                            boolean androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsOnlineGet = android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoIsOnlineGet);
                    if((dirtyFlags & 0x30004L) != 0) {
                        if(androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsOnlineGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                            // read controllerDetail.mDeviceInfo.isOnline.get() ? @string/online : @string/offline
                            controllerDetailMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = (androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsOnlineGet) ? (tvDeviceState.getResources().getString(R.string.online)) : (tvDeviceState.getResources().getString(R.string.offline));
                }
                // The noticeway text needs no conversion; its value, null included, goes straight
                // to mboundView20.
                if ((dirtyFlags & 0x30008L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.noticeway
                        controllerDetailMDeviceInfoNoticeway = controllerDetailMDeviceInfo.noticeway;
                    }
                    updateRegistration(3, controllerDetailMDeviceInfoNoticeway);

                    if (controllerDetailMDeviceInfoNoticeway != null) {
                        // read controllerDetail.mDeviceInfo.noticeway.get()
                        controllerDetailMDeviceInfoNoticewayGet = controllerDetailMDeviceInfoNoticeway.get();
                    }
                }
                // Drawables come from mboundView29's own context, so they resolve against the
                // resources of the view that shows them.
                if ((dirtyFlags & 0x30010L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.isVoiceAlarm
                        controllerDetailMDeviceInfoIsVoiceAlarm = controllerDetailMDeviceInfo.isVoiceAlarm;
                    }
                    updateRegistration(4, controllerDetailMDeviceInfoIsVoiceAlarm);

                    if (controllerDetailMDeviceInfoIsVoiceAlarm != null) {
                        // read controllerDetail.mDeviceInfo.isVoiceAlarm.get()
                        controllerDetailMDeviceInfoIsVoiceAlarmGet = controllerDetailMDeviceInfoIsVoiceAlarm.get();
                    }

                            boolean androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsVoiceAlarmGet = android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoIsVoiceAlarmGet);
                    if((dirtyFlags & 0x30010L) != 0) {
                        if(androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsVoiceAlarmGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                            // read controllerDetail.mDeviceInfo.isVoiceAlarm.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                            controllerDetailMDeviceInfoIsVoiceAlarmMboundView29AndroidDrawableManageBoxBtnOnMboundView29AndroidDrawableManageBoxBtnOff = (androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsVoiceAlarmGet) ? (getDrawableFromResource(mboundView29, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView29, R.drawable.manage_box_btn_off));
                }
                // isdisturb true hides mboundView15 and mboundView16; false or null shows them.
                if ((dirtyFlags & 0x30020L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.isdisturb
                        controllerDetailMDeviceInfoIsdisturb = controllerDetailMDeviceInfo.isdisturb;
                    }
                    updateRegistration(5, controllerDetailMDeviceInfoIsdisturb);

                    if (controllerDetailMDeviceInfoIsdisturb != null) {
                        // read controllerDetail.mDeviceInfo.isdisturb.get()
                        controllerDetailMDeviceInfoIsdisturbGet = controllerDetailMDeviceInfoIsdisturb.get();
                    }

                            boolean androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsdisturbGet = android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoIsdisturbGet);
                    if((dirtyFlags & 0x30020L) != 0) {
                        if(androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsdisturbGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                            // read controllerDetail.mDeviceInfo.isdisturb.get() ? View.GONE : View.VISIBLE
                            controllerDetailMDeviceInfoIsdisturbViewGONEViewVISIBLE = (androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsdisturbGet) ? (android.view.View.GONE) : ((android.view.View.VISIBLE));
                }
                // deviceName is not shown here; its value is handed to the nested binding in the
                // write phase.
                if ((dirtyFlags & 0x30080L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.deviceName
                        controllerDetailMDeviceInfoDeviceName = controllerDetailMDeviceInfo.deviceName;
                    }
                    updateRegistration(7, controllerDetailMDeviceInfoDeviceName);

                    if (controllerDetailMDeviceInfoDeviceName != null) {
                        // read controllerDetail.mDeviceInfo.deviceName.get()
                        controllerDetailMDeviceInfoDeviceNameGet = controllerDetailMDeviceInfoDeviceName.get();
                    }
                }
                // isAlarm feeds two outputs, the text of mboundView17 and the drawable of
                // mboundView18, so this branch records two bits at once.
                if ((dirtyFlags & 0x30200L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.isAlarm
                        controllerDetailMDeviceInfoIsAlarm = controllerDetailMDeviceInfo.isAlarm;
                    }
                    updateRegistration(9, controllerDetailMDeviceInfoIsAlarm);

                    if (controllerDetailMDeviceInfoIsAlarm != null) {
                        // read controllerDetail.mDeviceInfo.isAlarm.get()
                        controllerDetailMDeviceInfoIsAlarmGet = controllerDetailMDeviceInfoIsAlarm.get();
                    }

                            boolean androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsAlarmGet = android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoIsAlarmGet);
                    if((dirtyFlags & 0x30200L) != 0) {
                        if(androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsAlarmGet) {
                                dirtyFlags |= 0x20000000L | 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L | 0x100000000L;
                        }
                    }

                            // read controllerDetail.mDeviceInfo.isAlarm.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                            controllerDetailMDeviceInfoIsAlarmMboundView18AndroidDrawableManageBoxBtnOnMboundView18AndroidDrawableManageBoxBtnOff = (androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsAlarmGet) ? (getDrawableFromResource(mboundView18, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView18, R.drawable.manage_box_btn_off));

                            // read controllerDetail.mDeviceInfo.isAlarm.get() ? @string/open_alarm : @string/close_alarm
                            controllerDetailMDeviceInfoIsAlarmMboundView17AndroidStringOpenAlarmMboundView17AndroidStringCloseAlarm = (androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsAlarmGet) ? (mboundView17.getResources().getString(R.string.open_alarm)) : (mboundView17.getResources().getString(R.string.close_alarm));
                }
                // alarmSensitive's text goes unchanged to mboundView26.
                if ((dirtyFlags & 0x30400L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.alarmSensitive
                        controllerDetailMDeviceInfoAlarmSensitive = controllerDetailMDeviceInfo.alarmSensitive;
                    }
                    updateRegistration(10, controllerDetailMDeviceInfoAlarmSensitive);

                    if (controllerDetailMDeviceInfoAlarmSensitive != null) {
                        // read controllerDetail.mDeviceInfo.alarmSensitive.get()
                        controllerDetailMDeviceInfoAlarmSensitiveGet = controllerDetailMDeviceInfoAlarmSensitive.get();
                    }
                }
                // wifiName's text goes unchanged to mboundView23.
                if ((dirtyFlags & 0x30800L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.wifiName
                        controllerDetailMDeviceInfoWifiName = controllerDetailMDeviceInfo.wifiName;
                    }
                    updateRegistration(11, controllerDetailMDeviceInfoWifiName);

                    if (controllerDetailMDeviceInfoWifiName != null) {
                        // read controllerDetail.mDeviceInfo.wifiName.get()
                        controllerDetailMDeviceInfoWifiNameGet = controllerDetailMDeviceInfoWifiName.get();
                    }
                }
                // deviceId is handed to the nested binding rather than to a view here.
                if ((dirtyFlags & 0x31000L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.deviceId
                        controllerDetailMDeviceInfoDeviceId = controllerDetailMDeviceInfo.deviceId;
                    }
                    updateRegistration(12, controllerDetailMDeviceInfoDeviceId);

                    if (controllerDetailMDeviceInfoDeviceId != null) {
                        // read controllerDetail.mDeviceInfo.deviceId.get()
                        controllerDetailMDeviceInfoDeviceIdGet = controllerDetailMDeviceInfoDeviceId.get();
                    }
                }
                // Example: power "80" produces "80" followed by the percent string for
                // deviceBatteryValue, and getBatteryIcon("80") supplies the resource id for
                // icBattery.
                if ((dirtyFlags & 0x32000L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.power
                        controllerDetailMDeviceInfoPower = controllerDetailMDeviceInfo.power;
                    }
                    updateRegistration(13, controllerDetailMDeviceInfoPower);

                    if (controllerDetailMDeviceInfoPower != null) {
                        // read controllerDetail.mDeviceInfo.power.get()
                        controllerDetailMDeviceInfoPowerGet = controllerDetailMDeviceInfoPower.get();
                    }

                            // read controllerDetail.mDeviceInfo.power.get() + @string/percent
                            controllerDetailMDeviceInfoPowerDeviceBatteryValueAndroidStringPercent = (controllerDetailMDeviceInfoPowerGet) + (deviceBatteryValue.getResources().getString(R.string.percent));

                    // With no view model the battery icon stays resource id 0.
                    if (controllerDetail != null) {
                        // read controllerDetail.getBatteryIcon(controllerDetail.mDeviceInfo.power.get())
                        controllerDetailGetBatteryIconControllerDetailMDeviceInfoPower = controllerDetail.getBatteryIcon(controllerDetailMDeviceInfoPowerGet);
                    }
                }
                // isIR feeds two visibility values: one applied to eight views that hide when isIR
                // is true and show otherwise, and another applied to mboundView12 and
                // mboundView13.
                if ((dirtyFlags & 0x38000L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.isIR
                        controllerDetailMDeviceInfoIsIR = controllerDetailMDeviceInfo.isIR;
                    }
                    updateRegistration(15, controllerDetailMDeviceInfoIsIR);

                    if (controllerDetailMDeviceInfoIsIR != null) {
                        // read controllerDetail.mDeviceInfo.isIR.get()
                        controllerDetailMDeviceInfoIsIRGet = controllerDetailMDeviceInfoIsIR.get();
                    }

                            boolean androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsIRGet = android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoIsIRGet);
                    if((dirtyFlags & 0x38000L) != 0) {
                        if(androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsIRGet) {
                                dirtyFlags |= 0x200000L | 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L | 0x1000000L;
                        }
                    }

                            // read controllerDetail.mDeviceInfo.isIR.get() ? View.GONE : View.GONE
                            controllerDetailMDeviceInfoIsIRViewGONEViewGONE = (androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsIRGet) ? (android.view.View.GONE) : ((android.view.View.GONE));

                            // read controllerDetail.mDeviceInfo.isIR.get() ? View.GONE : View.VISIBLE
                            controllerDetailMDeviceInfoIsIRViewGONEViewVISIBLE = (androidDatabindingDynamicUtilSafeUnboxControllerDetailMDeviceInfoIsIRGet) ? (android.view.View.GONE) : ((android.view.View.VISIBLE));
                }
            }
            // The icon is read from the model itself; a null field or value unboxes to resource id
            // 0.
            if ((dirtyFlags & 0x30040L) != 0) {

                if (controllerDetail != null) {
                    // read controllerDetail.icon
                    controllerDetailIcon = controllerDetail.icon;
                }
                updateRegistration(6, controllerDetailIcon);

                if (controllerDetailIcon != null) {
                    // read controllerDetail.icon.get()
                    controllerDetailIconGet = controllerDetailIcon.get();
                }

                        androidDatabindingDynamicUtilSafeUnboxControllerDetailIconGet = android.databinding.DynamicUtil.safeUnbox(controllerDetailIconGet);
            }
            // deviceBg holds a color integer; its boxed value is unboxed only at the write step.
            if ((dirtyFlags & 0x30100L) != 0) {

                if (controllerDetail != null) {
                    // read controllerDetail.deviceBg
                    controllerDetailDeviceBg = controllerDetail.deviceBg;
                }
                updateRegistration(8, controllerDetailDeviceBg);

                if (controllerDetailDeviceBg != null) {
                    // read controllerDetail.deviceBg.get()
                    controllerDetailDeviceBgGet = controllerDetailDeviceBg.get();
                }
            }
            // pageStatus is unboxed to an int, null becoming 0, before it reaches
            // changeLoadingStatus.
            if ((dirtyFlags & 0x34000L) != 0) {

                if (controllerDetail != null) {
                    // read controllerDetail.pageStatus
                    controllerDetailPageStatus = controllerDetail.pageStatus;
                }
                updateRegistration(14, controllerDetailPageStatus);

                if (controllerDetailPageStatus != null) {
                    // read controllerDetail.pageStatus.get()
                    controllerDetailPageStatusGet = controllerDetailPageStatus.get();
                }

                        androidDatabindingDynamicUtilSafeUnboxControllerDetailPageStatusGet = android.databinding.DynamicUtil.safeUnbox(controllerDetailPageStatusGet);
            }
        }

            // Write phase: each test repeats the mask of the section that computed its value, so a
            // view is written only when its inputs were recomputed in this pass.
            if ((dirtyFlags & 0x30002L) != 0) {
                this.aleradyBindDevice.setVisibility(controllerDetailMDeviceInfoIsMINIViewGONEViewGONE);
                this.deviceNum.setVisibility(controllerDetailMDeviceInfoIsMINIViewGONEViewGONE);
            }
            // Text and icon are written together because both derive from the same power value.
            if ((dirtyFlags & 0x32000L) != 0) {
                TextViewBindingAdapter.setText(this.deviceBatteryValue, controllerDetailMDeviceInfoPowerDeviceBatteryValueAndroidStringPercent);
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.icBattery, (controllerDetailGetBatteryIconControllerDetailMDeviceInfoPower));
            }
            // Eight views take the hide-when-IR value; mboundView12 and mboundView13 take the
            // other isIR value.
            if ((dirtyFlags & 0x38000L) != 0) {
                this.deviceBatteryValue.setVisibility(controllerDetailMDeviceInfoIsIRViewGONEViewVISIBLE);
                this.icBattery.setVisibility(controllerDetailMDeviceInfoIsIRViewGONEViewVISIBLE);
                this.mboundView11.setVisibility(controllerDetailMDeviceInfoIsIRViewGONEViewVISIBLE);
                this.mboundView12.setVisibility(controllerDetailMDeviceInfoIsIRViewGONEViewGONE);
                this.mboundView13.setVisibility(controllerDetailMDeviceInfoIsIRViewGONEViewGONE);
                this.mboundView19.setVisibility(controllerDetailMDeviceInfoIsIRViewGONEViewVISIBLE);
                this.mboundView211.setVisibility(controllerDetailMDeviceInfoIsIRViewGONEViewVISIBLE);
                this.mboundView25.setVisibility(controllerDetailMDeviceInfoIsIRViewGONEViewVISIBLE);
                this.mboundView27.setVisibility(controllerDetailMDeviceInfoIsIRViewGONEViewVISIBLE);
                this.mboundView28.setVisibility(controllerDetailMDeviceInfoIsIRViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                // The unboxed icon id goes to the image adapter; 0 stands for no resource id.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.icDevice, (androidDatabindingDynamicUtilSafeUnboxControllerDetailIconGet));
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                // Runs whenever bit 14 or a whole-model bit is set, so the loading state is
                // re-applied after every model replacement.
                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, (androidDatabindingDynamicUtilSafeUnboxControllerDetailPageStatusGet));
            }
            if ((dirtyFlags & 0x30000L) != 0) {
                // Both retry handlers are passed in one call, each possibly null when no model is
                // set.
                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, controllerDetailOnErrorRetryCommand, controllerDetailOnEmptyRetryCommand);
                this.mboundView14.setVisibility(integerParseIntControllerDetailEtypeInt5ViewVISIBLEViewGONE);
                // Click commands are rebound only on whole-model passes, matching the section that
                // read them; replacing a command field on the same model goes unnoticed until the
                // next setControllerDetail or invalidateAll.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView18, controllerDetailMDeviceInfoClickAlarm);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView19, controllerDetailMDeviceInfoChangeNoticeWay);
                // The edit command is passed to the nested binding, which applies it in its own
                // executeBindings.
                this.mboundView21.setEditDeviceName(controllerDetailMDeviceInfoEditDeviceName);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView22, controllerDetailMDeviceInfoChangeWifi);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView24, controllerDetailMDeviceInfoClickAlarmHistory);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView25, controllerDetailMDeviceInfoChangeAlarmSensitive);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView28, controllerDetailMDeviceInfoClickVoiceAlarm);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView30, controllerDetailMDeviceInfoClickUpdateSettingFile);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView31, controllerDetailOnUpdateClick);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                this.mboundView15.setVisibility(controllerDetailMDeviceInfoIsdisturbViewGONEViewVISIBLE);
                this.mboundView16.setVisibility(controllerDetailMDeviceInfoIsdisturbViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                // Text and drawable switch together from the same unboxed isAlarm value.
                TextViewBindingAdapter.setText(this.mboundView17, controllerDetailMDeviceInfoIsAlarmMboundView17AndroidStringOpenAlarmMboundView17AndroidStringCloseAlarm);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView18, controllerDetailMDeviceInfoIsAlarmMboundView18AndroidDrawableManageBoxBtnOnMboundView18AndroidDrawableManageBoxBtnOff);
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView20, controllerDetailMDeviceInfoNoticewayGet);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                // deviceId and deviceName reach the nested binding through its setters, which mark
                // its own dirty bits for the flush at the end of this method.
                this.mboundView21.setDeviceId(controllerDetailMDeviceInfoDeviceIdGet);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                this.mboundView21.setDeviceName(controllerDetailMDeviceInfoDeviceNameGet);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView23, controllerDetailMDeviceInfoWifiNameGet);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView26, controllerDetailMDeviceInfoAlarmSensitiveGet);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView29, controllerDetailMDeviceInfoIsVoiceAlarmMboundView29AndroidDrawableManageBoxBtnOnMboundView29AndroidDrawableManageBoxBtnOff);
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, stringValueOfControllerDetailMDeviceInfoOwnedDeviceNum);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                // convertColorToDrawable wraps the integer in a ColorDrawable; a null deviceBg
                // unboxes to 0, which is fully transparent.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(controllerDetailDeviceBgGet)));
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                TextViewBindingAdapter.setText(this.tvDeviceState, controllerDetailMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline);
            }
        // Runs after all setters on the nested binding above, so the deviceId, deviceName and edit
        // command set in this pass are applied in this same pass.
        executeBindingsOn(mboundView21);
    }

    @NonNull
    public static FragmentDeviceControllerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceControllerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
        // resolved against a container; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_device_controller_detail, null, false), bindingComponent);
    }
    @NonNull
    public static  FragmentDeviceControllerDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceControllerDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other tag, including
        // none, throws a RuntimeException that reports the tag found.
        if ("layout/fragment_device_controller_detail_0".equals(view.getTag())) {
            return new FragmentDeviceControllerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentDeviceControllerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceControllerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and builds the binding through the registered mapper; the cast assumes that mapper
        // returns this class for this layout.
        return (FragmentDeviceControllerDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_device_controller_detail, root, attachToRoot, bindingComponent);
    }
}
