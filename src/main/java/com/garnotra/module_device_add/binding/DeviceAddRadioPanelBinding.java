/*
 * Binds a radio panel layout to a DevicePanelFragment, where six Boolean ObservableFields of the
 * fragment enable or disable six image views and six ReplyCommand fields become those views' click
 * handlers. The five inherited views are found by id and exposed as public fields, but this class
 * does not update them. Each observable owns one listener slot and one bit in mDirtyFlags, the
 * fragment owns 0x40, and a full refresh owns 0x80. Setters and callbacks only set bits and
 * request a rebind, and executeBindings later takes the bits, re-reads only the marked fields,
 * re-registers listeners and applies the values.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_add.BR;
import com.garnotra.module_device_add.R;

public class DeviceAddRadioPanelBinding extends DeviceAddRadioBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.radio_panel, 9);
        sViewsWithIds.put(R.id.xinfeng, 10);
        sViewsWithIds.put(R.id.zhongyang, 11);
    }
    /**
     * The six icons are the only views this class updates, setting an enabled state and a click
     * command on each.
     */
    @NonNull
    private final android.widget.ImageView firstIcon;
    @NonNull
    private final android.widget.ImageView secondIcon;
    @NonNull
    private final android.widget.ImageView thirdIcon;
    @NonNull
    private final android.widget.ImageView fourthIcon;
    @NonNull
    private final android.widget.ImageView fifthIcon;
    @NonNull
    private final android.widget.ImageView sixthIcon;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public DeviceAddRadioPanelBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the view array size: indices 0 to 6 come from tags and 7 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DeviceAddRadioPanelBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six listener slots, one per Boolean observable; the array indices match the id table, so
        // R.id.radio_panel at 9 becomes radioPanel.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            );
        this.firstIcon = (android.widget.ImageView) bindings[1];
        // Each icon's tag only served to locate it during mapping and is cleared once it is
        // captured.
        this.firstIcon.setTag(null);
        this.secondIcon = (android.widget.ImageView) bindings[2];
        this.secondIcon.setTag(null);
        this.thirdIcon = (android.widget.ImageView) bindings[3];
        this.thirdIcon.setTag(null);
        this.fourthIcon = (android.widget.ImageView) bindings[4];
        this.fourthIcon.setTag(null);
        this.fifthIcon = (android.widget.ImageView) bindings[5];
        this.fifthIcon.setTag(null);
        this.sixthIcon = (android.widget.ImageView) bindings[6];
        this.sixthIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, including 0xc0 for the commands, so it
                // refreshes enabled states and click handlers alike.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x40 left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The fragment is registered under BR.fragment though it is stored in the field viewModel.
        // Any other id returns false and changes nothing, and a value of another type fails the
        // cast with ClassCastException.
        if (BR.fragment == variableId) {
            setViewModel((com.garnotra.module_device_add.view.panel.DevicePanelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device_add.view.panel.DevicePanelFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is in the command mask 0xc0 and in all six switch masks, so swapping the
            // fragment re-reads every command and moves every listener slot.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its fragment variable changed.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // sets bit 1<<n. Example: slot 1 is registered to fanOn, so fanOn.set(true) reaches
        // onChangeSecondSwitchObservable, sets 0x2 and ends up enabling thirdIcon. Slots outside 0
        // to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstSwitchObservable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondSwitchObservable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeThirdSwitchObservable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFourthSwitchObservable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFifthSwitchObservable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSixthSwitchObservable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstSwitchObservable(android.databinding.ObservableField<java.lang.Boolean> Observable, int fieldId) {
        // Only a whole-value change (BR._all, the id ObservableField.set reports) marks the bit;
        // other ids return false and no rebind follows. The five handlers below apply the same
        // test to their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSwitchObservable(android.databinding.ObservableField<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdSwitchObservable(android.databinding.ObservableField<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthSwitchObservable(android.databinding.ObservableField<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthSwitchObservable(android.databinding.ObservableField<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthSwitchObservable(android.databinding.ObservableField<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The command locals stay null when the command group is skipped or the fragment is null,
        // and they are read only in the 0xc0 apply block.
        com.kelin.mvvmlight.command.ReplyCommand viewModelFanOnCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelTempUpCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelTempDownCommand = null;
        com.garnotra.module_device_add.view.panel.DevicePanelFragment viewModel = this.viewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelMatchCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelFanOffCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelNextCommand = null;
        boolean firstSwitchEnabled = false;
        boolean secondSwitchEnabled = false;
        boolean thirdSwitchEnabled = false;
        boolean fourthSwitchEnabled = false;
        boolean fifthSwitchEnabled = false;
        boolean sixthSwitchEnabled = false;

        if ((dirtyFlags & 0xffL) != 0) {
            // Each switch group's mask is one observable bit plus 0x40 and 0x80. Example:
            // fanOn.set(true) sets 0x2, and only 0x2 & 0xc2 is nonzero, so fanOn alone is re-read
            // and only thirdIcon.setEnabled runs below.
            if((dirtyFlags & 0xc1L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelFirstSwitchObservable = null;
                if (viewModel != null) {
                    viewModelFirstSwitchObservable = viewModel.powerOn;
                }
                // Moves slot 0's listener to the current fragment's powerOn; with a null fragment
                // the slot is cleared.
                updateRegistration(0, viewModelFirstSwitchObservable);
                // safeUnbox maps a null field or a null value to false, so the icon is disabled.
                firstSwitchEnabled = ViewDataBinding.safeUnbox(viewModelFirstSwitchObservable != null ? viewModelFirstSwitchObservable.get() : null);
            }
            // 0xc0 has no observable bit, so the commands are read without a listener. A command
            // the fragment replaces later is only picked up after setViewModel or invalidateAll.
            if((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelFanOnCommand = viewModel.fanOnCommand;
                    viewModelTempUpCommand = viewModel.tempUpCommand;
                    viewModelTempDownCommand = viewModel.tempDownCommand;
                    viewModelNextCommand = viewModel.nextCommand;
                    viewModelFanOffCommand = viewModel.fanOffCommand;
                    viewModelMatchCommand = viewModel.matchCommand;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelThirdSwitchObservable = null;
                if (viewModel != null) {
                    viewModelThirdSwitchObservable = viewModel.fanOn;
                }
                updateRegistration(1, viewModelThirdSwitchObservable);
                thirdSwitchEnabled = ViewDataBinding.safeUnbox(viewModelThirdSwitchObservable != null ? viewModelThirdSwitchObservable.get() : null);
            }
            if((dirtyFlags & 0xc4L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelSixthSwitchObservable = null;
                if (viewModel != null) {
                    viewModelSixthSwitchObservable = viewModel.lockOn;
                }
                updateRegistration(2, viewModelSixthSwitchObservable);
                sixthSwitchEnabled = ViewDataBinding.safeUnbox(viewModelSixthSwitchObservable != null ? viewModelSixthSwitchObservable.get() : null);
            }
            if((dirtyFlags & 0xc8L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelFifthSwitchObservable = null;
                if (viewModel != null) {
                    viewModelFifthSwitchObservable = viewModel.timerOn;
                }
                updateRegistration(3, viewModelFifthSwitchObservable);
                fifthSwitchEnabled = ViewDataBinding.safeUnbox(viewModelFifthSwitchObservable != null ? viewModelFifthSwitchObservable.get() : null);
            }
            if((dirtyFlags & 0xd0L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelFourthSwitchObservable = null;
                if (viewModel != null) {
                    viewModelFourthSwitchObservable = viewModel.heatOn;
                }
                updateRegistration(4, viewModelFourthSwitchObservable);
                fourthSwitchEnabled = ViewDataBinding.safeUnbox(viewModelFourthSwitchObservable != null ? viewModelFourthSwitchObservable.get() : null);
            }
            if((dirtyFlags & 0xe0L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelSecondSwitchObservable = null;
                if (viewModel != null) {
                    viewModelSecondSwitchObservable = viewModel.modeOn;
                }
                updateRegistration(5, viewModelSecondSwitchObservable);
                secondSwitchEnabled = ViewDataBinding.safeUnbox(viewModelSecondSwitchObservable != null ? viewModelSecondSwitchObservable.get() : null);
            }
        }
        // powerOn enables firstIcon; further down, modeOn enables secondIcon, fanOn thirdIcon,
        // heatOn fourthIcon, timerOn fifthIcon and lockOn sixthIcon.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.firstIcon.setEnabled(firstSwitchEnabled);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All six click handlers are reattached together, so a new fragment replaces every
            // handler even if only one command differs. With a null fragment each icon receives a
            // null command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.firstIcon, viewModelFanOnCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.secondIcon, viewModelTempUpCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.thirdIcon, viewModelFanOffCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.fourthIcon, viewModelTempDownCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.fifthIcon, viewModelNextCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.sixthIcon, viewModelMatchCommand);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.secondIcon.setEnabled(secondSwitchEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.thirdIcon.setEnabled(thirdSwitchEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.fourthIcon.setEnabled(fourthSwitchEnabled);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.fifthIcon.setEnabled(fifthSwitchEnabled);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.sixthIcon.setEnabled(sixthSwitchEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.powerOn
        flag 1 (0x2L): viewModel.fanOn
        flag 2 (0x4L): viewModel.lockOn
        flag 3 (0x8L): viewModel.timerOn
        flag 4 (0x10L): viewModel.heatOn
        flag 5 (0x20L): viewModel.modeOn
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
