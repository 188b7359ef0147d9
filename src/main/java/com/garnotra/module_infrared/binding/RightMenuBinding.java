/*
 * Connects a right-side menu of remote keys to an InfraredControlFragment view model. It collects
 * thirteen views, passes the loading layout, a WaveView and the menu container to
 * RightMenuBindingBase, and keeps eight key WaveViews itself. The status-code and tip fields are
 * observed under local ids 0 and 1. Their changes, and setViewModel, set bits in mDirtyFlags, and
 * executeBindings applies the page state and key commands those bits select. Most keys send the
 * shared code command with a fixed number; the two volume keys use touch commands instead.
 */
package com.garnotra.module_infrared.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_infrared.BrIds;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.InfraredControlFragment;

public class RightMenuBinding extends RightMenuBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the menu container is found by id. It lands in slot 12 and is passed to the base as
        // contentLayout.
        sViewsWithIds.put(R.id.right_menu, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mainLayout;
    @NonNull
    private final android.widget.LinearLayout menuLinearLayout;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView orderBathView;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView powerView;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView modeView;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView volumeUpView;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView volumeDownView;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView settingView;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView confirmView;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView keepWarmView;

    public RightMenuBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the private constructor reads 0 to 11 as tagged views and 12 as the menu
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RightMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observed fields registered in executeBindings.
        super(bindingComponent, root, 2
                , (com.weavey.loading.lib.LoadingLayout) bindings[2]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                );
        this.loadingLayout.setTag(null);
        this.mainLayout = (android.widget.RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.menuLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.menuLinearLayout.setTag(null);
        this.orderBathView = (com.garnotra.module_infrared.weight.WaveView) bindings[10];
        // Each key WaveView's tag is replaced by its label string from resources; views given null
        // have their tag cleared.
        this.orderBathView.setTag(orderBathView.getResources().getString(R.string.infrared_order_bath));
        this.powerView = (com.garnotra.module_infrared.weight.WaveView) bindings[3];
        this.powerView.setTag(powerView.getResources().getString(R.string.infrared_power));
        this.modeView = (com.garnotra.module_infrared.weight.WaveView) bindings[4];
        this.modeView.setTag(modeView.getResources().getString(R.string.infrared_mode));
        this.volumeUpView = (com.garnotra.module_infrared.weight.WaveView) bindings[5];
        this.volumeUpView.setTag(volumeUpView.getResources().getString(R.string.infrared_vol_up));
        this.volumeDownView = (com.garnotra.module_infrared.weight.WaveView) bindings[6];
        this.volumeDownView.setTag(volumeDownView.getResources().getString(R.string.infrared_vol_down));
        this.settingView = (com.garnotra.module_infrared.weight.WaveView) bindings[7];
        this.settingView.setTag(settingView.getResources().getString(R.string.infrared_setting_));
        this.confirmView = (com.garnotra.module_infrared.weight.WaveView) bindings[8];
        this.confirmView.setTag(confirmView.getResources().getString(R.string.infrared_confirmm));
        this.keepWarmView = (com.garnotra.module_infrared.weight.WaveView) bindings[9];
        this.keepWarmView.setTag(keepWarmView.getResources().getString(R.string.infrared_keep_middle_warm));
        this.waveView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 is in both masks (0xf and 0xc), so the next
                // pass refreshes everything.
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
        // Only DIALOG_LIST_INFO is accepted, and a value of another type fails the cast. Other ids
        // return false.
        if (BrIds.DIALOG_LIST_INFO == variableId) {
            setViewModel((InfraredControlFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InfraredControlFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads the fields and rebinds all key
            // commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BrIds.DIALOG_LIST_INFO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 for the status-code field, 1 for the tip field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeed((android.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(android.databinding.ObservableField<Integer> ViewModelSpeed, int fieldId) {
        switch (fieldId) {
            // Only BrIds.ALL marks bit 0x1, which re-runs the page-state blocks but not the
            // commands.
            case BrIds.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<String> ViewModelText, int fieldId) {
        switch (fieldId) {
            // Same as the status field, but it sets bit 0x2.
            case BrIds.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset share one lock, so a change made during binding is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<Integer> viewModelSpeed = null;
        android.databinding.ObservableField<String> viewModelText = null;
        java.lang.Integer viewModelSpeedGet = null;
        java.lang.String viewModelTextGet = null;
        int viewModelSpeedJavaLangObjectNull = 0;
        InfraredControlFragment viewModel = this.viewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelKeyClickCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelKeyResetCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOpenCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCodeCommand = null;

        // Example: a tip change sets 0x2. 0x2 & 0xf is non-zero, so both fields are re-read and
        // setPageState runs, while 0x2 & 0xc is 0, so the commands stay bound as before.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getStatusCodeField()
                    viewModelSpeed = viewModel.getStatusCodeField();
                    // read viewModel.getTipField()
                    viewModelText = viewModel.getTipField();
                }
                updateRegistration(0, viewModelSpeed);
                updateRegistration(1, viewModelText);


                if (viewModelSpeed != null) {
                    // read viewModel.getStatusCodeField().get()
                    viewModelSpeedGet = viewModelSpeed.get();
                }
                if (viewModelText != null) {
                    // read viewModel.getTipField().get()
                    viewModelTextGet = viewModelText.get();
                }


                // A null status field or value gives page state 0.
                viewModelSpeedJavaLangObjectNull = android.databinding.ViewDataBinding.safeUnbox(viewModelSpeedGet);
        }
        // Commands change only with a new view model (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyClickCommand
                    viewModelKeyClickCommand = viewModel.keyClickCommand;
                    // read viewModel.keyResetCommand
                    viewModelKeyResetCommand = viewModel.keyResetCommand;
                    // read viewModel.openCommand
                    viewModelOpenCommand = viewModel.openCommand;
                    // read viewModel.codeCommand
                    viewModelCodeCommand = viewModel.codeCommand;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelSpeedJavaLangObjectNull, viewModelTextGet, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Click keys share the code command, and each passes its own fixed number.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.orderBathView, viewModelCodeCommand, 1021);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.powerView, viewModelCodeCommand, 800);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.modeView, viewModelCodeCommand, 832);
            // The volume keys use the touch adapter with keyClickCommand and keyResetCommand and
            // no fixed number.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volumeUpView, viewModelKeyClickCommand, viewModelKeyResetCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volumeDownView, viewModelKeyClickCommand, viewModelKeyResetCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.settingView, viewModelCodeCommand, 1011);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmView, viewModelCodeCommand, 1022);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.keepWarmView, viewModelCodeCommand, 1020);
            // The WaveView held by the base is bound to openCommand.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveView, viewModelOpenCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getStatusCodeField()
        flag 1 (0x2L): viewModel.getTipField()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
