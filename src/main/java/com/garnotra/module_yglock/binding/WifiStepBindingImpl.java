/*
 * Binds a WifiConfigFragment, held as viewModel, and a StepVM to a multi-step Wi-Fi setup layout
 * that includes yglock_wifi_step through a StepBinding2. stepState chooses which section is
 * visible: 0 shows stepOneLayout, 1 stepThreeLayout, 2 stepFourLayout and 3 statusLayout.
 * wifiName, remarkField and deviceNameField fill text views, wifiPassword is bound both ways to
 * codeInput, and four commands are wired to click handlers. The field callbacks set bits 0x1 to
 * 0x10, setViewModel sets 0x20, setStep sets 0x40 and invalidateAll sets 0x80. executeBindings
 * takes and clears the bits, refreshes only the matching parts, hands stepVm to the included
 * binding and then runs that binding's pending work.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.bean.StepVM;
import com.garnotra.module_yglock.view.WifiConfigFragment;

public class WifiStepBindingImpl extends StepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen matches the size of the bindings array. The include placed inside slot 1
        // (contentLayout) is bound into slot 15 with layout yglock_wifi_step.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"yglock_wifi_step"}, new int[]{15}, new int[]{R.layout.yglock_wifi_step
        });
        // These two views are found by id into slots 16 and 17, and both are passed to
        // StepBinding's constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_wifi_gif, 16);
        sViewsWithIds.put(R.id.textView18, 17);
    }
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout statusLayout;
    @Nullable
    private final StepBinding2 includedStep;

    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView wifiIconView;
    @NonNull
    private final android.widget.Button nextButton;
    @NonNull
    private final android.widget.LinearLayout stepOneLayout;
    @NonNull
    private final android.widget.LinearLayout stepTwoLayout;
    @NonNull
    private final android.widget.TextView hintView;
    @NonNull
    private final android.widget.LinearLayout stepThreeLayout;
    @NonNull
    private final android.widget.LinearLayout stepFourLayout;
    @NonNull
    private final android.widget.Button actionButton;
    // two-way binding: writes the text of codeInput back into viewModel.wifiPassword
    private android.databinding.InverseBindingListener nameChangeListener = new android.databinding.InverseBindingListener() {
        // Copies codeInput's current text into viewModel.wifiPassword, and writes nothing when
        // viewModel or wifiPassword is null. Setting the field fires its callback, which marks
        // 0x10 and schedules a pass that writes the value back into codeInput.
        @Override
        public void onChange() {
            // codeInput text
            java.lang.String nameaTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wifiPassword
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.garnotra.module_yglock.view.WifiConfigFragment viewModel = WifiStepBindingImpl.this.viewModel;
            // viewModel.wifiPassword != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            nameaTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.wifiPassword;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(nameaTextString);
                }
            }
        }
    };

    public WifiStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 14 are tagged views, slot 15 is the included binding, and slots 16 and 17
        // come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WifiStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, ids 0 to 4, matching onFieldChange. The five views after the
        // count go to the superclass.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // submitButton and codeInput are superclass fields already filled from the array, so only
        // their tags are cleared here.
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[10];
        this.statusLayout.setTag(null);
        this.includedStep = (StepBinding2) bindings[15];
        // Registers includedStep as a child binding, so its views stay owned by the included
        // layout and are not tagged here.
        setContainedBinding(includedStep);

        this.titleView = (android.widget.TextView) bindings[12];
        this.titleView.setTag(null);
        this.wifiIconView = (android.widget.ImageView) bindings[13];
        this.wifiIconView.setTag(null);
        this.nextButton = (android.widget.Button) bindings[14];
        this.nextButton.setTag(null);
        this.stepOneLayout = (android.widget.LinearLayout) bindings[2];
        this.stepOneLayout.setTag(null);
        this.stepTwoLayout = (android.widget.LinearLayout) bindings[3];
        this.stepTwoLayout.setTag(null);
        this.hintView = (android.widget.TextView) bindings[4];
        this.hintView.setTag(null);
        this.stepThreeLayout = (android.widget.LinearLayout) bindings[7];
        this.stepThreeLayout.setTag(null);
        this.stepFourLayout = (android.widget.LinearLayout) bindings[8];
        this.stepFourLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[9];
        this.actionButton.setTag(null);
        // hintText is also a superclass field, so only its tag is cleared here.
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so a full pass re-reads
                // everything, re-attaches the text watcher and passes stepVm to the include.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its views are also redone on the next pass.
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
        // Pending work in the included binding also counts as pending for this one.
        if (includedStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) marks the field's bit. Other property ids return false.
     */
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(android.databinding.ObservableField<Integer> ViewModelStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiName(android.databinding.ObservableField<String> ViewModelWifiName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot ids map to bits by power of two: 0 wifiName to 0x1, 1 remarkField to 0x2, 2
     * deviceNameField to 0x4, 3 stepState to 0x8 and 4 wifiPassword to 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifiName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelStep((android.databinding.ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setStep(@Nullable StepVM Step) {
        // Bit 0x40 only feeds the included layout's step (mask 0xc0). No view of this layout reads
        // stepVm.
        this.stepVm = Step;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }
    /**
     * 0x20 is in every field and command mask but not in 0x80 or 0xc0. Swapping the view model
     * therefore re-reads and re-registers all fields, but neither re-attaches the text watcher nor
     * passes stepVm again.
     */
    @Override
    public void setViewModel(@Nullable WifiConfigFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Accepts BR.step and BR.viewModel. Any other id returns false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.step == variableId) {
            setStep((StepVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WifiConfigFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes made during the pass, such as
        // typing into codeInput, schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiConfigFragment viewModel = this.viewModel;
        ReplyCommand viewModelPasCommandAndroidDatabindingCommandsCommandReplyCommand = null;
        java.lang.String viewModelWifiNameGet = null;
        com.garnotra.module_yglock.bean.StepVM stepVm = this.stepVm;
        ReplyCommand viewModelAddDviCommandAndroidDatabindingCommandsCommandReplyCommand = null;
        java.lang.String viewModelPasswordGet = null;
        ReplyCommand viewModelNexCommandAndroidDatabindingCommandsCommandReplyCommand = null;
        ReplyCommand viewModelRenaCommandAndroidDatabindingCommandsCommandReplyCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelWifiName = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStep = null;
        int viewModelStepGet = 0;
        boolean viewModelStepInt0 = false;
        boolean viewModelStepInt1 = false;
        boolean viewModelStepInt2 = false;
        boolean viewModelStepInt3 = false;
        int viewModelStepInt0ViewVISIBLEViewGONE = 0;
        int viewModelStepInt1ViewVISIBLEViewGONE = 0;
        int viewModelStepInt2ViewVISIBLEViewGONE = 0;
        int viewModelStepInt3ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0xbf is every bit except 0x40. stepVm needs no reads here, so a setStep alone skips this
        // whole block.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each field's mask is its own bit plus 0x20 and 0x80. Here 0xa1 covers wifiName.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiName
                        viewModelWifiName = viewModel.wifiName;
                    }
                    // With a null viewModel this passes null, which removes the slot-0 listener
                    // from the previous field.
                    updateRegistration(0, viewModelWifiName);


                    if (viewModelWifiName != null) {
                        // read viewModel.wifiName.get()
                        viewModelWifiNameGet = viewModelWifiName.get();
                    }
            }
            // The commands are plain fields, so they are re-read only for a new view model or a
            // full pass.
            if ((dirtyFlags & 0xa0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.restartCommand
                        viewModelPasCommandAndroidDatabindingCommandsCommandReplyCommand = viewModel.restartCommand;
                        // read viewModel.nextCommand
                        viewModelNexCommandAndroidDatabindingCommandsCommandReplyCommand = viewModel.nextCommand;
                        // read viewModel.renameCommand
                        viewModelRenaCommandAndroidDatabindingCommandsCommandReplyCommand = viewModel.renameCommand;
                        // read viewModel.addDeviceCommand
                        viewModelAddDviCommandAndroidDatabindingCommandsCommandReplyCommand = viewModel.addDeviceCommand;
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkField
                        viewModelRemark = viewModel.remarkField;
                    }
                    updateRegistration(1, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remarkField.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceNameField
                        viewModelTitle = viewModel.deviceNameField;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.deviceNameField.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stepState
                        viewModelStep = viewModel.stepState;
                    }
                    updateRegistration(3, viewModelStep);


                    // read viewModel.stepState.get(), null counts as 0
                    viewModelStepGet = ViewDataBinding.safeUnbox(viewModelStep != null ? viewModelStep.get() : null);

                    // For example, stepState 2 makes only the third flag true, so only
                    // stepFourLayout is VISIBLE. A null field counts as 0 and shows stepOneLayout,
                    // while a value such as 5 leaves all four sections GONE.
                    viewModelStepInt1 = (viewModelStepGet) == (1);
                    viewModelStepInt3 = (viewModelStepGet) == (3);
                    viewModelStepInt0 = (viewModelStepGet) == (0);
                    viewModelStepInt2 = (viewModelStepGet) == (2);

                    if ((dirtyFlags & 0xa8L) != 0) {
                        if(viewModelStepInt1) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0xa8L) != 0) {
                        if(viewModelStepInt3) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0xa8L) != 0) {
                        if(viewModelStepInt0) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0xa8L) != 0) {
                        if(viewModelStepInt2) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.stepState == 1 ? View.VISIBLE : View.GONE
                    viewModelStepInt1ViewVISIBLEViewGONE = ((viewModelStepInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.stepState == 3 ? View.VISIBLE : View.GONE
                    viewModelStepInt3ViewVISIBLEViewGONE = ((viewModelStepInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.stepState == 0 ? View.VISIBLE : View.GONE
                    viewModelStepInt0ViewVISIBLEViewGONE = ((viewModelStepInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.stepState == 2 ? View.VISIBLE : View.GONE
                    viewModelStepInt2ViewVISIBLEViewGONE = ((viewModelStepInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb0 is wifiPassword, viewModel or all.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiPassword
                        viewModelPassword = viewModel.wifiPassword;
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.wifiPassword.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }

        // submitButton runs nextCommand, wifiIconView runs restartCommand, nextButton runs
        // addDeviceCommand and actionButton runs renameCommand.
        if ((dirtyFlags & 0xa0L) != 0) {

                ViewBindingAdapter.clickCommand(this.submitButton, viewModelNexCommandAndroidDatabindingCommandsCommandReplyCommand);
                ViewBindingAdapter.clickCommand(this.wifiIconView, viewModelPasCommandAndroidDatabindingCommandsCommandReplyCommand);
                ViewBindingAdapter.clickCommand(this.nextButton, viewModelAddDviCommandAndroidDatabindingCommandsCommandReplyCommand);
                ViewBindingAdapter.clickCommand(this.actionButton, viewModelRenaCommandAndroidDatabindingCommandsCommandReplyCommand);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // Writes the model's password into codeInput. This is the model-to-view half of
                // the two-way binding.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // The watcher is attached only on a full pass. Its first three callbacks are null,
                // and nameChangeListener carries each text change back to wifiPassword.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                // stepState 3 shows statusLayout, 0 stepOneLayout, 1 stepThreeLayout and 2
                // stepFourLayout. Every other section is set to GONE.
                this.statusLayout.setVisibility(viewModelStepInt3ViewVISIBLEViewGONE);
                this.stepOneLayout.setVisibility(viewModelStepInt0ViewVISIBLEViewGONE);
                this.stepThreeLayout.setVisibility(viewModelStepInt1ViewVISIBLEViewGONE);
                this.stepFourLayout.setVisibility(viewModelStepInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // stepVm reaches the included layout on setStep (0x40) or a full pass (0x80).
                this.includedStep.setStep(stepVm);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                // titleView shows deviceNameField, hintView shows wifiName and hintText shows
                // remarkField.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelWifiNameGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelRemarkGet);
        }
        // Runs every pass regardless of bits and after setStep above, so the child applies a new
        // step in this same pass.
        ViewDataBinding.executeBindingsOn(includedStep);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then leaves exactly 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.wifiName
        0x2L: viewModel.remarkField
        0x4L: viewModel.deviceNameField
        0x8L: viewModel.stepState
        0x10L: viewModel.wifiPassword
        0x20L: viewModel
        0x40L: step
        0x80L: all (invalidateAll)
    */
}
