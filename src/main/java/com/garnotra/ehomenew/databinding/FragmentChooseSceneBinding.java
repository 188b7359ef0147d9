/*
 * Pushes a scene-choosing view model's state into a layout: a linear root, a loading layout, a
 * pull-to-refresh layout, a list and a clickable card. It tracks changes as bits in a shared dirty
 * mask. setViewModel, invalidateAll and the onChange handlers set bits under the object's lock.
 * executeBindings takes and clears the mask, reads only the model paths whose bits are set, and
 * calls binding adapters for the affected views. The two observable fields and the item list are
 * registered under local ids 0–2, so their later changes come back through onFieldChange;
 * instances come from the static inflate and bind factories.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ModeInfo;
import com.garnotra.ehomenew.ui.product.lock.f300.ChooseSceneViewModel;

public class FragmentChooseSceneBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.weavey.loading.lib.LoadingLayout mboundView1;
  @NonNull
  private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView2;
  @NonNull
  private final android.support.v7.widget.RecyclerView mboundView3;
  @NonNull
  private final android.support.v7.widget.CardView mboundView4;
  // variables
  @Nullable
  private ChooseSceneViewModel mViewModel;

  public FragmentChooseSceneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 passed up is the number of observable local ids this binding can register, matching
    // cases 0, 1 and 2 in onFieldChange.
    super(bindingComponent, root, 3);
    // Gathers the five tagged views of the inflated tree into an array indexed 0–4; with no
    // included layouts and no id-only views, both lookup tables are null.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's tag is cleared once it has been found, and setRootTag then ties the root view to
    // this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.weavey.loading.lib.LoadingLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.support.v7.widget.CardView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass pushes every value, including the one-time layout
    // manager.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone matches every test mask in executeBindings, so it
        // covers any bits already pending.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass has been requested but has not yet run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 143 is accepted; any other id returns false to tell the caller it is not
    // used here.
    if (143 == variableId) {
      setViewModel((ChooseSceneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ChooseSceneViewModel viewModel) {
    // The field is written before the flag so the coming pass reads the new model. Flag 0x8 reruns
    // every model-reading block, but not the layout-manager step, which needs 0x10.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  @Nullable
  public ChooseSceneViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings; an unknown id returns
    // false, so no pass is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelViewStyleIsRefreshing((android.databinding.ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelItems((android.databinding.ObservableList<ModeInfo>) object, fieldId);
      case 2 :
        return onChangeViewModelViewStylePageStatus((android.databinding.ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewStyleIsRefreshing(android.databinding.ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
    // Only fieldId 0 counts as a change; returning true lets the base class schedule a pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(android.databinding.ObservableList<ModeInfo> ViewModelItems, int fieldId) {
    // Same rule for the item list: fieldId 0 sets flag 1, which rebuilds the list adapter.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelViewStylePageStatus(android.databinding.ObservableField<Integer> ViewModelViewStylePageStatus, int fieldId) {
    // fieldId 0 on the page status sets flag 2, which reapplies the loading status only.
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
    synchronized(this) {
      // Takes a snapshot and clears it under the lock, so a change that arrives during the pass
      // sets fresh bits and triggers a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableField<Integer> viewModelViewStylePageStatus = null;
        int viewModelViewStylePageStatusGetJavaLangInteger0 = 0;
        android.databinding.ObservableField<Boolean> viewModelViewStyleIsRefreshing = null;
        boolean viewModelViewStyleIsRefreshingGetJavaLangBooleanFalse = false;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer,android.view.View> viewModelOnItemChildClickCommand = null;
        // The model is read once, so every read in this pass uses the same reference; when it is
        // null, each value below keeps its null, false or 0 default.
        com.garnotra.ehomenew.ui.product.lock.f300.ChooseSceneViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelViewStyleIsRefreshingGetJavaLangBoolean = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCancelSceneCommand = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ModeInfo> viewModelItems = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        com.garnotra.ehomenew.ui.product.lock.f300.ChooseSceneViewModel.ViewStyle viewModelViewStyle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        java.lang.Integer viewModelViewStylePageStatusGetJavaLangInteger = null;

        // 0x1f is the union of all five flags, so this skips the reads entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x18 means a new model or a full invalidation; the four commands are re-read
                // only then.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onEmptyRetryCommand
                            viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                            // read viewModel.onErrorRetryCommand
                            viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.cancelSceneCommand
                            viewModelCancelSceneCommand = viewModel.cancelSceneCommand;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemView
                            viewModelItemView = viewModel.itemView;
                            // read viewModel.onItemChildClickCommand
                            viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Runs even with a null model, so the null list replaces any previous list
                        // registration.
                        updateRegistration(1, viewModelItems);
                }
                // 0x1d covers isRefreshing, pageStatus, the model and a full invalidation;
                // viewStyle is re-read whenever either child value is needed.
                if ((dirtyFlags & 0x1dL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.viewStyle
                            viewModelViewStyle = viewModel.viewStyle;
                        }


                        // Example: when only isRefreshing changes, the mask is 0x1. It matches
                        // 0x1f, 0x1d and 0x19 but not 0x18, 0x1a or 0x1c, so only the setRefresh
                        // call below runs.
                        if ((dirtyFlags & 0x19L) != 0) {


                                // read viewModel.viewStyle.isRefreshing
                                viewModelViewStyleIsRefreshing = viewModelViewStyle != null ? viewModelViewStyle.isRefreshing : null;
                                updateRegistration(0, viewModelViewStyleIsRefreshing);


                                // read viewModel.viewStyle.isRefreshing.get()
                                viewModelViewStyleIsRefreshingGetJavaLangBoolean = viewModelViewStyleIsRefreshing != null ? viewModelViewStyleIsRefreshing.get() : null;
                                // A null viewStyle, field or value unboxes to false.
                                viewModelViewStyleIsRefreshingGetJavaLangBooleanFalse = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGetJavaLangBoolean);
                        }
                        if ((dirtyFlags & 0x1cL) != 0) {


                                // read viewModel.viewStyle.pageStatus
                                viewModelViewStylePageStatus = viewModelViewStyle != null ? viewModelViewStyle.pageStatus : null;
                                updateRegistration(2, viewModelViewStylePageStatus);


                                // read viewModel.viewStyle.pageStatus.get()
                                viewModelViewStylePageStatusGetJavaLangInteger = viewModelViewStylePageStatus != null ? viewModelViewStylePageStatus.get() : null;
                                // A null viewStyle, field or value unboxes to 0.
                                viewModelViewStylePageStatusGetJavaLangInteger0 = DynamicUtil.safeUnbox(viewModelViewStylePageStatusGetJavaLangInteger);
                        }
                }
        }

        // Page status 0x4 and model 0x8 both reach this mask, so a new model also resets the
        // loading status.
        if ((dirtyFlags & 0x1cL) != 0) {

                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelViewStylePageStatusGetJavaLangInteger0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Both retry commands are passed together, so a new model replaces them as a pair.
                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
                com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.mboundView2, viewModelOnRefreshCommand);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelCancelSceneCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.mboundView2, viewModelViewStyleIsRefreshingGetJavaLangBooleanFalse);
        }
        // Set only on a full invalidation, so assigning a new model keeps the existing layout
        // manager.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter is rebuilt when the list or the model changes. The four nulls pass no
            // adapter factory, item ids, view-holder factory or item-click command, so only the
            // child-click command is wired.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), (android.databinding.ObservableList) viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) viewModelOnItemChildClickCommand);
        }
  }

  @NonNull
  public static FragmentChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and creates its binding; the cast relies on that
    // layout's binding being this class.
    return (FragmentChooseSceneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_choose_scene, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root gets no parent layout params; bind then checks the
    // root's tag.
    return bind(inflater.inflate(R.layout.fragment_choose_scene, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentChooseSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseSceneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; any other tag, null included, throws a
    // RuntimeException that names the tag actually found.
    if (!"layout/fragment_choose_scene_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentChooseSceneBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.viewStyle.isRefreshing
      flag 1 (0x2L): viewModel.items
      flag 2 (0x4L): viewModel.viewStyle.pageStatus
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
