/*
 * Abstract binding base for a DimmerControlFragment layout that exposes two layout containers and
 * two NumberSeekBar views as public final fields. A subclass locates these views and passes them
 * to the protected constructor, which stores them as given; setViewModel is left for the subclass
 * to implement.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garnotra.module_device_control.view.control.DimmerControlFragment;

public abstract class SeekBarControlBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final com.garnotra.lib_common.view.NumberSeekBar firstSeekBar;
    @NonNull
    public final com.garnotra.lib_common.view.NumberSeekBar secondSeekBar;
    protected DimmerControlFragment viewModel;

    /**
     * The base ViewDataBinding receives the component, root and observable-slot count; the four
     * views are assigned afterwards and cannot change later.
     */
    protected SeekBarControlBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLayout, RelativeLayout bottomLayout, com.garnotra.lib_common.view.NumberSeekBar firstSeekBar, com.garnotra.lib_common.view.NumberSeekBar secondSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
    }

    public abstract void setViewModel(@Nullable DimmerControlFragment viewModel);

}
