/*
 * Binds a LockPwdShareViewModel to a password-share layout: three ObservableField<String> values
 * of the model fill three text views, and five ReplyCommands become click handlers. A change in
 * one of those fields, a new model, or invalidateAll each sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock and updates only
 * the views whose bits were set. The fields use local slots 0 to 2, which are registered through
 * updateRegistration and dispatched back through onFieldChange.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.viewmodel.LockPwdShareViewModel;

public class YglockShareBinding extends YglockShareBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 8 and 9 are found by resource id; they become secondLayout and footerText, and
     * unlike the tagged views they are not tag-cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final RelativeLayout timeLayout;
    @NonNull
    private final RelativeLayout shareLayout;
    @NonNull
    private final LinearLayout startLayout;
    /**
     * Bits: 0x1 password, 0x2 endTime, 0x4 startTime, 0x8 the view model reference, 0x10
     * everything. The initial -1 reports pending work until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwd_timelimit_time, 8);
        sViewsWithIds.put(R.id.yglock_share_ts, 9);
    }

    public YglockShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers slots 0 to 10 of the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private YglockShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used; the base receives slots 2, 5, 1, 4, 8 and 9, while this
        // class keeps slots 0, 3, 6, 7 and 10 as private views.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the binding tags on every tag-located view, both the base-class views and the
        // private ones below; slots 8 and 9 are skipped.
        this.actionButton.setTag(null);
        this.firstText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.timeLayout = (android.widget.RelativeLayout) bindings[6];
        this.timeLayout.setTag(null);
        this.shareLayout = (android.widget.RelativeLayout) bindings[7];
        this.shareLayout.setTag(null);
        this.startLayout = (android.widget.LinearLayout) bindings[10];
        this.startLayout.setTag(null);
        this.secondText.setTag(null);
        this.firstLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 alone is enough, because every mask in executeBindings includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false; a value of another type under this id
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LockPwdShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockPwdShareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 reruns every section, so a null model clears the texts and passes null
            // commands to the click adapters.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is password, 1 is endTime and 2 is startTime, matching the updateRegistration
        // calls; a true result from a handler makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeLimit((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelHint((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTimeLimit(android.databinding.ObservableField<String> ViewModelTimeLimit, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks the bit; any other id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(android.databinding.ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the lock, so bits set by a change during this pass
        // start another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelSubtitleGet = null;
        android.databinding.ObservableField<String> viewModelTimeLimit = null;
        ReplyCommand viewModelSaveCommand = null;
        ReplyCommand viewModelShareCommand = null;
        java.lang.String viewModelTimeLimitGet = null;
        android.databinding.ObservableField<String> viewModelSubtitle = null;
        ReplyCommand viewModelCancelCommand = null;
        ReplyCommand viewModelStartPickerCommand = null;
        android.databinding.ObservableField<String> viewModelHint = null;
        LockPwdShareViewModel viewModel = this.viewModel;
        ReplyCommand viewModelSubmitCommand = null;

        // 0x1f covers all five bits. Example: if only endTime changed, dirtyFlags is 0x2, which
        // matches only 0x1a, so endTime is reread and firstText updated while password, startTime
        // and the click commands are left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelTimeLimit = viewModel.password;
                }

                // Points slot 0's listener at the current password field, or detaches it when the
                // field or the model is null.
                updateRegistration(0, viewModelTimeLimit);


                if (viewModelTimeLimit != null) {
                    // read viewModel.password.get()
                    viewModelTimeLimitGet = viewModelTimeLimit.get();
                }
            }
            // The commands are plain fields, so they are reread only under 0x18, when the model
            // reference or everything changes.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showCommand
                    viewModelSaveCommand = viewModel.showCommand;
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read viewModel.endPickerCommand
                    viewModelCancelCommand = viewModel.endPickerCommand;
                    // read viewModel.startPickerCommand
                    viewModelStartPickerCommand = viewModel.startPickerCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelSubtitle = viewModel.endTime;
                }

                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.endTime.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelHint = viewModel.startTime;
                }

                updateRegistration(2, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.startTime.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
        }
        // Click targets: actionButton gets submit, timeLayout gets share, shareLayout gets save,
        // firstLayout gets cancel, and startLayout gets the start picker.
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.actionButton, viewModelSubmitCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.timeLayout, viewModelShareCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.shareLayout, viewModelSaveCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.firstLayout, viewModelCancelCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.startLayout, viewModelStartPickerCommand);
        }
        // endTime goes to firstText, password to descriptionText and startTime to secondText, and
        // each update is guarded by the same mask that read its value.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelTimeLimitGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelHintGet);
        }
    }
}
