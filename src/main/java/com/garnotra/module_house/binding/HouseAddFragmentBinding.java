/*
 * Abstract binding for the add-house layout that exposes its name EditText and submit Button and
 * holds a HouseAddFragment as viewModel, which the generated subclass sets through setViewModel.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garnotra.module_house.view.HouseAddFragment;

public abstract class HouseAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;
  @NonNull
  public final Button submitButton;
  protected HouseAddFragment viewModel;

  /**
   * localFieldCount is the number of observable slots the subclass tracks.
   */
  protected HouseAddFragmentBinding(Object bindingComponent, View root,
      int localFieldCount, EditText nameEdit, Button submitButton) {
    super(bindingComponent, root, localFieldCount);
    this.nameEdit = nameEdit;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable HouseAddFragment viewModel);
}
