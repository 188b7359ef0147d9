/*
 * Binds a device-add wizard screen to a WifiInfoInputFragment view model and a
 * DeviceAddStepViewModel handler, so its step panels, texts, image and buttons follow the view
 * model's observable fields. Setters and field-change callbacks only record what changed as bits
 * in dirtyFlags and request a rebind. executeBindings then takes those bits and pushes just the
 * affected values onto the views. Seven observable fields are registered under local ids 0 to 6,
 * so a notification can be mapped back to its bit, and the password edit text also writes typed
 * text back through the inverse listener. An included step layout receives the handler and is
 * invalidated, flushed and checked for pending work together with this binding.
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
import com.garnotra.module_device_add.BindingIds;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.view.DeviceAddStepViewModel;
import com.garnotra.module_device_add.view.smartconfig.WifiInfoInputFragment;

public class DeviceAddFragmentBinding extends WifiInputFragmentBinding {

    /**
     * Describes the single include: slot 1 of the 20-slot binding array (layoutWifiStep) holds the
     * device_add_step layout, whose child binding is placed in slot 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"device_add_step"}, new int[]{17}, new int[]{R.layout.device_add_step});
        // Two views found by id get slots 18 and 19, which the private constructor hands to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_wifi_gif, 18);
        sViewsWithIds.put(R.id.ll_deviceName, 19);
    }

    @NonNull
    private final LinearLayout layoutWifiInfo;
    @NonNull
    private final LinearLayout layoutStepOne;
    @NonNull
    private final LinearLayout layoutStepThree;
    @NonNull
    private final LinearLayout layoutWifiStep;
    @NonNull
    private final Button buttonCancel;
    @NonNull
    private final LinearLayout layoutStepTwo;
    @NonNull
    private final LinearLayout layoutStepFour;
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    private final TextView textWifiTip;
    /**
     * Child binding of the included step layout; it gets the handler as its view model and shares
     * this binding's invalidation, execution and pending checks.
     */
    @Nullable
    private final DeviceAddItemBinding includedStepBinding;
    @NonNull
    private final ImageView imageWifiGif;
    @NonNull
    private final Button buttonNext;
    @NonNull
    private final TextView textStepDesc;
    @NonNull
    private final ImageView imageNextArrow;
    // Writes the edit text's content back into the view model's password field
    private InverseBindingListener wifiNameListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String text = TextViewBindingAdapter.getTextString(editText);
                    WifiInfoInputFragment viewModel = DeviceAddFragmentBinding.this.viewModel;
                    // If the view model or its password field is null when the user types, the
                    // typed text is not stored anywhere.
                    if ((viewModel != null)) {
                        ObservableField<String> password = viewModel.wifiPassword;
                        if ((password != null)) {
                            password.set(text);
                        }
                    }
                }
            };
    // Bits 0x1-0x40: observable fields, 0x80: handler, 0x100: view model, 0x200: full rebind
    private long dirtyFlags = -1L;

    public DeviceAddFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 20-element array indexed by the
        // slot numbers used in the private constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DeviceAddFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can listen to, matching local ids
        // 0 to 6 in onFieldChange; the views from slots 6, 5, 18, 19, 12 and 9 are handed to the
        // superclass.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
        );
        super.button.setTag(null);
        super.editText.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.layoutWifiStep = (android.widget.LinearLayout) bindings[1];
        this.layoutWifiStep.setTag(null);
        this.buttonNext = (android.widget.Button) bindings[10];
        this.buttonNext.setTag(null);
        // Slot 17 holds the child binding created for the include, not a plain view.
        this.includedStepBinding = (DeviceAddItemBinding) bindings[17];
        setContainedBinding(this.includedStepBinding);
        this.layoutWifiInfo = (android.widget.LinearLayout) bindings[11];
        this.layoutWifiInfo.setTag(null);
        this.imageWifiGif = (android.widget.ImageView) bindings[13];
        this.imageWifiGif.setTag(null);
        this.textWifiTip = (android.widget.TextView) bindings[14];
        this.textWifiTip.setTag(null);
        this.imageNextArrow = (android.widget.ImageView) bindings[15];
        this.imageNextArrow.setTag(null);
        this.buttonCancel = (android.widget.Button) bindings[16];
        this.buttonCancel.setTag(null);
        this.layoutStepOne = (android.widget.LinearLayout) bindings[2];
        this.layoutStepOne.setTag(null);
        this.layoutStepTwo = (android.widget.LinearLayout) bindings[3];
        this.layoutStepTwo.setTag(null);
        this.textStepDesc = (android.widget.TextView) bindings[4];
        this.textStepDesc.setTag(null);
        this.layoutStepThree = (android.widget.LinearLayout) bindings[7];
        this.layoutStepThree.setTag(null);
        this.layoutStepFour = (android.widget.LinearLayout) bindings[8];
        this.layoutStepFour.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Full invalidation marks everything dirty, so the first executeBindings fills every view
        // and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than handler and viewModel, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BindingIds.handler == variableId) {
            setHandler((DeviceAddStepViewModel) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((WifiInfoInputFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable DeviceAddStepViewModel Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WifiInfoInputFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; for example a
        // change to configStep arrives as id 4 and sets bit 0x10. Ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableDeviceName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelObservableHint((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelObservableWifiPassword((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelObservableWifiSSID((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelObservablePageState((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelObservableDeviceRoom((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelObservableDeviceType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableDeviceName(ObservableField<String> ViewModelObservableDeviceName, int fieldId) {
        // Only a whole-value notification (fieldId _all) marks the field dirty and returns true;
        // any other property id is ignored and reports no change.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableHint(ObservableField<String> ViewModelObservableHint, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableWifiPassword(ObservableField<String> ViewModelObservableWifiPassword, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableWifiSSID(ObservableField<String> ViewModelObservableWifiSSID, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservablePageState(ObservableField<Integer> ViewModelObservablePageState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableDeviceRoom(ObservableField<String> ViewModelObservableDeviceRoom, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableDeviceType(ObservableField<Integer> ViewModelObservableDeviceType, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceAddStepViewModel handler = this.handler;
        WifiInfoInputFragment viewModel = this.viewModel;
        ObservableField<String> viewModelObservableDeviceName = null;
        String viewModelObservableDeviceNameGet = null;
        ObservableField<String> viewModelObservableHint = null;
        String viewModelObservableHintGet = null;
        ObservableField<String> viewModelObservableWifiPassword = null;
        String viewModelObservableWifiPasswordGet = null;
        ObservableField<String> viewModelObservableWifiSSID = null;
        String viewModelObservableWifiSSIDGet = null;
        ObservableField<Integer> viewModelObservablePageState = null;
        Integer viewModelObservablePageStateGet = null;
        int viewModelObservablePageStateGetValue = 0;
        boolean viewModelObservablePageStateGetValueInt0 = false;
        boolean viewModelObservablePageStateGetValueInt1 = false;
        boolean viewModelObservablePageStateGetValueInt2 = false;
        boolean viewModelObservablePageStateGetValueInt3 = false;
        int viewModelObservablePageStateGetValueInt0ViewVISIBLEViewGONE = 0;
        int viewModelObservablePageStateGetValueInt1ViewVISIBLEViewGONE = 0;
        int viewModelObservablePageStateGetValueInt2ViewVISIBLEViewGONE = 0;
        int viewModelObservablePageStateGetValueInt3ViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelObservableDeviceRoom = null;
        String viewModelObservableDeviceRoomGet = null;
        ObservableField<Integer> viewModelObservableDeviceType = null;
        int viewModelObservableDeviceTypeGetValue = 0;
        ReplyCommand viewModelConfirmWifiPasswordCommand = null;
        ReplyCommand viewModelSetDeviceRoomCommand = null;
        ReplyCommand viewModelRenameCommand = null;
        ReplyCommand viewModelCancelAddDeviceCommand = null;
        // 0x37f covers every field bit plus the view-model and full-rebind bits and leaves out
        // only 0x80, so a handler-only change reads nothing from the view model.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each field block runs when its own bit, a new view model (0x100) or a full rebind
            // (0x200) is set. Example: deviceName notifies, flags become 0x1; 0x1 & 0x301 is
            // non-zero, so the name is re-read, while 0x1 & 0x302 is zero and the hint is left
            // alone.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelObservableDeviceName = viewModel.deviceName;
                }
                // Registering under id 0 moves the listener to the current field object; with a
                // null view model the null field drops the registration and the bound text becomes
                // null.
                updateRegistration(0, viewModelObservableDeviceName);

                if (viewModelObservableDeviceName != null) {
                    viewModelObservableDeviceNameGet = viewModelObservableDeviceName.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelObservableHint = viewModel.bindErrorMessage;
                }
                updateRegistration(1, viewModelObservableHint);

                if (viewModelObservableHint != null) {
                    viewModelObservableHintGet = viewModelObservableHint.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelObservableWifiPassword = viewModel.wifiPassword;
                }
                updateRegistration(2, viewModelObservableWifiPassword);

                if (viewModelObservableWifiPassword != null) {
                    viewModelObservableWifiPasswordGet = viewModelObservableWifiPassword.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    viewModelObservableWifiSSID = viewModel.wifiSsid;
                }
                updateRegistration(3, viewModelObservableWifiSSID);

                if (viewModelObservableWifiSSID != null) {
                    viewModelObservableWifiSSIDGet = viewModelObservableWifiSSID.get();
                }
            }
            // The commands are plain references, not observables, so they are re-read only when
            // the view model is replaced or everything is rebound.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelRenameCommand = viewModel.renameCommand;
                    viewModelConfirmWifiPasswordCommand = viewModel.confirmCommand;
                    viewModelCancelAddDeviceCommand = viewModel.resetCommand;
                    viewModelSetDeviceRoomCommand = viewModel.backCommand;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelObservablePageState = viewModel.configStep;
                }
                updateRegistration(4, viewModelObservablePageState);

                if (viewModelObservablePageState != null) {
                    viewModelObservablePageStateGet = viewModelObservablePageState.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing view model or an unset
                // configStep shows the first step panel.
                viewModelObservablePageStateGetValue = ViewDataBinding.safeUnbox(viewModelObservablePageStateGet);

                // At most one of these four flags can be true. For configStep 2 only the == 2 flag
                // holds; for a value outside 0 to 3, such as 5, all four are false and every panel
                // ends up GONE.
                viewModelObservablePageStateGetValueInt3 = viewModelObservablePageStateGetValue == 3;
                viewModelObservablePageStateGetValueInt1 = viewModelObservablePageStateGetValue == 1;
                viewModelObservablePageStateGetValueInt2 = viewModelObservablePageStateGetValue == 2;
                viewModelObservablePageStateGetValueInt0 = viewModelObservablePageStateGetValue == 0;
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= viewModelObservablePageStateGetValueInt3 ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= viewModelObservablePageStateGetValueInt1 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= viewModelObservablePageStateGetValueInt2 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= viewModelObservablePageStateGetValueInt0 ? 0x2000L : 0x1000L;
                }

                viewModelObservablePageStateGetValueInt3ViewVISIBLEViewGONE = viewModelObservablePageStateGetValueInt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelObservablePageStateGetValueInt1ViewVISIBLEViewGONE = viewModelObservablePageStateGetValueInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelObservablePageStateGetValueInt2ViewVISIBLEViewGONE = viewModelObservablePageStateGetValueInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelObservablePageStateGetValueInt0ViewVISIBLEViewGONE = viewModelObservablePageStateGetValueInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelObservableDeviceRoom = viewModel.deviceRoom;
                }
                updateRegistration(5, viewModelObservableDeviceRoom);

                if (viewModelObservableDeviceRoom != null) {
                    viewModelObservableDeviceRoomGet = viewModelObservableDeviceRoom.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    viewModelObservableDeviceType = viewModel.deviceTypeId;
                }
                updateRegistration(6, viewModelObservableDeviceType);

                // A null field or null value unboxes to 0, which is then passed on as the image
                // resource.
                viewModelObservableDeviceTypeGetValue = ViewDataBinding.safeUnbox(viewModelObservableDeviceType != null ? viewModelObservableDeviceType.get() : null);
            }
        }

        if ((dirtyFlags & 0x300L) != 0) {
            // With a null view model all four commands stay null and are passed on as null.
            ViewBindingAdapter.clickCommand(this.button, viewModelConfirmWifiPasswordCommand);
            ViewBindingAdapter.clickCommand(this.buttonNext, viewModelSetDeviceRoomCommand);
            ViewBindingAdapter.clickCommand(this.imageNextArrow, viewModelRenameCommand);
            ViewBindingAdapter.clickCommand(this.buttonCancel, viewModelCancelAddDeviceCommand);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The edit text is refreshed from wifiPassword whenever that field notifies, including
            // notifications caused by the inverse listener's own writes.
            TextViewBindingAdapter.setText(this.editText, viewModelObservableWifiPasswordGet);
        }
        // The watcher is attached only on a full rebind (0x200), which the constructor's
        // invalidateAll guarantees, so later passes do not add it again.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , wifiNameListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Runs on a handler change (0x80) or a full rebind; replacing the view model alone
            // does not re-pass the handler.
            this.includedStepBinding.setViewModel(handler);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // configStep 3 shows layoutWifiInfo, 0 shows layoutStepOne, 1 shows layoutStepThree
            // and 2 shows layoutStepFour; for example configStep 1 makes layoutStepThree VISIBLE
            // and the other three GONE.
            this.layoutWifiInfo.setVisibility(viewModelObservablePageStateGetValueInt3ViewVISIBLEViewGONE);
            this.layoutStepOne.setVisibility(viewModelObservablePageStateGetValueInt0ViewVISIBLEViewGONE);
            this.layoutStepThree.setVisibility(viewModelObservablePageStateGetValueInt1ViewVISIBLEViewGONE);
            this.layoutStepFour.setVisibility(viewModelObservablePageStateGetValueInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imageWifiGif, viewModelObservableDeviceTypeGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.textWifiTip, viewModelObservableHintGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.textStepDesc, viewModelObservableWifiSSIDGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelObservableDeviceRoomGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelObservableDeviceNameGet);
        }
        // The child binding is flushed in the same pass, so its views reflect the handler that may
        // have been set just above.
        ViewDataBinding.executeBindingsOn(this.includedStepBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x200 is part of every mask in
            // executeBindings and alone forces every view to refresh.
            dirtyFlags = 0x200L;
        }
        // The child keeps its own dirty state apart from these flags, so it has to be invalidated
        // separately.
        this.includedStepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the included binding still has changes of
        // its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedStepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
