/*
 * Binds a layout with a loading frame, a pull-to-refresh container and a list to a
 * MessageRecordByTypeVM. It uses a dirty-bit scheme with two watched observables: refresh state in
 * slot 0 (bit 0x1) and page status in slot 1 (bit 0x2). A view model change sets 0x4 and a full
 * invalidation sets 0x8. executeBindings consumes the bits and updates only the matching views.
 * The list receives only a scroll command: no adapter or layout manager is set on it here.
 */
package com.garnotra.ehomenew.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentMessageRecordByTypeBinding extends android.databinding.ViewDataBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout contentLayout;
  @NonNull
  private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadingLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
  @Nullable
  private com.garnotra.ehomenew.ui.home.message.MessageRecordByTypeVM viewModel;

  // dirty flag
  private  long mDirtyFlags = -1;

  /**
   * The 2 passed to super reserves observable slots 0 and 1. mapBindings finds the 4 views at the
   * same indexes as in the casts: 0 content, 1 loading frame, 2 refresh layout, 3 list.
   */
  public FragmentMessageRecordByTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.contentLayout = (android.widget.LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.loadingLayout = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
    this.loadingLayout.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is included in every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe), so it
        // alone forces a full pass.
        mDirtyFlags = 0x8L;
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
    // Ids other than the viewModel id return false and change nothing.
    boolean variableSet = true;
      // 143 is the id of the viewModel variable
      if (143 == variableId) {
        setViewModel((com.garnotra.ehomenew.ui.home.message.MessageRecordByTypeVM) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  /**
   * Null is accepted and yields null commands, false for refresh and 0 for page status. Bit 0x4
   * belongs to masks 0xc, 0xd and 0xe, so every value is reread and both observables are
   * re-registered.
   */
  public void setViewModel(@Nullable com.garnotra.ehomenew.ui.home.message.MessageRecordByTypeVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }
  @Nullable
  public com.garnotra.ehomenew.ui.home.message.MessageRecordByTypeVM getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the refresh flag and slot 1 is page status, matching the updateRegistration calls;
    // an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onIsRefreshingChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onPageStatusChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onIsRefreshingChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onPageStatusChanged(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
    // Only field id 0 sets 0x2; other ids return false with no rebind.
    if (fieldId == 0) {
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
    // Copying and clearing under the lock lets a concurrent change set a new bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
    boolean viewModelIsRefreshingGet = false;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
    android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
    int viewModelPageStatusGet = 0;
    com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
    java.lang.Boolean viewModelIsRefreshingGetJavaLangBooleanFalse = null;
    com.garnotra.ehomenew.ui.home.message.MessageRecordByTypeVM viewModel = this.viewModel;
    java.lang.Integer viewModelPageStatusGetJavaLangIntegerZero = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                }
        }
        // Example: a page-status change alone gives 0x2. 0x2 & 0xd is zero, so refresh state is
        // not reread. 0x2 & 0xe is nonzero, so the page-status block below runs.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Slot 0 now follows the current refresh field; a null field leaves it watching
                // nothing.
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGetJavaLangBooleanFalse = viewModelIsRefreshing.get();
                }

                // read viewModel.isRefreshing.get()
                viewModelIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Slot 1 now follows the current page-status field.
                updateRegistration(1, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGetJavaLangIntegerZero = viewModelPageStatus.get();
                }

                // read viewModel.pageStatus.get()
                viewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGetJavaLangIntegerZero);
        }
    }
    // Page status is pushed only when bit 0x2, 0x4 or 0x8 is set.
    if ((dirtyFlags & 0xeL) != 0) {

        com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewModelPageStatusGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        // The second command argument of the scroll binding is always null.
        com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
        com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Runs for 0x1, 0x4 or 0x8, the same bits that caused the refresh value to be read.
        com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
    }
  }
  /* flag mapping
      0x1L: viewModel.isRefreshing
      0x2L: viewModel.pageStatus
      0x4L: viewModel
      0x8L: all bindings (set by invalidateAll)
    flag mapping end*/
  @NonNull
  public static FragmentMessageRecordByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMessageRecordByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With a parent, inflation goes through DataBindingUtil, which honours root and attachToRoot.
    return android.databinding.DataBindingUtil.<FragmentMessageRecordByTypeBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_message_record_by_type, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMessageRecordByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMessageRecordByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Without a parent, the layout is inflated detached and checked by bind.
    return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_message_record_by_type, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentMessageRecordByTypeBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMessageRecordByTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A view whose root tag is not this layout's marker, such as one from another layout file,
    // raises a RuntimeException.
    if (!"layout/fragment_message_record_by_type_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMessageRecordByTypeBinding(bindingComponent, view);
  }
}
