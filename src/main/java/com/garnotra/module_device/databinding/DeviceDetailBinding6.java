/*
 * Binds a device detail screen to a DeviceSwitchDetailFragment view model. Its five observable
 * fields each own one dirty bit (0x1 to 0x10) and one registration slot (0 to 4). Setting the
 * model sets bit 0x20, and invalidateAll sets bit 0x40. executeBindings snapshots the flags and
 * refreshes only the groups whose mask matches. It feeds the delete command to btnAction, the
 * rename command, serial and name to the included name/serial binding, the status icon to
 * layoutBottom as a color, the work status to the device image and hasAnKey to the switch area's
 * visibility. It then executes the included binding in the same pass.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceSwitchDetailFragment;

public class DeviceDetailBinding6 extends com.garnotra.module_device.databinding.DeviceListBinding3  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"device_all_name_sn"}, new int[] {6}, new int[] {R.layout.device_all_name_sn});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag take indices 7 to 10 and are passed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.tv_device_state, 7);
        sViewsWithIds.put(R.id.iv_online_state, 8);
        sViewsWithIds.put(R.id.tagView, 9);
        sViewsWithIds.put(R.id.switch_keys, 10);
    }

    /**
     * Every bit starts set until the constructor's invalidateAll replaces the flags with 0x40.
     * Bits: 0x1 hasAnKey, 0x2 serial, 0x4 work status, 0x8 name, 0x10 status icon, 0x20 view
     * model, 0x40 full refresh.
     */
    private long dirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutTop;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutMiddle;
    @Nullable
    private final com.garnotra.module_device.databinding.DeviceAllNameSnBinding includeDeviceAllNameSn1;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutBottom;
    @android.support.annotation.NonNull
    private final android.widget.ImageView ivDeviceIcon;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutSwitch;
    public DeviceDetailBinding6(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceDetailBinding6(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is one observable slot per view-model field. The views passed here by index become
        // superclass fields such as btnAction.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.garnotra.lib_common.view.TagView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.btnAction.setTag(null);
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutMiddle = (android.widget.LinearLayout) bindings[1];
        this.layoutMiddle.setTag(null);
        this.includeDeviceAllNameSn1 = (com.garnotra.module_device.databinding.DeviceAllNameSnBinding) bindings[6];
        // Registers the include as a child binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includeDeviceAllNameSn1);
        this.layoutBottom = (android.widget.LinearLayout) bindings[2];
        this.layoutBottom.setTag(null);
        this.ivDeviceIcon = (android.widget.ImageView) bindings[3];
        this.ivDeviceIcon.setTag(null);
        this.layoutSwitch = (android.widget.LinearLayout) bindings[4];
        this.layoutSwitch.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // lite rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so a full refresh also redraws the name and serial
        // views inside it.
        includeDeviceAllNameSn1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings runs it.
        if (includeDeviceAllNameSn1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.garnotra.module_device.BR.viewmodel == variableId) {
            setViewModel((DeviceSwitchDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setViewModel(@Nullable DeviceSwitchDetailFragment ViewModel) {
        // Only the reference is stored, and the model itself is never observed. Its fields are
        // registered when executeBindings reads them.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.garnotra.module_device.BR.viewmodel);
        super.requestRebind();
    }
        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings: 0
                // hasAnKey, 1 serial, 2 work status, 3 name, 4 status icon.
                return onChangeViewModelSwitchOn((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEqmsn((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelState((android.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelName((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBadge((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchOn(android.databinding.ObservableField<Boolean> ViewModelSwitchOn, int fieldId) {
        // Each handler sets its own bit only for an all-properties notification, which is how
        // ObservableField reports a new value. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEqmsn(android.databinding.ObservableField<String> ViewModelEqmsn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(android.databinding.ObservableField<Integer> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(android.databinding.ObservableField<Integer> ViewModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.garnotra.module_device.view.viewmodel.DeviceSwitchDetailFragment viewModel = this.viewModel;
        int viewModelGetWorkStatus = 0;
        int viewModelHasAnKeyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEqmsnGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.Integer viewModelBadgeGet = null;
        ReplyCommand viewModelRenameCommand = null;
        ReplyCommand viewModelDeleteCommand = null;

        // 0x7f covers every field, model and refresh bit. Each group below also runs on 0x20 or
        // 0x40, because a new model or a refresh can change every field object.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        android.databinding.ObservableField<Boolean> viewModelSwitchOn = null;
                        java.lang.Boolean viewModelSwitchOnGet = null;
                        if (viewModel != null) {
                            // read viewModel.hasAnKey
                            viewModelSwitchOn = viewModel.hasAnKey;
                        }
                        // Re-registers slot 0 with the current field, or unregisters it when the
                        // model or field is null. Changes to a model that was replaced then no
                        // longer reach this binding.
                        updateRegistration(0, viewModelSwitchOn);


                        if (viewModelSwitchOn != null) {
                            // read viewModel.hasAnKey.get()
                            viewModelSwitchOnGet = viewModelSwitchOn.get();
                        }
                        // A null field or null value unboxes to false. For example, with no model
                        // the switch area gets GONE.
                        boolean viewModelHasAnKey = ViewDataBinding.safeUnbox(viewModelSwitchOnGet);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelHasAnKey) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.hasAnKey.get() ? View.VISIBLE : View.GONE
                        viewModelHasAnKeyViewVISIBLEViewGONE = ((viewModelHasAnKey) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // 0x62 is the serial bit 0x2 plus the model and refresh bits. Masks 0x64, 0x68 and
            // 0x70 follow the same pattern for their own field bits.
            if ((dirtyFlags & 0x62L) != 0) {
                    android.databinding.ObservableField<String> viewModelEqmsn = null;

                    if (viewModel != null) {
                        // read viewModel.getSnField()
                        viewModelEqmsn = viewModel.getSnField();
                    }
                    updateRegistration(1, viewModelEqmsn);


                    if (viewModelEqmsn != null) {
                        // read viewModel.getSnField().get()
                        viewModelEqmsnGet = viewModelEqmsn.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    android.databinding.ObservableField<Integer> viewModelState = null;
                    java.lang.Integer viewModelStateGet = null;

                    if (viewModel != null) {
                        // read viewModel.getWorkStatus()
                        viewModelState = viewModel.getWorkStatus();
                    }
                    updateRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.getWorkStatus().get()
                        viewModelStateGet = viewModelState.get();
                    }
                    // A null status unboxes to 0, and 0 is what the device icon receives.
                    viewModelGetWorkStatus = ViewDataBinding.safeUnbox(viewModelStateGet);
            }
            // The commands come from plain getters and are not observed. They are reread only when
            // the model is set or everything is invalidated (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRenameCommand()
                        viewModelRenameCommand = viewModel.getRenameCommand();
                        // read viewModel.getDeleteCommand()
                        viewModelDeleteCommand = viewModel.getDeleteCommand();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    android.databinding.ObservableField<String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName().get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    android.databinding.ObservableField<Integer> viewModelBadge = null;

                    if (viewModel != null) {
                        // read viewModel.getStatusIcon()
                        viewModelBadge = viewModel.getStatusIcon();
                    }
                    updateRegistration(4, viewModelBadge);


                    if (viewModelBadge != null) {
                        // read viewModel.getStatusIcon().get()
                        viewModelBadgeGet = viewModelBadge.get();
                    }
            }
        }
        // View updates use the same masks as the reads above, so a change to one field touches
        // only the views that depend on it.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapter.clickCommand(this.btnAction, viewModelDeleteCommand);
            this.includeDeviceAllNameSn1.setCommand(viewModelRenameCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.includeDeviceAllNameSn1.setEqmsn(viewModelEqmsnGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.includeDeviceAllNameSn1.setName(viewModelNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The status icon value is used as a color. A null value unboxes to 0, which gives a
            // fully transparent ColorDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBottom, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelBadgeGet)));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The work-status integer is passed unchanged as the image resource for the device
            // icon.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivDeviceIcon, viewModelGetWorkStatus);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.layoutSwitch.setVisibility(viewModelHasAnKeyViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings now, so the command, serial and name set above
        // appear in this same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(includeDeviceAllNameSn1);
    }
}
