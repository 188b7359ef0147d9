/*
 * Binds a lock-control screen to a LockControlViewModel. It shows the model's title text, swaps
 * two image views by a loading flag, and wires four click targets to the model's commands. The
 * title and viewState.loading observables are registered as local fields 0 and 1, so their changes
 * arrive through onFieldChange and set dirty bits 0x1 and 0x2. setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings copies and clears the bits under the lock, reads only
 * the values whose masks match, then pushes them to the views.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.viewmodel.LockControlViewModel;

public class LockStateBinding extends ImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mLabel;
    @NonNull
    private final LinearLayout mSwitchRow;
    @NonNull
    private final LinearLayout mRowB;
    @NonNull
    private final LinearLayout mRowC;
    @NonNull
    private final ImageView mIconView;
    /**
     * Bits: 0x1 title field changed, 0x2 loading field changed, 0x4 new view model, 0x8 full
     * refresh. The constructor's invalidateAll replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LockStateBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // mapBindings collects seven views. Index 5 goes to the parent's mImage and the other six
        // fill this class's fields.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LockStateBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1 for the title and loading
        // observables.
        super(bindingComponent, root, 2, (ImageView) bindings[5]);
        this.mImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLabel = (TextView) bindings[1];
        this.mLabel.setTag(null);
        this.mSwitchRow = (LinearLayout) bindings[2];
        this.mSwitchRow.setTag(null);
        this.mRowB = (LinearLayout) bindings[3];
        this.mRowB.setTag(null);
        this.mRowC = (LinearLayout) bindings[4];
        this.mRowC.setTag(null);
        this.mIconView = (ImageView) bindings[6];
        this.mIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_yglock.viewmodel.LockControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateRegistration calls in executeBindings: slot 0 holds
                // viewModel.title and slot 1 holds viewModel.viewState.loading.
                return onChangeLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSwitchState((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLabel(android.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty. Any other field id leaves the
        // flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchState(android.databinding.ObservableField<java.lang.Boolean> SwitchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches every mask in executeBindings (0xc, 0xe, 0xd), so commands,
            // visibility and title are all rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LockControlViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is part of masks 0xc, 0xe and 0xd, so a new model rereads its commands, loading
            // state and title and moves both registrations to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelTempKeyCommandOnClickCommandAndroidViewView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLockSettingsCommandOnClickCommandAndroidViewView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelPermKeyCommandOnClickCommandAndroidViewView = null;
        java.lang.String viewModelTitleGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelUnlockCommandOnClickCommandAndroidViewView = null;
        com.garnotra.module_yglock.viewmodel.LockControlViewModel.LoadingState viewModelViewState = null;
        boolean viewModelViewStateLoadingGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelViewStateLoadingViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStateLoading = null;
        com.garnotra.module_yglock.viewmodel.LockControlViewModel viewModel = mViewModel;
        int viewModelViewStateLoadingViewVISIBLEViewGONE = 0;

        // 0xf covers all four bits. Below, 0xc (new model or full refresh) reads the commands, 0xe
        // adds the loading bit and 0xd adds the title bit, so a title change alone, 0x1, rereads
        // only the title.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tempKeyCommand
                    viewModelTempKeyCommandOnClickCommandAndroidViewView = viewModel.tempKeyCommand;
                    // read viewModel.lockSettingsCommand
                    viewModelLockSettingsCommandOnClickCommandAndroidViewView = viewModel.lockSettingsCommand;
                    // read viewModel.permKeyCommand
                    viewModelPermKeyCommandOnClickCommandAndroidViewView = viewModel.permKeyCommand;
                    // read viewModel.unlockCommand
                    viewModelUnlockCommandOnClickCommandAndroidViewView = viewModel.unlockCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.viewState;
                }


                if (viewModelViewState != null) {
                    // read viewModel.viewState.loading
                    viewModelViewStateLoading = viewModelViewState.loading;
                }
                // Registering on every matching pass keeps slot 1 on the current
                // viewState.loading, so its later changes set bit 0x2 without a new model.
                updateRegistration(1, viewModelViewStateLoading);


                // safeUnbox turns a null Boolean into false, so a missing model, viewState or
                // loading value is shown as not loading.
                if (viewModelViewStateLoading != null) {
                    // read viewModel.viewState.loading.get()
                    viewModelViewStateLoadingGet = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStateLoading.get());
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Slot 0 follows the current viewModel.title, so a text change sets bit 0x1 and
                // triggers another pass.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Example: loading true gives mImage VISIBLE and mIconView GONE. False or null gives
            // the reverse, so one of the two is shown at a time.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.viewState.loading.get() ? View.VISIBLE : View.GONE
                viewModelViewStateLoadingViewVISIBLEViewGONE = ((viewModelViewStateLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewState.loading.get() ? View.GONE : View.VISIBLE
                viewModelViewStateLoadingViewGONEViewVISIBLE = ((viewModelViewStateLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelViewStateLoadingGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelViewStateLoadingGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // mImage and mIconView both get unlockCommand, so whichever one is visible triggers
        // unlock. With a null model, all five targets receive a null command.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mImage, viewModelUnlockCommandOnClickCommandAndroidViewView);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mSwitchRow, viewModelTempKeyCommandOnClickCommandAndroidViewView);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mRowB, viewModelPermKeyCommandOnClickCommandAndroidViewView);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mRowC, viewModelLockSettingsCommandOnClickCommandAndroidViewView);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mIconView, viewModelUnlockCommandOnClickCommandAndroidViewView);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mImage.setVisibility(viewModelViewStateLoadingViewVISIBLEViewGONE);
            this.mIconView.setVisibility(viewModelViewStateLoadingViewGONEViewVISIBLE);
        }
        // A null model or null title writes null text to mLabel.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, viewModelTitleGet);
        }
    }
}
