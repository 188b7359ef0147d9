/*
 * Binds a DeviceActionViewModel to the device action layout by setting click commands on its three
 * buttons. The status image, the status text and both panels are only mapped, never bound. The
 * full-rebind bit from the constructor, or the model bit from setViewModel, makes
 * executeBindings() read backCommand, addDeviceCommand and openApCommand and apply them. With no
 * observed field, nothing else triggers a pass.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_camera.R;

public class DeviceActionBindingImpl extends DeviceActionBinding  {

  /**
   * Null because no binding layouts are included.
   */
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The image and status text sit in slots 4 and 5, the success and failure panels in 6 and 7. Slots 1
    // to 3 hold the buttons.
    sViewsWithIds.put(R.id.imgAnimation, 4);
    sViewsWithIds.put(R.id.tvStatus, 5);
    sViewsWithIds.put(R.id.success_layout, 6);
    sViewsWithIds.put(R.id.failed_layout, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DeviceActionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root, three buttons and four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * apConfigView takes slot 3 and thirdButton takes slot 2, so which command lands on which button
   * depends on these casts and not on the field names.
   */
  private DeviceActionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    // The three buttons and the root hold binding tags. The id-mapped views do not.
    this.firstButton.setTag(null);
    this.apConfigView.setTag(null);
    this.thirdButton.setTag(null);
    // The root LinearLayout is kept in this class rather than the base class, and its tag is
    // cleared like the buttons' tags.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from the root later.
    setRootTag(root);
    // Runs after every view is assigned. It sets the full-rebind bit and schedules the first pass.
    invalidateAll();
  }

  /**
   * 0x2 requests a full rebind inside the 0x3 mask used in executeBindings().
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.garnotra.module_camera.CameraBr.BR_VIEW_MODEL == variableId) {
      setViewModel((com.garnotra.module_camera.view.autowifi.DeviceActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garnotra.module_camera.view.autowifi.DeviceActionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.garnotra.module_camera.CameraBr.BR_VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garnotra.module_camera.view.autowifi.DeviceActionViewModel viewModel = this.viewModel;
    com.kelin.mvvmlight.command.ReplyCommand firstButtonCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand thirdButtonCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand secondButtonCommand = null;

    // When no model is set, all three commands stay null and the buttons receive null on this
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.openApCommand
        thirdButtonCommand = viewModel.openApCommand;
        // read viewModel.addDeviceCommand
        secondButtonCommand = viewModel.addDeviceCommand;
        // read viewModel.backCommand
        firstButtonCommand = viewModel.backCommand;
      }
    }
    // Buttons receive commands by position. firstButton gets backCommand, apConfigView (slot 3)
    // gets openApCommand, and thirdButton (slot 2) gets addDeviceCommand.
    if ((dirtyFlags & 0x3L) != 0) {
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.firstButton, firstButtonCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.apConfigView, thirdButtonCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.thirdButton, secondButtonCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
