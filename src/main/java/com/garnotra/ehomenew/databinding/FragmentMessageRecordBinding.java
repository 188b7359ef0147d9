/*
 * Binds a layout made of a loading frame, a pull-to-refresh container and a list to a
 * MessageRecordVM. The constructor caches four views from the inflated tree. setViewModel and the
 * callbacks for observed fields set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later consumes those bits once and pushes only the affected values into the views. Three
 * observables of the view model (refresh state, item list, page status) are watched through
 * registration slots 0 to 2, and each callback maps its slot back to its own dirty bit. The static
 * inflate and bind methods are the entry points that create an instance for this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentMessageRecordBinding extends android.databinding.ViewDataBinding {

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
  private com.garnotra.ehomenew.ui.home.message.MessageRecordVM viewModel;

  // dirty flag
  private  long mDirtyFlags = -1;

  /**
   * mapBindings collects the 4 views of root into an array whose indexes fix the casts below: 0
   * content, 1 loading frame, 2 refresh layout, 3 list. The 3 passed to super reserves the
   * observable slots 0 to 2 that updateRegistration uses. invalidateAll at the end sets bit 0x10,
   * so the first executeBindings also installs the layout manager.
   */
  public FragmentMessageRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.contentLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings matched on to find this view.
    this.contentLayout.setTag(null);
    this.loadingLayout = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
    this.loadingLayout.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
    this.swipeRefreshLayout.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can be found again from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x10 replaces the initial -1 instead of adding to it; 0x10 alone is enough
        // because every mask tested in executeBindings includes it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a change has not yet been consumed by executeBindings; the read uses
    // the same lock as every writer.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the viewModel id is accepted; any other id leaves state untouched and returns false,
    // telling the caller the variable is not part of this layout.
    boolean variableSet = true;
      // 143 is the id of the viewModel variable
      if (143 == variableId) {
        setViewModel((com.garnotra.ehomenew.ui.home.message.MessageRecordVM) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  /**
   * A null view model is accepted: executeBindings then passes null commands and unboxes refresh
   * and page status to false and 0. Bit 0x8 is in every value mask except the layout-manager one,
   * so a new view model rereads all its values and re-registers all three observables.
   * requestRebind schedules executeBindings rather than running it.
   */
  public void setViewModel(@Nullable com.garnotra.ehomenew.ui.home.message.MessageRecordVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }
  @Nullable
  public com.garnotra.ehomenew.ui.home.message.MessageRecordVM getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings (0 refresh
    // flag, 1 item list, 2 page status); true tells the base class to schedule a rebind, and an
    // unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onIsRefreshingChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onItemViewModelsChanged((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.MessageRecordInfo>) object, fieldId);
      case 2 :
        return onPageStatusChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onIsRefreshingChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
    // Only field id 0 marks the bit; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onItemViewModelsChanged(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.MessageRecordInfo> ViewModelItemViewModels, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 drives both rereading the list and the setAdapter call in executeBindings.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onPageStatusChanged(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
    if (fieldId == 0) {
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
    // Flags are copied and cleared in one synchronized block, so a change arriving while bindings
    // run sets a fresh bit for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
    boolean viewModelIsRefreshingGet = false;
    com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
    android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.MessageRecordInfo> viewModelItemViewModel = null;
    android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
    int viewModelPageStatusGet = 0;
    com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
    java.lang.Boolean viewModelIsRefreshingGetJavaLangBooleanFalse = null;
    com.garnotra.ehomenew.ui.home.message.MessageRecordVM viewModel = this.viewModel;
    java.lang.Integer viewModelPageStatusGetJavaLangIntegerZero = null;

    // 0x1f is the union of all five bits, so the reads below are skipped when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x18L) != 0) {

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
        // Example: a list change alone gives dirtyFlags 0x2. 0x2 & 0x1a is nonzero, so the list is
        // reread here. 0x2 & 0x19 and 0x2 & 0x1c are zero, so refresh state and page status are
        // skipped.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // updateRegistration points slot 1 at the current list; with a null view model the
                // list is null and the slot watches nothing.
                updateRegistration(1, viewModelItemViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Registering slot 0 here ties later changes of this field to bit 0x1.
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGetJavaLangBooleanFalse = viewModelIsRefreshing.get();
                }

                // read viewModel.isRefreshing.get()
                viewModelIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(2, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGetJavaLangIntegerZero = viewModelPageStatus.get();
                }

                // read viewModel.pageStatus.get()
                viewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGetJavaLangIntegerZero);
        }
    }
    // Each view is updated under the same mask as the read that produced its value, so no setter
    // sees a value left at its null or zero default by a skipped read.
    if ((dirtyFlags & 0x1cL) != 0) {

        com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewModelPageStatusGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        // The second command argument of the scroll binding is always null here.
        com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
        com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
    }
    // 0x10 is set only by invalidateAll, so the linear layout manager is installed on the first
    // pass and after a full invalidation, not on a view model change.
    if ((dirtyFlags & 0x10L) != 0) {

        com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The adapter gets the item view description and the observable list; the factory,
        // item-id, view-holder and both item-command arguments are null.
        com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Example: a refresh-field change alone gives 0x1, which passes 0x19 here and no other
        // mask, so only setRefresh runs.
        com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
    }
  }
  /* flag mapping
      0x1L: viewModel.isRefreshing
      0x2L: viewModel.itemViewModel
      0x4L: viewModel.pageStatus
      0x8L: viewModel
      0x10L: all bindings (set by invalidateAll)
    flag mapping end*/
  @NonNull
  public static FragmentMessageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMessageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With a parent, inflation goes through DataBindingUtil, which honours root and attachToRoot.
    return android.databinding.DataBindingUtil.<FragmentMessageRecordBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_message_record, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMessageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Without a parent, the layout is inflated detached and then passed to bind, which checks the
    // root tag.
    return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_message_record, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentMessageRecordBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMessageRecordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A root whose tag is not this layout's marker, such as a view inflated from another layout
    // file, raises a RuntimeException.
    if (!"layout/fragment_message_record_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMessageRecordBinding(bindingComponent, view);
  }
}
