/*
 * Binds a result layout to a DoorCompleteFragment and a NetworkConfigStyle. The fragment's confirm
 * and retry commands go to two buttons, and the step object goes to an included door_add_step
 * layout. Each setter records its value, sets a dirty bit and requests a rebind; executeBindings
 * later consumes the bits and updates only the views whose inputs changed. The included binding is
 * invalidated, checked for pending work and executed together with this one. No observable fields
 * are tracked, so a change inside either object shows up only when a setter or invalidateAll runs
 * again.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.add.DoorCompleteFragment;
import com.garnotra.module_door.view.add.NetworkConfigStyle;

public class DoorAddResultBindingImpl extends DoorAddResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1, the content LinearLayout, contains one include of door_add_step whose binding lands
    // at slot 4; the 9 slots cover indices 0 through 8.
    sIncludes.setIncludes(1, new String[]{"door_add_step"},
        new int[]{4}, new int[]{R.layout.door_add_step});
    // Views that have ids but no binding expressions get fixed slots 5 to 8, which the constructor
    // casts back to the public fields.
    sViewsWithIds.put(R.id.ll_success, 5);
    sViewsWithIds.put(R.id.text_device_add_new, 6);
    sViewsWithIds.put(R.id.ll_fail, 7);
    sViewsWithIds.put(R.id.tv_fail, 8);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final LinearLayout contentLayout;
  /**
   * Binding of the included step layout, taken from slot 4; it receives stepViewModel and is
   * refreshed alongside this binding.
   */
  @Nullable
  private final DeviceBaseBinding doorAddStepBinding;
  @NonNull
  private final Button primaryButton;
  @NonNull
  private final Button secondaryButton;

  public DoorAddResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DoorAddResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing here observes an ObservableField; slots 7, 5, 6 and 8
    // become failLayout, successLayout, addNewText and failText.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag on each bound view once it has been mapped.
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.doorAddStepBinding = (DeviceBaseBinding) bindings[4];
    // Links the included binding to this one as its container.
    setContainedBinding(this.doorAddStepBinding);
    this.primaryButton = (Button) bindings[2];
    this.primaryButton.setTag(null);
    this.secondaryButton = (Button) bindings[3];
    this.secondaryButton.setTag(null);
    setRootTag(root);
    // The field initializer at the bottom of the class has already run by this point, so this call
    // replaces the all-ones start value of mDirtyFlags with 0x4 before the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Neither setter sets 0x4, but both masks in executeBindings (0x5 and 0x6) include it, so
        // a full invalidate runs every branch.
        mDirtyFlags = 0x4L;
    }
    // Also invalidates the include, so its own views rebind in the same pass.
    doorAddStepBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a setter or invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending here.
    if (doorAddStepBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setDoorAddViewModel((DoorCompleteFragment) variable);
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
  public void setDoorAddViewModel(@Nullable DoorCompleteFragment DoorAddViewModel) {
    this.mDoorAddViewModel = DoorAddViewModel;
    synchronized(this) {
      // Bit 0x1 selects the button-command block in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  @Override
  public void setStepViewModel(@Nullable NetworkConfigStyle StepViewModel) {
    this.mStepViewModel = StepViewModel;
    synchronized(this) {
      // Bit 0x2 selects forwarding to the included step binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.stepVm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a setter that runs during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garnotra.module_door.view.add.DoorCompleteFragment doorAddViewModel = mDoorAddViewModel;
    com.garnotra.module_door.view.add.NetworkConfigStyle stepViewModel = mStepViewModel;
    com.kelin.mvvmlight.command.ReplyCommand doorAddViewModelConfirmCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand doorAddViewModelRetryCommand = null;

    // Mask 0x5 is the fragment bit 0x1 or the full-invalidate bit 0x4. Example: after only
    // setStepViewModel, dirtyFlags is 0x2, 0x2 & 0x5 is 0, and the buttons keep their commands.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null fragment, both commands stay null and are passed as null to the click
        // adapter.
        if (doorAddViewModel != null) {
          // read doorAddViewModel.confirmCommand
          doorAddViewModelConfirmCommand = doorAddViewModel.confirmCommand;
          // read doorAddViewModel.retryCommand
          doorAddViewModelRetryCommand = doorAddViewModel.retryCommand;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      this.doorAddStepBinding.setViewModel(stepViewModel);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.primaryButton, doorAddViewModelConfirmCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.secondaryButton, doorAddViewModelRetryCommand);
    }
    // Runs the include's pending bindings now, so it reflects stepViewModel in the same pass as
    // this layout.
    executeBindingsOn(doorAddStepBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): doorAddViewModel
      flag 1 (0x2L): stepViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
