/*
 * Binds the device detail layout to a DeviceMagnetometerDetailFragment view model, including a
 * nested name and serial number binding. Changes are tracked as bits in mDirtyFlags: bits 1, 2, 4,
 * 8, 16 and 32 belong to the six observed fields in listener slots 0 to 5, 64 marks a new view
 * model and 128 a full invalidation. Field listeners and setViewModel only set bits and request a
 * rebind. executeBindings later takes and clears the bits, rereads just the affected fields,
 * re-registers their listeners and pushes the values into the views and the included binding.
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
import com.garnotra.module_device.view.viewmodel.DeviceMagnetometerDetailFragment;

public class DeviceDetailBinding extends DeviceDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final LinearLayout layoutDetail;
    @Nullable
    private final DeviceAllNameSnBinding includedDeviceNameSn;
    @NonNull
    private final LinearLayout layoutOnline;
    @NonNull
    private final TextView tvDeviceState;
    @NonNull
    private final ImageView ivStatusIcon;
    @NonNull
    private final LinearLayout layoutAction;
    @NonNull
    private final TextView tvStatusText;
    @NonNull
    private final LinearLayout layoutFooterLeft;
    @NonNull
    private final LinearLayout layoutFooterRight;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 128, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    static {
        // Thirteen binding slots. The view in slot 1 hosts the included device_all_name_sn layout,
        // whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"device_all_name_sn"}, new int[]{10}, new int[]{R.layout.device_all_name_sn});
        // Views found by plain id go to slots 11 and 12, which the constructor hands to the base
        // class as the state text and the online state icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_state, 11);
        sViewsWithIds.put(R.id.iv_online_state, 12);
    }

    public DeviceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler reacts only to a whole-object change (BR._all). Any other field id is
     * reported as unhandled and marks nothing.
     */
    private boolean onChangeViewModelIconRes(ObservableField<Integer> observable, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHint(ObservableField<String> observable, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelStatus(ObservableField<String> observable, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell the value was not applied.
        boolean handled = true;
        if(BR.viewModel == variableId) {
            setViewModel((DeviceMagnetometerDetailFragment)value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The included binding's pending work counts too, since executeBindings flushes it at the
        // end of the same pass.
        if(this.includedDeviceNameSn.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is the full-refresh bit and is part of every branch mask, so the next pass
            // rereads every field and rebinds every view. The included binding is invalidated
            // separately because it keeps its own flags.
            this.mDirtyFlags = 128L;
        }
        this.includedDeviceNameSn.invalidateAll();
        requestRebind();
    }

    private DeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per ObservableField read in executeBindings. The action
        // button, state text and online icon come from slots 9, 11 and 12.
        super(bindingComponent, root, 6,
                (ImageView) bindings[12],
                (Button) bindings[9],
                (TextView) bindings[11]);

        // Tags are cleared once each view is captured, since they only served to locate the views
        // during mapping.
        this.actionButton.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutDetail = (LinearLayout) bindings[1];
        this.layoutDetail.setTag(null);

        this.includedDeviceNameSn = (DeviceAllNameSnBinding) bindings[10];
        setContainedBinding(this.includedDeviceNameSn);

        this.layoutOnline = (LinearLayout) bindings[2];
        this.layoutOnline.setTag(null);
        this.tvDeviceState = (TextView) bindings[3];
        this.tvDeviceState.setTag(null);
        this.ivStatusIcon = (ImageView) bindings[4];
        this.ivStatusIcon.setTag(null);
        this.layoutAction = (LinearLayout) bindings[5];
        this.layoutAction.setTag(null);
        this.tvStatusText = (TextView) bindings[6];
        this.tvStatusText.setTag(null);
        this.layoutFooterLeft = (LinearLayout) bindings[7];
        this.layoutFooterLeft.setTag(null);
        this.layoutFooterRight = (LinearLayout) bindings[8];
        this.layoutFooterRight.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DeviceMagnetometerDetailFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 64 is in the command mask (192) and in every field mask, so a new view model
            // rebinds the click commands and rereads all six fields from it.
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelName(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelOnline(ObservableField<Integer> observable, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Maps a listener slot to the bit it sets. Slot numbers come from the updateRegistration calls
     * in executeBindings: slot 0 is getStatusIcon, 1 is wifi, 2 is getWorkStatus, 3 is
     * getStatusText, 4 is getName and 5 is getSnField. For example, a getName change goes through
     * onChangeViewModelHint and sets 16.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelOnline((ObservableField<Integer>)object, fieldId);
            case 1:
                return onChangeViewModelStatus((ObservableField<String>)object, fieldId);
            case 2:
                return onChangeViewModelIconRes((ObservableField<Integer>)object, fieldId);
            case 3:
                return onChangeViewModelName((ObservableField<String>)object, fieldId);
            case 4:
                return onChangeViewModelHint((ObservableField<String>)object, fieldId);
            case 5:
                return onChangeViewModelSn((ObservableField<String>)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSn(ObservableField<String> observable, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DeviceMagnetometerDetailFragment viewModel = this.viewModel;
        ReplyCommand settingCommand = null;
        Integer onlineState = null;
        String status = null;
        int iconRes = 0;
        String stateText = null;
        String name = null;
        ReplyCommand alarmRecordCommand = null;
        ReplyCommand deleteCommand = null;
        ReplyCommand renameCommand = null;
        ReplyCommand sendCommand = null;
        String sn = null;
        // 255 covers all eight bits. With none set, the reads are skipped and only the included
        // binding is flushed.
        long flags = dirtyFlags & 255L;
        if (flags != 0L) {
            // 192 is 64 plus 128. Commands are read only when the view model itself changed or
            // everything was invalidated, since no observable carries them.
            if ((dirtyFlags & 192L) != 0L && viewModel != null) {
                alarmRecordCommand = viewModel.alarmRecordCommand;
                settingCommand = viewModel.settingCommand;
                renameCommand = viewModel.getRenameCommand();
                sendCommand = viewModel.getSendCommand();
                deleteCommand = viewModel.getDeleteCommand();
            }

            // Each field mask is 192 plus that field's own bit, for example 193 = 192 + 1 for slot
            // 0. If only the getStatusIcon field fires, dirtyFlags is 1, so this branch runs while
            // the command branch and the other field branches are skipped.
            if ((dirtyFlags & 193L) != 0L) {
                ObservableField<Integer> f = null;
                if(viewModel != null) {
                    f = viewModel.getStatusIcon();
                }

                // Moves the slot 0 listener onto the current field. With no view model, f is null,
                // the slot is left without a listener and onlineState stays null.
                updateRegistration(0, f);
                if(f != null) {
                    onlineState = f.get();
                }
            }
            if ((dirtyFlags & 194L) != 0L) {
                ObservableField<String> f = null;
                if(viewModel != null) {
                    f = viewModel.wifi;
                }

                updateRegistration(1, f);
                if(f != null) {
                    status = f.get();
                }
            }

            if ((dirtyFlags & 196L) != 0L) {
                ObservableField<Integer> f = null;
                if(viewModel != null) {
                    f = viewModel.getWorkStatus();
                }

                updateRegistration(2, f);
                // safeUnbox turns a missing field or a null value into 0, which is then passed as
                // the image resource.
                iconRes = safeUnbox(f != null ? f.get() : null);
            }
            if ((dirtyFlags & 200L) != 0L) {
                ObservableField<String> f = null;
                if(viewModel != null) {
                    f = viewModel.getStatusText();
                }

                updateRegistration(3, f);
                if(f != null) {
                    stateText = f.get();
                }
            }
            if ((dirtyFlags & 208L) != 0L) {
                ObservableField<String> f = null;
                if(viewModel != null) {
                    f = viewModel.getName();
                }

                updateRegistration(4, f);
                if(f != null) {
                    name = f.get();
                }
            }

            if ((dirtyFlags & 224L) != 0L) {
                ObservableField<String> f = null;
                if(viewModel != null) {
                    f = viewModel.getSnField();
                }

                updateRegistration(5, f);
                if(f != null) {
                    sn = f.get();
                }
            }


        }
        // The five commands are rebound together. With a null view model, every command passed
        // here is null.
        if ((dirtyFlags & 192L) != 0L) {
            ViewBindingAdapter.clickCommand(this.actionButton, deleteCommand);
            this.includedDeviceNameSn.setCommand(renameCommand);
            ViewBindingAdapter.clickCommand(this.layoutAction, sendCommand);
            ViewBindingAdapter.clickCommand(this.layoutFooterLeft, settingCommand);
            ViewBindingAdapter.clickCommand(this.layoutFooterRight, alarmRecordCommand);
        }
        if ((dirtyFlags & 224L) != 0L) {
            // The included binding gets the serial number and name through its setters. They are
            // flushed by the executeBindingsOn call at the end of this pass.
            this.includedDeviceNameSn.setEqmsn(sn);
        }
        if ((dirtyFlags & 208L) != 0L) {
            this.includedDeviceNameSn.setName(name);
        }
        if ((dirtyFlags & 193L) != 0L) {
            // The online state integer is used as a color. A null value becomes 0 through
            // safeUnbox before it is converted to a drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutOnline, android.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(onlineState)));
        }
        if ((dirtyFlags & 200L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceState, stateText);
        }
        if ((dirtyFlags & 196L) != 0L) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivStatusIcon, iconRes);
        }
        if ((dirtyFlags & 194L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusText, status);
        }

        // Runs the included binding's pending work in the same pass, so its name, serial number
        // and command appear together with this layout's values.
        executeBindingsOn(this.includedDeviceNameSn);
    }
}
