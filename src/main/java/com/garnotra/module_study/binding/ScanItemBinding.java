package com.garnotra.module_study.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garnotra.module_study.view.study.StudyAlarmFragment;

/**
 * Base for the alarm learning page (study_alarm_fragment): the scanning picture and the start
 * button.
 */
public abstract class ScanItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView scanImage;
    @NonNull
    public final Button scanButton;

    protected StudyAlarmFragment viewModel;

    protected ScanItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView scanImage, Button scanButton) {
        super(bindingComponent, root, localFieldCount);
        this.scanImage = scanImage;
        this.scanButton = scanButton;
    }

    public abstract void setViewModel(@Nullable StudyAlarmFragment viewModel);
}
