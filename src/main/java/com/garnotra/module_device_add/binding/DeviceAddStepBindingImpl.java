/*
 * Binds the device-add step screen to a WifiActuatorFragment (deviceViewModel) and a
 * DeviceAddStepViewModel (navigator), with an included step layout whose binding receives the
 * navigator. Six observable fields of the device view model are registered in local slots 0 to 5.
 * Changes to them and the two setters set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits, reads only the fields whose masks match, and
 * pushes text, images, click commands and container visibility into the views before it runs the
 * included binding. The password EditText is two-way: edits go back through editTextListener into
 * wifiPassword.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_add.BR;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.view.DeviceAddStepViewModel;
import com.garnotra.module_device_add.view.actuator.WifiActuatorFragment;

public class DeviceAddStepBindingImpl extends AddDeviceBinding  {

    /**
     * The container in slot 1 includes device_add_step into slot 16; two views that have ids but
     * no binding expressions take slots 17 and 18, which makes 19 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
                new String[] {"device_add_step"},
                new int[] {16},
                new int[] {R.layout.device_add_step});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_wifi_gif, 17);
        sViewsWithIds.put(R.id.textView18, 18);
    }
    /**
     * Bits 0x1 to 0x20 follow the six observable fields in slot order, 0x40 marks a new
     * deviceViewModel, 0x80 a new navigator and 0x100 a full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout llTitleContainer;
    @NonNull
    private final LinearLayout llWifiContainer;
    @NonNull
    private final LinearLayout llSwitchContainer;
    /**
     * Binding of the included device_add_step layout; its refresh and pending state are chained to
     * this binding.
     */
    @Nullable
    private final ItemBaseBinding includedStep;
    @NonNull
    private final ImageView imgWifiGif;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final ImageView ivNext;
    @NonNull
    private final Button btnNext;
    @NonNull
    private final LinearLayout llHintContainer;
    @NonNull
    private final LinearLayout llInputContainer;
    @NonNull
    private final TextView tvHint;
    @NonNull
    private final LinearLayout llFirstContainer;
    @NonNull
    private final LinearLayout llSecondContainer;
    @NonNull
    private final Button btnSkip;
    // writes the edited text back into deviceViewModel.wifiPassword
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change; with no view model, or a null wifiPassword field, the
            // typed text is dropped.
            String textString = TextViewBindingAdapter.getTextString(inputEdit);
            WifiActuatorFragment deviceViewModelJavaLangObjectNull = deviceViewModel;
            boolean deviceViewModelJavaLangObjectNullJavaLangObjectNull = (deviceViewModelJavaLangObjectNull) != (null);
            if (deviceViewModelJavaLangObjectNullJavaLangObjectNull) {
                ObservableField<String> deviceViewModelWifiPassword = deviceViewModelJavaLangObjectNull.wifiPassword;
                if (deviceViewModelWifiPassword != null) {
                    // Setting the field fires slot 5, which marks 0x20 and rebinds inputEdit with
                    // the same text; the text adapter leaves the EditText alone when its text
                    // already matches.
                    deviceViewModelWifiPassword.set(textString);
                }
            }
        }
    };

    public DeviceAddStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves all 19 view slots, including the included layout, before the
        // private constructor picks them apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DeviceAddStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one for each registered observable; the views in slots 6, 5, 17,
        // 11 and 18 are handed to the superclass.
        super(bindingComponent, root, 6
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (ImageView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            );
        this.confirmButton.setTag(null);
        this.inputEdit.setTag(null);
        this.llTitleContainer = (LinearLayout) bindings[0];
        this.llTitleContainer.setTag(null);
        this.llWifiContainer = (LinearLayout) bindings[1];
        this.llWifiContainer.setTag(null);
        this.llSwitchContainer = (LinearLayout) bindings[10];
        this.llSwitchContainer.setTag(null);
        this.includedStep = (ItemBaseBinding) bindings[16];
        // Marking the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.includedStep);
        this.imgWifiGif = (ImageView) bindings[12];
        this.imgWifiGif.setTag(null);
        this.tvStatus = (TextView) bindings[13];
        this.tvStatus.setTag(null);
        this.ivNext = (ImageView) bindings[14];
        this.ivNext.setTag(null);
        this.btnNext = (Button) bindings[15];
        this.btnNext.setTag(null);
        this.llHintContainer = (LinearLayout) bindings[2];
        this.llHintContainer.setTag(null);
        this.llInputContainer = (LinearLayout) bindings[3];
        this.llInputContainer.setTag(null);
        this.tvHint = (TextView) bindings[4];
        this.tvHint.setTag(null);
        this.llFirstContainer = (LinearLayout) bindings[7];
        this.llFirstContainer.setTag(null);
        this.llSecondContainer = (LinearLayout) bindings[8];
        this.llSecondContainer.setTag(null);
        this.btnSkip = (Button) bindings[9];
        this.btnSkip.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full refresh rebinds all
                // views and attaches the text watcher.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty state, so it is refreshed separately.
        includedStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller that waits on
        // this binding also waits for the child.
        if (includedStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false; a value of the wrong type for a known id fails with
            // ClassCastException.
            if (BR.deviceViewModel == variableId) {
                setDeviceViewModel((WifiActuatorFragment) variable);
            }
            else if (BR.navigator == variableId) {
                setNavigator((DeviceAddStepViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDeviceViewModel(@Nullable WifiActuatorFragment DeviceViewModel) {
        this.deviceViewModel = DeviceViewModel;
        synchronized(this) {
            // 0x40 re-reads all six fields and the four click commands from the new model and
            // re-registers slots 0 to 5 against it, which drops the listeners on the old model's
            // fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.deviceViewModel);
        super.requestRebind();
    }
    @Override
    public void setNavigator(@Nullable DeviceAddStepViewModel Navigator) {
        this.navigator = Navigator;
        synchronized(this) {
            // 0x80 is outside the 0x17f mask, so a navigator-only change reads nothing from
            // deviceViewModel and only feeds the included binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot registered in executeBindings maps to dirty bit 1<<n; for example slot
                // 4 (resultState) sets 0x10.
                return onChangeStepIndex((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeWifiSsid((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStatusText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeButtonState((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeWifiPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepIndex(ObservableField<Integer> object, int fieldId) {
        // Only the whole-value notification that an ObservableField sends on set counts; other
        // field ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiSsid(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonState(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiPassword(ObservableField<String> object, int fieldId) {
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
        // Bits are taken and cleared under the lock; a field that changes mid-pass sets a new bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiActuatorFragment deviceViewModel = this.deviceViewModel;
        DeviceAddStepViewModel navigator = this.navigator;
        ReplyCommand deviceViewModelRetryCommand = null;
        ReplyCommand deviceViewModelClearResultCommand = null;
        ReplyCommand deviceViewModelRenameCommand = null;
        ReplyCommand deviceViewModelSubmitCommand = null;
        String deviceViewModelWifiSsidGet = null;
        String deviceViewModelHintTextGet = null;
        String deviceViewModelStatusTextGet = null;
        String deviceViewModelWifiPasswordGet = null;
        int deviceViewModelStepIndexGet = 0;
        int firstContainerVisibility = 0;
        int secondContainerVisibility = 0;
        int hintContainerVisibility = 0;
        int switchContainerVisibility = 0;

        // 0x17f is every bit except the navigator's 0x80.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Each block runs when its own field bit, 0x40 or 0x100 is set; a skipped block keeps
            // its registration and view from the earlier pass.
            if ((dirtyFlags & 0x141L) != 0) {
                    ObservableField<Integer> deviceViewModelStepIndex = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.stepIndex
                        deviceViewModelStepIndex = deviceViewModel.addStep;
                    }
                    // With no view model null is registered, which removes the listener from slot
                    // 0.
                    updateRegistration(0, deviceViewModelStepIndex);

                    // safeUnbox turns a missing field or a null value into 0.
                    deviceViewModelStepIndexGet = safeUnbox(deviceViewModelStepIndex != null ? deviceViewModelStepIndex.get() : null);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    ObservableField<String> deviceViewModelWifiSsid = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.wifiSsid
                        deviceViewModelWifiSsid = deviceViewModel.wifiSsid;
                    }
                    updateRegistration(1, deviceViewModelWifiSsid);

                    if (deviceViewModelWifiSsid != null) {
                        // read deviceViewModel.wifiSsid.get()
                        deviceViewModelWifiSsidGet = deviceViewModelWifiSsid.get();
                    }
            }
            // The commands are plain references, read only on a new model or a full refresh;
            // replacing a command inside the same model does not trigger a rebind.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (deviceViewModel != null) {
                        // read deviceViewModel.retryCommand
                        deviceViewModelRetryCommand = deviceViewModel.retryCommand;
                        // read deviceViewModel.clearResultCommand
                        deviceViewModelClearResultCommand = deviceViewModel.clearResultCommand;
                        // read deviceViewModel.renameCommand
                        deviceViewModelRenameCommand = deviceViewModel.renameCommand;
                        // read deviceViewModel.submitCommand
                        deviceViewModelSubmitCommand = deviceViewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    ObservableField<String> deviceViewModelHintText = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.hintText
                        deviceViewModelHintText = deviceViewModel.deviceNameHint;
                    }
                    updateRegistration(2, deviceViewModelHintText);

                    if (deviceViewModelHintText != null) {
                        // read deviceViewModel.hintText.get()
                        deviceViewModelHintTextGet = deviceViewModelHintText.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    ObservableField<String> deviceViewModelStatusText = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.statusText
                        deviceViewModelStatusText = deviceViewModel.deviceName;
                    }
                    updateRegistration(3, deviceViewModelStatusText);

                    if (deviceViewModelStatusText != null) {
                        // read deviceViewModel.statusText.get()
                        deviceViewModelStatusTextGet = deviceViewModelStatusText.get();
                    }
            }
            // Example: resultState 2 shows only llSecondContainer; 0 shows llHintContainer, and so
            // does a null field or value, since safeUnbox yields 0; a value outside 0 to 3, such
            // as 5, hides all four.
            if ((dirtyFlags & 0x150L) != 0) {
                    ObservableField<Integer> deviceViewModelButtonState = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.buttonState
                        deviceViewModelButtonState = deviceViewModel.resultState;
                    }
                    updateRegistration(4, deviceViewModelButtonState);

                    int deviceViewModelButtonStateGet = safeUnbox(deviceViewModelButtonState != null ? deviceViewModelButtonState.get() : null);

                    // buttonState selects which of the four containers is shown
                    boolean buttonStateIs1 = deviceViewModelButtonStateGet == 1;
                    boolean buttonStateIs3 = deviceViewModelButtonStateGet == 3;
                    boolean buttonStateIs0 = deviceViewModelButtonStateGet == 0;
                    boolean buttonStateIs2 = deviceViewModelButtonStateGet == 2;
                if((dirtyFlags & 0x150L) != 0) {
                    dirtyFlags |= buttonStateIs1 ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x150L) != 0) {
                    dirtyFlags |= buttonStateIs3 ? 0x4000L : 0x2000L;
                }
                if((dirtyFlags & 0x150L) != 0) {
                    dirtyFlags |= buttonStateIs0 ? 0x1000L : 0x800L;
                }
                if((dirtyFlags & 0x150L) != 0) {
                    dirtyFlags |= buttonStateIs2 ? 0x10000L : 0x8000L;
                }

                    // Each container is VISIBLE for exactly one state and GONE otherwise, so at
                    // most one is shown.
                    firstContainerVisibility = buttonStateIs1 ? View.VISIBLE : View.GONE;
                    switchContainerVisibility = buttonStateIs3 ? View.VISIBLE : View.GONE;
                    hintContainerVisibility = buttonStateIs0 ? View.VISIBLE : View.GONE;
                    secondContainerVisibility = buttonStateIs2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    ObservableField<String> deviceViewModelWifiPassword = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.wifiPassword
                        deviceViewModelWifiPassword = deviceViewModel.wifiPassword;
                    }
                    updateRegistration(5, deviceViewModelWifiPassword);

                    if (deviceViewModelWifiPassword != null) {
                        // read deviceViewModel.wifiPassword.get()
                        deviceViewModelWifiPasswordGet = deviceViewModelWifiPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapter.clickCommand(this.confirmButton, deviceViewModelClearResultCommand);
            ViewBindingAdapter.clickCommand(this.ivNext, deviceViewModelRetryCommand);
            ViewBindingAdapter.clickCommand(this.btnNext, deviceViewModelSubmitCommand);
            ViewBindingAdapter.clickCommand(this.btnSkip, deviceViewModelRenameCommand);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // Pushes wifiPassword into the EditText; with a null model, field or value the text is
            // null.
            TextViewBindingAdapter.setText(this.inputEdit, deviceViewModelWifiPasswordGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watcher is attached only on a full refresh, not on every rebind; its listener
            // reads deviceViewModel when the text changes, so it follows later model swaps.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, editTextListener);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.llSwitchContainer.setVisibility(switchContainerVisibility);
            this.llHintContainer.setVisibility(hintContainerVisibility);
            this.llFirstContainer.setVisibility(firstContainerVisibility);
            this.llSecondContainer.setVisibility(secondContainerVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Set before executeBindingsOn below, so the included layout binds this navigator in
            // the same pass.
            this.includedStep.setViewModel(navigator);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The addStep value goes to the image adapter as the resource to show; with no model
            // it is 0.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imgWifiGif, deviceViewModelStepIndexGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // tvStatus shows deviceName, tvHint shows wifiSsid and titleView shows deviceNameHint;
            // each gets null when the model or the field is missing.
            TextViewBindingAdapter.setText(this.tvStatus, deviceViewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, deviceViewModelWifiSsidGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, deviceViewModelHintTextGet);
        }
        // Runs the child's pending bindings last, after its navigator has been set above.
        executeBindingsOn(includedStep);
    }

}
