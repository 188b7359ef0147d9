/*
 * Holds the search input, search icon, tab indicator and ViewPager of a search screen, along with
 * a MatchTabFragment model that a subclass sets through setViewModel.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.garnotra.lib_common.view.indicator.ViewPagerIndicator;
import com.garnotra.module_infrared.view.match.MatchTabFragment;

public abstract class SearchPagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ViewPager pager;

  /**
   * Named viewModel here, unlike the mViewModel fields of the other bindings, so subclasses refer
   * to it by this name.
   */
  protected MatchTabFragment viewModel;

  protected SearchPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, ViewPagerIndicator indicator,
      ImageView searchIcon, ViewPager pager) {
    // _localFieldCount is the number of observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.indicator = indicator;
    this.searchIcon = searchIcon;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable MatchTabFragment viewModel);
}
