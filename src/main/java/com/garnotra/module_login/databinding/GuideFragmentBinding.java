/*
 * Holds the guide layout's ViewPager and IndicatorView for code that drives the pages, and
 * declares setViewModel for a GuideFragment. The constructor takes the indicator first and the
 * pager second, and the concrete binding follows that order.
 */
package com.garnotra.module_login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garnotra.lib_common.view.IndicatorView;
import com.garnotra.module_login.view.GuideFragment;

public abstract class GuideFragmentBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final ViewPager viewPager;

    protected GuideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   IndicatorView indicatorView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicatorView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable GuideFragment viewModel);
}
