package com.garnotra.module_study.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_study.BR;
import com.garnotra.module_study.R;
import com.garnotra.module_study.view.study.StudyMatchFragment;

/**
 * Binds StudyMatchFragment to study_match_fragment: the learning hint (slot 1, local field 0).
 */
public class EmptyListBindingImpl extends EmptyListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.loadingImage, 3);
        sViewsWithIds.put(R.id.wifiImage, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    private final TextView hintText;
    private long mDirtyFlags = -1L;

    public EmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
                (RecyclerView) bindings[5]);
        hintText = (TextView) bindings[1];
        hintText.setTag(null);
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
            setViewModel((StudyMatchFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StudyMatchFragment viewModel) {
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
        ObservableField<String> matchHint = viewModel == null ? null : viewModel.matchHint;
        updateRegistration(0, matchHint);
        TextViewBindingAdapter.setText(hintText, matchHint == null ? null : matchHint.get());
    }
}
