/*
 * Binds a control panel layout to an HlAirFragment. It watches four observable fields on the
 * fragment and pushes their values into a LoadingLayout page state and the enabled state of three
 * image buttons, and wires four click commands. Changes are recorded as bits in mDirtyFlags:
 * onFieldChange, setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the bits and updates only the views those bits cover.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.lib_common.view.airview.PanelBoardView;
import com.garnotra.module_infrared.BrIds;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.HlAirFragment;

public class PanelBoardBinding extends HlFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id rather than by binding tag; panelView lands at index 6 of the
     * seven-slot bindings array filled by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final LoadingLayout mLoadingLayout;
    @NonNull
    private final ImageView mButtonFirst;
    @NonNull
    private final ImageView mButtonSecond;
    @NonNull
    private final ImageView mButtonThird;
    /**
     * Bits: 0x1 modeState, 0x2 tempTouchable, 0x4 modeTouchable, 0x8 windTouchable, 0x10 view
     * model replaced, 0x20 full invalidate; after construction it holds 0x20 from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.panelView, 6);
    }

    public PanelBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private PanelBoardBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The count of four matches local field ids 0 to 3 in onFieldChange; slots 6 and 2 go to
        // the superclass, and slots 0, 1, 3, 4 and 5 are kept here.
        super(bindingComponent, root, 4, (PanelBoardView) bindings[6], (ImageView) bindings[2]);
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each captured view.
        this.mRoot.setTag(null);
        this.mLoadingLayout = (LoadingLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        this.mButtonFirst = (ImageView) bindings[3];
        this.mButtonFirst.setTag(null);
        this.mButtonSecond = (ImageView) bindings[4];
        this.mButtonSecond.setTag(null);
        this.mButtonThird = (ImageView) bindings[5];
        this.mButtonThird.setTag(null);
        this.powerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so bits set on another thread are seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No observable uses 0x20, but every mask in executeBindings includes it, so the next
            // pass rebinds every view and re-reads every field.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; returning true
        // makes the base class request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangePageState((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeButtonFirstEnabled((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeButtonSecondEnabled((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeButtonThirdEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageState(ObservableField<Integer> PageState, int fieldId) {
        // Only a BrIds.ALL notification marks the field dirty; any other field id returns false
        // and triggers no rebind, and the three handlers below follow the same rule.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonFirstEnabled(ObservableField<Boolean> ButtonFirstEnabled,
                                               int fieldId) {
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonSecondEnabled(ObservableField<Boolean> ButtonSecondEnabled,
                                                int fieldId) {
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonThirdEnabled(ObservableField<Boolean> ButtonThirdEnabled,
                                               int fieldId) {
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BrIds.VIEW_MODEL == variableId) {
            setViewModel((HlAirFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HlAirFragment ViewModel) {
        // The fragment goes into the inherited mViewModel field, and bit 0x10 makes the next pass
        // re-read every command and observable from it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BrIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageState1 = 0;
        boolean viewModelButtonFirstEnabled1 = false;
        boolean viewModelButtonSecondEnabled1 = false;
        boolean viewModelButtonThirdEnabled1 = false;
        ObservableField<Integer> viewModelPageState = null;
        ObservableField<Boolean> viewModelButtonFirstEnabled = null;
        ReplyCommand viewModelModeCommand = null;
        ReplyCommand viewModelTempUpCommand = null;
        ReplyCommand viewModelPowerCommand = null;
        ObservableField<Boolean> viewModelButtonSecondEnabled = null;
        ReplyCommand viewModelTempDownCommand = null;
        ObservableField<Boolean> viewModelButtonThirdEnabled = null;
        HlAirFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands are re-read only when the view model changed or everything was invalidated;
            // with a null view model they stay null and are still passed to clickCommand below.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                viewModelModeCommand = viewModel.modeCommand;
                viewModelTempUpCommand = viewModel.tempUpCommand;
                viewModelPowerCommand = viewModel.powerCommand;
                viewModelTempDownCommand = viewModel.tempDownCommand;
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                if (viewModel != null) {
                    viewModelPageState = viewModel.modeState;
                }
                // Moves the id-0 listener to the current modeState field, or drops it when the
                // field is null, so later changes arrive in onFieldChange as id 0.
                updateRegistration(0, viewModelPageState);

                // safeUnbox turns a null field or null value into 0; the button blocks below unbox
                // to false the same way, which leaves that button disabled.
                viewModelPageState1 = ViewDataBinding.safeUnbox(
                        viewModelPageState != null ? viewModelPageState.get() : null);
            }
            if (((dirtyFlags & 0x32L) != 0)) {
                if (viewModel != null) {
                    viewModelButtonFirstEnabled = viewModel.tempTouchable;
                }
                updateRegistration(1, viewModelButtonFirstEnabled);

                viewModelButtonFirstEnabled1 = ViewDataBinding.safeUnbox(
                        viewModelButtonFirstEnabled != null ? viewModelButtonFirstEnabled.get() : null);
            }
            if (((dirtyFlags & 0x34L) != 0)) {
                if (viewModel != null) {
                    viewModelButtonSecondEnabled = viewModel.modeTouchable;
                }
                updateRegistration(2, viewModelButtonSecondEnabled);

                viewModelButtonSecondEnabled1 = ViewDataBinding.safeUnbox(
                        viewModelButtonSecondEnabled != null ? viewModelButtonSecondEnabled.get() : null);
            }
            if (((dirtyFlags & 0x38L) != 0)) {
                if (viewModel != null) {
                    viewModelButtonThirdEnabled = viewModel.windTouchable;
                }
                updateRegistration(3, viewModelButtonThirdEnabled);

                viewModelButtonThirdEnabled1 = ViewDataBinding.safeUnbox(
                        viewModelButtonThirdEnabled != null ? viewModelButtonThirdEnabled.get() : null);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setPageState(this.mLoadingLayout, viewModelPageState1, null, null,
                    null, null, null);
        }
        // For example, if only tempTouchable fires, the flags are 0x2: the 0x32 block reads the
        // field and this setEnabled runs, and every other view update is skipped.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mButtonFirst.setEnabled(viewModelButtonFirstEnabled1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The first and second buttons get the temp up and temp down commands, the third gets
            // mode, and the superclass's powerButton gets power.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mButtonFirst, viewModelTempUpCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mButtonSecond, viewModelTempDownCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mButtonThird, viewModelModeCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.powerButton, viewModelPowerCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mButtonSecond.setEnabled(viewModelButtonSecondEnabled1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mButtonThird.setEnabled(viewModelButtonThirdEnabled1);
        }
    }
}
