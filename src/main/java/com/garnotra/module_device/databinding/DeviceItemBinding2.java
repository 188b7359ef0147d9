/*
 * Binds a device list item layout to a DeviceDoorDetailFragment. It pushes the view model's serial
 * number, name, background color and icon into the row and an included name/serial layout, and
 * wires the delete and rename commands. Changes arrive as bits in dirtyFlags: the four observed
 * fields set 0x1 to 0x8 through onFieldChange, setViewModel sets 0x10 and invalidateAll sets 0x20,
 * each followed by a rebind request. executeBindings later takes and clears the bits under the
 * lock, re-registers the observed fields, writes only the views whose bits are set, and then runs
 * the included binding.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
import com.garnotra.module_device.view.viewmodel.DeviceDoorDetailFragment;

public class DeviceItemBinding2 extends DeviceSettingBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includesMap;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    // 0x1-0x8: observed fields, 0x10: viewModel, 0x20: full invalidation
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final LinearLayout layoutInfo;
    @Nullable
    private final DeviceAllNameSnBinding nameSnInclude;
    @NonNull
    private final LinearLayout layoutActions;
    @NonNull
    private final ImageView ivIcon2;

    static {
        // Eight binding slots, indices 0 to 7; the include under the info row in slot 1 is stored
        // at slot 5.
        includesMap = new ViewDataBinding.IncludedLayouts(8);
        includesMap.setIncludes(1,
                new String[]{"device_all_name_sn"},
                new int[]{5},
                new int[]{R.layout.device_all_name_sn});
        // Views found by id rather than by binding tag: the device state text goes to slot 6 and
        // the online icon to slot 7.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tv_device_state, 6);
        viewIdsMap.put(R.id.iv_online_state, 7);
    }


    public DeviceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills an array of 8 slots, which the private
        // constructor casts into typed fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includesMap, viewIdsMap));
    }

    private DeviceItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 is the number of observable fields this binding registers, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange; slots 7, 4 and 6 go to the parent's online icon,
        // action button and state text.
        super(bindingComponent, view, 4
                , (ImageView) bindings[7]
                , (Button) bindings[4]
                , (TextView) bindings[6]
        );
        // Tags used to locate bound views are cleared once each view has been captured.
        this.btnAction.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutInfo = (LinearLayout) bindings[1];
        this.layoutInfo.setTag(null);
        this.nameSnInclude = (DeviceAllNameSnBinding) bindings[5];
        // Links the included name/serial binding to this one as its container.
        setContainedBinding(this.nameSnInclude);
        this.layoutActions = (LinearLayout) bindings[2];
        this.layoutActions.setTag(null);
        this.ivIcon2 = (ImageView) bindings[3];
        this.ivIcon2.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 0x20, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included binding still
        // has unbound changes.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.nameSnInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask that executeBindings tests, so the next pass rereads and
            // rewrites all values.
            dirtyFlags = 0x20L;
        }
        // Also invalidates the included binding so its own views are rebound on the next pass.
        this.nameSnInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // variable of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device.view.viewmodel.DeviceDoorDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device.view.viewmodel.DeviceDoorDetailFragment viewModel) {
        // Stores into the inherited viewModel field; bit 0x10 then forces the commands and all
        // four observable fields to be read again.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies listeners of the viewModel property before asking for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls in executeBindings: 0 serial, 1
        // name, 2 state from getStatusIcon, 3 icon from getWorkStatus. Unknown ids return false
        // and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSnField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeStateField((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeIconField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSnField(ObservableField<String> SnField, int fieldId) {
        // Only the whole-object change id marks the field dirty; returning true tells the caller
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateField(ObservableField<Integer> StateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconField(ObservableField<Integer> IconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field. Taking it and zeroing the field under the lock means
        // changes arriving during this pass set fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceDoorDetailFragment viewModel = this.viewModel;
        ReplyCommand viewModelRenameCommand = null;
        Integer stateGet = null;
        int ivIconGet = 0;
        String snGet = null;
        ReplyCommand btnDeleteOnClickCommand = null;
        String nameGet = null;

        // 0x3f covers all six bits. Each inner mask combines one field bit with 0x30, so a new
        // view model or a full invalidation rereads everything.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The commands come from plain getters with no observer, so they are reread only for
            // bit 0x10 or 0x20; with a null view model both stay null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.renameCommand
                viewModelRenameCommand = viewModel.getRenameCommand();
                // read viewModel.deleteCommand
                btnDeleteOnClickCommand = viewModel.getDeleteCommand();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelSn = null;
                if (viewModel != null) {
                    // read viewModel.sn
                    viewModelSn = viewModel.getSnField();
                }
                // Re-registers slot 0 against the current field, dropping the listener on any
                // previous one; a null field clears the slot.
                updateRegistration(0, viewModelSn);
                // read viewModel.sn.get()
                snGet = null != viewModelSn ? viewModelSn.get() : null;
            }
            // For example, flags 0x2 from a name change pass this mask but not 0x31, 0x34 or 0x38,
            // so only the name is reread and only setName runs below.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(1, viewModelName);
                // read viewModel.name.get()
                nameGet = null != viewModelName ? viewModelName.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Integer> viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getStatusIcon();
                }
                updateRegistration(2, viewModelState);
                // read viewModel.state.get()
                stateGet = null != viewModelState ? viewModelState.get() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getWorkStatus();
                }
                updateRegistration(3, viewModelIcon);
                // read viewModel.icon.get()
                ivIconGet = ViewDataBinding.safeUnbox(null != viewModelIcon ? viewModelIcon.get() : null);
            }
        }

        // Writes happen after all reads, each gated by the same mask as its read, so a value is
        // never written in a pass that skipped reading it.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.clickCommand(this.btnAction, btnDeleteOnClickCommand);
            this.nameSnInclude.setCommand(viewModelRenameCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.nameSnInclude.setEqmsn(snGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.nameSnInclude.setName(nameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The state value is used as a color int; null unboxes to 0, so the background becomes
            // a ColorDrawable of color 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutActions,
                    android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(stateGet)));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivIcon2, ivIconGet);
        }
        // Runs the included binding's pending updates now, so its name, serial and command change
        // in the same pass as this row.
        executeBindingsOn(nameSnInclude);
    }
}
