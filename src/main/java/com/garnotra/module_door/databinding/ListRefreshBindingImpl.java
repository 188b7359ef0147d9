/*
 * Binds a refreshable list layout to an AlarmListFragment. Four ObservableFields on the fragment
 * drive the refresh and load-more indicators and a LoadingLayout page state, and two ReplyCommands
 * become the pull-to-refresh and load-more handlers. Each observed field is registered under a
 * local id from 0 to 3; when one changes, onFieldChange sets its dirty bit and a rebind is
 * scheduled. Setting the fragment sets bit 0x10, which re-reads every field and command and moves
 * the registrations to the new fragment's fields. executeBindings then calls only the adapters
 * whose inputs are marked dirty.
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
import com.garnotra.module_door.view.yingshi.AlarmListFragment;

public class ListRefreshBindingImpl extends ListRefreshBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the RecyclerView needs an id slot (slot 3). Slots 0 to 2 are the root, the
    // LoadingLayout and the SmartRefreshLayout, which gives the 4 entries passed to mapBindings.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final LoadingLayout loadingLayout;

  public ListRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 local fields are loadingMore, refreshing, loadState and emptyText, registered under
    // ids 0 to 3 in executeBindings.
    super(bindingComponent, root, 4
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingLayout = (LoadingLayout) bindings[1];
    this.loadingLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings (0x3f, 0x31, 0x32, 0x3c, 0x30) includes 0x20, so a full
        // invalidate re-reads and re-applies everything.
        mDirtyFlags = 0x20L;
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
    // The fragment is bound under BR.fragment, even though the setter calls it viewModel.
    if (BR.fragment == variableId) {
      setViewModel((com.garnotra.module_door.view.yingshi.AlarmListFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AlarmListFragment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is also in every mask, so a new fragment re-reads all four fields and both
      // commands.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These local ids match the updateRegistration calls in executeBindings, and the casts rely on
    // that pairing.
    switch (localFieldId) {
      case 0 :
        return onLoadMoreChanged((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onRefreshChanged((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onPageStateChanged((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onMessageChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadMoreChanged(ObservableField<Boolean> viewModelLoadingMore, int fieldId) {
    // Only a whole-value change (BR._all) marks dirty. Any other property id returns false and
    // schedules no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onRefreshChanged(ObservableField<Boolean> viewModelRefreshing, int fieldId) {
    // Follows the same rule as onLoadMoreChanged; bit 0x2 reschedules setRefresh.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onPageStateChanged(ObservableField<Integer> viewModelLoadState, int fieldId) {
    // Bit 0x4 reschedules setPageState, which also re-reads emptyText.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onMessageChanged(ObservableField<String> viewModelEmptyText, int fieldId) {
    // Bit 0x8 shares the 0x3c block with loadState, so a text change re-applies the page state as
    // well.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingMore = false;
    AlarmListFragment viewModel = mViewModel;
    boolean viewModelRefreshing = false;
    ReplyCommand viewModelLoadMoreCommand = null;
    String viewModelEmptyText = null;
    int viewModelLoadState = 0;
    ObservableField<Boolean> viewModelLoadingMore1 = null;
    ObservableField<Boolean> viewModelRefreshing1 = null;
    ReplyCommand viewModelRefreshCommand = null;
    ObservableField<Integer> viewModelLoadState1 = null;
    ObservableField<String> viewModelEmptyText1 = null;

    // 0x3f is the union of all six bits; when nothing is dirty, no field is read.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Mask 0x31 is the loadingMore bit 0x1, the fragment bit 0x10 and the invalidate bit 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                  // read viewModel.loadingMore
                  viewModelLoadingMore1 = viewModel.loadingMore;
                }
                // Points the listener for local id 0 at the current field, or drops it when the
                // field is null. After a fragment swap, the new field is observed and the old one
                // no longer is.
                updateRegistration(0, viewModelLoadingMore1);
                // safeUnbox turns a null field or a null value into false.
                viewModelLoadingMore = safeUnbox(viewModelLoadingMore1 != null ? viewModelLoadingMore1.get() : null);
        }


        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                  // read viewModel.refreshing
                  viewModelRefreshing1 = viewModel.refreshing;
                }
                // Does the same for id 1, so a later change to refreshing arrives through
                // onRefreshChanged.
                updateRegistration(1, viewModelRefreshing1);
                viewModelRefreshing = safeUnbox(viewModelRefreshing1 != null ? viewModelRefreshing1.get() : null);
        }


        // Mask 0x3c joins loadState 0x4 and emptyText 0x8 with 0x10 and 0x20, because setPageState
        // takes both values at once. Example: if only emptyText changes, dirtyFlags is 0x8, 0x8 &
        // 0x3c is nonzero, and both values are re-read.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                  // read viewModel.loadState
                  viewModelLoadState1 = viewModel.loadState;
                  // read viewModel.emptyText
                  viewModelEmptyText1 = viewModel.emptyText;
                }
                updateRegistration(2, viewModelLoadState1);
                updateRegistration(3, viewModelEmptyText1);
                Integer viewModelLoadStateValue = viewModelLoadState1 != null ? viewModelLoadState1.get() : null;
                if (viewModelEmptyText1 != null) {
                  viewModelEmptyText = viewModelEmptyText1.get();
                }
                // A null loadState unboxes to 0.
                viewModelLoadState = safeUnbox(viewModelLoadStateValue);
        }


        // The commands are plain fields, not observed, so they are re-read only when the fragment
        // is set or everything is invalidated (mask 0x30).
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                  // read viewModel.loadMoreCommand
                  viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                  // read viewModel.refreshCommand
                  viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3cL) != 0) {

      ViewBindingAdapter.setPageState(this.loadingLayout, viewModelLoadState, viewModelEmptyText, null, null, null, null);
    }
    // Each adapter call uses the same mask as the block that computed its value, so a view is
    // touched only when its input was recomputed in this pass.
    if ((dirtyFlags & 0x31L) != 0) {

      com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelLoadingMore);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
      com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
    }
    // Example: if only refreshing changes, dirtyFlags is 0x2; among the adapters, just this one
    // runs, because 0x2 is outside 0x3c, 0x31 and 0x30.
    if ((dirtyFlags & 0x32L) != 0) {

      com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelRefreshing);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingMore
      flag 1 (0x2L): viewModel.refreshing
      flag 2 (0x4L): viewModel.loadState
      flag 3 (0x8L): viewModel.emptyText
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
