/*
 * Binds the views of the fragment_add_pwd_user layout to an AddPwdUserViewModel in both
 * directions. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and handles each set bit: it rereads the matching
 * ObservableField, re-registers a listener on it, copies its text into its view, and rewires click
 * commands when the view model bit is set. Changes to the eight observable string fields come back
 * through onFieldChange, which sets one bit per field so that only that field's view is refreshed.
 * User edits go the other way through eight InverseBindingListener instances, which copy view text
 * into the matching field. After its initial value, mDirtyFlags is read and written only inside
 * synchronized blocks.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.lock.f300.AddPwdUserViewModel;

public class FragmentAddPwdUserBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the pwd_form view in slot 13 of the bindings array; mapBindings fills slots 0 to 12 by
     * index from the root's hierarchy.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pwd_form, 13);
    }

    /**
     * Root view in slot 0; executeBindings binds nothing to it, and only its tag is cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * EditText bound two ways to viewModel.nickName: executeBindings writes its text under mask
     * 0x380, and mboundView1androidTextAttrChanged copies edits back.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * View wired to viewModel.onLoopTypeCommand in executeBindings under mask 0x300.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Shows viewModel.loopType (mask 0x301), and its inverse listener writes the text back into
     * loopType.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Button wired to viewModel.onConfirmCommand; it shows no bound text.
     */
    @NonNull
    private final AppCompatButton mboundView12;
    /**
     * EditText bound two ways to viewModel.pwd (mask 0x340).
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * EditText bound two ways to viewModel.contactPhoneNumber (mask 0x308).
     */
    @NonNull
    private final EditText mboundView3;
    /**
     * Shares onStartTiemCommand with mboundView5, so a tap on either view runs the same command.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Shows viewModel.startTime (mask 0x302), also runs onStartTiemCommand on click, and writes
     * edits back into startTime.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Shows viewModel.endTime (mask 0x304) and is the only view wired to onEndTiemCommand.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Shares onDayStartTiemCommand with mboundView8.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Shows viewModel.dayStartTime (mask 0x320) and runs onDayStartTiemCommand on click.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Shows viewModel.dayEndTime (mask 0x310) and is the only view wired to onDayEndTiemCommand.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * The only public view field. It is found by id through sViewsWithIds at slot 13, has no
     * binding expression, and keeps its tag because the constructor does not clear it.
     */
    @NonNull
    public final LinearLayout pwdForm;
    /**
     * Current view model, or null. executeBindings and each inverse listener copy it into a local
     * once, so a concurrent setViewModel cannot change it halfway through one pass.
     */
    @Nullable
    private AddPwdUserViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes and stores that text in viewModel.nickName. If the
        // view model or its nickName field is null, the edit is dropped instead of throwing.
        // Setting the field reaches onFieldChange with local id 7, which sets flag 0x80, and the
        // next pass writes the same text back. The adapter's setText compares against the current
        // text, so this round trip does not loop.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName
            android.databinding.ObservableField<String> viewModelNickName = null;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;


            // The null checks are done in order: the field is read only after the view model is
            // known to exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the nickName listener, copying mboundView11's text into viewModel.loopType,
     * which comes back as local id 0 and flag 0x1.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.loopType != null
            boolean viewModelLoopTypeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;
            // viewModel.loopType
            android.databinding.ObservableField<String> viewModelLoopType = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoopType = viewModel.loopType;

                viewModelLoopTypeJavaLangObjectNull = (viewModelLoopType) != (null);
                if (viewModelLoopTypeJavaLangObjectNull) {




                    viewModelLoopType.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into viewModel.pwd, which comes back as local id 6 and flag 0x40.
     * The edit is lost if either the view model or pwd is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel.pwd
            android.databinding.ObservableField<String> viewModelPwd = null;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.pwd;

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into viewModel.contactPhoneNumber, which comes back as local id 3
     * and flag 0x8.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;
            // viewModel.contactPhoneNumber
            android.databinding.ObservableField<String> viewModelContactPhoneNumber = null;
            // viewModel.contactPhoneNumber != null
            boolean viewModelContactPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactPhoneNumber = viewModel.contactPhoneNumber;

                viewModelContactPhoneNumberJavaLangObjectNull = (viewModelContactPhoneNumber) != (null);
                if (viewModelContactPhoneNumberJavaLangObjectNull) {




                    viewModelContactPhoneNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into viewModel.startTime, which comes back as local id 1 and flag
     * 0x2.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.startTime != null
            boolean viewModelStartTimeJavaLangObjectNull = false;
            // viewModel.startTime
            android.databinding.ObservableField<String> viewModelStartTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartTime = viewModel.startTime;

                viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {




                    viewModelStartTime.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into viewModel.endTime, which comes back as local id 2 and flag
     * 0x4.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.endTime != null
            boolean viewModelEndTimeJavaLangObjectNull = false;
            // viewModel.endTime
            android.databinding.ObservableField<String> viewModelEndTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndTime = viewModel.endTime;

                viewModelEndTimeJavaLangObjectNull = (viewModelEndTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull) {




                    viewModelEndTime.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into viewModel.dayStartTime, which comes back as local id 5 and
     * flag 0x20.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dayStartTime != null
            boolean viewModelDayStartTimeJavaLangObjectNull = false;
            // viewModel.dayStartTime
            android.databinding.ObservableField<String> viewModelDayStartTime = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDayStartTime = viewModel.dayStartTime;

                viewModelDayStartTimeJavaLangObjectNull = (viewModelDayStartTime) != (null);
                if (viewModelDayStartTimeJavaLangObjectNull) {




                    viewModelDayStartTime.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into viewModel.dayEndTime, which comes back as local id 4 and flag
     * 0x10; day end uses id 4 even though day start uses id 5.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;
            // viewModel.dayEndTime
            android.databinding.ObservableField<String> viewModelDayEndTime = null;
            // viewModel.dayEndTime != null
            boolean viewModelDayEndTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDayEndTime = viewModel.dayEndTime;

                viewModelDayEndTimeJavaLangObjectNull = (viewModelDayEndTime) != (null);
                if (viewModelDayEndTimeJavaLangObjectNull) {




                    viewModelDayEndTime.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // State fields
    private long mDirtyFlags = -1;

    /**
     * Binds a root view that is already inflated. The 8 given to super is the number of observable
     * local ids, 0 to 7, used by updateRegistration and onFieldChange. The initial mDirtyFlags
     * value of -1 is replaced by invalidateAll at the end, so the first pass runs with only flag
     * 0x200 set.
     */
    public FragmentAddPwdUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // Uses 14 slots because the highest index, pwdForm's, is 13; each cast below assumes the
        // layout puts a view of that type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on every view reached by index once mapping is done; pwdForm, found by
        // id, is skipped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pwdForm = (LinearLayout) bindings[13];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must be the last step: it requests the first executeBindings pass, which reads the view
        // fields assigned above.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of ORing it because flag 9 belongs to every mask tested in
     * executeBindings (0x3ff, 0x300, 0x200 and 0x301 through 0x380). That one bit forces a full
     * pass: all eight texts, all click commands and, only under this flag, the eight text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the pass are merged into one.
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings has work to do; reading under the lock makes bits set
     * by other threads through setViewModel or field changes visible here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 143, the same id setViewModel passes to notifyPropertyChanged. The
     * cast is unchecked, so an object that is not an AddPwdUserViewModel throws
     * ClassCastException, while null clears the view model. Any other id returns false and leaves
     * state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (143 == variableId) {
            setViewModel((AddPwdUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting 0x100, so the pass it requests sees the new value. Since
     * 0x100 is in every field mask, the next pass rereads and re-registers all eight fields and
     * rewires the click commands. Example: flags go from 0 to 0x100, and 0x100 & 0x340 is nonzero,
     * so pwd is reread and shown. Text watchers depend only on 0x200 and are not reinstalled,
     * which is not needed because each listener reads mViewModel when it fires.
     */
    public void setViewModel(@Nullable AddPwdUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 143 changed before the rebind runs.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Returns the last value given to setViewModel or setVariable, which can be null.
     */
    @Nullable
    public AddPwdUserViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called with the local id passed to updateRegistration in executeBindings, so each cast
     * relies on ids 0 to 7 being registered there only with ObservableField<String> values. The
     * case order follows those ids and not the order of the views. Any unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoopType((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelContactPhoneNumber((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDayEndTime((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDayStartTime((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPwd((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelNickName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1 only when fieldId is 0; any other fieldId returns false and leaves the flags
     * alone. A true result tells the base class that this binding needs a rebind.
     */
    private boolean onChangeViewModelLoopType(android.databinding.ObservableField<String> ViewModelLoopType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for startTime with flag 0x2, after which the next pass refreshes only mboundView5
     * through mask 0x302.
     */
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for endTime with flag 0x4, which refreshes mboundView6 through mask 0x304.
     */
    private boolean onChangeViewModelEndTime(android.databinding.ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for contactPhoneNumber with flag 0x8, which refreshes mboundView3 through mask
     * 0x308.
     */
    private boolean onChangeViewModelContactPhoneNumber(android.databinding.ObservableField<String> ViewModelContactPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for dayEndTime with flag 0x10, which refreshes mboundView9 through mask 0x310.
     */
    private boolean onChangeViewModelDayEndTime(android.databinding.ObservableField<String> ViewModelDayEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for dayStartTime with flag 0x20, which refreshes mboundView8 through mask 0x320.
     */
    private boolean onChangeViewModelDayStartTime(android.databinding.ObservableField<String> ViewModelDayStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for pwd with flag 0x40, which refreshes mboundView2 through mask 0x340.
     */
    private boolean onChangeViewModelPwd(android.databinding.ObservableField<String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for nickName with flag 0x80, which refreshes mboundView1 through mask 0x380.
     */
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change that arrives while this
     * pass runs sets bits for the next pass instead of being lost. Each field mask is that field's
     * bit plus 0x300, so the field is reread when it changed, when the view model was replaced, or
     * on a full invalidate. Example: typing a password sets only 0x40; 0x40 & 0x3ff is nonzero,
     * only the 0x340 block runs, and only mboundView2 gets setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.startTime
        android.databinding.ObservableField<String> viewModelStartTime = null;
        // viewModel.pwd.get()
        String viewModelPwdGet = null;
        // viewModel.loopType != null
        boolean viewModelLoopTypeJavaLangObjectNull = false;
        // viewModel.nickName != null
        boolean viewModelNickNameJavaLangObjectNull = false;
        // viewModel.startTime.get()
        String viewModelStartTimeGet = null;
        // viewModel
        AddPwdUserViewModel viewModel = mViewModel;
        // viewModel.contactPhoneNumber != null
        boolean viewModelContactPhoneNumberJavaLangObjectNull = false;
        // viewModel.loopType
        android.databinding.ObservableField<String> viewModelLoopType = null;
        // viewModel.pwd != null
        boolean viewModelPwdJavaLangObjectNull = false;
        // viewModel.onEndTiemCommand
        ReplyCommand viewModelOnEndTiemCommand = null;
        // viewModel.endTime != null
        boolean viewModelEndTimeJavaLangObjectNull = false;
        // viewModel.onStartTiemCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnStartTiemCommand = null;
        // viewModel.endTime
        android.databinding.ObservableField<String> viewModelEndTime = null;
        // viewModel.contactPhoneNumber
        android.databinding.ObservableField<String> viewModelContactPhoneNumber = null;
        // viewModel.loopType.get()
        String viewModelLoopTypeGet = null;
        // viewModel.dayEndTime.get()
        String viewModelDayEndTimeGet = null;
        // viewModel.startTime != null
        boolean viewModelStartTimeJavaLangObjectNull = false;
        // viewModel.contactPhoneNumber.get()
        String viewModelContactPhoneNumberGet = null;
        // viewModel.onLoopTypeCommand
        ReplyCommand viewModelOnLoopTypeCommand = null;
        // viewModel.endTime.get()
        String viewModelEndTimeGet = null;
        // viewModel.dayEndTime
        android.databinding.ObservableField<String> viewModelDayEndTime = null;
        // viewModel.pwd
        android.databinding.ObservableField<String> viewModelPwd = null;
        // viewModel.onDayEndTiemCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnDayEndTiemCommand = null;
        // viewModel.dayStartTime
        android.databinding.ObservableField<String> viewModelDayStartTime = null;
        // viewModel.dayEndTime != null
        boolean viewModelDayEndTimeJavaLangObjectNull = false;
        // viewModel.nickName
        android.databinding.ObservableField<String> viewModelNickName = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.dayStartTime != null
        boolean viewModelDayStartTimeJavaLangObjectNull = false;
        // viewModel.nickName.get()
        String viewModelNickNameGet = null;
        // viewModel.dayStartTime.get()
        String viewModelDayStartTimeGet = null;
        // viewModel.onDayStartTiemCommand
        ReplyCommand viewModelOnDayStartTiemCommand = null;
        // viewModel.onConfirmCommand
        ReplyCommand viewModelOnConfirmCommand = null;



        // 0x3ff covers bits 0 to 9, so no field or command is read when no flag is set.
        if (((dirtyFlags & 0x3ffL) != 0)) {


            // Each read is followed by updateRegistration under the same local id. Passing null
            // when the view model is gone removes the old listener, so fields of a replaced view
            // model stop marking this binding dirty.
            if (((dirtyFlags & 0x301L) != 0)) {

                    // read viewModel.loopType
                    viewModelLoopType = viewModel != null ? viewModel.loopType : null;
                    updateRegistration(0, viewModelLoopType);


                    // read viewModel.loopType != null
                    viewModelLoopTypeJavaLangObjectNull = (viewModelLoopType) != (null);
                // Repeats the outer mask test, so it always holds here. The real guard is the null
                // check, which leaves the text null when loopType is null.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelLoopTypeJavaLangObjectNull) {
                            // read viewModel.loopType.get()
                            viewModelLoopTypeGet = viewModelLoopType.get();
                    }
                }
            }
            // Commands are read only under the view model bit or the full-invalidate bit. With a
            // null view model they all stay null and reach clickCommand as null.
            if (((dirtyFlags & 0x300L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {

                        // read viewModel.onConfirmCommand
                        viewModelOnConfirmCommand = viewModel.onConfirmCommand;
                        // read viewModel.onStartTiemCommand
                        viewModelOnStartTiemCommand = viewModel.onStartTiemCommand;
                        // read viewModel.onEndTiemCommand
                        viewModelOnEndTiemCommand = viewModel.onEndTiemCommand;
                        // read viewModel.onLoopTypeCommand
                        viewModelOnLoopTypeCommand = viewModel.onLoopTypeCommand;
                        // read viewModel.onDayEndTiemCommand
                        viewModelOnDayEndTiemCommand = viewModel.onDayEndTiemCommand;
                        // read viewModel.onDayStartTiemCommand
                        viewModelOnDayStartTiemCommand = viewModel.onDayStartTiemCommand;
                }
            }
            // Registers startTime under local id 1, matching case 1 of onFieldChange; the other
            // blocks follow the same pattern with ids 2 to 7.
            if (((dirtyFlags & 0x302L) != 0)) {

                    // read viewModel.startTime
                    viewModelStartTime = viewModel != null ? viewModel.startTime : null;
                    updateRegistration(1, viewModelStartTime);


                    // read viewModel.startTime != null
                    viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelStartTimeJavaLangObjectNull) {
                            // read viewModel.startTime.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                    }
                }
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                    // read viewModel.endTime
                    viewModelEndTime = viewModel != null ? viewModel.endTime : null;
                    updateRegistration(2, viewModelEndTime);


                    // read viewModel.endTime != null
                    viewModelEndTimeJavaLangObjectNull = (viewModelEndTime) != (null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelEndTimeJavaLangObjectNull) {
                            // read viewModel.endTime.get()
                            viewModelEndTimeGet = viewModelEndTime.get();
                    }
                }
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    // read viewModel.contactPhoneNumber
                    viewModelContactPhoneNumber = viewModel != null ? viewModel.contactPhoneNumber : null;
                    updateRegistration(3, viewModelContactPhoneNumber);


                    // read viewModel.contactPhoneNumber != null
                    viewModelContactPhoneNumberJavaLangObjectNull = (viewModelContactPhoneNumber) != (null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelContactPhoneNumberJavaLangObjectNull) {
                            // read viewModel.contactPhoneNumber.get()
                            viewModelContactPhoneNumberGet = viewModelContactPhoneNumber.get();
                    }
                }
            }
            // dayEndTime uses id 4 and flag 0x10 while dayStartTime uses id 5 and flag 0x20, so
            // keep these paired with their onFieldChange cases when editing.
            if (((dirtyFlags & 0x310L) != 0)) {

                    // read viewModel.dayEndTime
                    viewModelDayEndTime = viewModel != null ? viewModel.dayEndTime : null;
                    updateRegistration(4, viewModelDayEndTime);


                    // read viewModel.dayEndTime != null
                    viewModelDayEndTimeJavaLangObjectNull = (viewModelDayEndTime) != (null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelDayEndTimeJavaLangObjectNull) {
                            // read viewModel.dayEndTime.get()
                            viewModelDayEndTimeGet = viewModelDayEndTime.get();
                    }
                }
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                    // read viewModel.dayStartTime
                    viewModelDayStartTime = viewModel != null ? viewModel.dayStartTime : null;
                    updateRegistration(5, viewModelDayStartTime);


                    // read viewModel.dayStartTime != null
                    viewModelDayStartTimeJavaLangObjectNull = (viewModelDayStartTime) != (null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelDayStartTimeJavaLangObjectNull) {
                            // read viewModel.dayStartTime.get()
                            viewModelDayStartTimeGet = viewModelDayStartTime.get();
                    }
                }
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                    // read viewModel.pwd
                    viewModelPwd = viewModel != null ? viewModel.pwd : null;
                    updateRegistration(6, viewModelPwd);


                    // read viewModel.pwd != null
                    viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelPwdJavaLangObjectNull) {
                            // read viewModel.pwd.get()
                            viewModelPwdGet = viewModelPwd.get();
                    }
                }
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                    // read viewModel.nickName
                    viewModelNickName = viewModel != null ? viewModel.nickName : null;
                    updateRegistration(7, viewModelNickName);


                    // read viewModel.nickName != null
                    viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelNickNameJavaLangObjectNull) {
                            // read viewModel.nickName.get()
                            viewModelNickNameGet = viewModelNickName.get();
                    }
                }
            }
        }
        // The nickName text is written only when its own bit or the view model bits are set, so a
        // rebind caused by another field leaves this EditText untouched.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelNickNameGet);
        }
        // Text watchers are attached only under the full-invalidate bit, normally once after
        // construction. A later view model swap does not need them reattached because each
        // listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Commands are rebound on a view model change or a full pass. The pairs mboundView4 and
        // mboundView5, and mboundView7 and mboundView8, share one command each.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView10, viewModelOnLoopTypeCommand);
            ViewBindingAdapter.clickCommand(this.mboundView12, viewModelOnConfirmCommand);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnStartTiemCommand);
            ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnStartTiemCommand);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnEndTiemCommand);
            ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnDayStartTiemCommand);
            ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnDayStartTiemCommand);
            ViewBindingAdapter.clickCommand(this.mboundView9, viewModelOnDayEndTiemCommand);
        }
        // Each remaining text is applied only under its own field bit plus 0x300. A null value
        // reaches setText when the view model or the field is null.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelLoopTypeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelContactPhoneNumberGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelDayStartTimeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelDayEndTimeGet);
        }
    }
    /**
     * Inflates fragment_add_pwd_user under root with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentAddPwdUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates this binding; attachToRoot decides whether
     * the inflated view is added to root.
     */
    @NonNull
    public static FragmentAddPwdUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAddPwdUserBinding>inflate(inflater, R.layout.fragment_add_pwd_user, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and inflates without a parent.
     */
    @NonNull
    public static FragmentAddPwdUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, which checks the root
     * tag.
     */
    @NonNull
    public static FragmentAddPwdUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_add_pwd_user, null, false), bindingComponent);
    }
    /**
     * Binds an existing view with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentAddPwdUserBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag by throwing a RuntimeException that
     * names the tag it found. A view with no tag fails the same way, because equals returns false
     * for null.
     */
    @NonNull
    public static FragmentAddPwdUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_add_pwd_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddPwdUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loopType
        flag 1 (0x2L): viewModel.startTime
        flag 2 (0x4L): viewModel.endTime
        flag 3 (0x8L): viewModel.contactPhoneNumber
        flag 4 (0x10L): viewModel.dayEndTime
        flag 5 (0x20L): viewModel.dayStartTime
        flag 6 (0x40L): viewModel.pwd
        flag 7 (0x80L): viewModel.nickName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
