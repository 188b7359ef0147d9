/*
 * Data-binding class that ties a password-change layout to a SetUserUpdatePassFragment view model.
 * nicknameEdit is two-way bound to newPassword and birthEdit to confirmPassword, while tvTitle
 * shows phone and btnConfirm runs submitCommand. setViewModel, invalidateAll and the
 * observable-field callbacks record changes as bits in dirtyFlags, and requestRebind later runs
 * executeBindings, which consumes the bits and updates only the affected views. Text typed by the
 * user flows back into the view model through the two InverseBindingListeners.
 */
package com.garnotra.module_setting.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_setting.BindingIds;
import com.garnotra.module_setting.view.SetUserUpdatePassFragment;

public class EditInfoBinding extends PasswordSettingBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Inverse half of the nicknameEdit binding: it copies the current text into
     * viewModel.newPassword on each change, and does nothing while the view model or that field is
     * null.
     */
    private InverseBindingListener nicknameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SetUserUpdatePassFragment viewmodel = EditInfoBinding.this.viewModel;
            String editableText = TextViewBindingAdapter.getTextString(EditInfoBinding.this.nicknameEdit);
            boolean isViewModelNotNull = viewmodel != null;
            if (isViewModelNotNull) {
                ObservableField<String> facesLoadSuc = viewmodel.newPassword;
                boolean isFacesLoadSucNotNull = facesLoadSuc != null;
                if (isFacesLoadSucNotNull) {
                    facesLoadSuc.set(editableText);
                }
            }
        }
    };

    /**
     * Inverse half of the birthEdit binding, writing into viewModel.confirmPassword under the same
     * null checks.
     */
    private InverseBindingListener birthChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SetUserUpdatePassFragment viewmodel = EditInfoBinding.this.viewModel;
            String editableText = TextViewBindingAdapter.getTextString(EditInfoBinding.this.birthEdit);
            boolean isNotNUll = viewmodel != null;
            if (isNotNUll) {
                ObservableField<String> facesLoadSuc = viewmodel.confirmPassword;
                boolean isNotNull = facesLoadSuc != null;
                if (isNotNull) {
                    facesLoadSuc.set(editableText);
                }
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final EditText nicknameEdit;
    @NonNull
    private final EditText birthEdit;
    // dirty flag
    private long dirtyFlags = -1;

    public EditInfoBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // The layout's six views are mapped into bindings[0..5], and the private constructor picks
        // them out by those indexes.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable-field slots, matching registrations 0, 1 and 2 in
        // executeBindings; bindings[5] and bindings[1] become the base class's btnConfirm and
        // tvTitle.
        super(bindingComponent, root, 3, (android.widget.Button) bindings[5],
                (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's layout tag is cleared once the view has been captured in a field.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.nicknameEdit = (android.widget.EditText) bindings[3];
        this.nicknameEdit.setTag(null);
        this.birthEdit = (android.widget.EditText) bindings[4];
        this.birthEdit.setTag(null);
        this.btnConfirm.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which reads every value and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts at -1 (every bit set); this assignment replaces it with 0x10 alone.
            // That bit is enough for a full pass because every mask tested in executeBindings
            // includes it, and only it attaches the text watchers.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view-model id is accepted; returning false tells the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((SetUserUpdatePassFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetUserUpdatePassFragment ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads every value
            // and re-registers all three field observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is confirmPassword, 1 is phone,
        // 2 is newPassword; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBirthField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeFacesField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeNicknameField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBirthField(ObservableField<String> BirthField, int fieldId) {
        switch (fieldId) {
            // Only a change reported for BindingIds.ALL marks the field dirty (bit 0x1 here, 0x2
            // and 0x4 below) and returns true; any other property id is ignored.
            case BindingIds.ALL: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFacesField(ObservableField<String> facesField, int fieldId) {
        switch (fieldId) {
            case BindingIds.ALL: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNicknameField(ObservableField<String> NicknameField, int fieldId) {
        switch (fieldId) {
            case BindingIds.ALL: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.garnotra.module_setting.view.SetUserUpdatePassFragment viewModel = this.viewModel;
        java.lang.String valueBirthField = null;
        ReplyCommand valueViewModelSubmitCommand = null;
        java.lang.String valueFacesField = null;
        java.lang.String valueNicknameField = null;
        // 0x1f covers every bit; this block only reads values and registrations, and the views are
        // updated after it.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 means the view model was replaced or a full pass was requested; a null view
            // model leaves the command null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // Command value
                    valueViewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            // 0x19 adds the confirmPassword bit. For example, dirtyFlags of 0x1 passes here but
            // fails 0x18, 0x1a and 0x1c, so only birthEdit's text is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                ObservableField<java.lang.String> BirthField = null;
                if (viewModel != null) {
                    BirthField = viewModel.confirmPassword;
                }
                // updateRegistration points slot 0 at the current field; when the view model is
                // null it gets null, and the old field is no longer watched.
                updateRegistration(0, BirthField);

                if (BirthField != null) {
                    // read BirthField value
                    valueBirthField = BirthField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                ObservableField<java.lang.String> facesField = null;
                if (viewModel != null) {
                    facesField = viewModel.phone;
                }
                // Slot 1 follows phone, whose value is shown in tvTitle rather than in an edit
                // text.
                updateRegistration(1, facesField);

                if (facesField != null) {
                    // read facesField value
                    valueFacesField = facesField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                ObservableField<java.lang.String> NicknameField = null;
                if (viewModel != null) {
                    NicknameField = viewModel.newPassword;
                }
                // Slot 2 follows newPassword, which feeds nicknameEdit.
                updateRegistration(2, NicknameField);

                if (NicknameField != null) {
                    // read NicknameField value
                    valueNicknameField = NicknameField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // The value is null when the view model or its field is null, and it is passed to
            // setText unchanged.
            TextViewBindingAdapter.setText(this.nicknameEdit, valueNicknameField);
        }

        // Watchers are attached only on a full pass (0x10), so setting a new view model does not
        // add them again; the listeners read this.viewModel at call time and so follow later view
        // models anyway.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, null, null,
                    null, nicknameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.birthEdit, null, null,
                    null, birthChangedListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.birthEdit, valueBirthField);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model this passes a null command to the button.
            ViewBindingAdapter.clickCommand(this.btnConfirm, valueViewModelSubmitCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // 0x1a re-runs on phone changes, on view-model changes and on full passes.
            TextViewBindingAdapter.setText(this.tvTitle, valueFacesField);
        }
    }
}
