/*
 * Connects the panel-board layout to a FrequencyMdTempPanelFragment view model. Six observable
 * fields are read from the view model, and each has its own dirty bit (0x1 to 0x20), alongside
 * 0x40 for the view model itself and 0x80 for full invalidation. Setters and field changes set
 * bits and request a rebind. executeBindings then refreshes only the views tied to the set bits:
 * the loading layout's page state from houseTempValue, the enabled state of five buttons, and the
 * click commands on those buttons and the close button.
 */
package com.garnotra.module_infrared.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_infrared.BrIds;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.FrequencyMdTempPanelFragment;

public class InfraredPanelBinding extends PanelBoardBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the panel view is found by id; it lands in slot 8 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panelView, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mainLinearLayout;
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout loadingLayout;
    /**
     * These are the five action buttons in binding slots 3 to 7. Each one gets a command and an
     * enabled flag in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView buttonOne;
    @NonNull
    private final android.widget.ImageView buttonTwo;
    @NonNull
    private final android.widget.ImageView buttonThree;
    @NonNull
    private final android.widget.ImageView buttonFour;
    @NonNull
    private final android.widget.ImageView buttonFive;

    public InfraredPanelBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array. The private constructor reads indices 0 to 7 as tagged
        // views and index 8 as the panel view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InfraredPanelBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields registered under local ids 0 to 5. Slots 8 and 2 go
        // to PanelBoardBaseBinding, and the other slots stay in this class.
        super(bindingComponent, root, 6
                , (com.garnotra.lib_common.view.airview.PanelBoardView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                );
        this.mainLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLinearLayout.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.buttonOne = (android.widget.ImageView) bindings[3];
        this.buttonOne.setTag(null);
        this.buttonTwo = (android.widget.ImageView) bindings[4];
        this.buttonTwo.setTag(null);
        this.buttonThree = (android.widget.ImageView) bindings[5];
        this.buttonThree.setTag(null);
        this.buttonFour = (android.widget.ImageView) bindings[6];
        this.buttonFour.setTag(null);
        this.buttonFive = (android.widget.ImageView) bindings[7];
        this.buttonFive.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // Called after all views are assigned, so the first bind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x80 is in every mask executeBindings tests (0xff,
                // 0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so every view refreshes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only VIEW_MODEL is accepted; a value of another type fails the cast. Other ids return
        // false.
        if (BrIds.VIEW_MODEL == variableId) {
            setPanelViewModel((FrequencyMdTempPanelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanelViewModel(@Nullable FrequencyMdTempPanelFragment PanelViewModel) {
        this.panelViewModel = PanelViewModel;
        synchronized(this) {
            // 0x40 is also in every mask, so a new view model re-reads and re-registers all six
            // fields and rebinds every command.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BrIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the ids passed to updateRegistration: 0 houseTempValue, 1 timerEnabled, 2
        // powerEnabled, 3 windEnabled, 4 modeEnabled, 5 tempCanTouch. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePanelViewModelSpeed((android.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangePanelViewModelTimerEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangePanelViewModelPowerEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangePanelViewModelFanEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangePanelViewModelSwingEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangePanelViewModelMaskEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanelViewModelSpeed(android.databinding.ObservableField<Integer> PanelViewModelSpeed, int fieldId) {
        switch (fieldId) {
            // Only BrIds.ALL counts. Bit 0x1 then reaches the 0xc1 blocks, which re-read
            // houseTempValue and call setPageState.
            case BrIds.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePanelViewModelTimerEnabled(android.databinding.ObservableField<Boolean> PanelViewModelTimerEnabled, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 reaches only the 0xc2 blocks, which set buttonTwo's enabled state.
            case BrIds.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePanelViewModelPowerEnabled(android.databinding.ObservableField<Boolean> PanelViewModelPowerEnabled, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 reaches the 0xc4 blocks, which set buttonFive's enabled state.
            case BrIds.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePanelViewModelFanEnabled(android.databinding.ObservableField<Boolean> PanelViewModelFanEnabled, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 reaches the 0xc8 blocks, which set buttonOne's enabled state from
            // windEnabled.
            case BrIds.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePanelViewModelSwingEnabled(android.databinding.ObservableField<Boolean> PanelViewModelSwingEnabled, int fieldId) {
        switch (fieldId) {
            // Bit 0x10 reaches the 0xd0 blocks, which set buttonFour's enabled state from
            // modeEnabled.
            case BrIds.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePanelViewModelMaskEnabled(android.databinding.ObservableField<Boolean> PanelViewModelMaskEnabled, int fieldId) {
        switch (fieldId) {
            // Bit 0x20 reaches the 0xe0 blocks, which set buttonThree's enabled state from
            // tempCanTouch.
            case BrIds.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps any change that arrives during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<Integer> panelViewModelSpeed = null;
        android.databinding.ObservableField<Boolean> panelViewModelTimerEnabled = null;
        android.databinding.ObservableField<Boolean>  panelViewModelPowerEnabled1 = null;
        android.databinding.ObservableField<Boolean> panelViewModelFanEnabled = null;
        android.databinding.ObservableField<Boolean> panelViewModelSwingEnabled = null;
        java.lang.Integer panelViewModelSpeedGet = null;
        java.lang.Boolean panelViewModelTimerEnabledGet = null;
        java.lang.Boolean panelViewModelPowerEnabledGet = null;
        java.lang.Boolean panelViewModelFanEnabledGet = null;
        java.lang.Boolean panelViewModelSwingEnabledGet = null;
        java.lang.Boolean panelViewModelMaskEnabledGet = null;
        int panelViewModelSpeedJavaLangObjectNull = 0;
        FrequencyMdTempPanelFragment panelViewModel = this.panelViewModel;
        boolean panelViewModelTimerEnabledJavaLangObjectNull = false;
        boolean panelViewModelPowerEnabledJavaLangObjectNull = false;
        boolean panelViewModelFanEnabledJavaLangObjectNull = false;
        android.databinding.ObservableField<Boolean> panelViewModelMaskEnabled = null;
        com.kelin.mvvmlight.command.ReplyCommand panelViewModelFanCommand = null;
        boolean panelViewModelSwingEnabledJavaLangObjectNull = false;
        com.kelin.mvvmlight.command.ReplyCommand panelViewModelSwingCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand panelViewModelCool0Command = null;
        com.kelin.mvvmlight.command.ReplyCommand panelViewModelPowerCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand panelViewModelCloseCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand panelViewModelTimerCommand = null;
        boolean panelViewModelMaskEnabledJavaLangObjectNull = false;

        // 0xff covers every bit, so this block runs whenever anything is dirty. Each inner block
        // narrows the test to its own field bit plus 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {



                // Example: with only timerEnabled changed, dirtyFlags is 0x2. 0x2 & 0xc1 is 0, so
                // houseTempValue is skipped, while 0x2 & 0xc2 is non-zero, so only the timer block
                // and buttonTwo.setEnabled run.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.houseTempValue
                            panelViewModelSpeed = panelViewModel.houseTempValue;
                        }
                        // Local id 0 here is the id that onFieldChange receives for this field.
                        updateRegistration(0, panelViewModelSpeed);


                        if (panelViewModelSpeed != null) {
                            // read panelViewModel.houseTempValue.get()
                            panelViewModelSpeedGet = panelViewModelSpeed.get();
                        }


                        // A null field or value becomes page state 0.
                        panelViewModelSpeedJavaLangObjectNull = android.databinding.ViewDataBinding.safeUnbox(panelViewModelSpeedGet);
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.timerEnabled
                            panelViewModelTimerEnabled = panelViewModel.timerEnabled;
                        }
                        updateRegistration(1, panelViewModelTimerEnabled);


                        if (panelViewModelTimerEnabled != null) {
                            // read panelViewModel.timerEnabled.get()
                            panelViewModelTimerEnabledGet = panelViewModelTimerEnabled.get();
                        }


                        // safeUnbox maps a null Boolean to false, so a button with no view model
                        // or an unset field ends up disabled; the same holds for the four blocks
                        // below.
                        panelViewModelTimerEnabledJavaLangObjectNull = android.databinding.ViewDataBinding.safeUnbox(panelViewModelTimerEnabledGet);
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.powerEnabled
                            panelViewModelPowerEnabled1 = panelViewModel.powerEnabled;
                        }
                        updateRegistration(2, panelViewModelPowerEnabled1);


                        if (panelViewModelPowerEnabled1 != null) {
                            // read panelViewModel.powerEnabled.get()
                            panelViewModelPowerEnabledGet = panelViewModelPowerEnabled1.get();
                        }


                        panelViewModelPowerEnabledJavaLangObjectNull = android.databinding.ViewDataBinding.safeUnbox(panelViewModelPowerEnabledGet);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.windEnabled
                            panelViewModelFanEnabled = panelViewModel.windEnabled;
                        }
                        updateRegistration(3, panelViewModelFanEnabled);


                        if (panelViewModelFanEnabled != null) {
                            // read panelViewModel.windEnabled.get()
                            panelViewModelFanEnabledGet = panelViewModelFanEnabled.get();
                        }


                        panelViewModelFanEnabledJavaLangObjectNull = android.databinding.ViewDataBinding.safeUnbox(panelViewModelFanEnabledGet);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.modeEnabled
                            panelViewModelSwingEnabled = panelViewModel.modeEnabled;
                        }
                        updateRegistration(4, panelViewModelSwingEnabled);


                        if (panelViewModelSwingEnabled != null) {
                            // read panelViewModel.modeEnabled.get()
                            panelViewModelSwingEnabledGet = panelViewModelSwingEnabled.get();
                        }


                        panelViewModelSwingEnabledJavaLangObjectNull = android.databinding.ViewDataBinding.safeUnbox(panelViewModelSwingEnabledGet);
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.tempCanTouch
                            panelViewModelMaskEnabled = panelViewModel.tempCanTouch;
                        }
                        updateRegistration(5, panelViewModelMaskEnabled);


                        if (panelViewModelMaskEnabled != null) {
                            // read panelViewModel.tempCanTouch.get()
                            panelViewModelMaskEnabledGet = panelViewModelMaskEnabled.get();
                        }


                        panelViewModelMaskEnabledJavaLangObjectNull = android.databinding.ViewDataBinding.safeUnbox(panelViewModelMaskEnabledGet);
                }
        }
        // Commands are re-read only for a new view model or full invalidation; field changes never
        // rebind them.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (panelViewModel != null) {
                    // read panelViewModel.cool1Command
                    panelViewModelSwingCommand = panelViewModel.cool1Command;
                    // read panelViewModel.cool0Command
                    panelViewModelCool0Command = panelViewModel.cool0Command;
                    // read panelViewModel.dryCommand
                    panelViewModelPowerCommand = panelViewModel.dryCommand;
                    // read panelViewModel.windCommand
                    panelViewModelFanCommand = panelViewModel.windCommand;
                    // read panelViewModel.togglePowerCommand
                    panelViewModelCloseCommand = panelViewModel.togglePowerCommand;
                    // read panelViewModel.windLevelCommand
                    panelViewModelTimerCommand = panelViewModel.windLevelCommand;
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Only the page state is passed; the text and other arguments are null.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, panelViewModelSpeedJavaLangObjectNull, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // buttonOne follows windEnabled.
            this.buttonOne.setEnabled(panelViewModelFanEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Pairings: buttonOne windCommand, buttonTwo windLevelCommand, buttonThree
            // cool0Command, buttonFour cool1Command, buttonFive dryCommand, closeButton
            // togglePowerCommand. None of these passes a fixed number.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonOne, panelViewModelFanCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonTwo, panelViewModelTimerCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonThree, panelViewModelCool0Command);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonFour, panelViewModelSwingCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonFive, panelViewModelPowerCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.closeButton, panelViewModelCloseCommand);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // buttonTwo follows timerEnabled.
            this.buttonTwo.setEnabled(panelViewModelTimerEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // buttonThree follows tempCanTouch.
            this.buttonThree.setEnabled(panelViewModelMaskEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // buttonFour follows modeEnabled.
            this.buttonFour.setEnabled(panelViewModelSwingEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // buttonFive follows powerEnabled.
            this.buttonFive.setEnabled(panelViewModelPowerEnabledJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panelViewModel.houseTempValue
        flag 1 (0x2L): panelViewModel.timerEnabled
        flag 2 (0x4L): panelViewModel.powerEnabled
        flag 3 (0x8L): panelViewModel.fanEnabled
        flag 4 (0x10L): panelViewModel.swingEnabled
        flag 5 (0x20L): panelViewModel.tempCanTouch
        flag 6 (0x40L): panelViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
