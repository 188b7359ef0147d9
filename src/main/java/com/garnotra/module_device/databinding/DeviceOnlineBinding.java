/*
 * Binds a device detail layout to a DeviceIRDetailFragment view model, including a nested
 * device_all_name_sn binding that receives the name and serial. Six observable fields from the
 * model are watched in local slots 0 to 5 and feed the icon background colour, the status icon,
 * the nested name and serial, the Wi-Fi text and the title text. A field change or new model sets
 * a bit in mDirtyFlags and requests a rebind; executeBindings reads and clears the bits under the
 * lock, rereads only groups whose mask overlaps them, then runs the nested binding. Six commands
 * come from plain getters or fields and refresh only with a new model or full refresh.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceIRDetailFragment;

public class DeviceOnlineBinding extends DeviceInfoBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: the included device_all_name_sn layout sits inside the view at
        // index 1 and its binding fills slot 11, while the view with id iv_online_state is found
        // by id alone and fills slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"device_all_name_sn"},
            new int[] {11},
            new int[] {R.layout.device_all_name_sn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_online_state, 12);
    }
    // views
    @Nullable
    private final DeviceAllNameSnBinding deviceAllNameSn;

    @NonNull
    private final ImageView ivStatusIcon;

    @NonNull
    private final LinearLayout layoutDetail;

    @NonNull
    private final LinearLayout layoutIcon;

    @NonNull
    private final LinearLayout layoutSend;

    @NonNull
    private final LinearLayout layoutSetting;

    @NonNull
    private final TextView tvWifi;

    @NonNull
    private final LinearLayout wifi;

    @NonNull
    private final LinearLayout layoutTop;

    @NonNull
    private final LinearLayout layoutSecond;

    // Dirty Notifiers
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Each of these six notifiers marks its own bit only for a whole-object change (BR._all)
        // and returns true so the framework rebinds; the name field owns bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifi(ObservableField<String> ViewModelWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(ObservableField<Integer> ViewModelIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(ObservableField<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSn(ObservableField<String> ViewModelSn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    // property setters
    @Override
    public void setViewModel(@Nullable DeviceIRDetailFragment ViewModel) {
        // Bit 0x40 is the model bit, present in every group mask from 0xc0 to 0xe0, so a new model
        // rereads every command and field.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies BR.detailViewModel, the same id setVariable accepts, so this layout's variable
        // is detailViewModel rather than viewModel.
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }



    /**
     * Slot to source: 0 getStatusIcon() (bit 0x1), 1 getWorkStatus() (0x2), 2 getName() (0x4), 3
     * wifi (0x8), 4 getSnField() (0x10), 5 status (0x20); these pair with the updateRegistration
     * calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((ObservableField<Integer>) observable, fieldId);
            case 1 :
                return onChangeViewModelIconRes((ObservableField<Integer>) observable, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) observable, fieldId);
            case 3 :
                return onChangeViewModelWifi((ObservableField<String>) observable, fieldId);
            case 4 :
                return onChangeViewModelSn((ObservableField<String>) observable, fieldId);
            case 5 :
                return onChangeViewModelStatus((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    public DeviceOnlineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceOnlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-only view in slot 12 becomes the base ivIcon, slot 10 the action Button and slot
        // 4 the title TextView.
        super(bindingComponent, root, 6
            , (ImageView) bindings[12]
            , (Button) bindings[10]
            , (TextView) bindings[4]
            );
        this.btnAction.setTag(null);
        this.deviceAllNameSn = (DeviceAllNameSnBinding) bindings[11];
        // Registers the included binding as contained; invalidateAll, hasPendingBindings and
        // executeBindings below all reach into it as well.
        setContainedBinding(this.deviceAllNameSn);
        this.ivStatusIcon = (ImageView) bindings[3];
        this.ivStatusIcon.setTag(null);
        this.layoutDetail = (LinearLayout) bindings[9];
        this.layoutDetail.setTag(null);
        this.layoutIcon = (LinearLayout) bindings[2];
        this.layoutIcon.setTag(null);
        this.layoutSend = (LinearLayout) bindings[7];
        this.layoutSend.setTag(null);
        this.layoutSetting = (LinearLayout) bindings[8];
        this.layoutSetting.setTag(null);
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.tvWifi = (TextView) bindings[6];
        this.tvWifi.setTag(null);
        this.wifi = (LinearLayout) bindings[5];
        this.wifi.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone lies in every mask and forces a full pass; the nested binding is
                // invalidated too because its flags are kept separately.
                mDirtyFlags = 0x80L;
        }
        deviceAllNameSn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one, even when these flags
        // are clear.
        if (deviceAllNameSn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.detailViewModel is accepted; other ids return false.
        if (BR.detailViewModel == variableId) {
            setViewModel((DeviceIRDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock lets changes made during this pass set fresh bits and
        // schedule their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelVisibilityGet = null;
        String viewModelNameGet = null;
        String viewModelStatusGet = null;
        String viewModelWifiGet = null;
        String viewModelSnGet = null;
        ObservableField<String> viewModelName = null;
        ReplyCommand viewModelSendCommand = null;
        ObservableField<String> viewModelStatus = null;
        ReplyCommand viewModelRenameCommand = null;
        ReplyCommand viewModelSettingCommand = null;
        ReplyCommand viewModelDetailCommand = null;
        ReplyCommand viewModelActionCommand = null;
        DeviceIRDetailFragment viewModel = this.viewModel;
        ObservableField<Integer> viewModelVisibility = null;
        ObservableField<String> viewModelWifi = null;
        ObservableField<String> viewModelSn = null;
        ObservableField<Integer> viewModelIconRes = null;
        ReplyCommand viewModelWifiConfigCommand = null;
        int viewModelIconResGet = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc0 is the model bit plus full refresh; these commands are not observables, so
            // a replaced command on the same model shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        viewModelRenameCommand = viewModel.getRenameCommand();
                        viewModelSendCommand = viewModel.getSendCommand();
                        viewModelSettingCommand = viewModel.settingCommand;
                        viewModelDetailCommand = viewModel.detailCommand;
                        viewModelWifiConfigCommand = viewModel.getWifiConfigCommand();
                        viewModelActionCommand = viewModel.getDeleteCommand();
                    }
            }
            // getStatusIcon() supplies an Integer later used as the background colour of
            // layoutIcon; it stays boxed here and is unboxed only where it is applied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getStatusIcon();
                    }
                    // Registering each pass moves slot 0's listener to whatever field the model
                    // now returns, or drops it when null; the other five slots work the same way.
                    updateRegistration(0, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.getWorkStatus();
                    }
                    updateRegistration(1, viewModelIconRes);


                    // read viewModel.iconRes.get()
                    viewModelIconResGet = ViewDataBinding.safeUnbox(viewModelIconRes != null ? viewModelIconRes.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifi
                        viewModelWifi = viewModel.wifi;
                    }
                    updateRegistration(3, viewModelWifi);


                    if (viewModelWifi != null) {
                        // read viewModel.wifi.get()
                        viewModelWifiGet = viewModelWifi.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sn
                        viewModelSn = viewModel.getSnField();
                    }
                    updateRegistration(4, viewModelSn);


                    if (viewModelSn != null) {
                        // read viewModel.sn.get()
                        viewModelSnGet = viewModelSn.get();
                    }
            }
            // Example: after status.set only bit 0x20 is dirty, which overlaps 0xe0 but none of
            // 0xc0, 0xc1, 0xc2, 0xc4, 0xc8 or 0xd0, so only the title text is reread and set.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(5, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
        }
        // All six commands refresh together; with no model, each click view and the nested binding
        // receive null.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapter.clickCommand(this.btnAction, viewModelActionCommand);
            this.deviceAllNameSn.setCommand(viewModelRenameCommand);
            ViewBindingAdapter.clickCommand(this.wifi, viewModelWifiConfigCommand);
            ViewBindingAdapter.clickCommand(this.layoutSend, viewModelSendCommand);
            ViewBindingAdapter.clickCommand(this.layoutSetting, viewModelSettingCommand);
            ViewBindingAdapter.clickCommand(this.layoutDetail, viewModelDetailCommand);
        }
        // The serial and name are handed to the nested binding's setters, not to views of this
        // layout.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.deviceAllNameSn.setEqmsn(viewModelSnGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.deviceAllNameSn.setName(viewModelNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The value becomes a ColorDrawable via Converters.convertColorToDrawable: 0xFF00FF00
            // gives an opaque green background, and a null field or model unboxes to 0, a fully
            // transparent colour.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutIcon, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelVisibilityGet)));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The image comes from getWorkStatus(); safeUnbox gives 0 for a null field, model or
            // value.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivStatusIcon, viewModelIconResGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvWifi, viewModelWifiGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelStatusGet);
        }
        // Runs unconditionally after this binding's own updates, so the nested binding processes
        // the command, serial and name it received in this pass along with its own pending
        // changes.
        executeBindingsOn(this.deviceAllNameSn);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel.iconRes
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.wifi
        flag 4 (0x10L): viewModel.sn
        flag 5 (0x20L): viewModel.status
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
