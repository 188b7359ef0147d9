/*
 * Connects the fragment_forget_pass layout to a ForgetPasswordVM. Its phone, code, password and
 * rePassword fields fill four EditTexts, its step1 and step2 integers set the visibility of two
 * LinearLayouts, and its three ReplyCommands become the click actions of three buttons. Edits in
 * the text boxes flow back into the same ObservableFields through four InverseBindingListeners.
 * Every change, whether a new view model, a field set() or a full invalidation, only ORs a bit
 * into mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and
 * touches just the views whose bits are set. The static inflate and bind methods create the
 * binding for a view tree.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.login.ForgetPasswordVM;

public class FragmentForgetPassBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no views tracked by id
     * alone, and mapBindings fills all ten view slots from the layout's tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The public view fields are for the fragment to use directly; each is final and assigned once
     * in the constructor from the bindings array.
     */
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.Button btnGetCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.LinearLayout llStep1;
    @NonNull
    public final android.widget.LinearLayout llStep2;
    /**
     * The private mboundView fields are views this class updates but does not expose: the root,
     * the button bound to step1OnClick, and the password and rePassword boxes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    // variables
    @Nullable
    private ForgetPasswordVM mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etCode's text back to viewModel.code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentForgetPassBinding.this.etCode);
            // The view model is looked up when the edit happens, so after setViewModel the
            // listener writes into the new model; when the model or its field is null the typed
            // text is not stored anywhere.
            ForgetPasswordVM viewModel = FragmentForgetPassBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etPhone's text back to viewModel.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentForgetPassBinding.this.etPhone);
            ForgetPasswordVM viewModel = FragmentForgetPassBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * mboundView7 is the box bound to password and mboundView8 the one bound to rePassword; the
     * two values are stored separately and nothing in this class compares them.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes mboundView7's text back to viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentForgetPassBinding.this.mboundView7);
            ForgetPasswordVM viewModel = FragmentForgetPassBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes mboundView8's text back to viewModel.rePassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentForgetPassBinding.this.mboundView8);
            ForgetPasswordVM viewModel = FragmentForgetPassBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRePassword = viewModel.rePassword;
                if (viewModelRePassword != null) {
                    viewModelRePassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Called from bind after the root tag has been checked. It looks up the tagged views, caches
     * them in fields and schedules the first full binding pass.
     */
    public FragmentForgetPassBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable registration slots, matching local field ids 0 to 5
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Slot indices are fixed by the layout: 0 is the root, 1 and 6 the step layouts, 2 phone,
        // 3 the get-code button, 4 code, 5 the step button, 7 and 8 the password boxes, and 9
        // confirm.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[9];
        // Each view's tag is cleared after lookup so the binding markers do not stay on the views.
        this.btnConfirm.setTag(null);
        this.btnGetCode = (android.widget.Button) bindings[3];
        this.btnGetCode.setTag(null);
        this.etCode = (android.widget.EditText) bindings[4];
        this.etCode.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etPhone.setTag(null);
        this.llStep1 = (android.widget.LinearLayout) bindings[1];
        this.llStep1.setTag(null);
        this.llStep2 = (android.widget.LinearLayout) bindings[6];
        this.llStep2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces
        // that value with 0x80. This is the normal path that sets bit 7, and only bit 7 installs
        // the text watchers, so without it edits would never reach the model.
        invalidateAll();
    }

    /**
     * Sets only bit 7 instead of every bit. That is enough because every mask tested in
     * executeBindings includes 0x80, so the next pass re-reads every value, re-registers every
     * observable and reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the change handlers and executeBindings use,
        // so once a pass has cleared them this reports false until a new change arrives.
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
        if (143 == variableId) {
            setViewModel((ForgetPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetPasswordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is part of every mask in executeBindings, so a new model, or null, causes all
            // values, commands and registrations to be read again on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that the viewModel property changed, under the same id
        // 143 that setVariable accepts.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public ForgetPasswordVM getViewModel() {
        return mViewModel;
    }

    /**
     * The base class calls this when a registered observable fires. localFieldId is the slot that
     * executeBindings passed to updateRegistration, so it chooses which dirty bit to set.
     * Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStep2((android.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRePassword((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelStep1((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStep2(android.databinding.ObservableField<Integer> ViewModelStep2, int fieldId) {
        // ObservableField.set reports field id 0, meaning the whole value changed; any other id is
        // ignored and no rebind follows. For example, step2.set(1) arrives here as slot 0 and sets
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRePassword(android.databinding.ObservableField<String> ViewModelRePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep1(android.databinding.ObservableField<Integer> ViewModelStep1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending pass. First it snapshots the dirty bits and reads from the model only the
     * values whose bits are set, re-registering each observable it reads. Then it writes only to
     * the views those same bits cover. Bit 6 (new model) and bit 7 (full invalidation) are in
     * every mask, so either one forces everything, while a single field change touches just its
     * own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a field change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<Integer> viewModelStep2 = null;
        int viewModelStep2Visibility = 0;
        ReplyCommand viewModelConfirmOnClick = null;
        android.databinding.ObservableField<String> viewModelCode = null;
        java.lang.String viewModelPhoneGet = null;
        Integer viewModelStep1Get = null;
        java.lang.String viewModelRePasswordGet = null;
        ReplyCommand viewModelGetCodeOnClick = null;
        ReplyCommand viewModelStep1OnClick = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelCodeGet = null;
        android.databinding.ObservableField<String> viewModelRePassword = null;
        Integer viewModelStep2Get = null;
        android.databinding.ObservableField<String> viewModelPassword = null;
        int viewModelStep1ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<Integer> viewModelStep1 = null;
        android.databinding.ObservableField<String> viewModelPhone = null;

        ForgetPasswordVM viewModel = mViewModel;
        boolean viewModelStep2Int1 = false;
        boolean viewModelStep1Int1 = false;

        // 0xff covers bits 0 to 7. When none of them is set, no value is read and none of the
        // later view writes run either.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines bit 0 (step2 itself), bit 6 (model) and bit 7 (invalidate).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step2
                        viewModelStep2 = viewModel.step2;
                    }
                    // Registering slot 0 on every such pass keeps this binding observing whatever
                    // step2 field the current model holds. With a null model the slot is
                    // registered with null, so nothing is observed.
                    updateRegistration(0, viewModelStep2);


                    // A null model or null value unboxes to 0 through safeUnbox, so the comparison
                    // with 1 is false and llStep2 becomes GONE. Only a value of exactly 1 shows
                    // it; 2, for example, also hides it.
                    if (viewModelStep2 != null) {
                        // read viewModel.step2.get()
                        viewModelStep2Get = viewModelStep2.get();
                    }


                    // read viewModel.step2.get() == 1
                    viewModelStep2Int1 = (DynamicUtil.safeUnbox(viewModelStep2Get)) == (1);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelStep2Int1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.step2.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelStep2Visibility = ((viewModelStep2Int1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // The three commands are plain fields, not observables, so they are read again only on
            // a new model or a full invalidation. Assigning a different command object on the same
            // model does not reach the buttons until one of those happens.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmOnClick
                        viewModelConfirmOnClick = viewModel.confirmOnClick;
                        // read viewModel.getCodeOnClick
                        viewModelGetCodeOnClick = viewModel.getCodeOnClick;
                        // read viewModel.step1OnClick
                        viewModelStep1OnClick = viewModel.step1OnClick;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rePassword
                        viewModelRePassword = viewModel.rePassword;
                    }
                    updateRegistration(3, viewModelRePassword);


                    if (viewModelRePassword != null) {
                        // read viewModel.rePassword.get()
                        viewModelRePasswordGet = viewModelRePassword.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Worked case: step1.set(1) sets bit 5 (0x20), and 0x20 & 0xe0 is nonzero, so this
            // block reads 1 and chooses VISIBLE. The other read blocks, whose masks lack 0x20, are
            // skipped and their views are left unchanged.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step1
                        viewModelStep1 = viewModel.step1;
                    }
                    updateRegistration(5, viewModelStep1);


                    if (viewModelStep1 != null) {
                        // read viewModel.step1.get()
                        viewModelStep1Get = viewModelStep1.get();
                    }


                    // read viewModel.step1.get() == 1
                    viewModelStep1Int1 = (DynamicUtil.safeUnbox(viewModelStep1Get)) == (1);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelStep1Int1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.step1.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelStep1ViewVISIBLEViewGONE = ((viewModelStep1Int1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Passes each command, or null when there is no model, to the mvvmlight click adapter for
        // its button: confirm, get-code and the step button.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnConfirm, viewModelConfirmOnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnGetCode, viewModelGetCodeOnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelStep1OnClick);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // The watchers are attached only when bit 7 is set, once per full invalidation rather than
        // on every model change. They stay valid across setViewModel because each listener looks
        // up mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , etPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // Each view write is guarded by the same mask as the read that computed its value, so a
        // view is never written with a default that was not actually read in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.llStep1.setVisibility(viewModelStep1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.llStep2.setVisibility(viewModelStep2Visibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelRePasswordGet);
        }
    }

    /**
     * The overloads without a binding component fill in DataBindingUtil's default one and
     * delegate.
     */
    @NonNull
    public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates this binding;
        // attachToRoot decides whether the inflated root is added to that parent.
        return DataBindingUtil.<FragmentForgetPassBinding>inflate(inflater, R.layout.fragment_forget_pass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_forget_pass, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentForgetPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgetPassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a view whose tag is this layout's root marker. Any other view, for
        // example one inflated from a different layout, throws, and the exception message includes
        // the tag that was found.
        if (!"layout/fragment_forget_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForgetPassBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.step2
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.rePassword
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.step1
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.step2.get() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.step2.get() == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.step1.get() == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.step1.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
