/*
 * Binds the air panel layout to a FrequencyMdAirFragment. The constructor maps twelve views and
 * queues a full pass. setAirViewModel and the nine observable-field callbacks OR bits into
 * dirtyFlags. executeBindings takes and clears those bits, reads the fragment's commands and
 * Boolean states, and writes click commands and enabled flags to the buttons. After construction,
 * dirtyFlags is read and changed only under the binding's own lock, while view writes happen
 * outside it. Each state is re-read only when its own bit, the view-model bit or the invalidate
 * bit is set; the commands are re-read only for the latter two.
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

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.view.airview.AirBoardView;
import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.BrIds;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.FrequencyMdAirFragment;

public class AirPanelBinding extends AirPanelBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The airView board has an id but no binding tag, so it is placed by id into slot 11, the
        // last of the twelve slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airView, 11);
    }

    @NonNull
    private final LinearLayout panelLayout;
    @NonNull
    private final ImageView upButton2;
    @NonNull
    private final ImageView downButton2;
    @NonNull
    private final ImageView leftButton;
    @NonNull
    private final ImageView rightButton;
    @NonNull
    private final ImageView okButton;
    @NonNull
    private final ImageView cancelButton;
    /**
     * Bit map of what executeBindings must refresh: 0x1 through 0x100 are local fields 0 to 8,
     * 0x200 is the view model and 0x400 is invalidateAll. Starting at -1 keeps everything pending
     * until the constructor's invalidateAll replaces it with 0x400.
     */
    private long dirtyFlags = -1;

    public AirPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a twelve-slot array; slot 11 comes from
        // sViewsWithIds and the rest come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AirPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of observable slots, matching the local field ids 0 to 8 used by
        // updateRegistration and onFieldChange. Slots 11, 2, 10, 1 and 9 become airBoard,
        // powerButton, menuButton, upButton and downButton.
        super(bindingComponent, root, 9,
                (AirBoardView) bindings[11],
                (ImageView) bindings[2],
                (ImageView) bindings[10],
                (ImageView) bindings[1],
                (ImageView) bindings[9]);
        this.panelLayout = (LinearLayout) bindings[0];
        // Each tagged view's layout tag is cleared once it has been mapped; airBoard is left alone
        // because it was found by id.
        this.panelLayout.setTag(null);
        this.upButton2 = (ImageView) bindings[3];
        this.upButton2.setTag(null);
        this.downButton2 = (ImageView) bindings[4];
        this.downButton2.setTag(null);
        this.leftButton = (ImageView) bindings[5];
        this.leftButton.setTag(null);
        this.rightButton = (ImageView) bindings[6];
        this.rightButton.setTag(null);
        this.okButton = (ImageView) bindings[7];
        this.okButton.setTag(null);
        this.cancelButton = (ImageView) bindings[8];
        this.cancelButton.setTag(null);
        this.powerButton.setTag(null);
        this.menuButton.setTag(null);
        this.upButton.setTag(null);
        this.downButton.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view;
        // invalidateAll must come last so the first pass sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the constructor's 0x400, means a pass is still owed.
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
            // Assigns rather than ORs, because 0x400 alone already selects every block in
            // executeBindings: every mask there includes it.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable notifies. localFieldId is the slot
        // given to updateRegistration in executeBindings, so by that code slot 0 is swingState, 1
        // timerState, 2 heatState, 3 openState, 4 dryState, 5 sleepState, 6 autoState, 7 windState
        // and 8 coolState. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onDownEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onLeftEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onRightEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onCancelEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onMenuEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onOkEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onUpEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onPowerEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onMuteEnabledChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onDownEnabledChanged(ObservableField<Boolean> downEnabled, int fieldId) {
        // Only a whole-object notification with id BrIds.ALL sets bit 0x1 (slot 0). Returning true
        // makes the base class request a rebind; any other property id is ignored.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLeftEnabledChanged(ObservableField<Boolean> leftEnabled, int fieldId) {
        // Slot 1 sets 0x2 under the same BrIds.ALL rule.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onRightEnabledChanged(ObservableField<Boolean> rightEnabled, int fieldId) {
        // Slot 2 sets 0x4, which selects the 0x604 blocks.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCancelEnabledChanged(ObservableField<Boolean> cancelEnabled, int fieldId) {
        // Slot 3 sets 0x8, which selects the 0x608 blocks.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onMenuEnabledChanged(ObservableField<Boolean> menuEnabled, int fieldId) {
        // Slot 4 sets 0x10, which selects the 0x610 blocks.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onOkEnabledChanged(ObservableField<Boolean> okEnabled, int fieldId) {
        // Slot 5 sets 0x20, which selects the 0x620 blocks.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onUpEnabledChanged(ObservableField<Boolean> upEnabled, int fieldId) {
        // Slot 6 sets 0x40, which selects the 0x640 blocks.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onPowerEnabledChanged(ObservableField<Boolean> powerEnabled, int fieldId) {
        // Slot 7 sets 0x80, which selects the 0x680 blocks.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onMuteEnabledChanged(ObservableField<Boolean> muteEnabled, int fieldId) {
        // Slot 8 sets 0x100, which selects the 0x700 blocks.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows this
        // binding has no such variable, and a value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setAirViewModel((FrequencyMdAirFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAirViewModel(@Nullable FrequencyMdAirFragment AirViewModel) {
        // Bit 0x200 is part of every mask in executeBindings, so a new fragment re-reads all ten
        // commands and all nine states. notifyPropertyChanged informs listeners on this binding,
        // and requestRebind schedules the pass instead of running it here, so several setter calls
        // fold into one.
        this.airViewModel = AirViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so that a change arriving during the pass sets fresh
            // bits for the next pass instead of being wiped. Example: if only heatState notifies,
            // dirtyFlags is 0x4; the 0x604 blocks read heatState and set downButton2's enabled
            // flag, and the 0x600 blocks are skipped, so click listeners stay as they are.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when airViewModel is null: every command bound below stays null and
        // every safeUnbox result is false, so the buttons lose their commands and are disabled.
        ReplyCommand tempUpCommand = null;
        ObservableField<Boolean> timerState = null;
        ReplyCommand windDownCommand = null;
        boolean timerStateGet = false;
        ObservableField<Boolean> swingState = null;
        boolean swingStateGet = false;
        ObservableField<Boolean> coolState = null;
        ReplyCommand tempDownCommand = null;
        ReplyCommand ionCommand = null;
        ObservableField<Boolean> sleepState = null;
        boolean coolStateGet = false;
        boolean sleepStateGet = false;
        ReplyCommand swingCommand = null;
        ReplyCommand lightCommand = null;
        ObservableField<Boolean> heatState = null;
        ObservableField<Boolean> autoState = null;
        boolean heatStateGet = false;
        boolean autoStateGet = false;
        ReplyCommand modeCommand = null;
        ObservableField<Boolean> dryState = null;
        boolean dryStateGet = false;
        ReplyCommand windUpCommand = null;
        ObservableField<Boolean> openState = null;
        boolean openStateGet = false;
        FrequencyMdAirFragment airViewModel = this.airViewModel;
        boolean windStateGet = false;
        ObservableField<Boolean> windState = null;
        ReplyCommand togglePowerCommand = null;
        ReplyCommand timerCommand = null;

        // 0x7ff covers all eleven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Commands are plain fields, not observables, so they are re-read only when the view
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                if (airViewModel != null) {
                    // read airViewModel.windDownCommand
                    windDownCommand = airViewModel.windDownCommand;
                    // read airViewModel.ionCommand
                    ionCommand = airViewModel.ionCommand;
                    // read airViewModel.timerCommand
                    timerCommand = airViewModel.timerCommand;
                    // read airViewModel.tempDownCommand
                    tempDownCommand = airViewModel.tempDownCommand;
                    // read airViewModel.tempUpCommand
                    tempUpCommand = airViewModel.tempUpCommand;
                    // read airViewModel.swingCommand
                    swingCommand = airViewModel.swingCommand;
                    // read airViewModel.windUpCommand
                    windUpCommand = airViewModel.windUpCommand;
                    // read airViewModel.togglePowerCommand
                    togglePowerCommand = airViewModel.togglePowerCommand;
                    // read airViewModel.lightCommand
                    lightCommand = airViewModel.lightCommand;
                    // read airViewModel.modeCommand
                    modeCommand = airViewModel.modeCommand;
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (airViewModel != null) {
                    // read airViewModel.swingState
                    swingState = airViewModel.swingState;
                }
                // Re-registering slot 0 moves the listener to the current swingState, or drops it
                // when that is null, so a replaced view model stops driving this view. safeUnbox
                // turns a null field or null value into false.
                updateRegistration(0, swingState);

                // read airViewModel.swingState.get()
                swingStateGet = ViewDataBinding.safeUnbox(swingState != null ? swingState.get() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (airViewModel != null) {
                    // read airViewModel.timerState
                    timerState = airViewModel.timerState;
                }
                updateRegistration(1, timerState);

                // read airViewModel.timerState.get()
                timerStateGet = ViewDataBinding.safeUnbox(timerState != null ? timerState.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (airViewModel != null) {
                    // read airViewModel.heatState
                    heatState = airViewModel.heatState;
                }
                updateRegistration(2, heatState);

                // read airViewModel.heatState.get()
                heatStateGet = ViewDataBinding.safeUnbox(heatState != null ? heatState.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (airViewModel != null) {
                    // read airViewModel.openState
                    openState = airViewModel.openState;
                }
                updateRegistration(3, openState);

                // read airViewModel.openState.get()
                openStateGet = ViewDataBinding.safeUnbox(openState != null ? openState.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (airViewModel != null) {
                    // read airViewModel.dryState
                    dryState = airViewModel.dryState;
                }
                updateRegistration(4, dryState);

                // read airViewModel.dryState.get()
                dryStateGet = ViewDataBinding.safeUnbox(dryState != null ? dryState.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (airViewModel != null) {
                    // read airViewModel.sleepState
                    sleepState = airViewModel.sleepState;
                }
                updateRegistration(5, sleepState);

                // read airViewModel.sleepState.get()
                sleepStateGet = ViewDataBinding.safeUnbox(sleepState != null ? sleepState.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (airViewModel != null) {
                    // read airViewModel.autoState
                    autoState = airViewModel.autoState;
                }
                updateRegistration(6, autoState);

                // read airViewModel.autoState.get()
                autoStateGet = ViewDataBinding.safeUnbox(autoState != null ? autoState.get() : null);
            }
            // The same pattern is used for slot 7: 0x680 is bit 0x80 plus the view-model and
            // invalidate bits.
            if ((dirtyFlags & 0x680L) != 0) {

                if (airViewModel != null) {
                    windState = airViewModel.windState;
                }
                updateRegistration(7, windState);

                windStateGet = ViewDataBinding.safeUnbox(windState != null ? windState.get() : null);
            }
            // Slot 8 uses bit 0x100, so its mask is 0x700; the first write below also tests 0x700
            // because it uses this value.
            if ((dirtyFlags & 0x700L) != 0) {

                if (airViewModel != null) {
                    coolState = airViewModel.coolState;
                }
                updateRegistration(8, coolState);

                coolStateGet = ViewDataBinding.safeUnbox(coolState != null ? coolState.get() : null);
            }

        }
        // The write phase tests the same masks as the read phase, so each view is written only
        // when its source value was re-read in this pass.
        if ((dirtyFlags & 0x700L) != 0) {
            this.upButton2.setEnabled(coolStateGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // All ten click commands are rebound together whenever the view model or invalidate
            // bit is set. upButton gets a command here but no enabled state anywhere in this
            // method.
            ViewBindingAdapter.clickCommand(this.upButton2, timerCommand);
            ViewBindingAdapter.clickCommand(this.downButton2, lightCommand);
            ViewBindingAdapter.clickCommand(this.leftButton, ionCommand);
            ViewBindingAdapter.clickCommand(this.rightButton, modeCommand);
            ViewBindingAdapter.clickCommand(this.okButton, tempUpCommand);
            ViewBindingAdapter.clickCommand(this.cancelButton, tempDownCommand);
            ViewBindingAdapter.clickCommand(this.powerButton, swingCommand);
            ViewBindingAdapter.clickCommand(this.menuButton, windDownCommand);
            ViewBindingAdapter.clickCommand(this.upButton, togglePowerCommand);
            ViewBindingAdapter.clickCommand(this.downButton, windUpCommand);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Each remaining enabled flag follows one state through its mask: downButton2
            // heatState, leftButton dryState, rightButton windState, okButton autoState,
            // cancelButton swingState, powerButton openState, menuButton sleepState and downButton
            // timerState.
            this.downButton2.setEnabled(heatStateGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.leftButton.setEnabled(dryStateGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.rightButton.setEnabled(windStateGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.okButton.setEnabled(autoStateGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.cancelButton.setEnabled(swingStateGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.powerButton.setEnabled(openStateGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.menuButton.setEnabled(sleepStateGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.downButton.setEnabled(timerStateGet);
        }
    }

}
