package com.garnotra.module_study.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_study.view.study.StudyNameFragment;

/**
 * Base for the naming page (study_name_fragment): its title and the bound StudyNameFragment.
 */
public abstract class TextBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    protected StudyNameFragment viewModel;

    protected TextBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    public abstract void setViewModel(@Nullable StudyNameFragment viewModel);
}
