/*
 * Abstract data-binding base for a layout that holds a ViewPagerIndicator and a ViewPager. It
 * exposes both views as final fields and leaves setPagerListener, which takes a
 * MatchDeviceFragment, to subclasses such as ViewPagerBinding.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garnotra.lib_common.view.indicator.ViewPagerIndicator;
import com.garnotra.module_infrared.view.match.MatchDeviceFragment;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * localFieldCount is passed straight to ViewDataBinding, and the subclass supplies the two
     * views it has already located.
     */
    protected IndicatorPagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPagerIndicator indicator, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public abstract void setPagerListener(@Nullable MatchDeviceFragment pagerListener);

}
