/*
 * Abstract binding for a home layout that exposes its radio group and view pager as non-null
 * public views and declares no variables.
 */
package com.garnotra.module_music.binding;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

public abstract class HomeBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final ViewPager vpHome;

  /**
   * Receives views already found in the root and stores each once in a final field.
   */
  protected HomeBinding(Object bindingComponent, View root, int localFieldCount
      , RadioGroup radioGroup
      , ViewPager vpHome
      ) {
    super(bindingComponent, root, localFieldCount);
    this.radioGroup = radioGroup;
    this.vpHome = vpHome;
  }
}
