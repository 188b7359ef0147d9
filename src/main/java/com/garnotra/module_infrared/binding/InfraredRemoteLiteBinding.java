/*
 * Binds a smaller remote-control layout, built on InfraredRemoteBaseBinding, to an
 * InfraredControlFragment held in the inherited remoteModel field. The constructor maps 18 view
 * slots, gives most WaveView buttons a string-resource tag and schedules a full bind.
 * executeBindings connects each button to one of three things: codeCommand with a fixed integer,
 * the keyClickCommand and keyResetCommand touch pair, or, for btnSettings, openCommand. It also
 * drives the LoadingLayout from the model's status-code and tip fields. dirtyFlags uses bits 1 and
 * 2 for those two fields, 4 for a new model and 8 for a full invalidation.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.InfraredControlFragment;
import com.garnotra.module_infrared.weight.WaveView;

public class InfraredRemoteLiteBinding extends InfraredRemoteBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_bg, 16);
        sViewsWithIds.put(R.id.right_menu, 17);
    }

    @NonNull
    private final LinearLayout menuLayout;
    @NonNull
    private final RelativeLayout rootRelative;
    @NonNull
    private final WaveView btnMenuRight;
    @NonNull
    private final WaveView btnVolUp;
    @NonNull
    private final WaveView btnVolDown;
    @NonNull
    private final WaveView btnBack;
    /**
     * A separate view from the inherited btnSettings: this one is bound to codeCommand with an
     * integer, while btnSettings gets openCommand.
     */
    @NonNull
    private final WaveView btnSettings2;
    @NonNull
    private final WaveView btnHome;
    @NonNull
    private final WaveView btnMenu;
    @NonNull
    private final WaveView btnMenuDown;
    @NonNull
    private final WaveView btnMenuLeft;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 8.
     */
    private long dirtyFlags = -1;

    public InfraredRemoteLiteBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private InfraredRemoteLiteBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Two local field slots, for the status-code and tip fields. The casts follow the base
        // constructor's parameter order: btnPower from slot 3, loadingLayout from 2,
        // menuBackground from 16, btnSettings from 15, rightMenu from 17, btnOk from 11 and btnUp
        // from 8.
        super(bindingComponent, root, 2
                , (WaveView) bindings[3]
                , (LoadingLayout) bindings[2]
                , (RelativeLayout) bindings[16]
                , (WaveView) bindings[15]
                , (LinearLayout) bindings[17]
                , (WaveView) bindings[11]
                , (WaveView) bindings[8]
        );
        WaveView btnPowerView = this.btnPower;
        btnPowerView.setTag(btnPowerView.getResources().getString(R.string.infrared_power));
        this.loadingLayout.setTag(null);
        this.rootRelative = (RelativeLayout) bindings[0];
        this.rootRelative.setTag(null);
        this.menuLayout = (LinearLayout) bindings[1];
        this.menuLayout.setTag(null);
        WaveView btnMenuRight = (WaveView) bindings[10];
        this.btnMenuRight = btnMenuRight;
        this.btnMenuRight.setTag(btnMenuRight.getResources().getString(R.string.infrared_menu_right));
        WaveView btnVolUp = (WaveView) bindings[12];
        this.btnVolUp = btnVolUp;
        this.btnVolUp.setTag(btnVolUp.getResources().getString(R.string.infrared_vol_up));
        WaveView btnVolDown = (WaveView) bindings[13];
        this.btnVolDown = btnVolDown;
        this.btnVolDown.setTag(btnVolDown.getResources().getString(R.string.infrared_vol_down));
        WaveView btnBack = (WaveView) bindings[14];
        this.btnBack = btnBack;
        this.btnBack.setTag(btnBack.getResources().getString(R.string.infrared_back));
        WaveView btnSettings2 = (WaveView) bindings[4];
        this.btnSettings2 = btnSettings2;
        this.btnSettings2.setTag(btnSettings2.getResources().getString(R.string.infrared_setting_));
        WaveView btnHome = (WaveView) bindings[5];
        this.btnHome = btnHome;
        this.btnHome.setTag(btnHome.getResources().getString(R.string.infrared_home));
        WaveView btnMenu = (WaveView) bindings[6];
        this.btnMenu = btnMenu;
        this.btnMenu.setTag(btnMenu.getResources().getString(R.string.infrared_menu));
        WaveView btnMenuDown = (WaveView) bindings[7];
        this.btnMenuDown = btnMenuDown;
        this.btnMenuDown.setTag(btnMenuDown.getResources().getString(R.string.infrared_menu_down));
        WaveView btnMenuLeft = (WaveView) bindings[9];
        this.btnMenuLeft = btnMenuLeft;
        this.btnMenuLeft.setTag(btnMenuLeft.getResources().getString(R.string.infrared_menu_left));
        // btnSettings has its tag cleared and gets no string tag, unlike the buttons around it.
        this.btnSettings.setTag(null);
        WaveView btnOkView = this.btnOk;
        btnOkView.setTag(btnOkView.getResources().getString(R.string.infrared_menu_ok));
        WaveView btnUpView = this.btnUp;
        btnUpView.setTag(btnUpView.getResources().getString(R.string.infrared_menu_up));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.dialogListInfo selects the remote model; any other id returns false and the
        // value is ignored.
        if (BR.dialogListInfo == variableId) {
            setRemoteModel((InfraredControlFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both the 0xc and 0xf masks in executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public void setRemoteModel(@Nullable InfraredControlFragment remoteModel) {
        // Writes the inherited field that executeBindings copies. Bit 4 makes the next pass rebind
        // the commands as well as the fields.
        this.remoteModel = remoteModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.dialogListInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the status-code field and slot 1 the tip field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onCommandStateChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onStatusTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onCommandStateChanged(ObservableField<Integer> commandState, int fieldId) {
        // Only a BR.all notification sets bit 1; returning true asks for a rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusTextChanged(ObservableField<String> StatusText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under one lock, so bits marked while views update are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // remoteModel.commandState
        ObservableField<Integer> remoteModelCommandState = null;
        // remoteModel.commandState.get()
        Integer remoteModelCommandStateGet = null;
        int remoteModelCommandStateGetInt0 = 0;
        // localize variables for thread safety
        InfraredControlFragment remoteModel = this.remoteModel;
        // remoteModel.StatusText.get()
        String remoteModelStatusTextGet = null;
        // remoteModel.StatusText
        ObservableField<String> remoteModelStatusText = null;
        ReplyCommand remoteModelKeyClickCommand = null;
        ReplyCommand remoteModelKeyResetCommand = null;
        ReplyCommand remoteModelCodeCommand = null;
        ReplyCommand remoteModelOpenCommand = null;

        // Worked case: a status-code change alone gives 1. Since 1 & 0xc is 0, the four commands
        // are not re-read, while 1 & 0xf re-reads both fields and refreshes only the page state.
        if ((dirtyFlags & 0xf) != 0) {


            if ((dirtyFlags & 0xc) != 0) {

                    if (remoteModel != null) {
                        // read remoteModel.keyClickCommand
                        remoteModelKeyClickCommand = remoteModel.keyClickCommand;
                        // read remoteModel.keyResetCommand
                        remoteModelKeyResetCommand = remoteModel.keyResetCommand;
                        // read remoteModel.codeCommand
                        remoteModelCodeCommand = remoteModel.codeCommand;
                        // read remoteModel.openCommand
                        remoteModelOpenCommand = remoteModel.openCommand;
                    }
            }
            if ((dirtyFlags & 0xf) != 0) {
                    if (remoteModel != null) {
                        // read remoteModel.commandState
                        remoteModelCommandState = remoteModel.getStatusCodeField();
                        // read remoteModel.StatusText
                        remoteModelStatusText = remoteModel.getTipField();
                    }
                    // When there is no model, registering null detaches observers from a previous
                    // model's fields.
                    updateRegistration(0, remoteModelCommandState);
                    updateRegistration(1, remoteModelStatusText);

                    if (remoteModelCommandState != null) {
                        // read remoteModel.commandState.get()
                        remoteModelCommandStateGet = remoteModelCommandState.get();
                    }
                    if (remoteModelStatusText != null) {
                        // read remoteModel.StatusText.get()
                        remoteModelStatusTextGet = remoteModelStatusText.get();
                    }


                    // read ViewDataBinding.safeUnbox(remoteModel.commandState.get())
                    remoteModelCommandStateGetInt0 = ViewDataBinding.safeUnbox(remoteModelCommandStateGet);
            }
        }
        // The handlers below are reapplied only for bits 4 and 8; with no model, all of them
        // receive null commands.
        if ((dirtyFlags & 0xc) != 0) {

            ViewBindingAdapter.clickCommand(this.btnPower, remoteModelCodeCommand, 800);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnMenuRight, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnVolUp, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnVolDown, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
            ViewBindingAdapter.clickCommand(this.btnBack, remoteModelCodeCommand, 806);
            ViewBindingAdapter.clickCommand(this.btnSettings2, remoteModelCodeCommand, 1011);
            ViewBindingAdapter.clickCommand(this.btnHome, remoteModelCodeCommand, 1010);
            ViewBindingAdapter.clickCommand(this.btnMenu, remoteModelCodeCommand, 822);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnMenuDown, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnMenuLeft, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
            ViewBindingAdapter.clickCommand(this.btnSettings, remoteModelOpenCommand);
            ViewBindingAdapter.clickCommand(this.btnOk, remoteModelCodeCommand, 817);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnUp, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
        }
        if ((dirtyFlags & 0xf) != 0) {

            // The status code (0 when absent) and the tip text are passed to setPageState, with
            // the remaining four arguments passed as null.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, remoteModelCommandStateGetInt0, remoteModelStatusTextGet, null, null, null, null);
        }
    }

}
