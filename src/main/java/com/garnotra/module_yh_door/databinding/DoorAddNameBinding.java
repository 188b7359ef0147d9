/*
 * Binds the Wi-Fi input layout to its models. Two observable string fields of a WifiInputFragment
 * fill the edit field and the hint, and its connect command becomes the submit button's click
 * handler. A StepStyle is passed on to an included step-indicator binding. Setters and field
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates just the views whose bits are set, then runs the child binding.
 * Text typed into the edit field flows back into wifiPassword through nameWatcher, giving a
 * two-way link.
 */
package com.garnotra.module_yh_door.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_yh_door.BR;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.view.adddevice.StepStyle;
import com.garnotra.module_yh_door.view.adddevice.WifiInputFragment;

public class DoorAddNameBinding extends DoorAddInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at bindings index 1 hosts the included step layout, and that layout's binding
        // is stored at index 6 of the mapped array.
        sIncludes.setIncludes(1, new String[]{"yh_door_add_step"}, new int[]{6}, new int[]{R.layout.yh_door_add_step});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout nameLayout;

    @Nullable
    private final DoorAddStepBinding stepBinding;
    @NonNull
    private final LinearLayout hintLayout;
    @NonNull
    private final TextView nameHint;
    /**
     * Bits: 0x1 wifiPassword changed, 0x2 wifiName changed, 0x4 input model set, 0x8 step model
     * set, 0x10 full rebind. The value starts as all ones, and the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // two-way binding: copies the edited text back into the view model
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String witherDataBindingInputnameEdittrimAndroidDatabindingAdaptersTextViewBindingAdapterGetTextString =
                    TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WifiInputFragment viewModel = inputViewModel;
            // viewModel.wifiPassword
            ObservableField<String> viewModelWifiPassword = null;
            // viewModel.wifiPassword != null
            boolean viewModelWifiPasswordJavaLangObjectNull = false;
            // Nothing is written while either the view model or its wifiPassword field is null, so
            // text typed before a model is bound is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWifiPassword = viewModel.wifiPassword;
                viewModelWifiPasswordJavaLangObjectNull = (viewModelWifiPassword) != (null);
                if (viewModelWifiPasswordJavaLangObjectNull) {
                    // Setting the field fires its callback, which marks bit 0x1 and requests a
                    // rebind. The later setText returns early when the text is unchanged, so the
                    // write does not loop.
                    viewModelWifiPassword.set(witherDataBindingInputnameEdittrimAndroidDatabindingAdaptersTextViewBindingAdapterGetTextString);
                }
            }
        }
    };

    public DoorAddNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DoorAddNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: local field 0 is wifiPassword and local field 1 is wifiName, both
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (Button) bindings[5]
                , (EditText) bindings[4]
        );
        this.submitButton.setTag(null);
        this.nameEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout = (LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        // Linking the child routes its rebind requests through this binding.
        this.stepBinding = (DoorAddStepBinding) bindings[6];
        setContainedBinding(this.stepBinding);
        this.hintLayout = (LinearLayout) bindings[2];
        this.hintLayout.setTag(null);
        this.nameHint = (TextView) bindings[3];
        this.nameHint.setTag(null);
        setRootTag(root);
        // This runs last because it touches stepBinding, which must already be assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type throws ClassCastException. Unknown ids return false.
        if (BR.VIEW_MODEL == variableId) {
            setInputViewModel((WifiInputFragment) variable);
        } else if (BR.STEP_VM == variableId) {
            setStepViewModel((StepStyle) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are clear here, so pending work can only come from the included step binding.
        return this.stepBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so the next pass rebinds every view
            // and reinstalls the text watcher.
            mDirtyFlags = 16L;
        }
        this.stepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setInputViewModel(@Nullable WifiInputFragment inputViewModel) {
        this.inputViewModel = inputViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // requestRebind schedules executeBindings, which registers the new model's fields in place
        // of the old ones.
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setStepViewModel(@Nullable StepStyle stepViewModel) {
        this.stepViewModel = stepViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.STEP_VM);
        super.requestRebind();
    }

    private boolean onChangeNameText(ObservableField<String> nameText, int fieldId) {
        // Only BR.ALL marks the bit. Other field ids return false and request no rebind.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameHint(ObservableField<String> nameHint, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is wifiPassword and 1 is wifiName. Other
        // ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeNameText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeNameHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so any change that arrives while
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WifiInputFragment inputViewModel = this.inputViewModel;
        final StepStyle stepViewModel = this.stepViewModel;
        String inputViewModelWifiPasswordGet;
        String inputViewModelWifiNameGet;
        ReplyCommand inputViewModelConnectCommand;
        // Example: after setInputViewModel the flags are 0x4. The masks 0x15, 0x16 and 0x14 each
        // match, so the password, name and command are re-read. 0x18 & 0x4 is zero, so the step
        // model is not pushed again.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<String> inputViewModelWifiPassword = inputViewModel != null ? inputViewModel.wifiPassword : null;
                // Re-registering slot 0 drops any listener on a previous model's field, and a null
                // field just unregisters it.
                updateRegistration(0, inputViewModelWifiPassword);
                inputViewModelWifiPasswordGet = inputViewModelWifiPassword != null ? inputViewModelWifiPassword.get() : null;
            } else {
                inputViewModelWifiPasswordGet = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<String> inputViewModelWifiName = inputViewModel != null ? inputViewModel.wifiName : null;
                updateRegistration(1, inputViewModelWifiName);
                inputViewModelWifiNameGet = inputViewModelWifiName != null ? inputViewModelWifiName.get() : null;
            } else {
                inputViewModelWifiNameGet = null;
            }
            // With only a field bit set, for example 0x1, the command comes out null, but it is
            // never applied because the 0x14 test below fails.
            inputViewModelConnectCommand = (dirtyFlags & 0x14L) != 0 && inputViewModel != null ? inputViewModel.connectCommand : null;
        } else {
            inputViewModelConnectCommand = null;
            inputViewModelWifiPasswordGet = null;
            inputViewModelWifiNameGet = null;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.clickCommand(this.submitButton, inputViewModelConnectCommand);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The edit field shows wifiPassword and, through nameWatcher, writes back to it.
            TextViewBindingAdapter.setText(this.nameEdit, inputViewModelWifiPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on a full rebind, not on each model change.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameWatcher);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.stepBinding.setViewModel(stepViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.nameHint, inputViewModelWifiNameGet);
        }
        // The child's pending work runs last, so it reflects any step model just set.
        ViewDataBinding.executeBindingsOn(stepBinding);
    }
}
