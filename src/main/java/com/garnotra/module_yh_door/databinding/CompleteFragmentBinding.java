/*
 * Base type of the binding for yh_door_add_complete_fragment. It holds four public, non-null view
 * references given by a subclass constructor, plus protected slots for a StepStyle and a
 * CompleteFragment model. The abstract setters fill those slots; CompleteFragmentBindingImpl
 * supplies the views from its mapped bindings array and implements the setters.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_yh_door.view.adddevice.CompleteFragment;
import com.garnotra.module_yh_door.view.adddevice.StepStyle;

public abstract class CompleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFail;
  @NonNull
  public final LinearLayout llSuccess;
  @NonNull
  public final TextView textDeviceAddNew;
  @NonNull
  public final TextView tvFail;
  protected StepStyle mStepViewModel;
  protected CompleteFragment mCompleteViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * CompleteFragmentBindingImpl passes 0.
   */
  protected CompleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout llFail, LinearLayout llSuccess, TextView textDeviceAddNew, TextView tvFail
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFail = llFail;
    this.llSuccess = llSuccess;
    this.textDeviceAddNew = textDeviceAddNew;
    this.tvFail = tvFail;
  }
  public abstract void setStepViewModel(@Nullable StepStyle stepViewModel);

  public abstract void setCompleteViewModel(@Nullable CompleteFragment completeViewModel);
}
