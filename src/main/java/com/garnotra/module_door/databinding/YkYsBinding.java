/*
 * Binds a DoorManagerFragment to a layout whose loading layout shows the fragment's loading state
 * and keyword text and carries its refresh command, around two lists held in YkYsBindingBase.
 * Changes to loadingState or keyword reach onFieldChange through listener slots 0 and 1 and set a
 * dirty bit, while setViewModel and invalidateAll set their own bits. Every bit falls inside the
 * single 0xf mask, so any change re-reads all three values and calls setPageState once.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;

public class YkYsBinding extends com.garnotra.module_door.databinding.YkYsBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 5 come from these ids, and slots 0 and 1 hold the root and the loading layout,
    // for 6 slots in all.
    sViewsWithIds.put(R.id.linearLayout_yk, 2);
    sViewsWithIds.put(R.id.recyclerViewYk, 3);
    sViewsWithIds.put(R.id.linearLayout_ys, 4);
    sViewsWithIds.put(R.id.recyclerViewYs, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final com.weavey.loading.lib.LoadingLayout loadingLayout;

  public YkYsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private YkYsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields reserve listener slots for loadingState and keyword. The containers are
    // passed from slots 2 and 4 and the lists from 3 and 5.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
    this.loadingLayout.setTag(null);
    setRootTag(root);
    // invalidateAll must follow the field assignments so the first rebind reaches the loading
    // layout.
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
      // 0x8 is within the 0xf mask, so this alone triggers a full refresh.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Handles BR.fragment only and returns false for any other id. A value of the wrong type fails
    // the DoorManagerFragment cast.
    if (BR.fragment == variableId) {
      setViewModel((com.garnotra.module_door.view.DoorManagerFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garnotra.module_door.view.DoorManagerFragment ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x4 re-reads all three fields from the new view model and moves both listeners onto its
      // observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is loadingState and slot 1 is keyword, matching the order of the updateRegistration
    // calls.
    switch (localFieldId) {
      case 0 :
        return onChangePageState((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePageState(android.databinding.ObservableField<java.lang.Integer> PageState, int fieldId) {
    // Only BR._all marks the binding dirty; other property ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessage(android.databinding.ObservableField<java.lang.String> Message, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Because the flags are swapped out under the lock, a change made during this pass is kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garnotra.module_door.view.DoorManagerFragment viewModel = this.viewModel;
    // field viewModelPageStatePageState
    int viewModelPageStatePageState = 0;
    // field viewModelMessageMessage
    java.lang.String viewModelMessageMessage = null;
    // field currentViewModelRefreshCommand
    com.kelin.mvvmlight.command.ReplyCommand currentViewModelRefreshCommand = null;

    // For example, a keyword change sets only 0x2, but 0x2 & 0xf is non-zero, so the loading state
    // and refresh command are also read again and both observables are re-registered.
    if ((dirtyFlags & 0xfL) != 0) {
      // field currentViewModelPageState
      android.databinding.ObservableField<java.lang.Integer> currentViewModelPageState = null;
      // field currentViewModelMessage
      android.databinding.ObservableField<java.lang.String> currentViewModelMessage = null;

            if (viewModel != null) {
              // read currentViewModelPageState
              currentViewModelPageState = viewModel.loadingState;
              // read currentViewModelRefreshCommand
              currentViewModelRefreshCommand = viewModel.refreshCommand;
              // read currentViewModelMessage
              currentViewModelMessage = viewModel.keyword;
            }
        // Listener slots follow the objects loadingState and keyword currently hold; a null view
        // model unregisters both.
        updateRegistration(0, currentViewModelPageState);
        updateRegistration(1, currentViewModelMessage);

        // read currentViewModelPageState.get()
        java.lang.Integer currentViewModelPageStateGet = (currentViewModelPageState != null) ? currentViewModelPageState.get() : null;
        // read viewModelMessageMessage
        viewModelMessageMessage = (currentViewModelMessage != null) ? currentViewModelMessage.get() : null;
        // read viewModelPageStatePageState
        viewModelPageStatePageState = ViewDataBinding.safeUnbox(currentViewModelPageStateGet);
    }

    if ((dirtyFlags & 0xfL) != 0) {

      // A null loading state becomes 0 through safeUnbox, and the refresh command goes in the last
      // argument, null when there is no view model.
      com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelPageStatePageState, viewModelMessageMessage, null, null, null, currentViewModelRefreshCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.pageState
      flag 1 (0x2L): viewModel.message
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
