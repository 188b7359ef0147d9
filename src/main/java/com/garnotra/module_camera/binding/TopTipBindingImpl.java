/*
 * Wires PrepareStepFragment's resetCommand to the left button and its nextCommand to the right
 * button. The constructor maps five slots, clears the tags on both buttons and the root and
 * requests a full bind. setViewModel adds bit 0x1 and schedules another pass. executeBindings()
 * takes and clears the flags, then reads and applies both commands when either bit of 0x3 is set.
 * Both buttons get null when no fragment is set.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_camera.R;

/**
 * Binds resetCommand (not heard) and nextCommand (heard) from PrepareStepFragment. No field is observed.
 */
public class TopTipBindingImpl extends TopTipBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because no binding layouts are included.
    sIncludes = null;
    // The tip text (slot 3) and the background image (slot 4) are found by id. The root and both
    // buttons in slots 0 to 2 are found through their tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.topTip, 3);
    sViewsWithIds.put(R.id.imageBg, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public TopTipBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, two buttons, the tip text and the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The local field count is 0 because nothing here is observed. Slot 2 is passed as leftButton
   * and slot 1 as rightButton.
   */
  private TopTipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags only on the tagged views, the two buttons and the root. The id-mapped slots
    // keep theirs.
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from the root later.
    setRootTag(root);
    // Runs after every field is assigned. It sets 0x2 and schedules the first pass.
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
      setViewModel((com.garnotra.module_camera.view.autowifi.PrepareStepFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garnotra.module_camera.view.autowifi.PrepareStepFragment viewModel) {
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
    com.garnotra.module_camera.view.autowifi.PrepareStepFragment viewModel = this.viewModel;
    com.kelin.mvvmlight.command.ReplyCommand rightButtonCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand leftButtonCommand = null;

    // With no fragment set, both commands stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.resetCommand
        leftButtonCommand = viewModel.resetCommand;
        // read viewModel.nextCommand
        rightButtonCommand = viewModel.nextCommand;
      }
    }
    // Both buttons are updated together under the same mask as the read step. For example, flags
    // of 0x1 give 0x1 & 0x3 = 1, so both clickCommand calls run.
    if ((dirtyFlags & 0x3L) != 0) {
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.leftButton, leftButtonCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rightButton, rightButtonCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
