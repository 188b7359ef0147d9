/*
 * Binds a panel layout to a FrequencyTempPanelFragment: a loading layout, a toggle-power image,
 * two mode images and the inherited powerButton. mDirtyFlags holds one bit per observed field: 0x1
 * tertiaryEnabled, 0x2 primaryEnabled, 0x4 panelMode and 0x8 secondaryEnabled. It also holds 0x10
 * for a replaced view model and 0x20 for a full invalidate. Each field's work in executeBindings
 * is gated by its own bit ORed with 0x30, so a single field change refreshes only the view that
 * depends on it. Replacing the view model or invalidating refreshes everything.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.view.FrequencyTempPanelFragment;

public class FrequencyTempPanelFragmentBinding extends com.garnotra.module_infrared.binding.SwitchPanelLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout loadingLayout;

    @NonNull
    private final android.widget.ImageView togglePowerButton;
    @NonNull
    private final android.widget.ImageView mode0Button;
    @NonNull
    private final android.widget.ImageView mode1Button;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FrequencyTempPanelFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 loading layout, 2 toggle power, 3 mode 0, 4 mode 1, and 5 the power
        // button handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FrequencyTempPanelFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves observer slots 0 to 3, one for each observable field
        // registered in executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.togglePowerButton = (android.widget.ImageView) bindings[2];
        this.togglePowerButton.setTag(null);
        this.mode0Button = (android.widget.ImageView) bindings[3];
        this.mode0Button.setTag(null);
        this.mode1Button = (android.widget.ImageView) bindings[4];
        this.mode1Button.setTag(null);
        this.powerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34,
            // 0x38), so a full invalidate rebinds every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the value is cast to FrequencyTempPanelFragment, so a
        // value of another type throws ClassCastException. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FrequencyTempPanelFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FrequencyTempPanelFragment viewModel) {
        // Bit 0x10 is also inside every mask, so a new view model (or null) re-reads all four
        // fields and all four commands.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match updateRegistration in executeBindings: 0 tertiaryEnabled, 1
        // primaryEnabled, 2 panelMode, 3 secondaryEnabled.
        switch (localFieldId) {
            case 0:
                return onChangeTertiaryEnabled((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangePrimaryEnabled((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangePanelMode((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeSecondaryEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTertiaryEnabled(ObservableField<Boolean> TertiaryEnabled, int fieldId) {
        // Only a whole-object notification (BR.all) marks the bit; any other id returns false and
        // schedules no rebind. The three handlers below follow the same rule for their own bits.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryEnabled(ObservableField<Boolean> PrimaryEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanelMode(ObservableField<Integer> PanelMode, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryEnabled(ObservableField<Boolean> SecondaryEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock keeps any change that arrives mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand TogglePowerClick = null;
        int panelMode = 0;
        com.kelin.mvvmlight.command.ReplyCommand SwitchMode0Click = null;
        com.kelin.mvvmlight.command.ReplyCommand SwitchMode2Click = null;
        android.databinding.ObservableField<java.lang.Integer> panelModeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand SwitchMode1Click = null;
        boolean SecondaryEnabledGet = false;
        android.databinding.ObservableField<java.lang.Boolean> SecondaryEnabled = null;
        boolean TertiaryEnabledGet = false;
        android.databinding.ObservableField<java.lang.Boolean> PrimaryEnabled = null;
        com.garnotra.module_infrared.view.FrequencyTempPanelFragment viewModel = this.mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> TertiaryEnabled = null;
        boolean PrimaryEnabledGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: after only primaryEnabled changes, the flags are 0x2. 0x2 & 0x31 is 0,
            // 0x2 & 0x32 is 0x2, and 0x2 & 0x34, 0x30 and 0x38 are all 0. So only the
            // primaryEnabled block and powerButton.setEnabled run, and every other view keeps its
            // state.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TertiaryEnabled
                        TertiaryEnabled = viewModel.tertiaryEnabled;
                    }
                    // Moves the observer in slot 0 to the current field object; with no view model
                    // the slot is left unobserved and the value stays false.
                    updateRegistration(0, TertiaryEnabled);


                    if (TertiaryEnabled != null) {
                        // read viewModel.TertiaryEnabled.get()
                        TertiaryEnabledGet = ViewDataBinding.safeUnbox(TertiaryEnabled.get());
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.PrimaryEnabled
                        PrimaryEnabled = viewModel.primaryEnabled;
                    }
                    updateRegistration(1, PrimaryEnabled);


                    if (PrimaryEnabled != null) {
                        // read viewModel.PrimaryEnabled.get()
                        PrimaryEnabledGet = ViewDataBinding.safeUnbox(PrimaryEnabled.get());
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.PanelMode
                        panelModeGet = viewModel.panelMode;
                    }
                    // panelMode is re-registered and unboxed, with null becoming 0. It feeds
                    // setPageState at 588 and does not affect which buttons are enabled.
                    updateRegistration(2, panelModeGet);


                    if (panelModeGet != null) {
                        // read viewModel.PanelMode.get()
                        panelMode = ViewDataBinding.safeUnbox(panelModeGet.get());
                    }
            }

            // Commands are read only under the model or invalidate bits, and they are applied at
            // 590 under the same mask, so a field change never clears the click listeners.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SwitchMode1Click
                        SwitchMode1Click = viewModel.mode1Command;
                        // read viewModel.SwitchMode0Click
                        SwitchMode0Click = viewModel.mode0Command;
                        // read viewModel.SwitchMode2Click
                        SwitchMode2Click = viewModel.mode2Command;
                        // read viewModel.TogglePowerClick
                        TogglePowerClick = viewModel.togglePowerCommand;
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SecondaryEnabled
                        SecondaryEnabled = viewModel.secondaryEnabled;
                    }
                    updateRegistration(3, SecondaryEnabled);


                    if (SecondaryEnabled != null) {
                        // read viewModel.SecondaryEnabled.get()
                        SecondaryEnabledGet = ViewDataBinding.safeUnbox(SecondaryEnabled.get());
                    }
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // The panel mode integer is the loading layout's page state; the remaining five
            // arguments are always null.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, panelMode, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.togglePowerButton, TogglePowerClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mode0Button, SwitchMode0Click);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mode1Button, SwitchMode1Click);
            // The inherited powerButton runs mode2Command when clicked, not togglePowerCommand,
            // which belongs to togglePowerButton.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.powerButton, SwitchMode2Click);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Each image's enabled state comes from a different field: mode0Button from
            // secondaryEnabled, mode1Button from tertiaryEnabled and powerButton from
            // primaryEnabled.
            this.mode0Button.setEnabled(SecondaryEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mode1Button.setEnabled(TertiaryEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.powerButton.setEnabled(PrimaryEnabledGet);
        }
    }
}
