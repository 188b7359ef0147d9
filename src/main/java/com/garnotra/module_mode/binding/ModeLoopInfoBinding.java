/*
 * Base type for a loop option row. It exposes the clickable RelativeLayout and the check image,
 * and it declares setItem for the implementation.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnotra.module_mode.bean.ModeLoopInfo;

public abstract class ModeLoopInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ImageView checkImage;
    /**
     * Set only through setItem in the implementation, which also schedules the rebind.
     */
    protected ModeLoopInfo item;

  protected ModeLoopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, ImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkImage = checkImage;
  }

  /**
   * Callers use this to swap the bound option; the row is redrawn on the next binding pass, not
   * inside this call.
   */
  public abstract void setItem(@Nullable ModeLoopInfo item);
}
