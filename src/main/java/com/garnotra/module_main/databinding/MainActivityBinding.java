/*
 * Declares typed handles for the main screen's views and the MainFragment variable that drives
 * them. A concrete subclass finds the views, passes them to the constructor and implements
 * setViewModel. Every view field is final, set once in the constructor and marked non-null. The
 * viewModel field holds the fragment last given to setViewModel and is read during binding.
 */
package com.garnotra.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_main.MainFragment;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final LinearLayout llHomeDevice;
    @NonNull
    public final LinearLayout llHomeDeviceError;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final TextView tvMainSecurity;
    @NonNull
    public final LinearLayout llMainSecurity;
    @NonNull
    public final ImageView ivMainSecurityImage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvMainTextView;
    @NonNull
    public final TextView tvMainTextView2;
    @NonNull
    public final ViewPager menuViewPager;
    @NonNull
    public final ImageView ivStateImage;
    @NonNull
    public final TextView tvStateText;
    @NonNull
    public final TextView tvTitleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; each later
     * argument is stored in the field of the same name.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View fakeStatusBar, LinearLayout llHomeDevice, LinearLayout llHomeDeviceError, LinearLayout llTab, LinearLayout llToolbar, TextView tvMainSecurity, LinearLayout llMainSecurity, ImageView ivMainSecurityImage, TextView tvTitle, TextView tvSubtitle, TextView tvMainTextView, TextView tvMainTextView2, ViewPager menuViewPager, ImageView ivStateImage, TextView tvStateText, TextView tvTitleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.llHomeDevice = llHomeDevice;
        this.llHomeDeviceError = llHomeDeviceError;
        this.llTab = llTab;
        this.llToolbar = llToolbar;
        this.tvMainSecurity = tvMainSecurity;
        this.llMainSecurity = llMainSecurity;
        this.ivMainSecurityImage = ivMainSecurityImage;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvMainTextView = tvMainTextView;
        this.tvMainTextView2 = tvMainTextView2;
        this.menuViewPager = menuViewPager;
        this.ivStateImage = ivStateImage;
        this.tvStateText = tvStateText;
        this.tvTitleText = tvTitleText;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the fragment, marks it dirty and asks for a rebind; null is
     * allowed and leads to null text and null commands.
     */
    public abstract void setViewModel(@Nullable MainFragment viewModel);

    protected MainFragment viewModel;

}
