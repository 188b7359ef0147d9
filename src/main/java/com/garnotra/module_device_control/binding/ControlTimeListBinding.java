/*
 * Binds a refreshable list page to a WindowTimeFragment: a LoadingLayout shows a page state with
 * empty text, hint and retry command, and a SmartRefreshLayout gets a refresh command and a
 * refreshing flag. Four ObservableFields are registered under local ids 0 to 3, and each sets its
 * own bit in dirtyFlags; setViewModel adds 0x10 and invalidateAll sets 0x20. executeBindings
 * groups the bits so that the three page-state fields are re-read and applied together, while the
 * refreshing flag and the refresh command are written on their own.
 */
package com.garnotra.module_device_control.binding;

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
import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.R;

public class ControlTimeListBinding extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is found by id, at slot 3; slots 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeRecyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LoadingLayout loadingLayout;
    // one bit per observed field (0x1..0x8), 0x10 for the view model itself
    private long dirtyFlags = -1;

    /**
     * mapBindings returns four views: the root, the loading layout, the refresh layout and the
     * RecyclerView.
     */
    public ControlTimeListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ControlTimeListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the observables registered in executeBindings; the refresh
        // layout and RecyclerView go to the base class, which exposes refreshLayout.
        super(bindingComponent, root, 4
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which every mask in executeBindings (0x3d, 0x32, 0x30) contains, so one pass
     * rewrites the page state, the refresh command and the refreshing flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device_control.view.windowtime.WindowTimeFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 is likewise in every mask, so the next pass re-registers all four fields on the new
     * object, or drops them for null, and rebinds both commands.
     */
    @Override
    public void setViewModel(@Nullable com.garnotra.module_device_control.view.windowtime.WindowTimeFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuideText((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGuideHint((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelState((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, sent by ObservableField on set, marks the field dirty; local id 0 maps to bit
     * 0x1 and id 3 to 0x8.
     */
    private boolean onChangeViewModelGuideText(android.databinding.ObservableField<String> guide_textObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(android.databinding.ObservableField<Boolean> refreshingObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideHint(android.databinding.ObservableField<String> guide_hintObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(android.databinding.ObservableField<Integer> stateObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and cause
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.garnotra.module_device_control.view.windowtime.WindowTimeFragment viewModel = this.viewModel;
        boolean refreshing = false;
        java.lang.String guideText;
        java.lang.String guideHint;
        int stateInt;
        ReplyCommand reloadCommand;
        ReplyCommand replyRefresh;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3d is bits 0x1, 0x4 and 0x8 plus 0x10 and 0x20: setPageState takes text, hint and
            // state in one call, so a change to any of them re-reads all three along with
            // retryCommand.
            if ((dirtyFlags & 0x3dL) != 0) {
                android.databinding.ObservableField<String> guide_text;
                android.databinding.ObservableField<String> guide_hint;
                android.databinding.ObservableField<Integer> state;
                if (viewModel != null) {
                    guide_text = viewModel.emptyText;
                    guide_hint = viewModel.emptyHint;
                    reloadCommand = viewModel.retryCommand;
                    state = viewModel.state;
                } else {
                    guide_text = null;
                    guide_hint = null;
                    state = null;
                    reloadCommand = null;
                }
                updateRegistration(0, guide_text);
                updateRegistration(2, guide_hint);
                updateRegistration(3, state);
                guideText = guide_text != null ? guide_text.get() : null;
                guideHint = guide_hint != null ? guide_hint.get() : null;
                // A null state unboxes to 0, which is what setPageState gets when the view model
                // is missing.
                stateInt = ViewDataBinding.safeUnbox(state != null ? state.get() : null);
            } else {
                guideText = null;
                guideHint = null;
                stateInt = 0;
                reloadCommand = null;
            }
            // Example: loading.set(true) sets 0x2; 0x2 & 0x3d is 0, so the page state is left
            // alone; 0x2 & 0x32 is non-zero, so setRefresh runs; and 0x2 & 0x30 is 0, so the
            // refresh command is not rebound.
            if ((dirtyFlags & 0x32L) != 0) {
                android.databinding.ObservableField<Boolean> refreshingField = viewModel != null ? viewModel.loading : null;
                updateRegistration(1, refreshingField);
                refreshing = ViewDataBinding.safeUnbox(refreshingField != null ? refreshingField.get() : null);
            }
            // refreshCommand is a plain field, so it follows only the view-model and invalidate
            // bits.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                replyRefresh = viewModel.refreshCommand;
            } else {
                replyRefresh = null;
            }
        } else {
            // Reached when no bit of 0x3f is set and every setter below is skipped; these values
            // only satisfy definite assignment, and refreshing keeps its false initializer.
            replyRefresh = null;
            stateInt = 0;
            guideText = null;
            guideHint = null;
            reloadCommand = null;
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            ViewBindingAdapter.setPageState(this.loadingLayout, stateInt, guideText, guideHint, null, null, reloadCommand);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, replyRefresh);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, refreshing);
        }
    }
}
