/*
 * Binds a layout whose root includes door_add_step and holds an ImageView, and forwards a
 * NetworkConfigStyle to the included step binding. setStepViewModel sets dirty bit 0x2 and
 * invalidateAll sets 0x4; when either is set, executeBindings hands the step object on and then
 * runs the include's pending bindings. The included binding also takes part in invalidateAll and
 * hasPendingBindings, so both refresh together. No observable fields are tracked.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.add.DoorConfigFragment;
import com.garnotra.module_door.view.add.NetworkConfigStyle;

public class WifiGifBindingImpl extends WifiGifBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root (slot 0) includes door_add_step at slot 1, and the ImageView takes slot 2, making 3
    // slots.
    sIncludes.setIncludes(0, new String[]{"door_add_step"},
        new int[]{1}, new int[]{R.layout.door_add_step});
    sViewsWithIds.put(R.id.img_wifi_gif, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final DeviceBaseBinding doorAddStepBinding;

  public WifiGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WifiGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        );
    this.doorAddStepBinding = (DeviceBaseBinding) bindings[1];
    setContainedBinding(this.doorAddStepBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the all-ones initializer of mDirtyFlags and replaces that value with 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Also queues the included layout's own full rebind.
    doorAddStepBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (doorAddStepBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.fragment is routed to setWifiGifViewModel, and a value of another type throws
    // ClassCastException at the cast.
    if (BR.fragment == variableId) {
      setWifiGifViewModel((DoorConfigFragment) variable);
    }
    else if (BR.stepVm == variableId) {
      setStepViewModel((NetworkConfigStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWifiGifViewModel(@Nullable DoorConfigFragment WifiGifViewModel) {
  }
  @Override
  public void setStepViewModel(@Nullable NetworkConfigStyle StepViewModel) {
    this.mStepViewModel = StepViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.stepVm);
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
    com.garnotra.module_door.view.add.NetworkConfigStyle stepViewModel = mStepViewModel;

    // Mask 0x6 is the step bit 0x2 or the invalidate bit 0x4. Example: after
    // setStepViewModel(null), dirtyFlags is 0x2, so the include receives null.
    if ((dirtyFlags & 0x6L) != 0) {

      this.doorAddStepBinding.setViewModel(stepViewModel);
    }
    // Runs on every pass, even when this binding had no dirty bits, so pending work in the include
    // is flushed as well.
    executeBindingsOn(doorAddStepBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): stepViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
