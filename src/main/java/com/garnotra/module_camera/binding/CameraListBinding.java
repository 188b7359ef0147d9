/*
 * Declares typed references to the eighteen views of the camera search and list screen, plus its
 * CameraListViewModel variable. The views cover the search input, a device entry, an error page
 * and a searching panel with their buttons. CameraListBindingImpl fills every reference from its
 * mapped slot array. It then installs click commands from the view model on six of these views.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.module_camera.view.autowifi.CameraListViewModel;

public abstract class CameraListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final Button searchButton;
  @NonNull
  public final Button addButton;
  @NonNull
  public final LinearLayout cameraListLayout;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final ImageView deviceIcon;
  @NonNull
  public final TextView deviceName;
  @NonNull
  public final LinearLayout errorPageLayout;
  @NonNull
  public final ImageView failedImage;
  @NonNull
  public final TextView failedMessage;
  @NonNull
  public final RelativeLayout inputLayout;
  @NonNull
  public final Button retryButton;
  @NonNull
  public final LinearLayout queryingLayout;
  @NonNull
  public final ImageView searchAnimImage;
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final RelativeLayout searchContainer;
  @NonNull
  public final EditText seriesNumberEdit;
  @NonNull
  public final TextView statusText;
  /**
   * Written by the subclass's setViewModel and read again on each binding pass. It stays null
   * until a model is set.
   */
  protected CameraListViewModel viewModel;

  /**
   * The parameter order is not the slot order of the mapped array, so the subclass has to cast and
   * pass each slot at the matching position. Swapping two views of the same type still compiles
   * but binds the wrong widget.
   */
  protected CameraListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button searchButton, Button addButton, LinearLayout cameraListLayout,
      TextView hintText, ImageView deviceIcon, TextView deviceName, LinearLayout errorPageLayout,
      ImageView failedImage, TextView failedMessage, RelativeLayout inputLayout, Button retryButton,
      LinearLayout queryingLayout, ImageView searchAnimImage, Button cancelButton,
      RelativeLayout searchContainer, EditText seriesNumberEdit, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.searchButton = searchButton;
    this.addButton = addButton;
    this.cameraListLayout = cameraListLayout;
    this.hintText = hintText;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.errorPageLayout = errorPageLayout;
    this.failedImage = failedImage;
    this.failedMessage = failedMessage;
    this.inputLayout = inputLayout;
    this.retryButton = retryButton;
    this.queryingLayout = queryingLayout;
    this.searchAnimImage = searchAnimImage;
    this.cancelButton = cancelButton;
    this.searchContainer = searchContainer;
    this.seriesNumberEdit = seriesNumberEdit;
    this.statusText = statusText;
  }
  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Passing null makes
   * the next pass hand null commands to all six clickable views.
   */
  public abstract void setViewModel(@Nullable CameraListViewModel viewModel);
}
