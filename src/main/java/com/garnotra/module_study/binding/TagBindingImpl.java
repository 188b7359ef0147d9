package com.garnotra.module_study.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_study.BR;
import com.garnotra.module_study.R;
import com.garnotra.module_study.view.study.StudyHintFragment;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

/**
 * Binds StudyHintFragment to study_hint_fragment: the title, the two hints and the button's text
 * (slots 1 to 4, observed as local fields 0 to 3), the bind command on the button.
 */
public class TagBindingImpl extends TagBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tagView, 5);
    }

    private final TextView[] texts;
    private long mDirtyFlags = -1L;

    public TagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (TagView) bindings[5], (Button) bindings[4]);
        texts = new TextView[]{(TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], confirmButton};
        for (TextView text : texts) text.setTag(null);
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
            setViewModel((StudyHintFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StudyHintFragment viewModel) {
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
        StudyHintFragment viewModel = this.viewModel;
        ObservableField<?>[] fields = viewModel == null ? new ObservableField<?>[4]
                : new ObservableField<?>[]{viewModel.title, viewModel.hintStep1, viewModel.hintStep2, viewModel.bindButtonText};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
            TextViewBindingAdapter.setText(texts[i], fields[i] == null ? null : (String) fields[i].get());
        }
        ViewBindingAdapter.clickCommand(confirmButton, viewModel == null ? null : viewModel.bindCommand);
    }
}
