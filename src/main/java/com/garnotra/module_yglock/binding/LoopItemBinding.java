/*
 * Abstract binding for one loop selection item that hands callers its clickable RelativeLayout and
 * check icon, and stores the YgLockLoopInfo variable that LoopItemBindingImpl reads when it binds.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnotra.module_yglock.bean.YgLockLoopInfo;

public abstract class LoopItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;
  @NonNull
  public final ImageView checkIcon;
  /**
   * Starts null; LoopItemBindingImpl binds null text, a null command and yglock_self_btn_gou_on
   * until a value is set.
   */
  protected YgLockLoopInfo loopInfo;

  protected LoopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.checkIcon = checkIcon;
  }

  public abstract void setLoopInfo(@Nullable YgLockLoopInfo loopInfo);
}
