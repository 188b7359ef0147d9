/*
 * Binds a refreshable list page to a VisitorRecordFragment. It works like the AlarmListFragment
 * list binding but observes a fifth field, an ObservableField holding a RecyclerView, which is
 * handed to the refresh layout as its scroll-boundary target. The fields loadingMore,
 * recyclerView, refreshing, loadingState and errorMessage are registered under local ids 0 to 4
 * and map to dirty bits 0x1 to 0x10. Setting the fragment sets 0x20 and invalidateAll sets 0x40.
 * executeBindings reads each group only when its mask is dirty, then calls the matching
 * SmartRefreshLayout or LoadingLayout adapter.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.yingshi.VisitorRecordFragment;

public class ListRefreshPageBindingImpl extends ListRefreshPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 3 is the RecyclerView; slots 0 to 2 are the root, the LoadingLayout and the
    // SmartRefreshLayout, 4 slots in all.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final LoadingLayout loadingLayout;

  public ListRefreshPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListRefreshPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 5 local fields, one per observed ObservableField, and their id order must agree
    // with onFieldChange.
    super(bindingComponent, root, 5
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingLayout = (LoadingLayout) bindings[1];
    this.loadingLayout.setTag(null);
    // The superclass constructor has already assigned refreshLayout, so only its tag is cleared
    // here.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x40, so the first pass after construction
        // applies all bindings.
        mDirtyFlags = 0x40L;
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
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setViewModel((com.garnotra.module_door.view.yingshi.VisitorRecordFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VisitorRecordFragment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every mask too: a new fragment re-reads all five fields and both commands and
      // re-points the registrations.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts to the field type registered under that id in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onLoadMoreChanged((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onScrollViewChanged((ObservableField<RecyclerView>) object, fieldId);
      case 2 :
        return onRefreshChanged((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onPageStateChanged((ObservableField<Integer>) object, fieldId);
      case 4 :
        return onMessageChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadMoreChanged(ObservableField<Boolean> viewModelLoadingMore, int fieldId) {
    // Only a whole-value change (BR._all) marks dirty. Any other property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onScrollViewChanged(ObservableField<RecyclerView> viewModelRecyclerView, int fieldId) {
    // Bit 0x2 reschedules setScrollBoundaryDecider with the field's new RecyclerView.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onRefreshChanged(ObservableField<Boolean> viewModelRefreshing, int fieldId) {
    // Bit 0x4 reschedules setRefresh.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onPageStateChanged(ObservableField<Integer> viewModelLoadingState, int fieldId) {
    // Bit 0x8 shares the 0x78 group with errorMessage.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onMessageChanged(ObservableField<String> viewModelErrorMessage, int fieldId) {
    // Bit 0x10 re-applies the page state together with the current loadingState.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the bits are taken and cleared under the lock, a change that arrives mid-pass sets
      // new bits and triggers another pass.
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingMore = false;
    ObservableField<Boolean> viewModelLoadingMore1 = null;
    RecyclerView viewModelRecyclerView = null;
    VisitorRecordFragment viewModel = mViewModel;
    ObservableField<RecyclerView> viewModelRecyclerView1 = null;
    boolean viewModelRefreshing = false;
    int viewModelLoadingState = 0;
    ObservableField<Boolean> viewModelRefreshing1 = null;
    String viewModelErrorMessage = null;
    ObservableField<Integer> viewModelLoadingState1 = null;
    ObservableField<String> viewModelErrorMessage1 = null;
    ReplyCommand viewModelLoadMoreCommand = null;
    ReplyCommand viewModelRefreshCommand = null;

    // 0x7f covers all seven bits.
    if ((dirtyFlags & 0x7fL) != 0) {

        // Mask 0x61 is loadingMore 0x1 plus the fragment bit 0x20 plus the invalidate bit 0x40.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                  // read viewModel.loadingMore
                  viewModelLoadingMore1 = viewModel.loadingMore;
                }
                // Moves the id 0 listener to the current field, so after a fragment swap the old
                // field no longer triggers rebinds.
                updateRegistration(0, viewModelLoadingMore1);
                viewModelLoadingMore = safeUnbox(viewModelLoadingMore1 != null ? viewModelLoadingMore1.get() : null);
        }


        // Mask 0x62 covers the RecyclerView field; if the field or its value is null, null goes to
        // the adapter.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                  // read viewModel.recyclerView
                  viewModelRecyclerView1 = viewModel.recyclerView;
                }
                updateRegistration(1, viewModelRecyclerView1);
                if (viewModelRecyclerView1 != null) {
                  // read viewModel.recyclerView.get()
                  viewModelRecyclerView = viewModelRecyclerView1.get();
                }
        }


        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                  // read viewModel.refreshing
                  viewModelRefreshing1 = viewModel.refreshing;
                }
                updateRegistration(2, viewModelRefreshing1);
                // A null field or a null value unboxes to false.
                viewModelRefreshing = safeUnbox(viewModelRefreshing1 != null ? viewModelRefreshing1.get() : null);
        }


        // Mask 0x78 is loadingState 0x8, errorMessage 0x10, 0x20 and 0x40; both values are read
        // together because setPageState takes both. Example: if only errorMessage changes,
        // dirtyFlags is 0x10, 0x10 & 0x78 is 0x10, and loadingState is re-read too.
        if ((dirtyFlags & 0x78L) != 0) {

                if (viewModel != null) {
                  // read viewModel.loadingState
                  viewModelLoadingState1 = viewModel.loadingState;
                  // read viewModel.errorMessage
                  viewModelErrorMessage1 = viewModel.errorMessage;
                }
                updateRegistration(3, viewModelLoadingState1);
                updateRegistration(4, viewModelErrorMessage1);
                Integer viewModelLoadingStateValue = viewModelLoadingState1 != null ? viewModelLoadingState1.get() : null;
                if (viewModelErrorMessage1 != null) {
                  // read viewModel.errorMessage.get()
                  viewModelErrorMessage = viewModelErrorMessage1.get();
                }
                // A null loadingState unboxes to 0.
                viewModelLoadingState = safeUnbox(viewModelLoadingStateValue);
        }


        // The two commands are not observed, so only 0x20 or 0x40 re-reads them. Reassigning a
        // command field on the same fragment has no effect until one of those bits is set.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                  // read viewModel.loadMoreCommand
                  viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                  // read viewModel.refreshCommand
                  viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x78L) != 0) {

      ViewBindingAdapter.setPageState(this.loadingLayout, viewModelLoadingState, viewModelErrorMessage, null, null, null, null);
    }
    // Each view update uses the mask of the block that computed its input, so the defaults
    // declared at the top reach an adapter only when the fragment or the field is null.
    if ((dirtyFlags & 0x61L) != 0) {

      com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelLoadingMore);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
      com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelRefreshing);
    }
    // Example: if only the recyclerView field changes, dirtyFlags is 0x2, so only the 0x62 read
    // and this call run and the other adapters are skipped.
    if ((dirtyFlags & 0x62L) != 0) {

      com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setScrollBoundaryDecider(this.refreshLayout, viewModelRecyclerView);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingMore
      flag 1 (0x2L): viewModel.recyclerView
      flag 2 (0x4L): viewModel.refreshing
      flag 3 (0x8L): viewModel.loadingState
      flag 4 (0x10L): viewModel.errorMessage
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
