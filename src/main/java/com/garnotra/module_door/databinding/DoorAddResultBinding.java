/*
 * Declares the typed view handles and two bindable variables for a result layout that holds a fail
 * section and a success section, and leaves both variable setters to a concrete subclass. The
 * constructor only stores views the subclass has already located, so all four are final and set
 * once.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_door.view.add.DoorCompleteFragment;
import com.garnotra.module_door.view.add.NetworkConfigStyle;

public abstract  class DoorAddResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout failLayout;
  @NonNull
  public final LinearLayout successLayout;
  @NonNull
  public final TextView addNewText;
  @NonNull
  public final TextView failText;
  /**
   * The subclass reads the confirm and retry commands from this fragment when it binds the two
   * buttons.
   */
  protected DoorCompleteFragment mDoorAddViewModel;
  /**
   * The subclass forwards this to the included step layout's binding.
   */
  protected NetworkConfigStyle mStepViewModel;
  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected DoorAddResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout failLayout, LinearLayout successLayout, TextView addNewText, TextView failText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failLayout = failLayout;
    this.successLayout = successLayout;
    this.addNewText = addNewText;
    this.failText = failText;
  }
  public abstract void setDoorAddViewModel(@Nullable DoorCompleteFragment doorAddViewModel);
  public abstract void setStepViewModel(@Nullable NetworkConfigStyle stepViewModel);
}
