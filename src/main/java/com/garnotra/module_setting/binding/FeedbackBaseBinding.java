/*
 * Shared base for the feedback binding: three views passed in by the subclass constructor are
 * exposed as final fields, and the viewModel field is written by the subclass's setViewModel and
 * read when its bindings run.
 */
package com.garnotra.module_setting.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.module_setting.view.SetFeedBackFragment;

public abstract class FeedbackBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countText;

  protected SetFeedBackFragment viewModel;

  public abstract void setViewModel(@Nullable SetFeedBackFragment viewModel);

  protected FeedbackBaseBinding(Object bindingComponent, View root, int localFieldCount
    , Button submitButton, EditText contentEdit, TextView countText) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.contentEdit = contentEdit;
    this.countText = countText;
  }

}
