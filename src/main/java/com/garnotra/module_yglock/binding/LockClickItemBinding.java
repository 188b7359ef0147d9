/*
 * Binds a small layout to an AddFingerUserViewModel so that tapping its image runs the model's
 * requestCommand. setVariable or setViewModel stores the model, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits, then pushes
 * the command onto the image view whenever either bit is set.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.viewmodel.AddFingerUserViewModel;

public class LockClickItemBinding extends LockListBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * This starts as all bits set, but the constructor's invalidateAll overwrites it with 2 before
   * any pass runs.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final ImageView clickImage;

  public LockClickItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map, mapBindings finds the two tagged views: index 0 is the container and index 1
    // is the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((AddFingerUserViewModel) variable);
      }
      else {
        // Any other id leaves the state untouched and returns false.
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

    private LockClickItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.container.setTag(null);
        this.clickImage = (ImageView) bindings[1];
        this.clickImage.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

  @Override
  public void setViewModel (@Nullable AddFingerUserViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is no field change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Taking and resetting the bits under the lock means a setViewModel arriving during this
        // pass sets fresh bits for the next one.
        mDirtyFlags = 0;
    }
    com.kelin.mvvmlight.command.ReplyCommand requestCommand = null;
    com.garnotra.module_yglock.viewmodel.AddFingerUserViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 3L) != 0) {
        if (viewModel != null) {
            // A null model leaves the command null, and that null is handed to the click adapter.
            requestCommand = viewModel.requestCommand;
        }
    }
    if ((dirtyFlags & 3L) != 0) {
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.clickImage, requestCommand);
    }
  }
}
