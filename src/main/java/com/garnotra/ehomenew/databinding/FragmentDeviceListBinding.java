/*
 * Binds the device list layout to a DeviceManageVM. The constructor maps four views.
 * executeBindings pushes the model's observable pageStatus into the loading layout and its
 * observable isRefreshing flag into the SmartRefreshLayout, and it wires the retry, scroll and
 * refresh commands. The two observables sit in registration slots 0 and 1, and each sets its own
 * dirty bit through onFieldChange, so a change to one reruns only the bindings that read it.
 * Replacing the model reruns everything except the layout manager, which is set only on a full
 * invalidation (bit 0x8).
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.DeviceManageVM;

public class FragmentDeviceListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No view needs an id lookup; all four are found by their binding tags at indexes 0 to 3.
    sViewsWithIds = null;
  }
  // views
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadinglayout;
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout mboundView0;
  @android.support.annotation.NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @android.support.annotation.NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
  // variables
  @android.support.annotation.Nullable
  private com.garnotra.ehomenew.ui.device.DeviceManageVM mViewModel;
  /**
   * This starts all ones, but the constructor's invalidateAll narrows it to 0x8 before the first
   * pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDeviceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The base class is told about two observable slots: isRefreshing in slot 0 and pageStatus in
    // slot 1.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.loadinglayout = (LoadingFrameLayout) bindings[1];
    this.loadinglayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
      // The flags are copied and cleared under the lock, so a bit set during this pass schedules
      // another pass.
      long dirtyFlags = 0;
      synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      // With a null model the views get status 0, refreshing false and null commands.
      int viewModelPageStatusGet = 0;
      android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
      android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
      com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
      com.kelin.mvvmlight.command.ReplyCommand viewModelOnScrollChangeCommand = null;
      com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
      java.lang.Boolean viewModelIsRefreshingGetJavaLangObjectNull = null;
      java.lang.Integer viewModelPageStatusGetJavaLangObjectNull = null;
      com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
      boolean viewModelIsRefreshingGet = false;
      DeviceManageVM viewModel = mViewModel;

      if ((dirtyFlags & 0xfL) != 0) {


            // 0xe matches a pageStatus change (0x2), a new model (0x4) or a full invalidation
            // (0x8). A change to isRefreshing alone skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Slot 1 matches onFieldChange case 1. Passing null, when there is no model, drops
                // the previously observed field.
                updateRegistration(1, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGetJavaLangObjectNull = viewModelPageStatus.get();
                }

                // A null Integer unboxes to 0.
                viewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGetJavaLangObjectNull);
            }
            // 0xd uses the isRefreshing bit 0x1 in place of the pageStatus bit, so each observable
            // refreshes only its own view.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // Slot 0 matches onFieldChange case 0.
                    updateRegistration(0, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGetJavaLangObjectNull = viewModelIsRefreshing.get();
                    }

                // A null Boolean unboxes to false, which leaves the refresh indicator off.
                viewModelIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGetJavaLangObjectNull);
            }
            // Commands are read again only for a new model (0x4) or a full invalidation (0x8),
            // never for a change to either observable.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both retry commands go to the loading layout, the error one first and the empty one
            // second.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadinglayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // Only the first command slot of the scroll adapter gets a command; the second is
            // passed null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand)null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 reaches this, that is the first pass or a later invalidateAll.
            // setViewModel's 0x4 does not reset the layout manager.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs for 0x1, 0x4 or 0x8, so the indicator follows each isRefreshing change.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning 0x8 drops pending bits, since 0x8 alone passes every test in
            // executeBindings.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags are read under the same lock that executeBindings uses to clear them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // 143 is the viewModel variable id. Other ids return false, meaning the variable is not
      // handled here.
      if (143 == variableId) {
         setViewModel((com.garnotra.ehomenew.ui.device.DeviceManageVM) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@android.support.annotation.Nullable com.garnotra.ehomenew.ui.device.DeviceManageVM viewModel) {
    // The model is stored before the flag is set, so the pass scheduled below reads the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 satisfies the 0xe, 0xd and 0xc tests but not the 0x8 one.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }
  @android.support.annotation.Nullable
  public com.garnotra.ehomenew.ui.device.DeviceManageVM getViewModel() {
    return mViewModel;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers must match the updateRegistration calls in executeBindings: 0 for
    // isRefreshing and 1 for pageStatus.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
    // Only a whole-value notification (BR._all) sets the bit. Returning true lets the base class
    // schedule a pass.
    if (fieldId == com.garnotra.ehomenew.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
    // A pageStatus change sets 0x2, which passes the 0xe test but not the 0xd or 0xc tests.
    if (fieldId == com.garnotra.ehomenew.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @android.support.annotation.NonNull
  public static FragmentDeviceListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static FragmentDeviceListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_device_list and builds this class from the root's layout
    // tag.
    return (FragmentDeviceListBinding)android.databinding.DataBindingUtil.<FragmentDeviceListBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_device_list, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static FragmentDeviceListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static FragmentDeviceListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and not attached, and the root tag is then checked
    // through bind.
    return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_device_list, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static FragmentDeviceListBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static FragmentDeviceListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The constructor clears the root's tag (mboundView0 is bindings[0]), so binding the same view
    // a second time throws here.
    if (!"layout/fragment_device_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDeviceListBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isRefreshing
      flag 1 (0x2L): viewModel.pageStatus
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
