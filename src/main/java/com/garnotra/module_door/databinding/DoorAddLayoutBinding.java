/*
 * Binds a Wi-Fi input form, plus a nested step header, to its view models. Pending work is a bit
 * mask: setters and observable callbacks OR in bits and request a rebind, and executeBindings
 * takes and clears the mask under the lock, then reads and applies only the values whose bits are
 * set. Bit 1 is wifiPassword, 2 wifiName, 4 a new form view model, 8 a new step view model and 16
 * a full refresh. Text typed into the field flows back into wifiPassword through inputWatcher.
 */
package com.garnotra.module_door.databinding;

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
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.add.DoorWifiInputFragment;
import com.garnotra.module_door.view.add.NetworkConfigStyle;

public class DoorAddLayoutBinding extends DoorAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // two-way binding: writes the edited text back into the view model's wifi password
    private InverseBindingListener inputWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // If there is no view model or its wifiPassword is null, the typed text is dropped and
            // nothing is written back.
            String inputText = TextViewBindingAdapter.getTextString(inputEdit);
            DoorWifiInputFragment fragment = viewModel;
            ObservableField<String> wifiPassword = fragment != null? fragment.wifiPassword: null;
            if (wifiPassword != null) {
                wifiPassword.set(inputText);
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout buttonLayout;
    @Nullable
    private final DeviceBaseBinding stepBinding;
    @NonNull
    private final LinearLayout formLayout;
    @NonNull
    private final TextView hintText;

    static {
        // Seven view slots; slot 6 holds the included door_add_step binding, placed inside the
        // view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"door_add_step"}, new int[]{6}, new int[]{R.layout.door_add_step});
        sViewsWithIds = null;
    }

    public DoorAddLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-element array from the view tags; the private
        // constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 watches wifiPassword; only a whole-object change (BR._all) sets bit 1, and other
     * field ids return false.
     */
    private boolean onInputTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == com.garnotra.module_door.BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Any id other than BR.fragment or BR.stepVm returns false; a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.garnotra.module_door.BR.fragment == variableId) {
            setViewModel((DoorWifiInputFragment) variable);
        } else if (com.garnotra.module_door.BR.stepVm == variableId) {
            setStepViewModel((NetworkConfigStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DoorAddLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for wifiPassword and 1 for wifiName, the ids used by
        // updateRegistration.
        super(bindingComponent, root, 2
                , (Button) bindings[5]
                , (EditText) bindings[4]
        );
        this.nextButton.setTag(null);
        this.inputEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        this.stepBinding = (DeviceBaseBinding) bindings[6];
        // Registers the included step binding as a child of this one; executeBindings runs it at
        // the end of each pass.
        setContainedBinding(this.stepBinding);
        this.formLayout = (LinearLayout) bindings[2];
        this.formLayout.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        setRootTag(root);
        // Sets bit 16 so the first pass binds every value, replacing the initial -1, and also
        // invalidates the step binding.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInputTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onHintChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onHintChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == com.garnotra.module_door.BR._all) {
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
        // Copying and clearing under the lock keeps any bit set by another thread during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String inputTextEdit = null;
        ReplyCommand nextCommand = null;
        DoorWifiInputFragment viewModel = this.viewModel;
        ObservableField<String> inputText = null;
        String hint = null;
        NetworkConfigStyle stepViewModel = this.stepViewModel;
        ObservableField<String> hint1 = null;

        // 23 is 16|4|2|1, so a change to only the step view model (bit 8) skips all view model
        // reads.
        if ((dirtyFlags & 23) != 0) {
            if ((dirtyFlags & 21) != 0) {
                inputText = viewModel != null ? viewModel.wifiPassword : null;
                // Re-points slot 0 at the current observable, so after a view model swap only the
                // new wifiPassword is watched.
                updateRegistration(0, inputText);

                if (inputText != null) {
                    // read inputText.get()
                    inputTextEdit = inputText.get();
                }
            }
            // 22 is 16|4|2: a wifiName change (bit 2) rereads only the hint, because 21 & 2 is 0.
            if ((dirtyFlags & 22) != 0) {
                hint1 = viewModel != null ? viewModel.wifiName : null;
                updateRegistration(1, hint1);

                if (hint1 != null) {
                    // read hint.get()
                    hint = hint1.get();
                }
            }
            // 20 is 16|4: nextCommand is a plain field with no listener, so it is reread only on a
            // full pass or a new view model.
            if ((dirtyFlags & 20) != 0) {
                if (viewModel != null) {
                    // read nextCommand
                    nextCommand = viewModel.nextCommand;
                }
            }
        }
        if ((dirtyFlags & 20) != 0) {
            ViewBindingAdapter.clickCommand(this.nextButton, nextCommand);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, inputTextEdit);
        }
        // Bit 16 alone: the watcher is attached on full refreshes, not on every text change.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputWatcher);
        }
        // 24 is 16|8: the step view model is passed on only on a full refresh or after
        // setStepViewModel.
        if ((dirtyFlags & 24) != 0) {
            this.stepBinding.setViewModel(stepViewModel);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hint);
        }
        ViewDataBinding.executeBindingsOn(this.stepBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 16 is part of every mask, so the next pass redoes
            // everything.
            dirtyFlags = 16;
        }
        stepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (stepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_door.view.add.DoorWifiInputFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 falls in masks 20 to 23, so the next pass rereads password, hint and command.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(com.garnotra.module_door.BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setStepViewModel(@Nullable com.garnotra.module_door.view.add.NetworkConfigStyle StepViewModel) {
        this.stepViewModel = StepViewModel;
        synchronized(this) {
            // Bit 8 reaches only mask 24, so only the step binding gets updated.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(com.garnotra.module_door.BR.stepVm);
        super.requestRebind();
    }
}
