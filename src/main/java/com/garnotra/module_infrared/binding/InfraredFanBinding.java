/*
 * Connects the fan remote-control layout to an InfraredControlFragment view model. The constructor
 * collects thirteen views through mapBindings, passes the shared ones to RemoteLayoutBaseBinding,
 * keeps the rest and marks everything dirty. setViewModel and changes in the two observed fields
 * (status code and tip) set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock and reapplies only what they select: the loading
 * layout's page state and the click commands on the key views.
 */
package com.garnotra.module_infrared.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_infrared.BrIds;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.InfraredControlFragment;

public class InfraredFanBinding extends RemoteLayoutBaseBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding to fixed slots 9 to 12 of the array mapBindings fills,
     * so the constructor can pick them out by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fan_bg_imageview, 9);
        sViewsWithIds.put(R.id.fan_bg_rl, 10);
        sViewsWithIds.put(R.id.fan_bg_imageview1, 11);
        sViewsWithIds.put(R.id.feng_ye, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mainLayout;
    @NonNull
    private final android.widget.LinearLayout fanLinearLayout;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView headShakingView;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView windVelocityView;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView airTimeView;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView windClassView;

    public InfraredFanBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 13-slot array (indices 0 to 12), which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InfraredFanBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers, local ids 0 and 1 in
        // onFieldChange. Each cast must match the view type at that index, or a ClassCastException
        // is thrown.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[3]
                , (com.weavey.loading.lib.LoadingLayout) bindings[2]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[8]
                );
        // The mode button's tag, like the four key WaveViews' tags below, is replaced with a
        // string resource; views given null have their tag cleared.
        this.modeButton.setTag(modeButton.getResources().getString(R.string.infrared_power));
        this.loadingLayout.setTag(null);
        this.mainLayout = (android.widget.RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.fanLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.fanLinearLayout.setTag(null);
        this.headShakingView = (com.garnotra.module_infrared.weight.WaveView) bindings[4];
        this.headShakingView.setTag(headShakingView.getResources().getString(R.string.infrared_head_shaking));
        this.windVelocityView = (com.garnotra.module_infrared.weight.WaveView) bindings[5];
        this.windVelocityView.setTag(windVelocityView.getResources().getString(R.string.infrared_wind_velocity));
        this.airTimeView = (com.garnotra.module_infrared.weight.WaveView) bindings[6];
        this.airTimeView.setTag(airTimeView.getResources().getString(R.string.infrared_air_time));
        this.windClassView = (com.garnotra.module_infrared.weight.WaveView) bindings[7];
        this.windClassView.setTag(windClassView.getResources().getString(R.string.infrared_wind_class));
        this.backButton.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped, but 0x8 lies inside both
                // masks (0xf and 0xc) that executeBindings tests, so every block runs on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again whenever a
            // change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the DIALOG_LIST_INFO id is accepted, and a value of another type there fails the
        // cast. Any other id returns false and changes nothing.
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
            // 0x4 is in both masks, so a new view model makes the next pass re-read and
            // re-register both fields and rebind every command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BrIds.DIALOG_LIST_INFO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for the status-code field, 1
        // for the tip field. Unknown ids report no change.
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
            // Only a whole-object notification (BrIds.ALL) marks the field dirty. Returning true
            // tells the base class that a rebind is needed.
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
            // Same rule as the status field, but it sets bit 0x2.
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
        // Flags are copied and zeroed in one locked step. A change that arrives while binding runs
        // therefore sets fresh bits for the next pass and is not wiped out.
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
        com.kelin.mvvmlight.command.ReplyCommand viewModelOpenCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCodeCommand = null;

        // Example: a status-code change sets only 0x1. 0x1 & 0xf is non-zero, so this block
        // re-reads both fields, while 0x1 & 0xc is zero, so the click commands stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getStatusCodeField()
                    viewModelSpeed = viewModel.getStatusCodeField();
                    // read viewModel.getTipField()
                    viewModelText = viewModel.getTipField();
                }
                // Registers for change callbacks under local ids 0 and 1, which come back through
                // onFieldChange.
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


                // safeUnbox turns a null Integer into 0, so a missing view model or an empty
                // status field gives page state 0.
                viewModelSpeedJavaLangObjectNull = android.databinding.ViewDataBinding.safeUnbox(viewModelSpeedGet);
        }
        // Commands depend only on the view model (0x4) and on full invalidation (0x8), never on
        // field changes.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.openCommand
                    viewModelOpenCommand = viewModel.openCommand;
                    // read viewModel.codeCommand
                    viewModelCodeCommand = viewModel.codeCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each key view gets the same code command plus its own fixed number. The back button
            // gets the open command with no number.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.modeButton, viewModelCodeCommand, 800);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.headShakingView, viewModelCodeCommand, 836);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.windVelocityView, viewModelCodeCommand, 838);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.airTimeView, viewModelCodeCommand, 876);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.windClassView, viewModelCodeCommand, 837);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.backButton, viewModelOpenCommand);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Only the state number and the tip text are passed; the remaining four arguments are
            // null.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelSpeedJavaLangObjectNull, viewModelTextGet, null, null, null, null);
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
