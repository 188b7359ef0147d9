/*
 * Declares the views of the tag detail layout, an image, a button, a tag view and a text view,
 * which a concrete binding passes in from its mapped views. It also holds a
 * Device433DetailFragment view model slot that subclasses fill through setViewModel.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.view.viewmodel.Device433DetailFragment;

public abstract class TagDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button button;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView textView;

    protected TagDetailBinding(Object bindingComponent, View view,int localFieldCount, ImageView imageView, Button button, TagView tagView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.button = button;
        this.tagView = tagView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable Device433DetailFragment fragment);

    /**
     * Written by the subclass's setViewModel implementation. It is null until then.
     */
    protected Device433DetailFragment viewModel;
}
