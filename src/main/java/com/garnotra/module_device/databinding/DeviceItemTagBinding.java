/*
 * Binds a device list item that also shows a tag view to a DeviceRedDetailFragment. It pushes the
 * fragment's serial number, name, state color and icon into the row and an included name/serial
 * layout, and wires the delete and rename commands. Invalidation uses dirtyFlags: onFieldChange
 * sets one of bits 0x1 to 0x8, setViewModel sets 0x10, invalidateAll sets 0x20, and
 * executeBindings takes and clears them under the lock. The field bits here are 0x1 state, 0x2
 * serial, 0x4 icon and 0x8 name, which differs from DeviceItemBinding2, so any mask change must
 * follow this order.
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
import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceRedDetailFragment;

public class DeviceItemTagBinding extends DeviceTagBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts viewIdsMap;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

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
    private final ImageView ivIcon3;

    static {
        // Holds the include data: the include under the info row in slot 1 is stored in slot 5,
        // out of nine slots, indices 0 to 8.
        viewIdsMap = new ViewDataBinding.IncludedLayouts(9);
        viewIdsMap.setIncludes(1,
                new String[]{"device_all_name_sn"},
                new int[]{5},
                new int[]{R.layout.device_all_name_sn});
        // Id-located views: state text in slot 6, online icon in slot 7 and the tag view in slot
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_state, 6);
        sViewsWithIds.put(R.id.iv_online_state, 7);
        sViewsWithIds.put(R.id.tagView, 8);
    }


    public DeviceItemTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The slot count 9 must cover every index used by both static maps; the private
        // constructor casts the resulting array slot by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, viewIdsMap, sViewsWithIds));
    }

    private DeviceItemTagBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 observable slots, ids 0 to 3; the parent receives the online icon, action button, tag
        // view and state text from slots 7, 4, 8 and 6.
        super(bindingComponent, view, 4
                , (ImageView) bindings[7]
                , (Button) bindings[4]
                , (TagView) bindings[8]
                , (TextView) bindings[6]
        );
        this.btnAction.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutInfo = (LinearLayout) bindings[1];
        this.layoutInfo.setTag(null);
        this.nameSnInclude = (DeviceAllNameSnBinding) bindings[5];
        // Attaches the included name/serial binding to this one as its container.
        setContainedBinding(this.nameSnInclude);
        this.layoutActions = (LinearLayout) bindings[2];
        this.layoutActions.setTag(null);
        this.ivIcon3 = (ImageView) bindings[3];
        this.ivIcon3.setTag(null);
        setRootTag(view);
        // Resets the initial -1 to 0x20 and triggers the first full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while any own dirty bit is set or the included binding reports unbound
        // changes.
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
            // 0x20 appears in every mask checked in executeBindings, so the next pass rewrites
            // every value; the include is invalidated on its own.
            dirtyFlags = 0x20L;
        }
        this.nameSnInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches BR.model, not BR.viewModel, so a caller setting variables by id must use that
        // id; other ids return false.
        if (BR.model == variableId) {
            setViewModel((DeviceRedDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceRedDetailFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies BR.model, consistent with setVariable, before scheduling a rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order in executeBindings: 0 state from getStatusIcon, 1
        // serial, 2 icon from getWorkStatus, 3 name.
        switch (localFieldId) {
            case 0:
                return onChangeStateField((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeSnField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeIconField((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeNameField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateField(ObservableField<Integer> StateField, int fieldId) {
        // Other field ids are ignored and return false, so no rebind is scheduled for them.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSnField(ObservableField<String> SnField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconField(ObservableField<Integer> IconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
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
        // Swapping the flags out under the lock lets changes made during this pass mark bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceRedDetailFragment viewModel = this.viewModel;
        String snGet = null;
        Integer stateGet = null;
        String nameGet = null;
        ReplyCommand viewModelRenameCommand = null;
        ReplyCommand btnDeleteOnClickCommand = null;
        int ivIconGet = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs for bit 0x1, a new view model or a full invalidation. With a null view model
            // the registration for slot 0 is cleared and the state stays null.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Integer> viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getStatusIcon();
                }
                updateRegistration(0, viewModelState);
                // read viewModel.state.get()
                stateGet = null != viewModelState ? viewModelState.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelSn = null;
                if (viewModel != null) {
                    // read viewModel.sn
                    viewModelSn = viewModel.getSnField();
                }
                updateRegistration(1, viewModelSn);
                // read viewModel.sn.get()
                snGet = null != viewModelSn ? viewModelSn.get() : null;
            }
            // No observer covers the commands, so they are read only on 0x10 or 0x20; without a
            // view model both stay null and are passed on as null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.deleteCommand
                btnDeleteOnClickCommand = viewModel.getDeleteCommand();
                // read viewModel.renameCommand
                viewModelRenameCommand = viewModel.getRenameCommand();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Integer> viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getWorkStatus();
                }
                updateRegistration(2, viewModelIcon);
                // read viewModel.icon.get()
                ivIconGet = ViewDataBinding.safeUnbox(null != viewModelIcon ? viewModelIcon.get() : null);
            }
            // For example, a name change sets 0x8: 0x8 & 0x38 is nonzero while 0x8 & 0x31, 0x32
            // and 0x34 are zero, so only the name is reread and only setName runs.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(3, viewModelName);
                // read viewModel.name.get()
                nameGet = null != viewModelName ? viewModelName.get() : null;
            }
        }

        // Each write uses the same mask as its read, so nothing computed above is written in a
        // pass that skipped reading it.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.clickCommand(this.btnAction, btnDeleteOnClickCommand);
            this.nameSnInclude.setCommand(viewModelRenameCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.nameSnInclude.setEqmsn(snGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.nameSnInclude.setName(nameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The background is the state color; null unboxes to 0, giving a ColorDrawable of
            // color 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutActions,
                    android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(stateGet)));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivIcon3, ivIconGet);
        }
        // Flushes the included binding in the same pass, so its name, serial and command update
        // together with this row.
        executeBindingsOn(nameSnInclude);
    }

}
