/*
 * Binds a remote-control layout of WaveView buttons and a LoadingLayout to an
 * InfraredControlFragment. The constructor maps 22 view slots, tags most buttons with a string
 * resource and schedules a full bind. executeBindings wires each button to the model's commands in
 * one of two ways: a click with a fixed integer passed with codeCommand, or a touch adapter given
 * keyClickCommand and keyResetCommand. It also feeds the model's status-code and tip fields into
 * the LoadingLayout page state. In dirtyFlags, bit 1 is the status-code field, bit 2 the tip
 * field, bit 4 a new model and bit 8 a full invalidation.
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

public class InfraredRemoteBinding extends RemoteControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_bg, 20);
        sViewsWithIds.put(R.id.right_menu, 21);
    }

    @NonNull
    private final LinearLayout menuLayout;
    @NonNull
    private final RelativeLayout rootRelative;
    @NonNull
    private final WaveView btnVolUp;
    @NonNull
    private final WaveView btnVolDown;
    @NonNull
    private final WaveView btnPlayPause;
    @NonNull
    private final WaveView btnStop;
    @NonNull
    private final WaveView btnPrevious;
    @NonNull
    private final WaveView btnNext;
    @NonNull
    private final WaveView btnRewind;
    @NonNull
    private final WaveView btnForward;
    @NonNull
    private final WaveView btnMute;
    @NonNull
    private final WaveView btnMenuDown;
    @NonNull
    private final WaveView btnMenuLeft;
    @NonNull
    private final WaveView btnMenuRight;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 8.
     */
    private long dirtyFlags = -1;

    public InfraredRemoteBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 22 slots: the 20 tagged views plus the two id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private InfraredRemoteBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Two local field slots: 0 for the status-code field and 1 for the tip field. The order of
        // these casts must match RemoteControlBinding's constructor parameters, or views would be
        // handed to the wrong fields.
        super(bindingComponent, root, 2
                , (WaveView) bindings[3]
                , (LoadingLayout) bindings[2]
                , (RelativeLayout) bindings[20]
                , (WaveView) bindings[19]
                , (WaveView) bindings[16]
                , (LinearLayout) bindings[21]
                , (WaveView) bindings[9]
                , (WaveView) bindings[6]
        );
        WaveView powerWaveView = this.powerWave;
        // Buttons given a string-resource tag keep it in place of the binding tag. The loading
        // layout and the two layout roots have their tags cleared instead.
        powerWaveView.setTag(powerWaveView.getResources().getString(R.string.infrared_power));
        this.loadingLayout.setTag(null);
        this.rootRelative = (RelativeLayout) bindings[0];
        this.rootRelative.setTag(null);
        this.menuLayout = (LinearLayout) bindings[1];
        this.menuLayout.setTag(null);
        WaveView btnVolUp = (WaveView) bindings[10];
        this.btnVolUp = btnVolUp;
        this.btnVolUp.setTag(btnVolUp.getResources().getString(R.string.infrared_vol_up));
        WaveView btnVolDown = (WaveView) bindings[11];
        this.btnVolDown = btnVolDown;
        this.btnVolDown.setTag(btnVolDown.getResources().getString(R.string.infrared_vol_down));
        WaveView btnPlayPause = (WaveView) bindings[12];
        this.btnPlayPause = btnPlayPause;
        this.btnPlayPause.setTag(btnPlayPause.getResources().getString(R.string.infrared_play_pause));
        WaveView btnStop = (WaveView) bindings[13];
        this.btnStop = btnStop;
        this.btnStop.setTag(btnStop.getResources().getString(R.string.infrared_stop));
        WaveView btnPrevious = (WaveView) bindings[14];
        this.btnPrevious = btnPrevious;
        this.btnPrevious.setTag(btnPrevious.getResources().getString(R.string.infrared_previous));
        WaveView btnNext = (WaveView) bindings[15];
        this.btnNext = btnNext;
        this.btnNext.setTag(btnNext.getResources().getString(R.string.infrared_next));
        WaveView btnRewind = (WaveView) bindings[17];
        this.btnRewind = btnRewind;
        this.btnRewind.setTag(btnRewind.getResources().getString(R.string.infrared_rewind));
        WaveView btnForward = (WaveView) bindings[18];
        this.btnForward = btnForward;
        this.btnForward.setTag(btnForward.getResources().getString(R.string.infrared_forward));
        WaveView btnMute = (WaveView) bindings[4];
        this.btnMute = btnMute;
        this.btnMute.setTag(btnMute.getResources().getString(R.string.infrared_mute));
        WaveView btnMenuDown = (WaveView) bindings[5];
        this.btnMenuDown = btnMenuDown;
        this.btnMenuDown.setTag(btnMenuDown.getResources().getString(R.string.infrared_menu_down));
        WaveView btnMenuLeft = (WaveView) bindings[7];
        this.btnMenuLeft = btnMenuLeft;
        this.btnMenuLeft.setTag(btnMenuLeft.getResources().getString(R.string.infrared_menu_left));
        WaveView btnMenuRight = (WaveView) bindings[8];
        this.btnMenuRight = btnMenuRight;
        this.btnMenuRight.setTag(btnMenuRight.getResources().getString(R.string.infrared_menu_right));
        // modeWave and windWave get no string tag; they are bound to openCommand and reloadCommand
        // without an integer.
        this.modeWave.setTag(null);
        this.windWave.setTag(null);
        WaveView timeWaveView = this.timeWave;
        timeWaveView.setTag(timeWaveView.getResources().getString(R.string.infrared_menu_ok));
        WaveView hotWaveView = this.hotWave;
        hotWaveView.setTag(hotWaveView.getResources().getString(R.string.infrared_menu_up));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.dialogListInfo selects the remote model; any other id returns false, and a value
        // of another type fails the cast.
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
            // Bit 8 alone passes both the 0xc and 0xf masks, so the next pass rebinds the
            // commands, the fields and the page state.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public void setRemoteModel(@Nullable InfraredControlFragment remoteModel) {
        // mViewModel is the field that executeBindings copies. Bit 4 makes the next pass rebind
        // the commands and re-register the model's fields.
        this.mViewModel = remoteModel;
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
        // Only BR.all notifications mark the binding dirty; any other field id is reported as not
        // handled.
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
        // The bits are taken and cleared under one lock, so a change marked during the view
        // updates triggers its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // remoteModel.commandState
        ObservableField<Integer> remoteModelCommandState = null;
        // remoteModel.commandState.get()
        Integer remoteModelCommandStateGet = null;
        // Stays 0 when there is no model or no status-code value, since safeUnbox turns a null
        // Integer into 0.
        int remoteModelCommandStateGetInt0 = 0;
        // localize variables for thread safety
        InfraredControlFragment remoteModel = this.mViewModel;
        // remoteModel.StatusText.get()
        String remoteModelStatusTextGet = null;
        // remoteModel.StatusText
        ObservableField<String> remoteModelStatusText = null;
        ReplyCommand remoteModelKeyClickCommand = null;
        ReplyCommand remoteModelKeyResetCommand = null;
        ReplyCommand remoteModelCodeCommand = null;
        ReplyCommand remoteModelOpenCommand = null;
        ReplyCommand remoteModelReloadCommand = null;

        // Worked case: a tip change alone sets bit 2. Since 2 & 0xc is 0, no command is re-read,
        // but 2 & 0xf re-reads both fields and refreshes the page state. Setting a model gives 4,
        // which passes both masks.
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
                        // read remoteModel.reloadCommand
                        remoteModelReloadCommand = remoteModel.reloadCommand;
                    }
            }
            if ((dirtyFlags & 0xf) != 0) {
                    if (remoteModel != null) {
                        // read remoteModel.commandState
                        remoteModelCommandState = remoteModel.getStatusCodeField();
                        // read remoteModel.StatusText
                        remoteModelStatusText = remoteModel.getTipField();
                    }
                    // When there is no model, registering null removes any observer left on a
                    // previous model's fields.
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
        // Click and touch handlers are replaced only when the model changes or on a full
        // invalidation; with no model, every handler gets a null command.
        if ((dirtyFlags & 0xc) != 0) {

            // Each clickCommand call with codeCommand carries a fixed integer chosen per button.
            // The touch-adapted buttons carry no integer and use the keyClickCommand and
            // keyResetCommand pair instead.
            ViewBindingAdapter.clickCommand(this.powerWave, remoteModelCodeCommand, 800);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnVolUp, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnVolDown, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
            ViewBindingAdapter.clickCommand(this.btnPlayPause, remoteModelCodeCommand, 826);
            ViewBindingAdapter.clickCommand(this.btnStop, remoteModelCodeCommand, 827);
            ViewBindingAdapter.clickCommand(this.btnPrevious, remoteModelCodeCommand, 828);
            ViewBindingAdapter.clickCommand(this.btnNext, remoteModelCodeCommand, 829);
            ViewBindingAdapter.clickCommand(this.btnRewind, remoteModelCodeCommand, 825);
            ViewBindingAdapter.clickCommand(this.btnForward, remoteModelCodeCommand, 824);
            ViewBindingAdapter.clickCommand(this.btnMute, remoteModelCodeCommand, 804);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnMenuDown, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnMenuLeft, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.btnMenuRight, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
            ViewBindingAdapter.clickCommand(this.modeWave, remoteModelOpenCommand);
            ViewBindingAdapter.clickCommand(this.windWave, remoteModelReloadCommand);
            ViewBindingAdapter.clickCommand(this.timeWave, remoteModelCodeCommand, 817);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.hotWave, remoteModelKeyClickCommand, remoteModelKeyResetCommand);
        }
        if ((dirtyFlags & 0xf) != 0) {

            // The status code (0 when absent) and the tip text are passed to setPageState for the
            // LoadingLayout, and the remaining four arguments are passed as null.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, remoteModelCommandStateGetInt0, remoteModelStatusTextGet, null, null, null, null);
        }
    }

}
