/*
 * Binds a panel of six image views to a FrequencyXfAirFragment view model. Five boolean
 * observables set the enabled state of five of the views, and six commands are attached as click
 * handlers, one per view. mDirtyFlags, guarded by synchronized(this), uses 0x1 for open, 0x2 heat,
 * 0x4 cool, 0x8 wind, 0x10 dry, 0x20 a new view model and 0x40 a full invalidation. Callbacks mark
 * bits, and executeBindings() takes them and re-reads a state only when that state's bit, 0x20 or
 * 0x40 is pending. As a result, one state change updates only one view's enabled flag.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_infrared.BR;

/**
 * Keeps five image views itself and passes the one at index 4 to AbstractImageBinding. The
 * inherited imageView is bound alongside them.
 */
public class SwitchPanelBindingImpl extends AbstractImageBinding {

    /**
     * There are no included layouts or id-mapped views, so mapBindings finds all seven views
     * through binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView leftButton;
    @NonNull
    private final android.widget.ImageView upButton;
    @NonNull
    private final android.widget.ImageView downButton;
    @NonNull
    private final android.widget.ImageView rightButton;
    @NonNull
    private final android.widget.ImageView centerButton;

    /**
     * mapBindings returns seven slots: 0 is the root layout and 1 to 6 are the image views.
     */
    public SwitchPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SwitchPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observable slot count. It matches the five cases in onFieldChange and the
        // updateRegistration slots 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            );
        // Each mapped view's tag is cleared to null, including the inherited imageView below.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton = (android.widget.ImageView) bindings[1];
        this.leftButton.setTag(null);
        this.upButton = (android.widget.ImageView) bindings[2];
        this.upButton.setTag(null);
        this.downButton = (android.widget.ImageView) bindings[3];
        this.downButton.setTag(null);
        this.rightButton = (android.widget.ImageView) bindings[5];
        this.rightButton.setTag(null);
        this.centerButton = (android.widget.ImageView) bindings[6];
        this.centerButton.setTag(null);
        this.imageView.setTag(null);
        // setRootTag lets this binding be found from root later.
        setRootTag(root);
        // The first full pass runs before any model is set; with a null model, every state reads
        // as false and every command as null.
        invalidateAll();
    }

    // Invalidate all binding items.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings(), so this alone reruns every block.
                mDirtyFlags = 0x40L;
        }
        // requestRebind only schedules executeBindings(), so bits set in a row are handled in one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set; executeBindings() zeroes the field under the same
            // lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and other ids return false with no change. A value of
        // another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_infrared.view.FrequencyXfAirFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before setting 0x20, which appears in every mask below, so the next pass
     * re-reads all five states and all six commands. With null, all five setEnabled calls pass
     * false and the commands are null.
     */
    @Override
    public void setViewModel(@Nullable com.garnotra.module_infrared.view.FrequencyXfAirFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that viewModel changed; this is separate from the
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is open, 1 heat, 2 cool, 3 wind and 4 dry. Each must match its updateRegistration
        // call in executeBindings() and the bit its handler sets.
        switch (localFieldId) {
            case 0 :
                return onOpenStateChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHeatStateChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCoolStateChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onWindStateChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onDryStateChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.all notification counts: it sets 0x1 and returns true, while any other field id
     * returns false.
     */
    private boolean onOpenStateChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelOpenState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Heat field: sets 0x2 under the same BR.all rule.
     */
    private boolean onHeatStateChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelHeatState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Cool field: sets 0x4 under the same BR.all rule.
     */
    private boolean onCoolStateChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelCoolState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Wind field: sets 0x8 under the same BR.all rule.
     */
    private boolean onWindStateChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelWindState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Dry field: sets 0x10 under the same BR.all rule.
     */
    private boolean onDryStateChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelDryState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a bit set during this pass stays for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single reference even if setViewModel()
        // runs meanwhile.
        com.garnotra.module_infrared.view.FrequencyXfAirFragment viewModel = this.viewModel;
        // These defaults reach the views when the model or a field is null: false for every
        // enabled flag and null for every command.
        java.lang.Boolean viewModelHeatStateGet = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd6Command = null;
        boolean viewModelOpenStateGetBoolean = false;
        boolean viewModelHeatStateGetBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand cmd3Command = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd7Command = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelOpenState = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelDryState = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCoolState = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd4Command = null;
        java.lang.Boolean viewModelOpenStateGet = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd5Command = null;
        boolean viewModelWindStateGetBoolean = false;
        boolean viewModelDryStateGetBoolean1 = false;
        java.lang.Boolean viewModelDryStateGet = null;
        com.kelin.mvvmlight.command.ReplyCommand powerCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelWindState = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHeatState = null;
        java.lang.Boolean viewModelWindStateGet = null;
        boolean viewModelCoolStateGetBoolean = false;
        java.lang.Boolean viewModelCoolStateGet = null;

        // 0x7f covers all seven bits, so any pending work enters here and the inner masks then
        // pick what to re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is 0x40 | 0x20 | 0x1, so openState is re-read only on its own change, a new
                // model or a full invalidation. The heat, cool, wind and dry blocks follow the
                // same shape with 0x2, 0x4, 0x8 and 0x10.
                if ((dirtyFlags & 0x61L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.openState
                            viewModelOpenState = viewModel.openState;
                        }
                        // Registering on each run of this block moves slot 0's listener to the
                        // current field object, and a null field drops the old listener.
                        updateRegistration(0, viewModelOpenState);


                        // A null field or value keeps the default, and safeUnbox below turns a
                        // null Boolean into false.
                        if (viewModelOpenState != null) {
                            // read viewModel.openState.get()
                            viewModelOpenStateGet = viewModelOpenState.get();
                        }


                        // unbox viewModel.openState.get()
                        viewModelOpenStateGetBoolean = ViewDataBinding.safeUnbox(viewModelOpenStateGet);
                }
                // 0x60 leaves out the five state bits, so a state change never re-reads or rewires
                // the commands.
                if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.cmd7Command
                            cmd7Command = viewModel.cmd7Command;
                            // read viewModel.powerCommand
                            powerCommand = viewModel.powerCommand;
                            // read viewModel.cmd5Command
                            cmd5Command = viewModel.cmd5Command;
                            // read viewModel.cmd3Command
                            cmd3Command = viewModel.cmd3Command;
                            // read viewModel.cmd4Command
                            cmd4Command = viewModel.cmd4Command;
                            // read viewModel.cmd6Command
                            cmd6Command = viewModel.cmd6Command;
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.heatState
                            viewModelHeatState = viewModel.heatState;
                        }
                        updateRegistration(1, viewModelHeatState);


                        if (viewModelHeatState != null) {
                            // read viewModel.heatState.get()
                            viewModelHeatStateGet = viewModelHeatState.get();
                        }


                        // unbox viewModel.heatState.get()
                        viewModelHeatStateGetBoolean = ViewDataBinding.safeUnbox(viewModelHeatStateGet);
                }
                if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.coolState
                            viewModelCoolState = viewModel.coolState;
                        }
                        updateRegistration(2, viewModelCoolState);


                        if (viewModelCoolState != null) {
                            // read viewModel.coolState.get()
                            viewModelCoolStateGet = viewModelCoolState.get();
                        }


                        // unbox viewModel.coolState.get()
                        viewModelCoolStateGetBoolean = ViewDataBinding.safeUnbox(viewModelCoolStateGet);
                }
                if ((dirtyFlags & 0x68L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.windState
                            viewModelWindState = viewModel.windState;
                        }
                        updateRegistration(3, viewModelWindState);


                        if (viewModelWindState != null) {
                            // read viewModel.windState.get()
                            viewModelWindStateGet = viewModelWindState.get();
                        }


                        // unbox viewModel.windState.get()
                        viewModelWindStateGetBoolean = ViewDataBinding.safeUnbox(viewModelWindStateGet);
                }
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.dryState
                            viewModelDryState = viewModel.dryState;
                        }
                        updateRegistration(4, viewModelDryState);


                        if (viewModelDryState != null) {
                            // read viewModel.dryState.get()
                            viewModelDryStateGet = viewModelDryState.get();
                        }


                        // unbox viewModel.dryState.get()
                        viewModelDryStateGetBoolean1 = ViewDataBinding.safeUnbox(viewModelDryStateGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Each view gets its own command with no argument. leftButton fires powerCommand but
            // is the one view whose enabled state is never set here.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.leftButton, powerCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.upButton, cmd5Command);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.downButton, cmd7Command);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rightButton, cmd4Command);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.centerButton, cmd3Command);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView, cmd6Command);
        }
        // For example, a wind change sets 0x8, which passes 0x68 but fails 0x60, 0x61, 0x62, 0x64
        // and 0x70, so only upButton's enabled flag is updated.
        if ((dirtyFlags & 0x68L) != 0) {

            this.upButton.setEnabled(viewModelWindStateGetBoolean);
        }
        // downButton follows openState.
        if ((dirtyFlags & 0x61L) != 0) {

            this.downButton.setEnabled(viewModelOpenStateGetBoolean);
        }
        // rightButton follows heatState.
        if ((dirtyFlags & 0x62L) != 0) {

            this.rightButton.setEnabled(viewModelHeatStateGetBoolean);
        }
        // centerButton follows dryState.
        if ((dirtyFlags & 0x70L) != 0) {

            this.centerButton.setEnabled(viewModelDryStateGetBoolean1);
        }
        // The inherited imageView follows coolState.
        if ((dirtyFlags & 0x64L) != 0) {

            this.imageView.setEnabled(viewModelCoolStateGetBoolean);
        }
    }
}
