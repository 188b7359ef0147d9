/*
 * Binds a login form, with phone and password fields, a clear icon, a sign-in button and two text
 * links, to a LoginVM in both directions. The view model's phone and password observables are
 * written into the EditTexts, and two inverse listeners copy what the user types back into those
 * observables. The clear icon is shown only when the phone text is non-empty. Click commands and a
 * section string are read only when the view model is replaced or everything is invalidated. A
 * dirty mask, updated under the instance lock by the setter and the field-change callbacks,
 * decides what executeBindings refreshes.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.login.LoginVM;

public class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Both tables are null because every mapped view is found by its binding tag, with no includes
     * or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView loginForgetPasswordTv;
    @NonNull
    public final EditText loginPassWordEdt;
    @NonNull
    public final EditText loginPhoneNumEdt;
    @NonNull
    public final Button loginSignInTv;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView clearIcon;
    @NonNull
    private final TextView registerTv;
    /**
     * While null, the text fields are set to null text, clicks get null commands and typing is not
     * stored anywhere.
     */
    @Nullable
    private LoginVM mViewModel;
    // getters
    @Nullable
    public LoginVM getViewModel() {
        return mViewModel;
    }
    
    // setters
    public void setViewModel(@Nullable LoginVM ViewModel) {
        // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new view model rebinds the commands, both
        // texts and the icon visibility. It is not in 0x8, so the text watchers are not attached
        // again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    
    /**
     * Dirty bits: 0x1 password changed, 0x2 phoneNum changed, 0x4 view model replaced, 0x8 full
     * invalidate. It starts at -1 so bindings are pending from the start.
     */
    private long mDirtyFlags = -1L;
    
    @SuppressWarnings("unchecked") 
    public FragmentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for password and 1 for phoneNum.
        super(bindingComponent, root, 2);
        // Maps 7 tagged views by tag number: 0 root, 1 phone field, 2 clear icon, 3 password
        // field, 4 sign-in button, 5 register text, 6 forgot-password text.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loginForgetPasswordTv = (TextView) bindings[6];
        this.loginForgetPasswordTv.setTag(null);
        this.loginPassWordEdt = (EditText) bindings[3];
        this.loginPassWordEdt.setTag(null);
        this.loginPhoneNumEdt = (EditText) bindings[1];
        this.loginPhoneNumEdt.setTag(null);
        this.loginSignInTv = (Button) bindings[4];
        this.loginSignInTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[2];
        this.clearIcon.setTag(null);
        this.registerTv = (TextView) bindings[5];
        this.registerTv.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which is the one pass that installs the text watchers.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Only id 143 sets the view model; other ids return false. A value that is not a LoginVM
        // fails at the cast.
        if (143 == variableId) {
            setViewModel((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Only fieldId 0, reported when the field's value is set, marks the password bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(ObservableField<String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step, so changes made during the pass
        // schedule a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnClearClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRegisterClick = null;
        java.lang.String viewModelSectionStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        int viewModelPhoneNumViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhoneNumGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnForgetPassClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoginClick = null;
        LoginVM viewModel = mViewModel;
        boolean textUtilsIsEmptyViewModelPhoneNum = false;
    
        if ((dirtyFlags & 0xfL) != 0) {
    
    
            // The commands and the section string are not observed, so edits to them after binding
            // show only after a view model swap or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
    
                    if (viewModel != null) {
                        // read vm.onClearClick
                        viewModelOnClearClick = viewModel.onClearClick;
                        // read vm.onRegisterClick
                        viewModelOnRegisterClick = viewModel.onRegisterClick;
                        // read vm.getSectionStr()
                        viewModelSectionStr = viewModel.getSectionStr();
                        // read vm.onForgetPassClick
                        viewModelOnForgetPassClick = viewModel.onForgetPassClick;
                        // read vm.onLoginClick
                        viewModelOnLoginClick = viewModel.onLoginClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
    
    
                    if (viewModel != null) {
                        // read vm.password
                        viewModelPassword = viewModel.password;
                    }
                    // Keeps slot 0 listening to the current view model's password field; null
                    // removes the listener.
                    updateRegistration(0, viewModelPassword);
    
    
                    if (viewModelPassword != null) {
                        // read vm.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
    
    
                    if (viewModel != null) {
                        // read vm.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    // Keeps slot 1 on the current phoneNum field, so a text change from either
                    // side brings in bit 0x2.
                    updateRegistration(1, viewModelPhoneNum);
    
    
                    if (viewModelPhoneNum != null) {
                        // read vm.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
    
                        // read TextUtils.isEmpty(vm.phoneNum.get())
                        textUtilsIsEmptyViewModelPhoneNum = TextUtils.isEmpty(viewModelPhoneNumGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(textUtilsIsEmptyViewModelPhoneNum) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read TextUtils.isEmpty(vm.phoneNum.get()) ? View.GONE : View.VISIBLE
                        viewModelPhoneNumViewVISIBLEViewGONE = ((textUtilsIsEmptyViewModelPhoneNum) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The section string is given to the phone field together with the click commands, so it
        // refreshes only on 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
    
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.loginForgetPasswordTv, viewModelOnForgetPassClick);
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setSection(this.loginPhoneNumEdt, viewModelSectionStr);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.loginSignInTv, viewModelOnLoginClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.clearIcon, viewModelOnClearClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.registerTv, viewModelOnRegisterClick);
        }
        // Runs for bit 0x1, 0x4 or 0x8 and writes the password observable's value into its
        // EditText.
        if ((dirtyFlags & 0xdL) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassWordEdt, viewModelPasswordGet);
        }
        // Only bit 0x8, set by invalidateAll, attaches the watchers. They read mViewModel when
        // they fire, so a later view model is followed without attaching them again.
        if ((dirtyFlags & 0x8L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassWordEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPassWordEdtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPhoneNumEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPhoneNumEdtandroidTextAttrChanged);
        }
        // Phone text and clear-icon visibility change together, so the icon always matches the
        // text just bound.
        if ((dirtyFlags & 0xeL) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhoneNumEdt, viewModelPhoneNumGet);
            this.clearIcon.setVisibility(viewModelPhoneNumViewVISIBLEViewGONE);
        }
    }
    /**
     * Fires when the password field's text changes. It copies the text into viewModel.password;
     * with no view model or no field the text is dropped. The set call loops back as bit 0x1 and a
     * rebind.
     */
    private  InverseBindingListener loginPassWordEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassWordEdt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            LoginVM viewModel = mViewModel;
    
            // mViewModel is copied to a local so one consistent reference is checked and used.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
    
                viewModelPassword = viewModel.password;
    
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
    
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the password listener, for the phone field. Storing the text sets bit 0x2, which
     * also recomputes the clear-icon visibility, so typing the first character shows the icon and
     * clearing the text hides it.
     */
    private  InverseBindingListener loginPhoneNumEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginPhoneNumEdt);
            // localize variables for thread safety
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginVM viewModel = mViewModel;
    
    
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
    
                viewModelPhoneNum = viewModel.phoneNum;
    
                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {
    
                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for the login layout through DataBindingUtil, optionally attaching it
        // to the parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; anything else throws with the tag
        // it found.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
