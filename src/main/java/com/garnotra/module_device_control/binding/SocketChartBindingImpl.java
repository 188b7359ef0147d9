/*
 * Data binding for the socket chart screen: four text views show strings read from the fragment's
 * observable fields, and three image buttons run the fragment's commands. Each observable field
 * has its own registration slot: 0 is powerText, 1 is currentText, 2 is the field returned by
 * getPowerStatusText, and 3 is energyText. A field change sets its slot's bit, setViewModel sets
 * 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits under the lock, then
 * refreshes only the views whose mask matches. Each mask combines a field bit with 0x30, so a new
 * view model or a full refresh updates everything.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.socket.electricity.ControlSocket470Fragment;

public class SocketChartBindingImpl extends SocketChartBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are located by id rather than by binding tag; each value is the view's index
        // in the array from mapBindings, 8 to 13, following the tagged views at 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.efficiency, 8);
        sViewsWithIds.put(R.id.degree1, 9);
        sViewsWithIds.put(R.id.electric, 10);
        sViewsWithIds.put(R.id.line470SocketChartView, 11);
        sViewsWithIds.put(R.id.oneYear, 12);
        sViewsWithIds.put(R.id.sevenDay, 13);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView unitText;
    @NonNull
    private final TextView efficiencyValueText;
    @NonNull
    private final TextView electricValueText;
    @NonNull
    private final TextView degreeValueText;
    @NonNull
    private final ImageButton nextButton;
    @NonNull
    private final ImageButton prevButton;
    @NonNull
    private final ImageButton toggleButton;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ControlSocket470Fragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public SocketChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover every index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private SocketChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are used. The id-found views go to the base fields, with index 9
        // (degree1) and index 8 (efficiency) ordered to match the base constructor's parameters.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (com.garnotra.lib_common.view.chart.Line470SocketChartView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitText = (TextView) bindings[1];
        this.unitText.setTag(null);
        this.efficiencyValueText = (TextView) bindings[2];
        this.efficiencyValueText.setTag(null);
        this.electricValueText = (TextView) bindings[3];
        this.electricValueText.setTag(null);
        this.degreeValueText = (TextView) bindings[4];
        this.degreeValueText.setTag(null);
        this.nextButton = (ImageButton) bindings[5];
        this.nextButton.setTag(null);
        this.prevButton = (ImageButton) bindings[6];
        this.prevButton.setTag(null);
        this.toggleButton = (ImageButton) bindings[7];
        this.toggleButton.setTag(null);
        setRootTag(root);
        // A full refresh, so the first executeBindings fills every text and button.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ControlSocket470Fragment ViewModel) {
        // The fragment is stored but not registered as an observable, so only changes to its
        // fields, tracked per slot, trigger text updates.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings, so each
                // field's change marks only its own bit.
                return onFirstValueChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondValueChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onThirdValueChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onFourthValueChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with _all, so that is the only id these handlers expect; any
     * other id returns false and marks nothing.
     */
    private boolean onFirstValueChanged(ObservableField<String> firstValue, int fieldId) {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondValueChanged(ObservableField<String> secondValue, int fieldId) {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onThirdValueChanged(ObservableField<String> thirdValue, int fieldId) {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFourthValueChanged(ObservableField<String> fourthValue, int fieldId) {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String efficiencyValue = null;
        String electricValue = null;
        String degreeValue = null;
        String unitValue = null;
        ReplyCommand viewModelOnNextClick = null;
        ReplyCommand viewModelOnPrevClick = null;
        ReplyCommand viewModelOnClearClick = null;
        ControlSocket470Fragment viewModel = mViewModel;

        // 0x3f covers every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: powerText changes, so the flags are 0x1. 0x1 & 0x31 is nonzero, so
            // powerText is re-read and shown. 0x1 & 0x32, 0x34, 0x38 and 0x30 are all zero, so the
            // other texts and the buttons stay untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelEfficiencyValue = null;
                if (viewModel != null) {
                    viewModelEfficiencyValue = viewModel.powerText;
                }
                // Registering here moves the slot to whatever field the current view model holds,
                // so fields of a replaced view model stop triggering updates; a null view model
                // clears the slot and the text becomes null.
                updateRegistration(0, viewModelEfficiencyValue);
                if (viewModelEfficiencyValue != null) {
                    efficiencyValue = viewModelEfficiencyValue.get();
                }
            }
            // Commands change only with the view model itself or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelOnPrevClick = viewModel.queryCommand;
                viewModelOnClearClick = viewModel.clearCommand;
                viewModelOnNextClick = viewModel.navigateCommand;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelElectricValue = null;
                if (viewModel != null) {
                    viewModelElectricValue = viewModel.currentText;
                }
                updateRegistration(1, viewModelElectricValue);
                if (viewModelElectricValue != null) {
                    electricValue = viewModelElectricValue.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelDegreeText = null;
                if (viewModel != null) {
                    // Slot 2 is fed from a getter rather than a field, so the field that getter
                    // returns is what gets observed.
                    viewModelDegreeText = viewModel.getPowerStatusText();
                }
                updateRegistration(2, viewModelDegreeText);
                if (viewModelDegreeText != null) {
                    degreeValue = viewModelDegreeText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelUnitValue = null;
                if (viewModel != null) {
                    viewModelUnitValue = viewModel.energyText;
                }
                updateRegistration(3, viewModelUnitValue);
                if (viewModelUnitValue != null) {
                    unitValue = viewModelUnitValue.get();
                }
            }
        }
        // Views are updated after the read block using the same masks, so each text is set exactly
        // when its value was re-read; unitText shows energyText.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.unitText, unitValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.efficiencyValueText, efficiencyValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.electricValueText, electricValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.degreeValueText, degreeValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The next button runs navigateCommand, the prev button runs queryCommand, and the
            // toggle button runs clearCommand.
            ViewBindingAdapter.clickCommand(this.nextButton, viewModelOnNextClick);
            ViewBindingAdapter.clickCommand(this.prevButton, viewModelOnPrevClick);
            ViewBindingAdapter.clickCommand(this.toggleButton, viewModelOnClearClick);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.powerText
        flag 1 (0x2L): viewModel.currentText
        flag 2 (0x4L): viewModel.degreeText
        flag 3 (0x8L): viewModel.energyText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
