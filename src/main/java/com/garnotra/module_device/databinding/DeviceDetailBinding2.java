/*
 * Binds a device detail layout, including a nested name/sn binding, to a Device433DetailFragment
 * view model. Five observable fields of the view model each get a registration slot and a dirty
 * bit: sn 1, workStatus 2, statusIcon 4, name 8 and hasAlarm 16. Setting the view model adds bit
 * 32, and invalidateAll uses bit 64. Field-change callbacks and setViewModel only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, reads just the
 * affected fields and pushes them into the views and the nested binding.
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
import com.garnotra.module_device.view.viewmodel.Device433DetailFragment;

public class DeviceDetailBinding2 extends TagDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final DeviceAllNameSnBinding deviceNameSn;
    @NonNull
    private final ImageView ivOnlineState;
    @NonNull
    private final LinearLayout llClickable;
    @NonNull
    private final LinearLayout llDeviceGroup;
    @NonNull
    private final LinearLayout llDeviceInfo;
    @NonNull
    private final LinearLayout llDeviceState;
    @NonNull
    private final LinearLayout llStateContainer;
    /**
     * Bit mask of pending updates, guarded by synchronized(this). Every mask in executeBindings
     * combines one field bit with 32 and 64, so a view-model swap or a full invalidation refreshes
     * every view.
     */
    private long mDirtyFlags;

    public DeviceDetailBinding2(@Nullable DataBindingComponent iBind, @NonNull View view) {
        // mapBindings walks the inflated view tree and fills an array of 11 slots, using sIncludes
        // and sViewsWithIds to place the nested binding and the id-only views.
        this(iBind, view, ViewDataBinding.mapBindings(iBind, view, 11, sIncludes, sViewsWithIds));
    }

    private DeviceDetailBinding2(DataBindingComponent iBind, View view, Object [] objArr) {
        // Slot numbers are fixed by the static tables: 6 is the action button and 8 to 10 are the
        // id-mapped views. The 5 tells the base class how many observable fields can be
        // registered.
        super(iBind, view, 5, (ImageView) objArr[9], (Button) objArr[6], (TagView) objArr[10], (TextView) objArr[8]);
        // -1 marks everything dirty until invalidateAll below narrows it to the 64 bit.
        this.mDirtyFlags = -1;
        // Tags are cleared so that the binding markers put on views by layout mapping do not
        // remain as ordinary view tags.
        this.button.setTag(null);
        this.llDeviceInfo = (LinearLayout) objArr[0];
        this.llDeviceInfo.setTag(null);
        this.llDeviceState = (LinearLayout) objArr[1];
        this.llDeviceState.setTag(null);
        this.deviceNameSn = (DeviceAllNameSnBinding) objArr[7];
        // Registering the nested binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.deviceNameSn);
        this.llDeviceGroup = (LinearLayout) objArr[2];
        this.llDeviceGroup.setTag(null);
        this.ivOnlineState = (ImageView) objArr[3];
        this.ivOnlineState.setTag(null);
        this.llStateContainer = (LinearLayout) objArr[4];
        this.llStateContainer.setTag(null);
        this.llClickable = (LinearLayout) objArr[5];
        this.llClickable.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local dirty bit is set or the nested name/sn binding has its own
        // pending work. Only the local flags are read inside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.deviceNameSn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the case
        // numbers must stay in step with those calls: 0 sn, 1 workStatus, 2 statusIcon, 3 name, 4
        // hasAlarm.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSn((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelCount((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelState((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelOnline((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSn(ObservableField<String> viewModelSn, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning false for any other
        // property id tells the framework that no rebind is needed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            DeviceDetailBinding2 deviceDetailBinding2 = DeviceDetailBinding2.this;
            deviceDetailBinding2.mDirtyFlags = deviceDetailBinding2.mDirtyFlags | 1;
        }
        return true;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> viewModelCount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            DeviceDetailBinding2 deviceDetailBinding2 = DeviceDetailBinding2.this;
            deviceDetailBinding2.mDirtyFlags = deviceDetailBinding2.mDirtyFlags | 2;
        }
        return true;
    }

    private boolean onChangeViewModelState(ObservableField<Integer> viewModelState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            DeviceDetailBinding2 deviceDetailBinding2 = DeviceDetailBinding2.this;
            deviceDetailBinding2.mDirtyFlags = deviceDetailBinding2.mDirtyFlags | 4;
        }
        return true;
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            DeviceDetailBinding2 deviceDetailBinding2 = DeviceDetailBinding2.this;
            deviceDetailBinding2.mDirtyFlags = deviceDetailBinding2.mDirtyFlags | 8;
        }
        return true;
    }

    private boolean onChangeViewModelOnline(ObservableField<Boolean> viewModelOnline, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            DeviceDetailBinding2 deviceDetailBinding2 = DeviceDetailBinding2.this;
            deviceDetailBinding2.mDirtyFlags = deviceDetailBinding2.mDirtyFlags | 16;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-refresh bit, and every mask in executeBindings includes it, so all
            // values and registrations are redone on the next pass. The nested binding is
            // invalidated as well.
            this.mDirtyFlags = 64;
        }
        this.deviceNameSn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the viewModel variable is accepted. A value of another type fails the cast with
        // ClassCastException, and null clears the view model.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((Device433DetailFragment) value);
        return true;
    }

    @Override
    public void setViewModel(@Nullable Device433DetailFragment viewModel) {
        // Bit 32 makes every field be re-read from the new model, and notifyPropertyChanged lets
        // observers of this binding see the swap.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelSnA;
        int onlineStateResource;
        ReplyCommand alarmRecordCommand;
        ReplyCommand deleteCommand;
        ReplyCommand renameCommand;
        Integer viewModelStateA;
        String viewModelNameA;
        boolean viewModelOnlineA;
        int alarmVisibility;
        synchronized (this) {
            // Copying and clearing under the lock means that a change raised while bindings
            // execute sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Device433DetailFragment viewModel = this.viewModel;
        // 127 covers bits 1 through 64. Each inner mask is one field bit plus 32 and 64; for
        // example, 97 = 64 + 32 + 1 for sn.
        if ((127 & dirtyFlags) != 0) {
            if ((97 & dirtyFlags) != 0) {
                ObservableField<String> viewModelSn = viewModel != null ? viewModel.getSnField() : null;
                // updateRegistration moves the slot-0 listener onto the current field, so a new
                // model's field is observed and a null field stops observation.
                updateRegistration(0, viewModelSn);
                if (viewModelSn != null) {
                    viewModelSnA = viewModelSn.get();
                } else {
                    viewModelSnA = null;
                }
            } else {
                viewModelSnA = null;
            }
            if ((98 & dirtyFlags) != 0) {
                ObservableField<Integer> viewModelCount;
                if (viewModel != null) {
                    viewModelCount = viewModel.getWorkStatus();
                } else {
                    viewModelCount = null;
                }
                updateRegistration(1, viewModelCount);
                Integer viewModelCountA = viewModelCount != null ? viewModelCount.get() : null;
                // safeUnbox turns a null Integer into 0, and that value is passed on as the image
                // resource id.
                onlineStateResource = ViewDataBinding.safeUnbox(viewModelCountA);
            } else {
                onlineStateResource = 0;
            }
            // The commands are plain getters, not observables, so they refresh only on a model
            // swap or a full invalidation (mask 96). With no model they stay null, and the click
            // handlers are cleared.
            if ((96 & dirtyFlags) == 0 || viewModel == null) {
                deleteCommand = null;
                renameCommand = null;
                alarmRecordCommand = null;
            } else {
                deleteCommand = viewModel.getDeleteCommand();
                renameCommand = viewModel.getRenameCommand();
                alarmRecordCommand = viewModel.alarmRecordCommand;
            }
            if ((100 & dirtyFlags) != 0) {
                ObservableField<Integer> viewModelState;
                if (viewModel != null) {
                    viewModelState = viewModel.getStatusIcon();
                } else {
                    viewModelState = null;
                }
                updateRegistration(2, viewModelState);
                if (viewModelState != null) {
                    viewModelStateA = viewModelState.get();
                } else {
                    viewModelStateA = null;
                }
            } else {
                viewModelStateA = null;
            }
            if ((104 & dirtyFlags) != 0) {
                ObservableField<String> viewModelName = viewModel != null ? viewModel.getName() : null;
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameA = viewModelName.get();
                } else {
                    viewModelNameA = null;
                }
            } else {
                viewModelNameA = null;
            }
            if ((dirtyFlags & 112) != 0) {
                // Slot 4 observes the hasAlarm field. A null field or a null value unboxes to
                // false.
                ObservableField<Boolean> viewModelOnline = viewModel != null ? viewModel.hasAlarm : null;
                updateRegistration(4, viewModelOnline);
                viewModelOnlineA = ViewDataBinding.safeUnbox(viewModelOnline != null ? viewModelOnline.get() : null);
                if ((dirtyFlags & 112) != 0) {
                    // record which visibility branch was taken
                    if (viewModelOnlineA) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // true shows the state container (View.VISIBLE), and false removes it from
                // layout (View.GONE).
                alarmVisibility = viewModelOnlineA ? View.VISIBLE : View.GONE;
            } else {
                alarmVisibility = 0;
            }
        } else {
            deleteCommand = null;
            renameCommand = null;
            alarmRecordCommand = null;
            alarmVisibility = 0;
            onlineStateResource = 0;
            viewModelSnA = null;
            viewModelNameA = null;
            viewModelStateA = null;
        }
        // Each view update uses the same mask as the value it needs. For example, a change to only
        // hasAlarm (flags 16) reaches just the visibility call, since 16 & 96, 97, 104, 100 and 98
        // are all 0.
        if ((dirtyFlags & 96) != 0) {
            ViewBindingAdapter.clickCommand(this.button, deleteCommand);
            this.deviceNameSn.setCommand(renameCommand);
            ViewBindingAdapter.clickCommand(this.llClickable, alarmRecordCommand);
        }
        if ((dirtyFlags & 97) != 0) {
            this.deviceNameSn.setEqmsn(viewModelSnA);
        }
        if ((dirtyFlags & 104) != 0) {
            this.deviceNameSn.setName(viewModelNameA);
        }
        if ((dirtyFlags & 100) != 0) {
            // statusIcon's integer is treated as a color and wrapped in a drawable for the group
            // background. A null value becomes color 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llDeviceGroup, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelStateA)));
        }
        if ((dirtyFlags & 98) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivOnlineState, onlineStateResource);
        }
        if ((dirtyFlags & 112) != 0) {
            this.llStateContainer.setVisibility(alarmVisibility);
        }
        // Flushes the setters just called on the nested binding in this same pass, instead of
        // waiting for its own scheduled one.
        ViewDataBinding.executeBindingsOn(this.deviceNameSn);
    }

    static {
        // the name/sn layout is included inside the view at index 1
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // Sized for the 11 mapped views. The nested layout's binding lands in slot 7, which the
        // constructor reads as deviceNameSn.
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"device_all_name_sn"}, new int[]{7}, new int[]{R.layout.device_all_name_sn});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id rather than by binding tag go to slots 8 to 10, matching the casts
        // passed to the base constructor.
        sparseIntArray.put(R.id.tv_device_state, 8);
        sViewsWithIds.put(R.id.iv_online_state, 9);
        sViewsWithIds.put(R.id.tagView, 10);
    }
}
