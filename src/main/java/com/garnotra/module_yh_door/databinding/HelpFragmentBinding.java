/*
 * Base type of the binding for yh_door_add_help_fragment. It has one non-null Button set by the
 * subclass constructor and protected fields for a StepStyle and a HelpFragment model.
 * HelpFragmentBindingImpl implements the abstract setters that fill them.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_yh_door.view.adddevice.HelpFragment;
import com.garnotra.module_yh_door.view.adddevice.StepStyle;

public abstract class HelpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;
  protected StepStyle mStepViewModel;
  protected HelpFragment mHelpViewModel;

  protected HelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }
  public abstract void setStepViewModel(@Nullable StepStyle stepViewModel);

  public abstract void setHelpViewModel(@Nullable HelpFragment helpViewModel);
}
