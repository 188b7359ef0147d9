/*
 * Binds a password-setting layout to a PasSetVM. A text view shows the phone one way, two edit
 * texts mirror password and rePassword in both directions, and a button runs the view model's
 * step3OnClick command. Each change sets a bit in mDirtyFlags (bit meanings are in the flag
 * mapping below) and requests a rebind; executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. Typing goes the other way: an
 * InverseBindingListener writes the edit text into the matching ObservableField, and that field's
 * notification marks it dirty again. bind checks the root view's tag before building an instance.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.login.PasSetVM;

public class FragmentPasSetBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.phone; nothing flows back from this view.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Two-way bound to viewModel.password through setText and mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Two-way bound to viewModel.rePassword through setText and mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Click runs viewModel.step3OnClick through clickCommand.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private PasSetVM mViewModel;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads the current edit text and stores it in viewModel.password. It does nothing while
        // the view model or that field is null, so text typed before setViewModel is not copied
        // into any view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            PasSetVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.password
                ObservableField<String> viewModelPassword = viewModel.password;
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // ObservableField.set notifies its observers, including this binding once slot
                    // 2 is registered, so a rebind follows that sets mboundView2 from the stored
                    // value.
                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the password listener, for the second edit text and viewModel.rePassword.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rePassword.get()
            //         is viewModel.rePassword.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.rePassword
            ObservableField<String> viewModelRePassword = null;
            PasSetVM viewModel = mViewModel;
            // viewModel.rePassword != null
            boolean viewModelRePasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRePassword = viewModel.rePassword;

                viewModelRePasswordJavaLangObjectNull = (viewModelRePassword) != (null);
                if (viewModelRePasswordJavaLangObjectNull) {




                    viewModelRePassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPasSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 3);
        // Collects the layout's five bound views at indexes 0 to 4; the casts below rely on a
        // LinearLayout, TextView, two EditTexts and a Button sitting at those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate each bound view once it is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with the single full-refresh bit, so the first
        // executeBindings sets every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is in every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18,
            // 0x10), so this one bit makes every value be read and every view be set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flagged change has not yet been applied by executeBindings.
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
        // id of the viewModel variable
        if (143 == variableId) {
            // A variable of another type fails this cast with ClassCastException instead of
            // returning false.
            setViewModel((PasSetVM) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PasSetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns every read of viewModel, since every mask in executeBindings except
            // 0x10 contains it; the text watchers are not installed again.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same variable id 143 as setVariable.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public PasSetVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 phone, 1 rePassword, 2 password;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeViewModelRePassword(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeViewModelPassword(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only field id 0, the id ObservableField.set notifies with, sets bit 0x1; other ids
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRePassword(ObservableField<String> ViewModelRePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a change flagged
        // during this pass stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModelPhone.get()
        String viewModelPhoneGet = null;
        // read viewModelRePassword.get()
        String viewModelRePasswordGet = null;
        // read viewModel.phone
        ObservableField<String> viewModelPhone = null;
        // read viewModel.rePassword
        ObservableField<String> viewModelRePassword = null;
        // read viewModel
        PasSetVM viewModel = mViewModel;
        // read viewModel.password
        ObservableField<String> viewModelPassword = null;
        // read viewModelPassword.get()
        String viewModelPasswordGet = null;
        // read viewModel != null ? viewModel.step3OnClick : null
        ReplyCommand viewModelStep3OnClick = null;



        // Example: typing a password flags 0x4. 0x1c matches, so password is reread and
        // re-registered; 0x19 and 0x1a do not, so the phone and rePassword views keep their text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.phone is read only on bits 0x8 or 0x10, so assigning a new
                // ObservableField to that field is not seen until setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Registration also runs with null, which drops whatever slot 0 observed before,
                // so a replaced view model stops driving this view.
                this.updateRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModelPhone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rePassword
                    viewModelRePassword = viewModel.rePassword;
                }
                this.updateRegistration(1, viewModelRePassword);

                if (viewModelRePassword != null) {
                    // read viewModelRePassword.get()
                    viewModelRePasswordGet = viewModelRePassword.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                this.updateRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModelPassword.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // The click command is not observable, so it is refreshed only when the view model is
            // set or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel != null ? viewModel.step3OnClick : null
                    viewModelStep3OnClick = ((viewModel) != (null)) ? (viewModel.step3OnClick) : (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
        }
        // Watchers are attached only on the full-refresh bit; later view model swaps reuse them,
        // because both listeners read mViewModel at each change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelRePasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelStep3OnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.rePassword
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static FragmentPasSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return (FragmentPasSetBinding)DataBindingUtil.<FragmentPasSetBinding>inflate(inflater, R.layout.fragment_pas_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPasSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then goes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_pas_set, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPasSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including an untagged one, throws here instead of
        // being cast into the wrong views.
        if (!"layout/fragment_pas_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPasSetBinding(bindingComponent, view);
    }
}
