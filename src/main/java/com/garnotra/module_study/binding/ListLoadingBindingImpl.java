package com.garnotra.module_study.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_study.BR;
import com.garnotra.module_study.R;
import com.garnotra.module_study.view.StudyControlFragment;
import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Binds StudyControlFragment to study_control_fragment: the page state and its error (local
 * fields 0 and 1) on the loading layout (slot 1), the picked keys' row shown while saving is on
 * (slot 2, local field 2).
 */
public class ListLoadingBindingImpl extends ListLoadingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    private final LoadingLayout loadingLayout;
    private long mDirtyFlags = -1L;

    public ListLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (LinearLayout) bindings[2], (RecyclerView) bindings[3]);
        loadingLayout = (LoadingLayout) bindings[1];
        loadingLayout.setTag(null);
        loadingParent.setTag(null);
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
            setViewModel((StudyControlFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StudyControlFragment viewModel) {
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
        StudyControlFragment viewModel = this.viewModel;
        ObservableField<Integer> loadState = viewModel == null ? null : viewModel.loadState;
        ObservableField<String> errorMessage = viewModel == null ? null : viewModel.errorMessage;
        ObservableField<Boolean> saveEnabled = viewModel == null ? null : viewModel.saveEnabled;
        updateRegistration(0, loadState);
        updateRegistration(1, errorMessage);
        updateRegistration(2, saveEnabled);
        ViewBindingAdapter.setPageState(loadingLayout, safeUnbox(loadState == null ? null : loadState.get()),
                errorMessage == null ? null : errorMessage.get(), null, null, null, null);
        loadingParent.setVisibility(safeUnbox(saveEnabled == null ? null : saveEnabled.get()) ? View.VISIBLE : View.GONE);
    }
}
