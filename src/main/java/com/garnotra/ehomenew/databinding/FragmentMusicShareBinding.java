/*
 * Binds a MusicShareVM to a screen built from a LinearLayout root, a LoadingLayout, a
 * SmartRefreshLayout and a RecyclerView. The view model's three observables (refresh flag, item
 * list, page status) and its setter each set one bit in mDirtyFlags. requestRebind then leads to
 * executeBindings, which takes a snapshot of the bits and pushes only the affected values into the
 * views. Bit 16 marks a full rebind; the constructor sets it through invalidateAll, so the first
 * pass binds the commands, layout manager, adapter, loading status and refresh state together.
 * Instances come from inflate or bind, and both require the root view to carry this layout's tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.FamilyMember;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.ehomenew.ui.home.music.MusicShareVM;

public class FragmentMusicShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @Nullable
    private MusicShareVM mViewModel;
    /**
     * Pending-work bits: 1 refresh flag, 2 item list, 4 page status, 8 view model replaced, 16
     * full rebind. The initial -1 never reaches a pass, because the constructor's invalidateAll
     * overwrites it with 16.
     */
    private long mDirtyFlags = -1L;

    public FragmentMusicShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can listen to, which matches
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the four views into an array by index, so each cast below depends on that
        // index: 0 root, 1 loading layout, 2 refresh layout, 3 list.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView)bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout)bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Links the root view to this binding, so later lookups on that view return this instance.
        this.setRootTag(root);
        // Must come last, after every view field is assigned, because the pass it schedules
        // touches all of them.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here: every mask tested in executeBindings includes 0x10,
            // so bit 16 alone refreshes every view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 143 is recognised. Any other id leaves state untouched and returns
        // false, so the caller can tell the variable was not used.
        if (143 == variableId) {
            this.setViewModel((MusicShareVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MusicShareVM ViewModel) {
        // The reference is stored before the bit is set so that the coming pass reads the new view
        // model. Bit 8 re-registers every observable against it and reloads its commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public MusicShareVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 refresh
        // flag, 1 item list, 2 page status. A true result means a dirty bit was set and a rebind
        // is wanted.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelIsRefreshing((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelItemViewModel((ObservableList)object, fieldId);
            case 2:
                return this.onChangeViewModelPageStatus((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<FamilyMember> ViewModelItemViewModel, int fieldId) {
        // Bit 2 is set for any reported list change, so the whole adapter binding below is redone
        // rather than patched item by item.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives while views
            // are being updated sets fresh bits and is handled by a later pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReplyCommand viewModelOnEmptyRetryCommand = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = false;
        ItemView viewModelItemView = null;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        ObservableList<FamilyMember> viewModelItemViewModel = null;
        ObservableField<Integer> viewModelPageStatus = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = 0;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        Boolean viewModelIsRefreshingGet = null;
        MusicShareVM viewModel = this.mViewModel;
        Integer viewModelPageStatusGet = null;
        // When the view model is null, every local keeps its null, false or 0 default, and those
        // defaults are then written to the views.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Commands are plain fields that nothing observes, so they are reread only when the
            // view model is swapped (8) or on a full rebind (16).
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    viewModelItemView = viewModel.itemView;
                    viewModelItemViewModel = viewModel.itemViewModel;
                }

                // This runs even with a null list, which drops the listener on any earlier list
                // and leaves only the current one watched.
                this.updateRegistration(1, viewModelItemViewModel);
            }

            if ((dirtyFlags & 0x19L) != 0L) {
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }

                this.updateRegistration(0, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing value shows as not
                // refreshing.
                androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                if (viewModel != null) {
                    viewModelPageStatus = viewModel.pageStatus;
                }

                this.updateRegistration(2, viewModelPageStatus);
                if (viewModelPageStatus != null) {
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }

                // A null page status unboxes to 0 before it reaches the loading layout.
                androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }

        // Example: a page status change alone gives flags 4. Since 4 & 0x1c is non-zero, the
        // loading status is reapplied. Since 4 & 0x18 and 4 & 0x1a are zero, the commands and
        // adapter stay as they are.
        if ((dirtyFlags & 0x1cL) != 0L) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnEmptyRetryCommand, viewModelOnEmptyRetryCommand);
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand)null);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }

        // The layout manager only needs to be set on the initial full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            // Rebuilt when the list fires (2), the view model changes or a full rebind runs. It
            // takes the item layout from the view model's itemView and passes no factory, item
            // ids, holder factory or item commands.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (ReplyItemCommand)null, (ReplyItemCommand)null);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            // Runs on bit 1, 8 or 16, so the spinner follows isRefreshing; with no view model it
            // is set to false.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet);
        }
    }

    @NonNull
    public static FragmentMusicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMusicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding for it and adds the view to
        // root only when attachToRoot is true.
        return (FragmentMusicShareBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_music_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMusicShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMusicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then goes through bind
        // to check the tag.
        return bind(inflater.inflate(R.layout.fragment_music_share, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMusicShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMusicShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker; a view with another tag or no tag fails
        // with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_music_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentMusicShareBinding(bindingComponent, view);
        }
    }
}
