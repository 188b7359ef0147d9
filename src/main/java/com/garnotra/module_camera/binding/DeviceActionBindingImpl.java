package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_camera.R;

/**
 * Binds three button commands. No field is observed, so updates come only from setViewModel or a
 * full rebind.
 */
public class DeviceActionBindingImpl extends DeviceActionBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.j sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The image and status text sit in slots 4 and 5. Slots 1 to 3 hold the buttons.
    sViewsWithIds.put(R.id.imgAnimation, 4);
    sViewsWithIds.put(R.id.tvStatus, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DeviceActionBindingImpl(@Nullable android.databinding.e_2 bindingComponent, @NonNull View root) {
    // 6 slots: the root, three buttons and two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DeviceActionBindingImpl(android.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The three buttons and the root hold binding tags. The id-mapped image and text do not.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    a(root);
    e();
  }

  /**
   * 0x2 requests a full rebind inside the 0x3 mask used in a().
   */
  @Override
  public void e() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    f();
  }

  @Override
  public boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR_VIEW_MODEL is accepted. Other ids return false and change nothing.
   */
  @Override
  public boolean a(int variableId, @Nullable Object variable)  {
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
    super.f();
  }

  /**
   * Always false, because no fields are observed.
   */
  @Override
  protected boolean a(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void a() {
    long dirtyFlags = 0;
    // Flags are taken and cleared atomically, so a change made during binding is picked up on the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garnotra.module_camera.view.autowifi.DeviceActionViewModel viewModel = this.viewModel;
    com.kelin.mvvmlight.command.ReplyCommand firstButtonCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand thirdButtonCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand secondButtonCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model leaves all three commands null.
      if (viewModel != null) {
        // read viewModel.thirdButtonCommand
        thirdButtonCommand = viewModel.thirdButtonCommand;
        // read viewModel.secondButtonCommand
        secondButtonCommand = viewModel.secondButtonCommand;
        // read viewModel.firstButtonCommand
        firstButtonCommand = viewModel.firstButtonCommand;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.firstButton, firstButtonCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.secondButton, thirdButtonCommand);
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
