/*
 * Binds a DoorPersonFragment to a loading layout, a select-all row and a delete row, tracking the
 * page state, keyword text, delete-row visibility and two click commands. Views are mapped into
 * ten slots, the id-bearing ones go to DeleteSelectBindingBase, and the constructor ends with
 * invalidateAll so the first pass updates all of them. setViewModel and the onChange handlers only
 * record dirty bits and request a rebind. executeBindings then swaps the bits out under the lock
 * and updates each view group whose mask overlaps them.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;

public class DeleteSelectBinding extends com.garnotra.module_door.databinding.DeleteSelectBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 9 come from layout ids and slots 0 to 5 from tagged views; all of them must fit
   * within the 10 slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.iv_selete_all, 7);
    sViewsWithIds.put(R.id.tv_selete_all_text, 8);
    sViewsWithIds.put(R.id.iv_delte, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final com.weavey.loading.lib.LoadingLayout loadingLayout;

  @NonNull
  private final android.widget.LinearLayout selectAllLayout;

  @NonNull
  private final android.widget.RelativeLayout selectAllButton;

  @NonNull
  private final android.widget.RelativeLayout deleteButton;

  /**
   * One mapBindings walk gathers every bound view under root; the casts in the private constructor
   * depend on each slot holding the matching view type.
   */
  public DeleteSelectBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DeleteSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields cover editMode, pageState and keyword. The view in slot 3 becomes the
    // inherited deleteLayout, which is why its tag is cleared through that field below.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.support.v7.widget.RecyclerView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The binding marker is no longer needed once the view is held in a field, so its tag is reset
    // to null.
    this.rootLayout.setTag(null);
    this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
    this.loadingLayout.setTag(null);
    this.selectAllLayout = (android.widget.LinearLayout) bindings[2];
    this.selectAllLayout.setTag(null);
    this.selectAllButton = (android.widget.RelativeLayout) bindings[4];
    this.selectAllButton.setTag(null);
    this.deleteButton = (android.widget.RelativeLayout) bindings[5];
    this.deleteButton.setTag(null);
    this.deleteLayout.setTag(null);
    // invalidateAll comes last so that the scheduled rebind finds every view field already set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x10 is inside each mask tested in executeBindings, so setting it alone forces a full
      // refresh.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setViewModel((com.garnotra.module_door.view.DoorPersonFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garnotra.module_door.view.DoorPersonFragment ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 triggers re-reading editMode, both commands, pageState and keyword, and
      // re-registers listeners on the new object.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEditMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangePageState((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditMode(android.databinding.ObservableField<java.lang.Boolean> EditMode, int fieldId) {
    // A change is recorded only for BR._all; other property ids leave the flags alone and return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePageState(android.databinding.ObservableField<java.lang.Integer> PageState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessage(android.databinding.ObservableField<java.lang.String> Message, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read-and-clear is atomic under the lock, so bits set during this pass survive for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garnotra.module_door.view.DoorPersonFragment viewModel = this.viewModel;
    // field deleteLayoutVisibility
    int deleteLayoutVisibility = 0;
    // field viewModelPageStatePageState
    int viewModelPageStatePageState = 0;
    // field viewModelMessageMessage
    java.lang.String viewModelMessageMessage = null;
    // field currentViewModelUploadCommand
    com.kelin.mvvmlight.command.ReplyCommand currentViewModelUploadCommand = null;
    // field currentViewModelSelectAllCommand
    com.kelin.mvvmlight.command.ReplyCommand currentViewModelSelectAllCommand = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // For example, a new view model sets 0x8, which matches 0x19, 0x18 and 0x1e, so every block
      // below runs; an editMode change (0x1) runs only this one.
      if ((dirtyFlags & 0x19L) != 0) {
        // field currentViewModelEditMode
        android.databinding.ObservableField<java.lang.Boolean> currentViewModelEditMode = null;

            if (viewModel != null) {
              // read currentViewModelEditMode
              currentViewModelEditMode = viewModel.editMode;
            }
        // Listener slot 0 is moved to the current editMode object; null unregisters it.
        updateRegistration(0, currentViewModelEditMode);

        // read currentViewModelEditMode.get()
        boolean currentViewModelEditModeGet = ViewDataBinding.safeUnbox(currentViewModelEditMode != null ? currentViewModelEditMode.get() : null);
        if((dirtyFlags & 0x19L) != 0) {
          if(currentViewModelEditModeGet) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // Null at any step unboxes to false, which hides deleteLayout with GONE; only a stored
        // true makes it VISIBLE.
        deleteLayoutVisibility = currentViewModelEditModeGet ? View.VISIBLE : View.GONE;
      }

      // The delete row receives deleteCommand here and the select-all row receives
      // selectAllCommand. These fields are not observed, so they are read again only on 0x8 or
      // 0x10.
      if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
              // read currentViewModelUploadCommand
              currentViewModelUploadCommand = viewModel.deleteCommand;
              // read currentViewModelSelectAllCommand
              currentViewModelSelectAllCommand = viewModel.selectAllCommand;
            }
      }
      // Both loading-layout inputs are refreshed together when either of them, the view model or
      // invalidate-all is dirty.
      if ((dirtyFlags & 0x1eL) != 0) {
        // field currentViewModelPageState
        android.databinding.ObservableField<java.lang.Integer> currentViewModelPageState = null;
        // field currentViewModelMessage
        android.databinding.ObservableField<java.lang.String> currentViewModelMessage = null;

            if (viewModel != null) {
              // read currentViewModelPageState
              currentViewModelPageState = viewModel.pageState;
              // read currentViewModelMessage
              currentViewModelMessage = viewModel.keyword;
            }
        // Re-registration follows whatever objects pageState and keyword currently hold.
        updateRegistration(1, currentViewModelPageState);
        updateRegistration(2, currentViewModelMessage);

        // read currentViewModelPageState.get()
        java.lang.Integer currentViewModelPageStateGet = (currentViewModelPageState != null) ? currentViewModelPageState.get() : null;
        // read viewModelMessageMessage
        viewModelMessageMessage = (currentViewModelMessage != null) ? currentViewModelMessage.get() : null;
        // read viewModelPageStatePageState
        viewModelPageStatePageState = ViewDataBinding.safeUnbox(currentViewModelPageStateGet);
      }
    }

    if ((dirtyFlags & 0x1eL) != 0) {

      // The page state defaults to 0 when absent and the keyword text stays null.
      com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelPageStatePageState, viewModelMessageMessage, null, null, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // With no view model, both rows are bound to a null command.
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.selectAllButton, currentViewModelSelectAllCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.deleteButton, currentViewModelUploadCommand);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // deleteLayout changes only when the 0x19 group ran, so an unrelated update never resets it
      // to the default 0.
      this.deleteLayout.setVisibility(deleteLayoutVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.editMode
      flag 1 (0x2L): viewModel.pageState
      flag 2 (0x4L): viewModel.message
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.editMode.get() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.editMode.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
