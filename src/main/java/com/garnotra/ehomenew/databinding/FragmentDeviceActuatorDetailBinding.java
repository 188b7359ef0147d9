/*
 * Binds a DeviceActuatorDetailVM to the fragment_device_actuator_detail layout. The layout has a
 * LoadingFrameLayout, a header whose background colour, icon and name text come from the model,
 * and an included device-info layout that gets the device name, id and edit command. Setting the
 * model or changing one of its five observed fields ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the values
 * whose bits are set, re-registers observers on them and pushes the values to the views and the
 * included binding.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceActuatorDetailVM;

public class FragmentDeviceActuatorDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots, indices 0 to 6; the included device_detail_device_info layout sits
        // inside view slot 2, and its binding gets slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info"}, new int[]{6}, new int[]{R.layout.device_detail_device_info});
        // Null because no view is looked up by id; every bound view is found through the tags that
        // mapBindings reads.
        sViewsWithIds = null;
    }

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
    @Nullable
    private DeviceActuatorDetailVM mDeviceActuatorDetail;
    /**
     * Dirty bits: 0x1 device name, 0x2 background, 0x4 device id, 0x8 page status, 0x10 icon (one
     * per observed field), 0x20 model replaced, 0x40 full invalidation. The initial -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceActuatorDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable fields tracked, and it matches the local field ids 0
        // to 4 handled in onFieldChange.
        super(bindingComponent, root, 5);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared after mapping because mapBindings used them to find these views; only
        // the root keeps its layout tag through setRootTag.
        mboundView0.setTag(null);
        mboundView1 = (LoadingFrameLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView21 = (DeviceDetailDeviceInfoBinding) bindings[6];
        // Registering the included binding as contained lets the parent track it with its own
        // binding state.
        setContainedBinding(mboundView21);
        mboundView3 = (RelativeLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (ImageView) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone is part of every mask that
            // executeBindings tests and so forces every value to be read again.
            mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it redraws fully even if the values passed
        // to it do not change.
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
        // Bindings count as pending while either this binding has dirty bits or the included
        // binding still has work of its own.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (25 == variableId) {
            setDeviceActuatorDetail((DeviceActuatorDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeviceActuatorDetail(@Nullable DeviceActuatorDetailVM DeviceActuatorDetail) {
        this.mDeviceActuatorDetail = DeviceActuatorDetail;
        synchronized (this) {
            // Bit 0x20 is inside every mask that executeBindings tests, so a new model (or null)
            // reloads every view, the retry commands and the edit command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public DeviceActuatorDetailVM getDeviceActuatorDetail() {
        return mDeviceActuatorDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local id given to updateRegistration in executeBindings, e.g.
        // case 3 is the pageStatus field registered as id 3.
        switch (localFieldId) {
            case 0:
                return onChangeDeviceActuatorDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDeviceActuatorDetailDeviceBg((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeDeviceActuatorDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDeviceActuatorDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeDeviceActuatorDetailIcon((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeviceActuatorDetailMDeviceInfoDeviceName(ObservableField<String> MDeviceInfoDeviceName, int fieldId) {
        // fieldId 0 is the id for a change to the whole observable value; other ids are ignored
        // and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceActuatorDetailDeviceBg(ObservableField<Integer> DeviceActuatorDetailDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceActuatorDetailMDeviceInfoDeviceId(ObservableField<String> MDeviceInfoDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceActuatorDetailPageStatus(ObservableField<Integer> DeviceActuatorDetailPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceActuatorDetailIcon(ObservableField<Integer> DeviceActuatorDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and is picked up by the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String deviceActuatorDetailMDeviceInfoDeviceNameGet = null;
        ObservableField<Integer> deviceActuatorDetailDeviceBg = null;
        Integer deviceActuatorDetailDeviceBgGet = null;
        String deviceActuatorDetailMDeviceInfoDeviceIdGet = null;
        int pageStatusUnboxed = 0;
        ObservableField<Integer> deviceActuatorDetailPageStatus = null;
        Integer deviceActuatorDetailIconGet = null;
        DeviceActuatorDetailVM deviceActuatorDetail = mDeviceActuatorDetail;
        ReplyCommand deviceActuatorDetailOnEmptyRetryCommand = null;
        ReplyCommand deviceActuatorDetailOnErrorRetryCommand = null;
        int iconUnboxed = 0;
        ReplyCommand deviceActuatorDetailMDeviceInfoEditDeviceName = null;
        DeviceActuatorDetailVM.DeviceInfo deviceActuatorDetailMDeviceInfo = null;
        ObservableField<String> deviceActuatorDetailMDeviceInfoDeviceName = null;
        ObservableField<String> deviceActuatorDetailMDeviceInfoDeviceId = null;
        Integer deviceActuatorDetailPageStatusGet = null;
        ObservableField<Integer> deviceActuatorDetailIcon = null;

        // 0x7f covers all seven bits, so with a clean mask no model value is read; the view-update
        // blocks below use the same masks and also do nothing.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The retry commands are plain fields and not observables, so they are read again only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (deviceActuatorDetail != null) {
                    deviceActuatorDetailOnEmptyRetryCommand = deviceActuatorDetail.onEmptyRetryCommand;
                }
                if (deviceActuatorDetail != null) {
                    deviceActuatorDetailOnErrorRetryCommand = deviceActuatorDetail.onErrorRetryCommand;
                }
            }
            // 0x65 joins the name (0x1) and id (0x4) bits with 0x60, because all three need
            // mDeviceInfo. For example, if only the name changes (0x1), this block runs, the 0x60
            // and 0x64 blocks are skipped, and only the name reaches the views.
            if ((dirtyFlags & 0x65L) != 0) {

                if (deviceActuatorDetail != null) {
                    deviceActuatorDetailMDeviceInfo = deviceActuatorDetail.mDeviceInfo;
                }


                if ((dirtyFlags & 0x60L) != 0) {

                    if (deviceActuatorDetailMDeviceInfo != null) {
                        deviceActuatorDetailMDeviceInfoEditDeviceName = deviceActuatorDetailMDeviceInfo.editDeviceName;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                    if (deviceActuatorDetailMDeviceInfo != null) {
                        deviceActuatorDetailMDeviceInfoDeviceName = deviceActuatorDetailMDeviceInfo.deviceName;
                    }
                    // Registration swaps the listener over to the current observable; passing null
                    // removes the old one, so a null model or mDeviceInfo leaves id 0 unobserved
                    // and the name stays null.
                    updateRegistration(0, deviceActuatorDetailMDeviceInfoDeviceName);


                    if (deviceActuatorDetailMDeviceInfoDeviceName != null) {
                        deviceActuatorDetailMDeviceInfoDeviceNameGet = deviceActuatorDetailMDeviceInfoDeviceName.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                    if (deviceActuatorDetailMDeviceInfo != null) {
                        deviceActuatorDetailMDeviceInfoDeviceId = deviceActuatorDetailMDeviceInfo.deviceId;
                    }
                    updateRegistration(2, deviceActuatorDetailMDeviceInfoDeviceId);


                    if (deviceActuatorDetailMDeviceInfoDeviceId != null) {
                        deviceActuatorDetailMDeviceInfoDeviceIdGet = deviceActuatorDetailMDeviceInfoDeviceId.get();
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (deviceActuatorDetail != null) {
                    deviceActuatorDetailDeviceBg = deviceActuatorDetail.deviceBg;
                }
                // Registered before the read, so a later change to deviceBg sets bit 0x2 through
                // onFieldChange.
                updateRegistration(1, deviceActuatorDetailDeviceBg);


                if (deviceActuatorDetailDeviceBg != null) {
                    deviceActuatorDetailDeviceBgGet = deviceActuatorDetailDeviceBg.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (deviceActuatorDetail != null) {
                    deviceActuatorDetailPageStatus = deviceActuatorDetail.pageStatus;
                }
                updateRegistration(3, deviceActuatorDetailPageStatus);


                if (deviceActuatorDetailPageStatus != null) {
                    deviceActuatorDetailPageStatusGet = deviceActuatorDetailPageStatus.get();
                }

                // safeUnbox maps a null Integer to 0, so a missing model or page status passes
                // status 0 to the loading frame instead of throwing.
                pageStatusUnboxed = DynamicUtil.safeUnbox(deviceActuatorDetailPageStatusGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (deviceActuatorDetail != null) {
                    deviceActuatorDetailIcon = deviceActuatorDetail.icon;
                }
                updateRegistration(4, deviceActuatorDetailIcon);


                if (deviceActuatorDetailIcon != null) {
                    deviceActuatorDetailIconGet = deviceActuatorDetailIcon.get();
                }

                // A null icon becomes resource id 0 here in the same way.
                iconUnboxed = DynamicUtil.safeUnbox(deviceActuatorDetailIconGet);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, pageStatusUnboxed);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both commands stay null when the model is null, and they are pushed together under
            // 0x60 only.
            ViewBindingAdapter.retryCommand(this.mboundView1, deviceActuatorDetailOnErrorRetryCommand, deviceActuatorDetailOnEmptyRetryCommand);
            this.mboundView21.setEditDeviceName(deviceActuatorDetailMDeviceInfoEditDeviceName);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView21.setDeviceId(deviceActuatorDetailMDeviceInfoDeviceIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView21.setDeviceName(deviceActuatorDetailMDeviceInfoDeviceNameGet);
            // The same name value goes to both the included layout and the header TextView, so
            // both update from one name change.
            TextViewBindingAdapter.setText(this.mboundView4, deviceActuatorDetailMDeviceInfoDeviceNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The background Integer is unboxed to 0 when null and then turned into a colour
            // drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(deviceActuatorDetailDeviceBgGet)));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView5, iconUnboxed);
        }
        // The included binding runs its pending work last, after the setters above have marked it
        // dirty.
        executeBindingsOn(mboundView21);
    }

    @NonNull
    public static FragmentDeviceActuatorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceActuatorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout's inflation returns this binding type, so the cast matches the layout's root
        // tag.
        return (FragmentDeviceActuatorDetailBinding) DataBindingUtil.<FragmentDeviceActuatorDetailBinding>inflate(inflater, R.layout.fragment_device_actuator_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceActuatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceActuatorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_device_actuator_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceActuatorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceActuatorDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged as this layout is accepted; any other tag, including none,
        // throws before a binding is built.
        if (!"layout/fragment_device_actuator_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceActuatorDetailBinding(bindingComponent, view);
    }
}
