/*
 * Base for a generated binding over a layout with a container and two text views, fed by an
 * AddPwdUserViewModel held in item. View references are fixed at construction, and subclasses
 * supply setItem.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_yglock.viewmodel.AddPwdUserViewModel;

public abstract class AbstractLockInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    protected AddPwdUserViewModel item;

    /**
     * The three views arrive already located by the subclass's view mapping and are stored
     * unchanged.
     */
    protected AbstractLockInfoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView titleText, TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.descText = descText;
    }

    public abstract void setItem(@Nullable AddPwdUserViewModel item);
}
