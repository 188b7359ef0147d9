/*
 * Holds a DoorSettingFragment view model and thirteen views of a settings layout as final public
 * fields, which a subclass supplies after mapping the layout, and declares the setViewModel that
 * subclass must implement. The base reads no data and binds nothing. It stores the references it
 * receives and forwards the binding component, root view and local field count to ViewDataBinding.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_door.view.DoorSettingFragment;

public abstract class SettingBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final ImageView arrowIcon2;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  /**
   * Starts null and is not assigned in this class; only an implementation of setViewModel can give
   * it a value.
   */
  protected DoorSettingFragment viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable listener slots to reserve; each
   * view argument is stored unchanged.
   */
  protected SettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      TextView titleText, ImageView arrowIcon, TextView valueText1, TextView valueText2,
      TextView valueText3, ImageView arrowIcon2, TextView labelText1, TextView labelText2,
      TextView labelText3, TextView labelText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.arrowIcon2 = arrowIcon2;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DoorSettingFragment viewModel);
}
