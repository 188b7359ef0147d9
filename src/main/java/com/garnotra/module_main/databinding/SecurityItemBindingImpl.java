/*
 * Binds an AddTimerFragment to a timer row: the time text goes to tvTitle, the status picks an
 * open or closed image for ivSecurityState, and four views get click commands. Field changes and
 * setViewModel set bits in mDirtyFlags (1 time, 2 status, 4 fragment, 8 full refresh) and ask for
 * a rebind. executeBindings takes and clears the bits and updates only the groups of views whose
 * masks match.
 */
package com.garnotra.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_main.BindingVariables;
import com.garnotra.module_main.R;
import com.garnotra.module_main.timer.AddTimerFragment;

public class SecurityItemBindingImpl extends SecurityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rlAlarm;
    @NonNull
    private final RelativeLayout rlSettings;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView ivSecurityState;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final Button btnSecurity;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // With no id map, all six views are found by tag, into slots 0 to 5.
        sViewsWithIds = null;
    }

    public SecurityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SecurityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: time in slot 0, status in slot 1.
        super(bindingComponent, root, 2);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlAlarm = (RelativeLayout) bindings[1];
        this.rlAlarm.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.rlSettings = (RelativeLayout) bindings[3];
        this.rlSettings.setTag(null);
        this.ivSecurityState = (ImageView) bindings[4];
        this.ivSecurityState.setTag(null);
        this.btnSecurity = (Button) bindings[5];
        this.btnSecurity.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask below (0xd, 0xe, 0xc), so a refresh rebinds every view.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The case numbers follow the updateRegistration slots: 0 is time, 1 is status.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
            case 1:
                return this.onChangeViewModelState((ObservableField<Integer>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId BindingVariables._all marks the title dirty; any other id returns false and
        // leaves the views unchanged.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableField<Integer> ViewModelState, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if (BindingVariables.viewModel == variableId) {
            variableSet = true;
            this.setViewModel((AddTimerFragment) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddTimerFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 also matches every mask, so a new fragment refreshes the text, the image and
            // the commands.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ReplyCommand viewModelNDBtnClickCommand = null;
        ReplyCommand viewModelSBtnClickCommand = null;
        Integer viewModelSValue = null;
        ObservableField<Integer> viewModelState = null;
        ObservableField<String> viewModelTitle = null;
        Boolean viewModelSBoolean = false;
        String viewModelTitleGet = null;
        Drawable viewModelSBooleanDrawable = null;
        AddTimerFragment viewModel = this.viewModel;
        ReplyCommand viewModelSSwitchClickCommand = null;
        synchronized (this) {
            // Read and zeroed under the lock, so a bit set during this pass stays for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xf) != 0) {
            // 0xd is time (1) plus fragment (4) plus refresh (8).
            if ((dirtyFlags & 0xd) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.time;
                }
                // The slot is registered even when the field is null, which releases the listener
                // on any earlier field.
                this.updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {

                if (viewModel != null) {
                    viewModelState = viewModel.status;
                }
                this.updateRegistration(1, viewModelState);

                if (viewModelState != null) {
                    viewModelSValue = viewModelState.get();
                }


                // Only the value 1 counts as on; 0, any other number, and a null status (unboxed
                // to 0) all count as off.
                viewModelSBoolean = ViewDataBinding.safeUnbox(viewModelSValue) == 1;
                if ((dirtyFlags & 0xe) != 0) {
                    if (viewModelSBoolean) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // Example: status 1 gives main_security_open, while status 0 or null gives
                // main_security_close; the drawable is loaded through the image view's resources.
                viewModelSBooleanDrawable = ViewDataBinding.getDrawableFromResource(this.ivSecurityState,
                        viewModelSBoolean ? R.drawable.main_security_open : R.drawable.main_security_close);
            }
            // The commands are plain fields with no change listener, so they are read again only
            // for a new fragment or a full refresh.
            if ((dirtyFlags & 0xc) != 0) {

                if (viewModel != null) {
                    viewModelNDBtnClickCommand = viewModel.saveCommand;
                    viewModelSSwitchClickCommand = viewModel.toggleStatusCommand;
                    viewModelSBtnClickCommand = viewModel.openPickerCommand;
                }
            }
        }
        if ((dirtyFlags & 0xc) != 0) {

            // rlAlarm and rlSettings both run openPickerCommand, ivSecurityState runs
            // toggleStatusCommand, and btnSecurity runs saveCommand; a null fragment passes null
            // commands.
            ViewBindingAdapter.
                    clickCommand(this.rlAlarm, viewModelSBtnClickCommand);
            ViewBindingAdapter.
                    clickCommand(this.rlSettings, viewModelSBtnClickCommand);
            ViewBindingAdapter.
                    clickCommand(this.ivSecurityState, viewModelSSwitchClickCommand);
            ViewBindingAdapter.
                    clickCommand(this.btnSecurity, viewModelNDBtnClickCommand);
        }
        // Example: a time change sets the flags to 1; 1 & 0xd is nonzero, so tvTitle updates,
        // while 1 & 0xe and 1 & 0xc are 0, so the image and the clicks stay as they are.
        if ((dirtyFlags & 0xd) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        // This runs under the same 0xe mask as the block that loaded the drawable, so the image
        // always matches the status just read.
        if ((dirtyFlags & 0xe) != 0) {

            ImageViewBindingAdapter.
                    setImageDrawable(this.ivSecurityState, viewModelSBooleanDrawable);
        }
    }
}
