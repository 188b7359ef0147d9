/*
 * Binds a notification screen to a MessageNotificationModel. The model's isRefreshing and
 * housePermission observables drive the refresh state of a SmartRefreshLayout and the visibility
 * of two LinearLayouts. Its refreshCommand and confirmClick commands are wired to that refresh
 * layout and to a Button. Setting the model, or a change in either observable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The static inflate and bind methods build
 * instances, and bind rejects a view whose tag does not name this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.message.MessageNotificationModel;

public class MessageFragmentNotificationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final Button mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final SmartRefreshLayout mboundView4;
  // variables
  @Nullable
  private MessageNotificationModel mViewModel;

  /**
   * The 2 passed to super reserves two observable slots: slot 0 for isRefreshing and slot 1 for
   * housePermission, matching onFieldChange and the updateRegistration calls. mapBindings returns
   * the six views by index, and invalidateAll schedules the first full binding.
   */
  public MessageFragmentNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (SmartRefreshLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerView = (RecyclerView) bindings[5];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x8, but every mask in executeBindings (0xf, 0xd, 0xe, 0xc, 0x8) contains it. So
   * a full rebind refreshes every view and also reinstalls the layout manager.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 143 is accepted, and any other id returns false. An object that is not a
    // MessageNotificationModel throws ClassCastException on the cast.
    if (143 == variableId) {
      setViewModel((MessageNotificationModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 lies in the 0xd, 0xe and 0xc masks. A new model therefore rereads isRefreshing,
   * housePermission and both commands, and moves both observable registrations onto the new
   * model's fields.
   */
  public void setViewModel(@Nullable MessageNotificationModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }
  @Nullable
  public MessageNotificationModel getViewModel() {
    return mViewModel;
  }

  /**
   * localFieldId is the slot given to updateRegistration; returning true tells the base class a
   * rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHousePermission((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (fieldId 0) counts. Bit 0x1 then reruns the isRefreshing read and
   * setRefresh, without touching visibility or commands.
   */
  private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 reruns the housePermission read and both visibility updates.
   */
  private boolean onChangeViewModelHousePermission(ObservableField<Integer> ViewModelHousePermission, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are snapshotted and cleared together under the lock. A change arriving during this
    // pass sets fresh bits for a later rebind instead of being wiped. Values are computed first
    // and views set afterwards, each guarded by the mask of the bits it depends on.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsRefreshingGet = false;
    ReplyCommand viewModelRefreshCommand = null;
    boolean viewModelHousePermission0Db16 = false;
    int viewModelHousePermissionGetInt = 0;
    boolean boxViewModelHousePermission0 = false;
    int viewModelHousePermissionViewModelOBJECTVISIBILITYGONEViewModelOBJECTVISIBILITYVISIBLE = 0;
    ObservableField<Integer> viewModelHousePermission = null;
    Integer viewModelHousePermissionGet = null;
    int boxViewModelHousePermission0ViewModelOBJECTVISIBILITYGONEViewModelOBJECTVISIBILITYVISIBLE = 0;
    ReplyCommand viewModelConfirmclick = null;
    ObservableField<Boolean> viewModelIsRefreshingGetBox = null;
    MessageNotificationModel viewModel = mViewModel;

    // 0xf covers all four input bits, so any pending change enters the read phase.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isRefreshing
          viewModelIsRefreshingGetBox = viewModel.isRefreshing;
        }
        // Registering on every pass moves slot 0 to the current field, so a replaced model's old
        // observable stops triggering rebinds here.
        updateRegistration(0, viewModelIsRefreshingGetBox);

        Boolean refreshingValue = null;
        if (viewModelIsRefreshingGetBox != null) {
          // read viewModel.isRefreshing.get()
          refreshingValue = viewModelIsRefreshingGetBox.get();
        }
        // A missing model, field or value all unbox to false, turning the refresh indicator off.
        viewModelIsRefreshingGet = DynamicUtil.safeUnbox(refreshingValue);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.housePermission
          viewModelHousePermission = viewModel.housePermission;
        }
        // Same re-registration as slot 0, for the permission observable.
        updateRegistration(1, viewModelHousePermission);

        if (viewModelHousePermission != null) {
          // read viewModel.housePermission.get()
          viewModelHousePermissionGet = viewModelHousePermission.get();
        }


        // A null Integer leaves the value at 0, so a missing permission is treated exactly like
        // permission 0.
        if (viewModelHousePermissionGet != null) {
          // read viewModel.housePermission.get().intValue()
          viewModelHousePermissionGetInt = viewModelHousePermissionGet.intValue();
        }


        // read viewModel.housePermission.get().intValue() == 1
        viewModelHousePermission0Db16 = (viewModelHousePermissionGetInt) == (1);
        // read viewModel.housePermission.get().intValue() == 0
        boxViewModelHousePermission0 = (viewModelHousePermissionGetInt) == (0);
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelHousePermission0Db16) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0xeL) != 0) {
          if(boxViewModelHousePermission0) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }


        // read viewModel.housePermission.get().intValue() == 1 ? View.VISIBLE : View.GONE
        viewModelHousePermissionViewModelOBJECTVISIBILITYGONEViewModelOBJECTVISIBILITYVISIBLE = ((viewModelHousePermission0Db16) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.housePermission.get().intValue() == 0 ? View.VISIBLE : View.GONE
        boxViewModelHousePermission0ViewModelOBJECTVISIBILITYGONEViewModelOBJECTVISIBILITYVISIBLE = ((boxViewModelHousePermission0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // The commands are plain fields, not observables. They are reread only when the model is
      // replaced or on a full rebind, so reassigning them inside the model has no effect until
      // then.
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.refreshCommand
          viewModelRefreshCommand = viewModel.refreshCommand;
          // read viewModel.confirmClick
          viewModelConfirmclick = viewModel.confirmClick;
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Example: permission 1 shows mboundView1 and hides mboundView3, while 0 or null does the
      // reverse. Any other value, such as 2, hides both.
      this.mboundView1.setVisibility(viewModelHousePermissionViewModelOBJECTVISIBILITYGONEViewModelOBJECTVISIBILITYVISIBLE);
      this.mboundView3.setVisibility(boxViewModelHousePermission0ViewModelOBJECTVISIBILITYGONEViewModelOBJECTVISIBILITYVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null model both commands are passed as null.
      ViewBindingAdapter.clickCommand(this.mboundView2, viewModelConfirmclick);
      com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.mboundView4, viewModelRefreshCommand);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs on a new model, an isRefreshing change or a full rebind, but not on a permission
      // change alone.
      com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.mboundView4, viewModelIsRefreshingGet);
    }
    // Only bit 0x8 from invalidateAll reaches this, so ordinary updates keep the existing layout
    // manager.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
  }

  @NonNull
  public static MessageFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflation goes through DataBindingUtil, which creates the binding for this layout resource;
    // the cast assumes that resource maps to this class.
    return (MessageFragmentNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.message_fragment_notification, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MessageFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the root through bind, which
    // performs the tag check.
    return bind(inflater.inflate(R.layout.message_fragment_notification, null, false), bindingComponent);
  }
  @NonNull
  public static MessageFragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageFragmentNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Fails fast with a RuntimeException if the root's tag does not name this layout, for example
    // when a view from another layout is passed.
    if (!"layout/message_fragment_notification_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MessageFragmentNotificationBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isRefreshing
      flag 1 (0x2L): viewModel.housePermission
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.housePermission.get().intValue() == 0 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.housePermission.get().intValue() == 0 ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.housePermission.get().intValue() == 1 ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.housePermission.get().intValue() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
