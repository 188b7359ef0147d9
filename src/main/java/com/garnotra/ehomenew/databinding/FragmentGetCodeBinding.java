/*
 * Binds the views of the fragment_get_code layout to a GetCodeVM. The phone text and the four code
 * texts show the model's observable strings. The ten digit keys and the delete icon each send
 * their own key string to one shared number command, while the confirm button and the get-code
 * text each fire their own command. A caller gets the binding from inflate or bind, then sets the
 * model through setViewModel or setVariable. Each change sets a bit in a shared dirty mask and
 * asks for a rebind, and executeBindings later takes that mask, re-reads only what it marks and
 * pushes the values into the views.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.login.GetCodeVM;

public class FragmentGetCodeBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.keyboard to slot 19 of the bindings array. It is the only view here that is found
     * by its id rather than by a tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyboard, 19);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView textPhone;
    @NonNull
    private final LinearLayout layoutThree;
    @NonNull
    private final LinearLayout layoutFour;
    @NonNull
    private final LinearLayout layoutFive;
    @NonNull
    private final LinearLayout layoutSix;
    @NonNull
    private final LinearLayout layoutSeven;
    @NonNull
    private final LinearLayout layoutEight;
    @NonNull
    private final LinearLayout layoutNine;
    @NonNull
    private final LinearLayout layoutZero;
    @NonNull
    private final ImageView imageDelete;
    @NonNull
    private final TextView textCode1;
    @NonNull
    private final TextView textCode2;
    @NonNull
    private final TextView textCode3;
    @NonNull
    private final TextView textCode4;
    @NonNull
    private final Button buttonConfirm;
    @NonNull
    private final LinearLayout layoutOne;
    @NonNull
    private final LinearLayout layoutTwo;
    /**
     * Set through setViewModel. It is read once per pass into a local in executeBindings, so a
     * model swapped during a pass is picked up on the next one.
     */
    @Nullable
    private GetCodeVM mViewModel;


    /**
     * Filled from slot 19 through sViewsWithIds. No binding expression reads or writes it; it is
     * exposed for callers.
     */
    @NonNull
    public final LinearLayout keyboard;
    @NonNull
    public final TextView tvGetcode;

    /**
     * Bit mask of pending work, as listed in the flag mapping at the end of the class. Bits 0 to 4
     * stand for the five observable fields, 0x20 for the model and 0x40 for a full rebind. The
     * constructor's invalidateAll replaces the starting value of -1 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentGetCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to the superclass matches the five local field ids, 0 to 4, that
        // onFieldChange dispatches and executeBindings registers.
        super(bindingComponent, root, 5);
        // Collects 20 slots, 0 to 19, from the view tree, and the casts below depend on this fixed
        // layout of slots. For example, slot 1 is the phone text, slots 2 to 5 are the code texts,
        // slot 7 is the confirm button and slot 18 is the delete icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.keyboard = (android.widget.LinearLayout) bindings[19];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Once each tagged view is mapped, its tag is cleared; only the root is tagged again, by
        // setRootTag.
        this.layoutRoot.setTag(null);
        this.textPhone = (android.widget.TextView) bindings[1];
        this.textPhone.setTag(null);
        this.layoutThree = (android.widget.LinearLayout) bindings[10];
        this.layoutThree.setTag(null);
        this.layoutFour = (android.widget.LinearLayout) bindings[11];
        this.layoutFour.setTag(null);
        this.layoutFive = (android.widget.LinearLayout) bindings[12];
        this.layoutFive.setTag(null);
        this.layoutSix = (android.widget.LinearLayout) bindings[13];
        this.layoutSix.setTag(null);
        this.layoutSeven = (android.widget.LinearLayout) bindings[14];
        this.layoutSeven.setTag(null);
        this.layoutEight = (android.widget.LinearLayout) bindings[15];
        this.layoutEight.setTag(null);
        this.layoutNine = (android.widget.LinearLayout) bindings[16];
        this.layoutNine.setTag(null);
        this.layoutZero = (android.widget.LinearLayout) bindings[17];
        this.layoutZero.setTag(null);
        this.imageDelete = (android.widget.ImageView) bindings[18];
        this.imageDelete.setTag(null);
        this.textCode1 = (android.widget.TextView) bindings[2];
        this.textCode1.setTag(null);
        this.textCode2 = (android.widget.TextView) bindings[3];
        this.textCode2.setTag(null);
        this.textCode3 = (android.widget.TextView) bindings[4];
        this.textCode3.setTag(null);
        this.textCode4 = (android.widget.TextView) bindings[5];
        this.textCode4.setTag(null);
        this.buttonConfirm = (android.widget.Button) bindings[7];
        this.buttonConfirm.setTag(null);
        this.layoutOne = (android.widget.LinearLayout) bindings[8];
        this.layoutOne.setTag(null);
        this.layoutTwo = (android.widget.LinearLayout) bindings[9];
        this.layoutTwo.setTag(null);
        this.tvGetcode = (android.widget.TextView) bindings[6];
        this.tvGetcode.setTag(null);
        // Attaches this binding to the root view so that later lookups from that view find this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even before a model is set. In
        // that case every value read is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR. Any earlier bits are dropped, but that is harmless:
            // 0x40 is part of every mask tested in executeBindings, so a pass with only 0x40 set
            // re-reads and rebinds everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a field change that no pass has consumed yet, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 143 is the only variable id this binding accepts, and it routes to setViewModel. Any
        // other id returns false and changes nothing.
        if (143 == variableId) {
            setViewModel((GetCodeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GetCodeVM ViewModel) {
        // The field is written outside the lock. The dirty bit below is then set under the lock,
        // so the next executeBindings sees both.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-read the commands, the key strings and all five
            // observable fields of the new model, since every mask in executeBindings includes
            // 0x20.
            mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id 143 that setVariable accepts.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public GetCodeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which registered observable fired. The numbers match the
        // updateRegistration calls in executeBindings: 0 is code3, 1 is phone, 2 is code4, 3 is
        // code1 and 4 is code2. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode3((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode4((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode1((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCode2((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode3(ObservableField<String> ViewModelCode3, int fieldId) {
        // Only a notification with field id 0 sets the bit and returns true; any other id leaves
        // the mask unchanged. The other four handlers follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode4(ObservableField<String> ViewModelCode4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode1(ObservableField<String> ViewModelCode1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode2(ObservableField<String> ViewModelCode2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives while the views are
        // being updated sets a fresh bit, which the next pass then handles instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode3 = null;
        java.lang.String viewModelCode3Get = null;
        java.lang.String viewModelSeven = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelFive = null;
        java.lang.String viewModelTwo = null;
        java.lang.String viewModelNine = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode4 = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.String> viewModelOnNumberClick = null;
        java.lang.String viewModelCode2Get = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnGetCodeClick = null;
        java.lang.String viewModelSix = null;
        java.lang.String viewModelFour = null;
        java.lang.String viewModelCode1Get = null;
        java.lang.String viewModelCode4Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode1 = null;
        java.lang.String viewModelThree = null;
        java.lang.String viewModelOne = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode2 = null;
        java.lang.String viewModelDelete = null;
        java.lang.String viewModelZero = null;
        java.lang.String viewModelEight = null;
        // Read once into a local, so every read below in this pass uses the same model.
        com.garnotra.ehomenew.ui.login.GetCodeVM viewModel = mViewModel;

        // 0x7f covers all seven flags. With nothing set, no value is read and every setter below
        // is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {



                // The commands and key strings are re-read only when the model itself changes
                // (0x20) or on a full rebind (0x40). If the model is null they all stay null.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.onConfirmClick
                    viewModelOnConfirmClick = viewModel.onConfirmClick;
                    // read viewModel.seven
                    viewModelSeven = viewModel.seven;
                    // read viewModel.five
                    viewModelFive = viewModel.five;
                    // read viewModel.two
                    viewModelTwo = viewModel.two;
                    // read viewModel.nine
                    viewModelNine = viewModel.nine;
                    // read viewModel.onNumberClick
                    viewModelOnNumberClick = viewModel.onNumberClick;
                    // read viewModel.onGetCodeClick
                    viewModelOnGetCodeClick = viewModel.onGetCodeClick;
                    // read viewModel.six
                    viewModelSix = viewModel.six;
                    // read viewModel.four
                    viewModelFour = viewModel.four;
                    // read viewModel.three
                    viewModelThree = viewModel.three;
                    // read viewModel.one
                    viewModelOne = viewModel.one;
                    // read viewModel.delete
                    viewModelDelete = viewModel.delete;
                    // read viewModel.zero
                    viewModelZero = viewModel.zero;
                    // read viewModel.eight
                    viewModelEight = viewModel.eight;
                }


            // 0x61 is code3's bit plus the model and full-rebind bits. For example, if only code1
            // changed, the mask is 0x8: 0x8 & 0x61 is 0, so this block is skipped, while 0x8 &
            // 0x68 is nonzero, so only code1 is re-read and only textCode1 is reset.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.code3
                    viewModelCode3 = viewModel != null ? viewModel.code3 : null;
                    // Registering under slot 0 ties future changes of this field to
                    // onChangeViewModelCode3. Passing null when the model or field is null drops
                    // the listener from the earlier field.
                    updateRegistration(0, viewModelCode3);


                    // A null field leaves the text value null, and that null is then pushed to
                    // textCode3.
                    if (viewModelCode3 != null) {
                        // read viewModel.code3.get()
                        viewModelCode3Get = viewModelCode3.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.phone
                    viewModelPhone = viewModel != null ? viewModel.phone : null;
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.code4
                    viewModelCode4 = viewModel != null ? viewModel.code4 : null;
                    updateRegistration(2, viewModelCode4);


                    if (viewModelCode4 != null) {
                        // read viewModel.code4.get()
                        viewModelCode4Get = viewModelCode4.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.code1
                    viewModelCode1 = viewModel != null ? viewModel.code1 : null;
                    updateRegistration(3, viewModelCode1);


                    if (viewModelCode1 != null) {
                        // read viewModel.code1.get()
                        viewModelCode1Get = viewModelCode1.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.code2
                    viewModelCode2 = viewModel != null ? viewModel.code2 : null;
                    updateRegistration(4, viewModelCode2);


                    if (viewModelCode2 != null) {
                        // read viewModel.code2.get()
                        viewModelCode2Get = viewModelCode2.get();
                    }
            }
        }
        // Each setter below tests the same mask as the block that read its value. The text is
        // therefore only set when that value was read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, viewModelPhoneGet);
        }
        // All twelve click bindings are refreshed together. Each digit layout and the delete icon
        // pass the shared number command with their own key string, so a tap on layoutSeven runs
        // onNumberClick with viewModel.seven.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutThree, viewModelOnNumberClick, viewModelThree);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutFour, viewModelOnNumberClick, viewModelFour);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutFive, viewModelOnNumberClick, viewModelFive);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutSix, viewModelOnNumberClick, viewModelSix);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutSeven, viewModelOnNumberClick, viewModelSeven);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutEight, viewModelOnNumberClick, viewModelEight);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutNine, viewModelOnNumberClick, viewModelNine);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutZero, viewModelOnNumberClick, viewModelZero);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageDelete, viewModelOnNumberClick, viewModelDelete);
            // The confirm button and the get-code text bind their own commands with no parameter.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonConfirm, viewModelOnConfirmClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutOne, viewModelOnNumberClick, viewModelOne);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutTwo, viewModelOnNumberClick, viewModelTwo);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvGetcode, viewModelOnGetCodeClick);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCode1, viewModelCode1Get);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCode2, viewModelCode2Get);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCode3, viewModelCode3Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCode4, viewModelCode4Get);
        }
    }

    @NonNull
    public static FragmentGetCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes the parent through to DataBindingUtil,
        // which attaches to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGetCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates fragment_get_code and returns the binding
        // created for it.
        return (FragmentGetCodeBinding)android.databinding.DataBindingUtil.inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_get_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGetCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGetCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // there also applies here.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_get_code, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGetCodeBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component and applies the same tag check as the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGetCodeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; a view from any other layout, or with no tag,
        // throws before any binding is built.
        if (!"layout/fragment_get_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGetCodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.code3
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.code4
        flag 3 (0x8L): viewModel.code1
        flag 4 (0x10L): viewModel.code2
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
