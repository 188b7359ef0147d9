package com.garnotra.module_study.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_study.view.study.StudyHintFragment;

/**
 * Base for the gateway picking page (study_hint_fragment): the gateways' tags and the bind button.
 */
public abstract class TagBinding extends ViewDataBinding {
    @NonNull
    public final TagView tagView;
    @NonNull
    public final Button confirmButton;

    protected StudyHintFragment viewModel;

    protected TagBinding(Object bindingComponent, View root, int localFieldCount, TagView tagView, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.tagView = tagView;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable StudyHintFragment viewModel);
}
