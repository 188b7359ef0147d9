/*
 * Binds the house-add layout to a HouseAddVM. It keeps two EditTexts in two-way sync with the view
 * model's houseName, wires the add button and the clear icon to the view model's commands, and
 * shows one of two LinearLayout sections depending on whether viewModel.type holds 1 or 2.
 * setViewModel and onFieldChange only set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings later takes and clears those bits and pushes just the affected values
 * to the views. Text typed into either EditText flows back into houseName through the two
 * InverseBindingListeners.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.ehomenew.ui.home.house.HouseAddVM;

public class FragmentHouseAddBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has nothing to resolve from includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table either, so each view is located purely by its binding tag index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText etName;
    @NonNull
    public final Button houseAddBtn;
    @NonNull
    public final EditText houseName;
    @NonNull
    public final ImageView houseNameClear;
    /**
     * The root LinearLayout is held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This section is visible only while type is 1; mboundView3 plays the same role for type 2.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * May be null at any time, so the listeners and executeBindings check it before every read.
     */
    @Nullable
    private HouseAddVM mViewModel;
    /**
     * Copies etName's text into viewModel.houseName on each text change, and drops the text when
     * the view model or its houseName field is null. Because houseName also feeds the other
     * EditText, the set marks bit 0x1 and the next rebind mirrors this text into houseName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.houseName.get()
            //         is viewModel.houseName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            HouseAddVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.houseName
            ObservableField<String> viewModelHouseName = null;
            // viewModel.houseName != null
            boolean viewModelHouseNameJavaLangObjectNull = false;

            // The view model was read once into a local, so a concurrent setViewModel cannot swap
            // it between this null check and the field read.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHouseName = viewModel.houseName;

                viewModelHouseNameJavaLangObjectNull = (viewModelHouseName) != (null);
                if (viewModelHouseNameJavaLangObjectNull) {




                    viewModelHouseName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the etName listener, but reading the houseName EditText; both listeners
     * write the same ObservableField.
     */
    private InverseBindingListener houseNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.houseName.get()
            //         is viewModel.houseName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(houseName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.houseName != null
            boolean viewModelHouseNameJavaLangObjectNull = false;
            // viewModel.houseName
            ObservableField<String> viewModelHouseName = null;
            // viewModel
            HouseAddVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHouseName = viewModel.houseName;

                viewModelHouseNameJavaLangObjectNull = (viewModelHouseName) != (null);
                if (viewModelHouseNameJavaLangObjectNull) {




                    viewModelHouseName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentHouseAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable-field slots: slot 0 for houseName and slot 1 for type,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Seven tagged views are mapped, and the array indices used below must match the tag order
        // in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[2];
        // Once mapped, the binding tags are no longer needed, so they are cleared and the views'
        // tags are freed.
        this.etName.setTag(null);
        this.houseAddBtn = (Button) bindings[6];
        this.houseAddBtn.setTag(null);
        this.houseName = (EditText) bindings[4];
        this.houseName.setTag(null);
        this.houseNameClear = (ImageView) bindings[5];
        this.houseNameClear.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind instead of running it inline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 is inside every mask in executeBindings (0xc, 0xd,
            // 0xe), so everything is rebound, and it alone also triggers installing the text
            // watchers.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 143 is accepted. Any other id returns false so the caller knows nothing
        // was set, and a non-HouseAddVM value fails the cast with ClassCastException.
        if (143 == variableId) {
            setViewModel((HouseAddVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HouseAddVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in 0xc, 0xd and 0xe, so a new view model causes the commands, houseName
            // and type to all be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public HouseAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHouseName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHouseName(ObservableField<String> ViewModelHouseName, int fieldId) {
        // ObservableField.set notifies with property id 0. Any other id is ignored and reported as
        // not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType(ObservableField<Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        0x1L: viewModel.houseName
        0x2L: viewModel.type
        0x4L: viewModel
        0x8L: invalidate all
        0x10L / 0x20L: viewModel.type.get() == 2 false / true
        0x40L / 0x80L: viewModel.type.get() == 1 false / true
    */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means changes arriving during this pass set fresh
        // bits and get a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHouseNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHouseName = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        java.lang.Integer viewModelTypeGet = null;
        boolean viewModelTypeInt1 = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClearPhoneCommand = null;
        int viewModelTypeInt2ViewVISIBLEViewGONE = 0;
        int viewModelTypeInt1ViewVISIBLEViewGONE = 0;
        boolean viewModelTypeInt2 = false;
        com.garnotra.ehomenew.ui.home.house.HouseAddVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The commands depend only on the view model itself (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onConfirmClick
                    viewModelOnConfirmClick = viewModel.onConfirmClick;
                    // read viewModel.clearPhoneCommand
                    viewModelClearPhoneCommand = viewModel.clearPhoneCommand;
                }
            }
            // 0xd covers a houseName change, a new view model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.houseName
                    viewModelHouseName = viewModel.houseName;
                }
                // Re-registering slot 0 detaches the listener from any previous field. Passing
                // null leaves no field observed, so a replaced ObservableField stops driving the
                // views.
                updateRegistration(0, viewModelHouseName);


                if (viewModelHouseName != null) {
                    // read viewModel.houseName.get()
                    viewModelHouseNameGet = viewModelHouseName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                // Slot 1 is re-registered the same way for type.
                updateRegistration(1, viewModelType);


                // A null type field or null view model leaves viewModelTypeGet null, and safeUnbox
                // turns that into 0, so both sections end up GONE.
                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }


                // read safeUnbox(viewModel.type.get()) == 1
                viewModelTypeInt1 = (android.databinding.DynamicUtil.safeUnbox(viewModelTypeGet)) == (1);
                // read safeUnbox(viewModel.type.get()) == 2
                viewModelTypeInt2 = (android.databinding.DynamicUtil.safeUnbox(viewModelTypeGet)) == (2);
            // Local bits 0x10–0x80 record which way each type comparison went, per the flag
            // mapping above.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelTypeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.type.get()) == 1 ? View.VISIBLE : View.GONE
                viewModelTypeInt1ViewVISIBLEViewGONE = ((viewModelTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.type.get()) == 2 ? View.VISIBLE : View.GONE
                viewModelTypeInt2ViewVISIBLEViewGONE = ((viewModelTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both EditTexts receive the same string. TextViewBindingAdapter.setText skips the
            // write when the text is unchanged, so echoing the user's own typing back does not
            // reset the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelHouseNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseName, viewModelHouseNameGet);
        }
        // Watchers are attached only on full invalidation, so they are not stacked again on every
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.houseName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, houseNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model both commands are null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.houseAddBtn, viewModelOnConfirmClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.houseNameClear, viewModelClearPhoneCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: type 2 gives viewModelTypeInt1 false and viewModelTypeInt2 true, so
            // mboundView1 is GONE and mboundView3 is VISIBLE. Type 1 is the reverse, and any other
            // value hides both.
            this.mboundView1.setVisibility(viewModelTypeInt1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelTypeInt2ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentHouseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHouseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the tagged layout and returns it as this binding type,
        // optionally attaching it to root.
        return (FragmentHouseAddBinding) DataBindingUtil.<FragmentHouseAddBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_house_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHouseAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHouseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind, which checks the root tag.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_house_add, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHouseAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHouseAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_house_add. Otherwise a RuntimeException is thrown
        // naming the tag that was found, including a null tag.
        if (!"layout/fragment_house_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHouseAddBinding(bindingComponent, view);
    }
}
