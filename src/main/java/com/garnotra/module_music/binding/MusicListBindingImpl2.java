/*
 * Binds a music list screen to a MusicListViewModel2. Title, state code and empty text drive a
 * loading layout, totalText fills tvTitle in the header, and the list with its item view feeds the
 * RecyclerView adapter. Two loading flags and three commands drive the refresh layout and the
 * header click. Each observable field reports through onFieldChange and sets one dirty bit;
 * setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers only the groups whose masks overlap them, then pushes
 * the values to the views.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.bean.MusicInfo;
import com.garnotra.module_music.viewmodel.MusicListViewModel2;

public class MusicListBindingImpl2 extends AbstractMusicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so all six array slots come from binding tags, and every view
     * has its tag cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final RelativeLayout rlHeader;
    @NonNull
    private final TextView tvTitle;

    public MusicListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MusicListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots match local field ids 0 to 6 in updateRegistration and
        // onFieldChange; slots 5 and 2 become the parent's recyclerView and refreshLayout.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[2]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.rlHeader = (RelativeLayout) bindings[3];
        this.rlHeader.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        // The super call sets these parent fields, so their tags can only be cleared at this
        // point.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x100 bit, which every apply mask in executeBindings
                // contains, so the next pass re-evaluates every group, including the layout
                // manager step that nothing else triggers.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field id is the slot given to updateRegistration, which fixes the cast in each
        // case; an id outside 0 to 6 marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyText((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangeViewModelTotalText((ObservableField<String>) observable, fieldId);
            case 2 :
                return onChangeViewModelMusicList((android.databinding.ObservableList<MusicInfo>) observable, fieldId);
            case 3 :
                return onChangeViewModelPageState((ObservableField<Integer>) observable, fieldId);
            case 4 :
                return onChangeViewModelLoadMore((ObservableField<Boolean>) observable, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
            case 6 :
                return onChangeViewModelLoading((ObservableField<Boolean>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyText(ObservableField<String> ViewModelEmptyText, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and returns true; any other field id
        // returns false, which tells the base class no rebind is needed.
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalText(ObservableField<String> ViewModelTotalText, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMusicList(android.databinding.ObservableList<MusicInfo> ViewModelMusicList, int fieldId) {
        // Bit 0x4 falls inside mask 0x184, so a list change re-registers the list and hands it to
        // the adapter again.
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageState(ObservableField<Integer> ViewModelPageState, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMore(ObservableField<Boolean> ViewModelLoadMore, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.garnotra.module_music.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id stores nothing and returns false, and a
        // value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MusicListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicListViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x80 is in every read mask, so replacing or clearing the view model re-reads
        // everything from the new instance; with null, all values stay null, false or 0 and every
        // registration is dropped.
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a change flagged while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEmptyTextGet = null;
        java.lang.String viewModelTotalTextGet = null;
        android.databinding.ObservableList<MusicInfo> viewModelMusicList = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLoadMoreCommand = null;
        boolean viewModelLoadMoreGet2 = false;
        java.lang.Boolean viewModelLoadMoreGet = null;
        int viewModelPageStateGet1 = 0;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOpenPlayerCommand = null;
        java.lang.Integer viewModelPageStateGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        MusicListViewModel2 viewModel = this.viewModel;
        boolean viewModelLoadingGet2 = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRefreshCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmptyText = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelLoadMore = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalText = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageState = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;

        // 0x1a9 is emptyText 0x1, state 0x8, title 0x20, viewModel 0x80 and full refresh 0x100,
        // and these three fields feed one setPageState call. For example, a title change sets
        // 0x20; 0x20 & 0x1a9 is 0x20, so all three are re-read and setPageState runs, while 0x20 &
        // 0x182 is 0, so tvTitle is left alone.
        if ((dirtyFlags & 0x1a9L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyText
                    viewModelEmptyText = viewModel.emptyText;
                    // read viewModel.pageState
                    viewModelPageState = viewModel.stateCode;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // updateRegistration moves each slot's listener to the object just read, or drops
                // it when that object is null, so the old field's later changes no longer mark
                // this binding.
                updateRegistration(0, viewModelEmptyText);
                updateRegistration(3, viewModelPageState);
                updateRegistration(5, viewModelTitle);


                if (viewModelEmptyText != null) {
                    // read viewModel.emptyText.get()
                    viewModelEmptyTextGet = viewModelEmptyText.get();
                }
                if (viewModelPageState != null) {
                    // read viewModel.pageState.get()
                    viewModelPageStateGet = viewModelPageState.get();
                }
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }


                // read ViewDataBinding.safeUnbox(viewModelPageStateGet)
                viewModelPageStateGet1 = ViewDataBinding.safeUnbox(viewModelPageStateGet);
        }
        // 0x180 is only the view-model and full-refresh bits, because the commands are plain
        // references and not observables; a command swapped on the same view model is not picked
        // up until one of those bits is set.
        if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.openPlayerCommand
                    viewModelOpenPlayerCommand = viewModel.openPlayerCommand;
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalText
                    viewModelTotalText = viewModel.totalText;
                }
                // Slot 1 is watched here, and its bit 0x2 reaches only mask 0x182 and the tvTitle
                // text.
                updateRegistration(1, viewModelTotalText);


                if (viewModelTotalText != null) {
                    // read viewModel.totalText.get()
                    viewModelTotalTextGet = viewModelTotalText.get();
                }
        }
        // The list and its item view are read together under 0x184, but only the list is
        // registered, in slot 2, so list callbacks come back through case 2 of onFieldChange.
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.musicItems
                    viewModelMusicList = viewModel.musicItems;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                }
                updateRegistration(2, viewModelMusicList);
        }
        // A null loadingMore value unboxes to false below, so the refresh layout sees load-more as
        // off.
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingMore
                    viewModelLoadMore = viewModel.loadingMore;
                }
                updateRegistration(4, viewModelLoadMore);


                if (viewModelLoadMore != null) {
                    // read viewModel.loadingMore.get()
                    viewModelLoadMoreGet = viewModelLoadMore.get();
                }


                // read ViewDataBinding.safeUnbox(viewModelLoadMoreGet)
                viewModelLoadMoreGet2 = ViewDataBinding.safeUnbox(viewModelLoadMoreGet);
        }
        // The loading flag uses slot 6 and bit 0x40; a null value unboxes to false.
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(6, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // read ViewDataBinding.safeUnbox(viewModelLoadingGet)
                viewModelLoadingGet2 = ViewDataBinding.safeUnbox(viewModelLoadingGet);
        }

        if ((dirtyFlags & 0x1a9L) != 0) {

            // Passes the unboxed state, the title and the empty text, with null for the last three
            // arguments.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelPageStateGet1, viewModelTitleGet, viewModelEmptyTextGet, null, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Wires the header click and the refresh layout's load-more and refresh callbacks to
            // the commands read above; with no view model each command is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rlHeader, viewModelOpenPlayerCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTotalTextGet);
        }
        // The layout manager depends on no data, so only 0x100 (construction or invalidateAll)
        // sets it, and a new view model does not replace it.
        if ((dirtyFlags & 0x100L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // toItemViewArg wraps the item view; the adapter gets the current list (null with no
            // view model) and null for the four remaining arguments.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelMusicList, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelLoadMoreGet2);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Refresh state follows the loading flag, unboxed so that null means false.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet2);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyText
        flag 1 (0x2L): viewModel.totalText
        flag 2 (0x4L): viewModel.musicItems
        flag 3 (0x8L): viewModel.pageState
        flag 4 (0x10L): viewModel.loadingMore
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
