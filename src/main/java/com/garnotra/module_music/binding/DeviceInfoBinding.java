/*
 * Declares the base binding for a layout with four image views and two text views. The constructor
 * receives the views already found in the inflated layout and stores each one in a public final
 * field. deviceInfo holds a MusicDeviceInfo for subclasses to read when they bind.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_music.bean.MusicDeviceInfo;

public abstract class DeviceInfoBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final ImageView imageViewThird;
    @NonNull
    public final ImageView imageViewFourth;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    // variables
    protected MusicDeviceInfo deviceInfo;
    protected DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewFirst
        , ImageView imageViewSecond
        , ImageView imageViewThird
        , ImageView imageViewFourth
        , TextView textViewFirst
        , TextView textViewSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

}
