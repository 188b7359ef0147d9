/*
 * Binds a device list row to a DevicePanelDetailFragment view model. Five observed fields drive
 * the confirm button's visibility, the included name-and-serial layout, an icon and a background
 * colour. Two commands give the confirm button's click and the included layout's rename action.
 * Slot n of the observed fields owns bit 1<<n of mDirtyFlags, 0x20 marks a new view model and 0x40
 * a full invalidation. Setters and field callbacks only set bits and request a rebind, and
 * executeBindings takes a snapshot, recomputes only the affected values and ends with the included
 * binding's pass.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;

public class DeviceListItemBinding extends DeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the included device_all_name_sn layout sits in the view at index 1
        // (mLayoutBottom), and its binding is put in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"device_all_name_sn"},
                new int[]{5},
                new int[]{R.layout.device_all_name_sn});
        // These four views have ids but no binding tags, so they are found by id into slots 6 to
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_state, 6);
        sViewsWithIds.put(R.id.iv_online_state, 7);
        sViewsWithIds.put(R.id.tagView, 8);
        sViewsWithIds.put(R.id.switch_keys, 9);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets 0x40; it is read and written
     * only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mLayoutTop;
    @NonNull
    private final LinearLayout mLayoutBottom;
    @Nullable
    private final DeviceAllNameSnBinding mIncludeDeviceName;
    @NonNull
    private final LinearLayout mLayoutIcon;
    @NonNull
    private final ImageView mIvIcon;

    public DeviceListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeviceListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots (0 to 4); the views in slots 7, 4, 9, 8 and 6 are passed to the
        // superclass as image, button, RecyclerView, TagView and text view.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[7]
                , (android.widget.Button) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[9]
                , (com.garnotra.lib_common.view.TagView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.buttonConfirm.setTag(null);
        this.mLayoutTop = (android.widget.LinearLayout) bindings[0];
        this.mLayoutTop.setTag(null);
        this.mLayoutBottom = (android.widget.LinearLayout) bindings[1];
        this.mLayoutBottom.setTag(null);
        this.mIncludeDeviceName = (com.garnotra.module_device.databinding.DeviceAllNameSnBinding) bindings[5];
        // Ties the included binding to this one; its updates run through executeBindingsOn at the
        // end of executeBindings.
        setContainedBinding(this.mIncludeDeviceName);
        this.mLayoutIcon = (android.widget.LinearLayout) bindings[2];
        this.mLayoutIcon.setTag(null);
        this.mIvIcon = (android.widget.ImageView) bindings[3];
        this.mIvIcon.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so the row is set up even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so this bit alone refreshes all
            // views.
            mDirtyFlags = 0x40L;
        }
        // Also invalidates the included binding, whose flags are kept separately.
        mIncludeDeviceName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts, since it only runs from this binding's
        // pass.
        if (mIncludeDeviceName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, taking a DevicePanelDetailFragment; any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device.view.viewmodel.DevicePanelDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device.view.viewmodel.DevicePanelDetailFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every field mask, so the next pass re-reads all five fields and both
            // commands from the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 firstLoad, 1
        // getSnField, 2 getWorkStatus, 3 getName, 4 getStatusIcon. The casts assume those field
        // types.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelOnline((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, sets bit 0x1, and returning true makes
        // the framework schedule a rebind; the four handlers below do the same with bits 0x2 to
        // 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSn(android.databinding.ObservableField<java.lang.String> ViewModelSn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnline(android.databinding.ObservableField<java.lang.Integer> ViewModelOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(android.databinding.ObservableField<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon(android.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so a change during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSnGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRenameCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSn = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDeleteCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        com.garnotra.module_device.view.viewmodel.DevicePanelDetailFragment viewModel = this.viewModel;
        int iconResId = 0;
        java.lang.Integer viewModelIconGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        java.lang.Integer viewModelStateGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelState = null;
        java.lang.Boolean viewModelVisibleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;

        // 0x7f covers all seven bits; with none set, only the included binding's pass runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Slot 0 plus a new view model or an invalidation. Example: firstLoad holding true
            // gives View.VISIBLE, while false, a null value or no view model gives View.GONE,
            // because safeUnbox yields false.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.firstLoad;
                    }
                    // Moves the listener onto the current field, or drops it when the field is
                    // null.
                    updateRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }


                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleGetViewVISIBLEViewGONE = ((safeUnbox(viewModelVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 1, getSnField, supplies the included layout's serial.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sn
                        viewModelSn = viewModel.getSnField();
                    }
                    updateRegistration(1, viewModelSn);


                    if (viewModelSn != null) {
                        // read viewModel.sn.get()
                        viewModelSnGet = viewModelSn.get();
                    }
            }
            // Slot 2, getWorkStatus, gives the icon resource id; a null field or value leaves it
            // at 0.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getWorkStatus();
                    }
                    updateRegistration(2, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }


                    // read safeUnbox(viewModel.icon.get())
                    iconResId = safeUnbox(viewModelIconGet);
            }
            // Commands are re-read only for a new view model or a full invalidation, never for a
            // field change; both stay null when there is no view model.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.renameCommand
                    viewModelRenameCommand = viewModel.getRenameCommand();
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.getDeleteCommand();
                }
            }
            // Slot 3, getName, supplies the included layout's name.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            // Slot 4, getStatusIcon, gives an Integer used as the colour of mLayoutIcon's
            // background.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getStatusIcon();
                    }
                    updateRegistration(4, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // buttonConfirm's visibility follows firstLoad, while its click command is set
            // separately below.
            this.buttonConfirm.setVisibility(viewModelVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonConfirm, viewModelDeleteCommand);
            // The rename command is handed to the included layout, not to a view of this row.
            this.mIncludeDeviceName.setCommand(viewModelRenameCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mIncludeDeviceName.setEqmsn(viewModelSnGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mIncludeDeviceName.setName(viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // safeUnbox maps a null to 0, a transparent colour; any other value is taken as an
            // ARGB colour.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLayoutIcon, android.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(viewModelStateGet)));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mIvIcon, iconResId);
        }
        // Executes the included binding after its name, serial and command were set, so it
        // reflects them in this same pass.
        executeBindingsOn(this.mIncludeDeviceName);
    }
}
