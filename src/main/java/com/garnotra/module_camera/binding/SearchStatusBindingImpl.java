/*
 * The constructor maps four view slots, clears the button's and the root's binding tags and
 * requests a full bind. setViewModel sets bit 0x1 and schedules a pass. executeBindings() then
 * reads the command from the fragment, or keeps null when none is set, and installs it.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_camera.R;

/**
 * Binds the fragment's nextCommand to cancelButton. No field is observed, so updates come only
 * from setViewModel or a full rebind.
 */
public class SearchStatusBindingImpl extends SearchStatusBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because no binding layouts are included.
    sIncludes = null;
    // Only the image and the status text are found by id. The button (slot 1) and the root (slot
    // 0) are found through their tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgAnimation, 2);
    sViewsWithIds.put(R.id.tvStatus, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public SearchStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the cancel button, the animation image and the status text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SearchStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Only the tagged views, the button and the root, have tags to clear. The id-mapped slots 2
    // and 3 are left unchanged.
    this.cancelButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from the root later.
    setRootTag(root);
    // Runs after every view field is set. It sets bit 0x2 and schedules the first pass.
    invalidateAll();
  }

  /**
   * 0x2 requests a full rebind and lies inside the 0x3 mask checked in executeBindings().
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
      setViewModel((com.garnotra.module_camera.view.autowifi.ApWifiTipFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garnotra.module_camera.view.autowifi.ApWifiTipFragment viewModel) {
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
    com.garnotra.module_camera.view.autowifi.ApWifiTipFragment viewModel = this.viewModel;
    com.kelin.mvvmlight.command.ReplyCommand command = null;

    // When the fragment is null the command stays null, and that null is what cancelButton
    // receives.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.nextCommand
        command = viewModel.nextCommand;
      }
    }
    // The same mask as the read step, so the button is updated only on a pass where the command
    // was just read.
    if ((dirtyFlags & 0x3L) != 0) {
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.cancelButton, command);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
