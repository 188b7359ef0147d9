/*
 * Binds a SocketTimeAddFragment, used as the view model, to a time-entry layout with two
 * WheelViews, three text rows, a toggle image and an extra text action. Observable fields
 * viewState, repeatText, enabled and switchText drive the label text, the summary text, the toggle
 * drawable and the visibility of extraText. Four ReplyCommands become click handlers. Changes only
 * OR bits into dirtyFlags and request a rebind; executeBindings takes the bits and rewrites just
 * the affected views. Slots 0 to 3 given to updateRegistration must stay in step with the cases in
 * onFieldChange.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.socket.electricity.SocketTimeAddFragment;

public class TimePickerBinding extends ControlTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two wheels have ids, so mapBindings places wv_hour at index 7 and wv_min at index 8.
     * These are handed to the superclass constructor rather than kept in fields here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wv_hour, 7);
        sViewsWithIds.put(R.id.wv_min, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout selectorLayout;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final RelativeLayout pickerLayout;
    @NonNull
    private final TextView summaryText;
    @NonNull
    private final ImageView toggleImage;
    @NonNull
    private final TextView extraText;
    // dirty bits: 0x1 hour, 0x2 label, 0x4 toggleState, 0x8 summary, 0x10 view model, 0x20 everything
    private long dirtyFlags = -1;

    public TimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 9 covers the seven tagged views at indices 0 to 6 plus the two wheels at 7 and 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR._all notification marks the label bit 0x2; other field ids return false. The
     * summary, hour and toggle callbacks below work the same way with bits 0x8, 0x1 and 0x4.
     */
    private boolean onChangeLabel(ObservableField<String> label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummary(ObservableField<String> summary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast means a view model of any other type passed under BR.viewModel throws
            // ClassCastException instead of returning false.
            setViewModel((SocketTimeAddFragment) variable);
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
                // 0x20 is included in every mask in executeBindings, so a single assignment forces
                // every view to be rewritten.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3.
        super(bindingComponent, root, 4
                , (WheelView) bindings[7]
                , (WheelView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectorLayout = (RelativeLayout) bindings[1];
        this.selectorLayout.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.pickerLayout = (RelativeLayout) bindings[3];
        this.pickerLayout.setTag(null);
        this.summaryText = (TextView) bindings[4];
        this.summaryText.setTag(null);
        this.toggleImage = (ImageView) bindings[5];
        this.toggleImage.setTag(null);
        this.extraText = (TextView) bindings[6];
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SocketTimeAddFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 re-runs every branch, because each mask also contains it: commands, texts,
            // toggle drawable and extraText visibility.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeHour(ObservableField<Integer> hour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewState, typed Integer, and slot 2 is enabled, typed Boolean. Slots 1 and 3
        // carry Strings, so each cast must match the field registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeHour((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeToggleState((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeSummary((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToggleState(ObservableField<Boolean> toggleState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The member is cleared inside the lock before any view is touched, so changes posted
            // while views are being updated set new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean toggleStateGet = null;
        Drawable toggleDrawable = null;
        boolean toggleOn = false;
        ReplyCommand extraCommand = null;
        ReplyCommand toggleCommand = null;
        ReplyCommand selectorCommand = null;
        ReplyCommand pickerCommand = null;
        ObservableField<Integer> hour = null;
        ObservableField<Boolean> toggleState = null;
        ObservableField<String> label = null;
        ObservableField<String> summary = null;
        int extraTextVisibility = 0;
        Integer hourGet = null;
        boolean hourIsTwo = false;
        String labelGet = null;
        String summaryGet = null;
        SocketTimeAddFragment viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 is view model or everything. The four commands are reread only then, because
            // none of them is observed.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read vm.extraCommand
                        extraCommand = viewModel.saveCommand;
                        // read vm.toggleCommand
                        toggleCommand = viewModel.toggleCommand;
                        // read vm.selectorCommand
                        selectorCommand = viewModel.repeatCommand;
                        // read vm.pickerCommand
                        pickerCommand = viewModel.statusCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // viewState supplies the value called hour. A null view model leaves it null,
                    // and updateRegistration(0, null) then drops any earlier listener in slot 0.
                    if (viewModel != null) {
                        // read vm.hour
                        hour = viewModel.viewState;
                    }
                    updateRegistration(0, hour);


                // The value is unboxed with safeUnbox, which turns null into 0. extraText becomes
                // VISIBLE only when viewState holds 2; null, 0 or 1 give GONE.
                if (hour != null) {
                    // read vm.hour.get()
                    hourGet = hour.get();
                }


                    // read (ViewDataBinding.safeUnbox(vm.hour.get())) == (2)
                    hourIsTwo = ViewDataBinding.safeUnbox(hourGet) == 2;
                if((dirtyFlags & 0x31L) != 0) {
                    if(hourIsTwo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(vm.hour.get())) == (2) ? View.VISIBLE : View.GONE
                    extraTextVisibility = hourIsTwo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // The label text comes from viewModel.repeatText and is observed in slot 1.
                    if (viewModel != null) {
                        // read vm.label
                        label = viewModel.repeatText;
                    }
                    updateRegistration(1, label);


                if (label != null) {
                    // read vm.label.get()
                    labelGet = label.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // viewModel.enabled is observed in slot 2 and decides which toggle drawable is
                    // shown.
                    if (viewModel != null) {
                        // read vm.toggleState
                        toggleState = viewModel.enabled;
                    }
                    updateRegistration(2, toggleState);


                // safeUnbox maps a null Boolean to false. enabled holding true picks
                // device_control_btn_on, and false or null picks device_control_btn_off, each
                // loaded through toggleImage.
                if (toggleState != null) {
                    // read vm.toggleState.get()
                    toggleStateGet = toggleState.get();
                }


                    // read ViewDataBinding.safeUnbox(vm.toggleState.get())
                    toggleOn = ViewDataBinding.safeUnbox(toggleStateGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(toggleOn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.toggleState.get() ? @drawable/device_control_btn_on : @drawable/device_control_btn_off
                    toggleDrawable = toggleOn ? getDrawableFromResource(toggleImage, R.drawable.device_control_btn_on) : getDrawableFromResource(toggleImage, R.drawable.device_control_btn_off);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // The summary text comes from viewModel.switchText and is observed in slot 3.
                    if (viewModel != null) {
                        // read vm.summary
                        summary = viewModel.switchText;
                    }
                    updateRegistration(3, summary);


                if (summary != null) {
                    // read vm.summary.get()
                    summaryGet = summary.get();
                }
            }
        }
        // selectorLayout runs repeatCommand, pickerLayout runs statusCommand, toggleImage runs
        // toggleCommand and extraText runs saveCommand. All four become null when no view model is
        // set.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.clickCommand(this.selectorLayout, selectorCommand);
            ViewBindingAdapter.clickCommand(this.pickerLayout, pickerCommand);
            ViewBindingAdapter.clickCommand(this.toggleImage, toggleCommand);
            ViewBindingAdapter.clickCommand(this.extraText, extraCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, labelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.summaryText, summaryGet);
        }
        // Only changes touching enabled, the view model or everything (0x34) swap the image; a
        // label change such as 0x2 leaves it as it is.
        if ((dirtyFlags & 0x34L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.toggleImage, toggleDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Hiding with GONE removes extraText from the layout rather than leaving a blank gap,
            // and it is rechecked on every hour, view model or full refresh.
            this.extraText.setVisibility(extraTextVisibility);
        }
    }
}
