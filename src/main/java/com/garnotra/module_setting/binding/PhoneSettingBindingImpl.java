/*
 * Keeps the views of a profile-style layout in step with a SetUserInfoFragment view model, and
 * copies two edited texts back into it. Five observable fields are registered in listener slots
 * 0–4, and each slot owns one bit of mDirtyFlags. Replacing the view model and a full invalidation
 * own two more bits. Field changes, setViewModel and invalidateAll only set bits and schedule a
 * rebind; executeBindings later re-reads and re-applies just the parts those bits cover.
 */
package com.garnotra.module_setting.binding;

import static com.garnotra.module_setting.BindingIds.ALL;
import static com.garnotra.module_setting.BindingIds.VIEW_MODEL;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_setting.R;
import com.garnotra.module_setting.view.SetUserInfoFragment;

public class PhoneSettingBindingImpl extends PhoneSettingBindingBase  {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding tag are placed into the binding array by id:
        // register_phone_ll goes to slot 10 and ll_phone to slot 11, and the constructor passes
        // these on as llBottom and llTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_phone_ll, 10);
        sViewsWithIds.put(R.id.ll_phone, 11);
    }

    @NonNull
    private final LinearLayout llPhoneRow;
    @NonNull
    private final ImageView ivAvatar;
    @NonNull
    private final LinearLayout llRegister;
    @NonNull
    private final LinearLayout llSex;
    @NonNull
    private final TextView tvPhoneLabel;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final ImageView ivSex;
    @NonNull
    private final LinearLayout llCode;
    @NonNull
    private final TextView tvCode;
    // writes the text of etPhone back into viewModel.nickname
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        // Runs after each text change on etPhone, once executeBindings has attached it. It reads
        // mViewModel at that moment, so it follows later setViewModel calls without being attached
        // again.
        @Override
        public void onChange() {
            // viewModel.nickname
            android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
            // viewModel
            com.garnotra.module_setting.view.SetUserInfoFragment viewModel = mViewModel;
            // etPhone.getText()
            java.lang.String etPhoneChangeTextString = null;
            // etPhone
            android.widget.EditText etPhone = PhoneSettingBindingImpl.this.etPhone;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname != null
            boolean viewModelNickname1 = false;


            etPhoneChangeTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);

            // With no view model, or with a view model whose nickname field is null, the typed
            // text is stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.nickname
                viewModelNickname = viewModel.nickname;

                viewModelNickname1 = (viewModelNickname != null);
                if (viewModelNickname1) {
                    // Setting the field notifies slot 2, which marks bit 0x4 and leads to setText
                    // on etPhone with the same string. TextViewBindingAdapter.setText skips
                    // unchanged text, so this does not loop.
                    viewModelNickname.set(etPhoneChangeTextString);
                }
            }
        }
    };
    // writes the text of tvCode back into viewModel.birthDate
    private android.databinding.InverseBindingListener codeWatcher = new android.databinding.InverseBindingListener() {
        // Same write-back as phoneWatcher, but it copies tvCode's text into birthDate. The set
        // call notifies slot 1 and bit 0x2, and a null view model or null birthDate field drops
        // the text.
        @Override
        public void onChange() {
            // tvCode.getText()
            java.lang.String tvCodeChangeTextString = null;
            // viewModel.birthDate != null
            boolean viewModelBirthDate = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthDate
            android.databinding.ObservableField<java.lang.String> viewModelBirthDate1 = null;
            // viewModel
            com.garnotra.module_setting.view.SetUserInfoFragment viewModel = mViewModel;
            // tvCode
            android.widget.TextView tvCode = PhoneSettingBindingImpl.this.tvCode;

            tvCodeChangeTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvCode);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.birthDate
                viewModelBirthDate1 = viewModel.birthDate;

                viewModelBirthDate = (viewModelBirthDate1 != null);
                if (viewModelBirthDate) {
                    viewModelBirthDate1.set(tvCodeChangeTextString);
                }
            }
        }
    };

    /**
     * Pending-work bits are 0x1 phone, 0x2 birthDate, 0x4 nickname, 0x8 avatarUrl, 0x10 sex, 0x20
     * view model replaced and 0x40 rebind everything. The start value has every bit set until
     * invalidateAll in the constructor replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 12-element array: slots 0–9 come from
     * binding tags, and slots 10 and 11 come from sViewsWithIds.
     */
    public PhoneSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PhoneSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observable slots that executeBindings registers (0 to 4).
        // Array slots 11, 9 and 10 become llTop, btnSubmit and llBottom in the base class.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.Button) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
        );
        // Views found through their binding tag have that tag cleared once mapped. llTop and
        // llBottom were found by id, so they are left untouched.
        this.btnSubmit.setTag(null);
        this.llPhoneRow = (android.widget.LinearLayout) bindings[0];
        this.llPhoneRow.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.llRegister = (android.widget.LinearLayout) bindings[2];
        this.llRegister.setTag(null);
        this.llSex = (android.widget.LinearLayout) bindings[3];
        this.llSex.setTag(null);
        this.tvPhoneLabel = (android.widget.TextView) bindings[4];
        this.tvPhoneLabel.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[5];
        this.etPhone.setTag(null);
        this.ivSex = (android.widget.ImageView) bindings[6];
        this.ivSex.setTag(null);
        this.llCode = (android.widget.LinearLayout) bindings[7];
        this.llCode.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[8];
        this.tvCode.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with only bit 0x40 set. That bit is in every section
        // mask, including the one that attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (VIEW_MODEL == variableId) {
            setViewModel((SetUserInfoFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a change that arrives while this pass runs
        // sets its bit again and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBirthDate = null;
        com.kelin.mvvmlight.command.ReplyCommand modelBirthCommand = null;
        java.lang.Integer modelSexGet = null;
        com.kelin.mvvmlight.command.ReplyCommand modelSubmitCommand = null;
        java.lang.String modelPhone = null;
        com.kelin.mvvmlight.command.ReplyCommand modelAvatarCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand modelSexCommand = null;
        android.graphics.drawable.Drawable ivSexDrawable = null;
        android.databinding.ObservableField<java.lang.String> modelNickname = null;
        boolean modelSexGetInt1 = false;
        android.databinding.ObservableField<java.lang.String> modelBirthDateField = null;
        java.lang.String modelNicknamePassword = null;
        android.databinding.ObservableField<java.lang.Integer> modelSexField = null;
        android.databinding.ObservableField<java.lang.String> modelAvatarUrlField = null;
        SetUserInfoFragment viewModel = mViewModel;
        java.lang.String modelAvatarUrlFieldGet = null;
        android.databinding.ObservableField<java.lang.String> modelPhoneField = null;

        // 0x7f spans every bit that is set outside this method, so the value-reading block runs
        // whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each section's mask is its own field bit plus 0x20 and 0x40, so it re-runs on a
            // change to that field, a new view model or a full rebind. For a lone nickname change,
            // dirtyFlags is 0x4. Since 0x4 & 0x61 is 0, this section is skipped, while 0x4 & 0x64
            // is non-zero and the nickname section runs.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    modelPhoneField = viewModel.phone;
                }
                // Moves slot 0's listener to the current phone field. When the view model or the
                // field is null, the old field is unregistered and modelPhone stays null, so
                // tvPhoneLabel gets null text.
                updateRegistration(0, modelPhoneField);

                if (modelPhoneField != null) {
                    // read viewModel.phone.get()
                    modelPhone = modelPhoneField.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthDate
                    modelBirthDateField = viewModel.birthDate;
                }
                updateRegistration(1, modelBirthDateField);

                if (modelBirthDateField != null) {
                    // read viewModel.birthDate.get()
                    modelBirthDate = modelBirthDateField.get();
                }
            }
            // Commands are not observable and are read only under 0x20 or 0x40. Assigning a new
            // command on the same view model therefore shows up only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitCommand
                    modelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.birthCommand
                    modelBirthCommand = viewModel.birthCommand;
                    // read viewModel.sexCommand
                    modelSexCommand = viewModel.sexCommand;
                    // read viewModel.avatarCommand
                    modelAvatarCommand = viewModel.avatarCommand;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    modelNickname = viewModel.nickname;
                }
                updateRegistration(2, modelNickname);

                if (modelNickname != null) {
                    // read viewModel.nickname.get()
                    modelNicknamePassword = modelNickname.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    modelAvatarUrlField = viewModel.avatarUrl;
                }
                updateRegistration(3, modelAvatarUrlField);

                if (modelAvatarUrlField != null) {
                    // read viewModel.avatarUrl.get()
                    modelAvatarUrlFieldGet = modelAvatarUrlField.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sex
                    modelSexField = viewModel.sex;
                }
                updateRegistration(4, modelSexField);

                // safeUnbox turns a null sex into 0, so the image choice depends only on whether
                // the value equals 1. A value of 1 gives set_sex_boy, while null, 0 or 2 all give
                // set_sex_girl.
                if (modelSexField != null) {
                    // read viewModel.sex.get()
                    modelSexGet = modelSexField.get();
                }

                // read viewModel.sex.get() == 1
                modelSexGetInt1 = ViewDataBinding.safeUnbox(modelSexGet) == 1;
                if ((dirtyFlags & 0x70L) != 0) {
                    if (modelSexGetInt1) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.sex.get() == 1 ? @drawable/set_sex_boy : @drawable/set_sex_girl
                ivSexDrawable = getDrawableFromResource(ivSex, modelSexGetInt1 ? R.drawable.set_sex_boy : R.drawable.set_sex_girl);
            }
        }
        // Click targets are btnSubmit to submitCommand, ivAvatar to avatarCommand, ivSex to
        // sexCommand and llCode to birthCommand. With a null view model, each receives null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnSubmit, modelSubmitCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivAvatar, modelAvatarCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivSex, modelSexCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llCode, modelBirthCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Hands avatarUrl to the library's circle-image adapter for ivAvatar, with
            // default_picture_img from resources as the holder drawable. The URL is null when the
            // view model or the field is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, modelAvatarUrlFieldGet, getDrawableFromResource(ivAvatar, R.drawable.default_picture_img), true);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneLabel, modelPhone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // etPhone shows nickname, and together with phoneWatcher this makes the binding
            // two-way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, modelNicknamePassword);
        }
        // The watchers are attached only under 0x40, so once per invalidateAll rather than on each
        // view model swap. They need no new attachment because they look up mViewModel each time
        // they run.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCode, null, null, null, codeWatcher);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, ivSexDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tvCode shows birthDate and, through codeWatcher, writes edits back to it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, modelBirthDate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SetUserInfoFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePhoneField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeBirthDateField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeNicknameField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeAvatarUrlField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeSexField((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBirthDateField(android.databinding.ObservableField<java.lang.String> BirthDateField, int fieldId) {
        // Only a whole-object change, with fieldId equal to ALL, marks bit 0x2; any other id is
        // ignored and returns false. The other change handlers follow the same rule with their own
        // bit.
        if (fieldId == ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarUrlField(android.databinding.ObservableField<java.lang.String> AvatarUrlField, int fieldId) {
        if (fieldId == ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSexField(android.databinding.ObservableField<java.lang.Integer> SexField, int fieldId) {
        if (fieldId == ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneField(android.databinding.ObservableField<java.lang.String> PhoneField, int fieldId) {
        if (fieldId == ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNicknameField(android.databinding.ObservableField<java.lang.String> NicknameField, int fieldId) {
        if (fieldId == ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
