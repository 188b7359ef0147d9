/*
 * Abstract base for the device-status binding. It exposes the seven views that have ids but no
 * binding expressions as public final fields, so screen code can reach them directly, and it holds
 * the SituationFragment that gets bound. HouseSituationDeviceBinding casts these views out of its
 * mapped array, passes them in, and implements setViewModel.
 */
package com.garnotra.module_house_situation.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_house_situation.view.SituationFragment;

public abstract class HouseSituationPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deviceImage;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final RecyclerView otherDeviceList;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final RecyclerView wifiDeviceList;
    /**
     * Stored only by the subclass's setViewModel, which also marks the binding dirty. It may be
     * null.
     */
    protected SituationFragment viewModel;

    protected HouseSituationPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deviceImage, TextView deviceName, LinearLayout emptyLayout, LinearLayout tabLayout, RecyclerView otherDeviceList, ViewPager viewPager, RecyclerView wifiDeviceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceImage = deviceImage;
        this.deviceName = deviceName;
        this.emptyLayout = emptyLayout;
        this.tabLayout = tabLayout;
        this.otherDeviceList = otherDeviceList;
        this.viewPager = viewPager;
        this.wifiDeviceList = wifiDeviceList;
    }

    public abstract void setViewModel(@Nullable SituationFragment viewModel);
}
