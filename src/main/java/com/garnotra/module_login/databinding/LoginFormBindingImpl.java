/*
 * Binds the login form layout to a RegisterFragment: three ObservableField<String> values feed
 * titleText and the two EditTexts, submitCommand feeds loginButton, and edits in the EditTexts
 * flow back into fields. setViewModel, invalidateAll and field notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads only the
 * values whose masks match, re-points the matching listener slots and pushes the values to the
 * views.
 */
package com.garnotra.module_login.databinding;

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
import com.garnotra.module_login.BR;
import com.garnotra.module_login.view.RegisterFragment;

public class LoginFormBindingImpl extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    private final LinearLayout secondLayout;
    @NonNull
    private final LinearLayout thirdLayout;
    @NonNull
    private final EditText phoneInput;
    @NonNull
    private final EditText passwordInput;
    /**
     * Runs after each phoneInput edit, copying the text into passwordField of the view model read
     * at that moment; with no view model or a null field the edit is dropped.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phoneInput);
            RegisterFragment vm = viewModel;
            boolean temp = vm != null;
            if (temp) {
                ObservableField<String> vmPasswordField = vm.passwordField;
                if (temp = vmPasswordField != null) {
                    vmPasswordField.set(value);
                }
            }
        }
    };
    /**
     * Same for passwordInput, writing into zhPasswordField.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(passwordInput);
            RegisterFragment vm = viewModel;
            boolean temp = vm != null;
            if (temp) {
                ObservableField<String> vmConfirmPasswordField = vm.zhPasswordField;
                if (temp = vmConfirmPasswordField != null) {
                    vmConfirmPasswordField.set(value);
                }
            }
        }
    };
    // bits 0-2: observed fields, bit 3: view model, bit 4: initial binding
    private long mDirtyFlags = -1L;

    public LoginFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: 0 to 2 are nested LinearLayouts, 3 formLayout, 4 titleText, 5 and 6
        // the EditTexts, 7 loginButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Three observable listener slots, one per field that executeBindings registers.
        super(bindingComponent, root, 3
                , (Button) bindings[7]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
        );
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[2];
        this.thirdLayout.setTag(null);
        this.phoneInput = (EditText) bindings[5];
        this.phoneInput.setTag(null);
        this.passwordInput = (EditText) bindings[6];
        this.passwordInput.setTag(null);
        this.loginButton.setTag(null);
        this.titleText.setTag(null);
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with bit 4 alone, so the first pass runs every branch: 0x10
            // lies inside each of 0x19, 0x18, 0x1a and 0x1c.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 holds phoneField, 1 passwordField, 2
        // zhPasswordField, so onChangeTitle handles phoneField; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks bit 0; returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhone(ObservableField<String> Phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(ObservableField<String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.register is accepted; a value that is not a RegisterFragment throws
        // ClassCastException.
        if (BR.register == variableId) {
            setViewModel((RegisterFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterFragment viewModel) {
        // Bit 3 lies in every read mask, so the next pass refreshes all four values from this
        // fragment.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.register);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these stay null, and the views get null text and a null command.
        String viewModelPhoneGet = null;
        ReplyCommand viewModelSubmitCommand = null;
        String viewModelPasswordGet = null;
        String viewModelConfirmPasswordGet = null;
        RegisterFragment viewModel = this.viewModel;
        ObservableField<String> viewModelPhoneField = null;
        ObservableField<String> viewModelPasswordField = null;
        ObservableField<String> viewModelConfirmPasswordField = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers bits 0, 3 and 4. Example: setViewModel alone leaves 0x8, and 0x8 & 0x19
            // = 0x8, so phoneField is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneField
                    viewModelPhoneField = viewModel.phoneField;
                }
                // Points listener slot 0 at the current phoneField, even a null one, so its set()
                // calls come back through onFieldChange as bit 0.
                updateRegistration(0, viewModelPhoneField);


                if (viewModelPhoneField != null) {
                    // read viewModel.phoneField.get()
                    viewModelPhoneGet = viewModelPhoneField.get();
                }
            }
            // Bits 3 and 4 only: submitCommand has no listener, so only a new view model or the
            // first pass re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            // 0x1a is bits 1, 3 and 4; passwordField takes slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordField
                    viewModelPasswordField = viewModel.passwordField;
                }
                updateRegistration(1, viewModelPasswordField);


                if (viewModelPasswordField != null) {
                    // read viewModel.passwordField.get()
                    viewModelPasswordGet = viewModelPasswordField.get();
                }
            }
            // 0x1c is bits 2, 3 and 4; zhPasswordField takes slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPasswordField
                    viewModelConfirmPasswordField = viewModel.zhPasswordField;
                }
                updateRegistration(2, viewModelConfirmPasswordField);


                if (viewModelConfirmPasswordField != null) {
                    // read viewModel.confirmPasswordField.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPasswordField.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // phoneInput shows passwordField, the field phoneListener writes; the setText adapter
            // leaves a view alone when its text is unchanged, so an edit echoed back stops here.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 4 only, so each watcher is attached once; it calls its listener after every text
            // change.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // passwordInput shows zhPasswordField, the field passwordListener writes back to.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Gets a null command when there is no view model.
            ViewBindingAdapter.clickCommand(this.loginButton, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // titleText shows phoneField's value; no view writes back to that field.
            TextViewBindingAdapter.setText(this.titleText, viewModelPhoneGet);
        }
    }
}
