/*
 * Binds a MusicDeviceViewModel to a screen made of a LoadingLayout wrapping a SmartRefreshLayout
 * and a RecyclerView. setViewModel stores the model and sets bit 32. During executeBindings each
 * observable taken from the model is registered under a local field index from 0 to 4. Its later
 * changes come back through onFieldChange, set the matching dirty bit and schedule another pass.
 * Each group of views is updated only when a bit it depends on is set, tested with masks built
 * from the bit list below.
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

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.bean.MusicDeviceInfo;
import com.garnotra.module_music.viewmodel.MusicDeviceViewModel;

public class MusicListBinding2 extends MusicRefreshBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final LoadingLayout mBoundView1;
    // Dirty bits: 1 title, 2 devices, 4 messageText, 8 refreshing, 16 pageState, 32 viewModel, 64 full rebind
    private long mDirtyFlags = -1L;

    public MusicListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the loading layout, the refresh layout and the recycler
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MusicListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields, matching registration indices 0 to 4 used in
        // executeBindings.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (LoadingLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MusicDeviceViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 64 alone marks a full rebind. It is the only bit that reinstalls the layout
            // manager.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indexes match the updateRegistration calls: 0 errorText, 1 devices, 2 emptyText, 3
        // loading, 4 pageState. Each handler ORs in its own bit from the list above.
        switch(localFieldId) {
            case 0:
                return this.onChangeTitle((ObservableField<String>)object, fieldId);
            case 1:
                return this.onChangeDeviceList((android.databinding.ObservableList<MusicDeviceInfo>)object, fieldId);
            case 2:
                return this.onChangeMessageText((ObservableField<String>)object, fieldId);
            case 3:
                return this.onChangeRefreshing((ObservableField<Boolean>)object, fieldId);
            case 4:
                return this.onChangeStateCode((ObservableField<Integer>)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Only a whole-object change (BR._all) counts, and any other field id returns false and
        // schedules no rebind. The four handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDeviceList(android.databinding.ObservableList<MusicDeviceInfo> deviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeMessageText(ObservableField<String> messageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRefreshing(ObservableField<Boolean> refreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStateCode(ObservableField<Integer> stateCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock means changes made during binding set
            // fresh bits and cause another pass rather than being dropped.
            this.mDirtyFlags = 0;
        }

        int viewModelPageState = 0;
        ObservableField<Integer> viewModelPageState_ = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleValue = null;
        ObservableField<String> viewModelMessageText = null;
        String viewModelMessageTextValue = null;
        MusicDeviceViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelRefreshing = null;
        boolean viewModelRefreshingValue = false;
        ReplyCommand viewModelReloadCommand = null;
        ReplyCommand viewModelRefreshCommand = null;
        android.databinding.ObservableList<MusicDeviceInfo> deviceList = null;
        ItemView deviceItemView = null;
        // 127 is every bit, so this block reads from the model whenever anything at all is
        // pending.
        if ((dirtyFlags & 127L) != 0) {
            // 117 = 64 + 32 + 16 + 4 + 1: a full rebind, a new view model, pageState, emptyText or
            // errorText. For example, an emptyText change sets the flags to 4, and 4 & 117 = 4, so
            // this branch runs while the device and refresh branches (masks 98, 104) do not.
            if ((dirtyFlags & 117L) != 0) {
                if (viewModel != null) {
                    // errorText is held in viewModelTitle and reaches the loading layout as its
                    // error text.
                    viewModelTitle = viewModel.errorText;
                    viewModelMessageText = viewModel.emptyText;
                    viewModelReloadCommand = viewModel.reloadCommand;
                    viewModelPageState_ = viewModel.pageState;
                }

                // Registration runs even when the view model is null. Passing null drops any
                // listener held at that index from an earlier model.
                this.updateRegistration(0, viewModelTitle);
                this.updateRegistration(2, viewModelMessageText);
                this.updateRegistration(4, viewModelPageState_);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.get();
                }

                if (viewModelMessageText != null) {
                    viewModelMessageTextValue = viewModelMessageText.get();
                }

                // safeUnbox turns a null field or a null value into 0.
                viewModelPageState = ViewDataBinding.safeUnbox(viewModelPageState_ != null ? viewModelPageState_.get() : null);
            }

            // 98 = 64 + 32 + 2: a full rebind, a new view model, or a change to the devices list.
            if ((dirtyFlags & 98L) != 0) {
                if (viewModel != null) {
                    deviceItemView = viewModel.deviceItemView;
                    deviceList = viewModel.devices;
                }

                this.updateRegistration(1, deviceList);
            }

            // 96 = 64 + 32. The refresh command is a plain field, not an observed one, so it is
            // reread only on a new view model or a full rebind.
            if ((dirtyFlags & 96L) != 0 && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
            }

            // 104 = 64 + 32 + 8: a full rebind, a new view model, or a loading change. A null
            // field unboxes to false.
            if ((dirtyFlags & 104L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.loading;
                }

                this.updateRegistration(3, viewModelRefreshing);
                viewModelRefreshingValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.get() : null);
            }
        }

        if ((dirtyFlags & 117L) != 0) {
            // The loading layout receives the page state, the emptyText value, the errorText value
            // and the reload command, and the two remaining arguments are null.
            ViewBindingAdapter.setPageState(this.mBoundView1, viewModelPageState, viewModelMessageTextValue, viewModelTitleValue, null, viewModelReloadCommand, null);
        }

        if ((dirtyFlags & 64L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if ((dirtyFlags & 98L) != 0) {
            // The adapter is rebound with the item layout and the observed list. With a null model
            // both arrive as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(deviceItemView), deviceList, null, null, null, null);
        }

        if ((dirtyFlags & 96L) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
        }

        if ((dirtyFlags & 104L) != 0) {
            // Applies the loading flag to the refresh layout's refreshing state.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelRefreshingValue);
        }
    }

    @Override
    public void setViewModel(@Nullable MusicDeviceViewModel viewModel) {
        // The view model itself is not registered as an observable. Replacing it is noticed only
        // through bit 32 set here.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
