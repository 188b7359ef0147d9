/*
 * Connects the fragment_yg_share layout to a LockPwdShareVm. Three observable strings from the
 * view model fill three text views, and five click commands are attached to one button and four
 * containers. Changes arrive through setViewModel or through listeners on the observable fields.
 * Each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears
 * those bits, then re-reads and re-applies only the values whose bits were set. Every static
 * inflate and bind method ends in the constructor, which maps the view tree and marks everything
 * dirty for the first pass.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.lock.f300.LockPwdShareVm;

public class FragmentYgShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression that are still looked up by id: pwd_timelimit_time goes to
     * bindings slot 9 and yglock_share_ts to slot 10, so the array built by mapBindings must have
     * at least 11 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pwd_timelimit_time, 9);
        sViewsWithIds.put(R.id.yglock_share_ts, 10);
    }

    @NonNull
    public final Button createPwdButton;
    @NonNull
    public final TextView editText2;
    /**
     * The private views have no id and are reached only by their bindings slot (0, 3, 4, 7, 8), so
     * that executeBindings can set their text or click commands.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    public final TextView passwordTextview;
    @NonNull
    public final LinearLayout pwdForm;
    @NonNull
    public final LinearLayout pwdTimelimitTime;
    @NonNull
    public final TextView yglockShareTs;
    // variables
    @Nullable
    private LockPwdShareVm mViewModel;

    public FragmentYgShareBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding may register, matching local field
        // ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.createPwdButton = (Button) bindings[2];
        // Clearing the tag removes the binding marker left on the view during mapping; views 9 and
        // 10 were found by id and keep their tags.
        this.createPwdButton.setTag(null);
        this.editText2 = (TextView) bindings[6];
        this.editText2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.passwordTextview = (TextView) bindings[1];
        this.passwordTextview.setTag(null);
        this.pwdForm = (LinearLayout) bindings[5];
        this.pwdForm.setTag(null);
        this.pwdTimelimitTime = (LinearLayout) bindings[9];
        this.yglockShareTs = (TextView) bindings[10];
        // Attaches this binding to root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing replaces the all-ones start value with only flag 4
                // (0x10), and every mask tested in executeBindings includes 0x10, so this single
                // bit makes each block run.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 143 is accepted; any other id returns false to tell the caller this
        // binding has no such variable. A non-null object that is not a LockPwdShareVm throws
        // ClassCastException at the cast.
        if (143 == variableId) {
            setViewModel((LockPwdShareVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockPwdShareVm ViewModel) {
        // Flag 3 (0x8) is in every executeBindings mask, so a new model causes every value and
        // command to be re-read; null is allowed and binds each target to null text or a null
        // command.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public LockPwdShareVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for mTempPwd, 1 for
        // startTime, 2 for endTime. Unknown slots return false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTempPwd((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTempPwd(android.databinding.ObservableField<String> ViewModelMTempPwd, int fieldId) {
        // Only fieldId 0 is treated as a change of the field's value; other ids return false and
        // leave the flags untouched. Returning true lets the superclass schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(android.databinding.ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTempPwd = null;
        java.lang.String viewModelMTempPwdGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSTClickCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnWXClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSPwdClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnDXClickCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnETClickCommand = null;
        com.garnotra.ehomenew.ui.product.lock.f300.LockPwdShareVm viewModel = mViewModel;

        // 0x19 is flags 0, 3 and 4: mTempPwd changed, the model was replaced, or everything was
        // invalidated. For example, after mTempPwd is set the flags are 0x1; 0x1 & 0x19 is nonzero
        // so this block runs, while 0x1 & 0x18 is 0 so the commands are left alone.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.mTempPwd
                    viewModelMTempPwd = viewModel.mTempPwd;
                }
                // Registering slot 0 with the current field, or with null when there is no model,
                // moves the change listener to the field now in use, so set calls on a previous
                // model's field no longer mark this binding dirty.
                updateRegistration(0, viewModelMTempPwd);


                if (viewModelMTempPwd != null) {
                    // read ViewModel.mTempPwd.get()
                    viewModelMTempPwdGet = viewModelMTempPwd.get();
                }
        }
        // 0x18 is flags 3 and 4 only, because the commands are plain fields with no change
        // listener and can change only with a new model or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onSTClickCommand
                    viewModelOnSTClickCommand = viewModel.onSTClickCommand;
                    // read ViewModel.onWXClickCommand
                    viewModelOnWXClickCommand = viewModel.onWXClickCommand;
                    // read ViewModel.onSPwdClickCommand
                    viewModelOnSPwdClickCommand = viewModel.onSPwdClickCommand;
                    // read ViewModel.onDXClickCommand
                    viewModelOnDXClickCommand = viewModel.onDXClickCommand;
                    // read ViewModel.onETClickCommand
                    viewModelOnETClickCommand = viewModel.onETClickCommand;
                }
        }
        // 0x1a is flag 1 (startTime) plus the model and invalidate flags 3 and 4.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                updateRegistration(1, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read ViewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
        }
        // 0x1c is flag 2 (endTime) plus flags 3 and 4.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                }
                updateRegistration(2, viewModelEndTime);


                if (viewModelEndTime != null) {
                    // read ViewModel.endTime.get()
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Each command goes to the view's click adapter; with no model all five are null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.createPwdButton, viewModelOnSPwdClickCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnSTClickCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnWXClickCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnDXClickCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.pwdForm, viewModelOnETClickCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // editText2 shows endTime, and a null string from a missing model or an empty field is
            // passed on as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView4 shows startTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // passwordTextview shows mTempPwd.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTextview, viewModelMTempPwdGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.mTempPwd
        flag 1 (0x2L): ViewModel.startTime
        flag 2 (0x4L): ViewModel.endTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static FragmentYgShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYgShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach choice and creates the binding
        // in one step.
        return android.databinding.DataBindingUtil.<FragmentYgShareBinding>inflate(inflater, R.layout.fragment_yg_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentYgShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYgShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is never attached, and then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_yg_share, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentYgShareBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYgShareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the fragment_yg_share root tag can be bound; any other view,
        // including one with a null tag, throws.
        if (!"layout/fragment_yg_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentYgShareBinding(bindingComponent, view);
    }
}
