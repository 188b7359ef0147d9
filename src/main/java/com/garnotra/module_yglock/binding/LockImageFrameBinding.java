/*
 * Binds a layout with a clickable frame to an AddIcCardUserViewModel so that tapping the frame
 * runs the model's requestCommand. The model enters through setVariable under the BR.viewModel id,
 * or directly through setItem. setItem stores it in the inherited item field, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings consumes the bits and
 * attaches the command to the frame. The image view is only located and handed to the base class.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.viewmodel.AddIcCardUserViewModel;

public class LockImageFrameBinding extends AbstractLockImageBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final FrameLayout clickFrame;

  static {
    // mapBindings finds this view by its id rather than by a tag and stores it at index 2 of the
    // three-slot array.
    sViewsWithIds.put(R.id.imageView8, 2);
  }

  public LockImageFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The item is accepted under the viewModel variable id, and setItem likewise notifies
      // BR.viewModel rather than a separate item id.
      if (BR.viewModel == variableId) {
        setItem((AddIcCardUserViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  private LockImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2, the id-mapped image, becomes the base class's public imageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.clickFrame = (FrameLayout) bindings[1];
    this.clickFrame.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setItem (@Nullable AddIcCardUserViewModel item) {
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
        // Clearing inside the lock keeps any bit set by a concurrent setItem for the following
        // pass.
        mDirtyFlags = 0;
    }
    com.kelin.mvvmlight.command.ReplyCommand clickCommand = null;
    com.garnotra.module_yglock.viewmodel.AddIcCardUserViewModel item = this.item;

    if ((dirtyFlags & 3L) != 0) {
        if (item != null) {
            // With no item, clickCommand stays null, and that null is passed to the adapter for
            // the frame.
            clickCommand = item.requestCommand;
        }
    }
    if ((dirtyFlags & 3L) != 0) {

        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.clickFrame, clickCommand);
    }
  }
}
