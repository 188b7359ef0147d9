package com.garnotra.module_study.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_study.BR;
import com.garnotra.module_study.view.study.StudyAlarmFragment;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

/**
 * Binds StudyAlarmFragment to study_alarm_fragment: the hint (slot 2, local field 0), the
 * searching line shown while isScanning (slot 3, local field 1), the scan command on the button.
 */
public class ScanItemBindingImpl extends ScanItemBinding {
    @NonNull
    private final TextView hintText;
    @NonNull
    private final TextView scanningText;
    private long mDirtyFlags = -1L;

    public ScanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ScanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[1], (Button) bindings[4]);
        hintText = (TextView) bindings[2];
        scanningText = (TextView) bindings[3];
        for (View v : new View[]{scanImage, hintText, scanningText, scanButton}) v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((StudyAlarmFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StudyAlarmFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR.ALL) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        StudyAlarmFragment viewModel = this.viewModel;
        ObservableField<String> hint = viewModel == null ? null : viewModel.hintText;
        ObservableField<Boolean> scanning = viewModel == null ? null : viewModel.isScanning;
        updateRegistration(0, hint);
        updateRegistration(1, scanning);
        TextViewBindingAdapter.setText(hintText, hint == null ? null : hint.get());
        scanningText.setVisibility(safeUnbox(scanning == null ? null : scanning.get()) ? View.VISIBLE : View.GONE);
        ViewBindingAdapter.clickCommand(scanButton, viewModel == null ? null : viewModel.scanCommand);
    }
}
