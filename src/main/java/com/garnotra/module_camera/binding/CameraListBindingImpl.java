/*
 * Binds a CameraListViewModel to the camera list layout by installing six click commands read from
 * the model. The constructor maps nineteen view slots, clears the binding tags and forces a full
 * bind through invalidateAll(). After that, setViewModel or setVariable marks the model dirty and
 * schedules a rebind. executeBindings() takes a snapshot of the dirty bits and clears them under
 * the object's lock, then reads all six commands and applies them. No observable field is tracked,
 * so only those two paths ever refresh the views.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_camera.R;

public class CameraListBindingImpl extends CameraListBinding  {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without a binding tag are found by id and placed in slots 7 to 18. Slots 0 to 6 are
    // found through their tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.inputLinearlayout, 7);
    sViewsWithIds.put(R.id.searchEditTextContainer, 8);
    sViewsWithIds.put(R.id.seriesNumberEt, 9);
    sViewsWithIds.put(R.id.cameraListLy, 10);
    sViewsWithIds.put(R.id.deviceIcon, 11);
    sViewsWithIds.put(R.id.deviceName, 12);
    sViewsWithIds.put(R.id.tvStatus, 13);
    sViewsWithIds.put(R.id.errorPage, 14);
    sViewsWithIds.put(R.id.failedImg, 15);
    sViewsWithIds.put(R.id.failedMsg, 16);
    sViewsWithIds.put(R.id.queryingCameraRyt, 17);
    sViewsWithIds.put(R.id.searchAnim, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public CameraListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots in all: the root at 0, six tagged views at 1 to 6 and twelve id-mapped views
    // at 7 to 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private CameraListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed. Each cast picks the
    // slot for that parameter position; for example, slot 10 becomes cameraListLayout and slot 7
    // becomes inputLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.Button) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the tags that the inflated layout carried for slots 1 to 6 once mapping has used
    // them. The id-mapped views are left untouched.
    this.titleText.setTag(null);
    this.searchButton.setTag(null);
    this.addButton.setTag(null);
    this.hintText.setTag(null);
    // The base class has no field for the root, so this class keeps it and clears its tag like the
    // other tagged views.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.retryButton.setTag(null);
    this.cancelButton.setTag(null);
    // Stores this binding on the root view so it can be looked up from the root later.
    setRootTag(root);
    // Runs only after every view field is assigned. It sets the full-rebind bit and schedules the
    // first pass.
    invalidateAll();
  }

  /**
   * Flag 0x2 marks a full rebind. It falls inside the 0x3 mask checked in executeBindings(), so all six commands
   * are reapplied.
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
      setViewModel((com.garnotra.module_camera.view.autowifi.CameraListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garnotra.module_camera.view.autowifi.CameraListViewModel viewModel) {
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
    com.garnotra.module_camera.view.autowifi.CameraListViewModel viewModel = this.viewModel;
    com.kelin.mvvmlight.command.ReplyCommand backOnclickCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand searchCameraCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand addCameraCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand skipCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand retryCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand stopSearchCameraCommand = null;

    // With a null model every command stays null, so this pass gives all six views a null command.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.searchCameraCommand
        searchCameraCommand = viewModel.searchCameraCommand;
        // read viewModel.stopSearchCameraCommand
        stopSearchCameraCommand = viewModel.stopSearchCameraCommand;
        // read viewModel.addCameraCommand
        addCameraCommand = viewModel.addCameraCommand;
        // read viewModel.skipCommand
        skipCommand = viewModel.skipCommand;
        // read viewModel.backOnclickCommand
        backOnclickCommand = viewModel.backOnclickCommand;
        // read viewModel.retryCommand
        retryCommand = viewModel.retryCommand;
      }
    }
    // Uses the same mask as the read step, so views are touched only when the commands were just
    // read. For example, flags of 0x1 from setViewModel give 0x1 & 0x3 = 1, and all six
    // clickCommand calls run.
    if ((dirtyFlags & 0x3L) != 0) {
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.titleText, backOnclickCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.searchButton, searchCameraCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.addButton, addCameraCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.hintText, skipCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.retryButton, retryCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.cancelButton, stopSearchCameraCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
