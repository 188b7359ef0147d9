/*
 * Abstract view binding base that holds one QrScanFragment variable and leaves storing it and
 * refreshing the views to a subclass.
 */
package com.garnotra.module_music.binding;

import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_music.view.QrScanFragment;

public abstract class CustomViewBinding extends android.databinding.ViewDataBinding {
  // variables
  protected QrScanFragment customView;

  protected CustomViewBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
  /**
   * Takes a nullable fragment, so null is an accepted value.
   */
  public abstract void setCustomView(@Nullable QrScanFragment CustomView);
}
