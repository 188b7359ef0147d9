/*
 * Binds a ControlSocketTimeVM to a screen with a loading layout and a pull-to-refresh list. The
 * view model's page state, state text and hint text feed the loading layout together with its
 * no-network command. Its refresh command is attached to the refresh layout, and its refreshing
 * flag drives that layout's refresh indicator. Bits in dirtyFlags record what changed: 1 hint, 2
 * state text, 4 refreshing, 8 page state, 16 view model, 32 invalidate all. executeBindings
 * applies each group only when its mask matches.
 */
package com.garnotra.module_device_control.binding;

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
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlSocketTimeVM;

public class SocketTimeBinding extends AbstractSocketTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is replaced with 32 by the constructor's invalidateAll.
     */
    private long dirtyFlags;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final LinearLayout rootLayout;

    public SocketTimeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four view slots: the root, the loading layout, the refresh layout and the recycler view
        // found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 1 is the state text; only whole-object changes mark bit 2.
     */
    private boolean onBaseStateTextChanged(ObservableField<String> baseStateTextObservable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onRefreshingChanged(ObservableField<Boolean> refreshingObservable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ControlSocketTimeVM) value);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies inside every mask in executeBindings, so the next pass rebinds everything.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        // The recycler view carries no binding expression, so it is found by its id and placed in
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeRecyclerView, 3);
    }

    private SocketTimeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 2 and 3 are handed to the base class, which keeps them as the public refresh
        // layout and recycler view. The recycler's tag is not cleared because it is located by id.
        super(component, root, 4, (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ControlSocketTimeVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    private boolean onPageStateChanged(ObservableField<Integer> pageStateObservable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1:
                return onBaseStateTextChanged((ObservableField) object, fieldId);
            case 2:
                return onRefreshingChanged((ObservableField) object, fieldId);
            case 3:
                return onPageStateChanged((ObservableField) object, fieldId);
            case 0:
                return onBaseStateHintChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBaseStateHintChanged(ObservableField<String> baseStateHintObservable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        int pageStateValue = 0;
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so changes made during this pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ControlSocketTimeVM viewModel = this.viewModel;
        String baseStateHintValue = null;
        String baseStateTextValue = null;
        ReplyCommand replyCommand = null;
        ReplyCommand replyCommand2 = null;
        boolean refreshingValue = false;
        if ((dirtyFlags & 63) != 0) {
            ObservableField<String> baseStateHintTextObservable = null;
            ObservableField<String> baseStateTextObservable = null;
            ObservableField<Integer> pageStateObservable = null;
            // 59 groups hint, state text and page state (1, 2, 8) with 16 and 32, because
            // setPageState takes all three at once; a change in any one of them re-reads all
            // three.
            if ((dirtyFlags & 59) != 0) {
                if (viewModel != null) {
                    baseStateHintTextObservable = viewModel.baseStateHintText;
                    baseStateTextObservable = viewModel.baseStateText;
                    replyCommand2 = viewModel.noNetWorkCommand;
                    pageStateObservable = viewModel.pageState;
                }
                // These registrations also run with a null view model, where they pass null for
                // each local id.
                updateRegistration(0, baseStateHintTextObservable);
                updateRegistration(1, baseStateTextObservable);
                updateRegistration(3, pageStateObservable);
                if (baseStateHintTextObservable != null) {
                    baseStateHintValue = baseStateHintTextObservable.get();
                }
                if (baseStateTextObservable != null) {
                    baseStateTextValue = baseStateTextObservable.get();
                }
                // A null page state unboxes to 0.
                pageStateValue = ViewDataBinding.safeUnbox(pageStateObservable != null ? pageStateObservable.get() : null);
            }
            if ((dirtyFlags & 48) != 0) {
                // The refresh command is read only for bits 16 and 32, because it changes only
                // when the view model itself changes.
                replyCommand = viewModel != null ? viewModel.refreshCommand : null;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<Boolean> refreshingObservable = null;
                if (viewModel != null) {
                    refreshingObservable = viewModel.isRefreshing;
                }
                updateRegistration(2, refreshingObservable);
                // A null refreshing flag unboxes to false.
                refreshingValue = ViewDataBinding.safeUnbox(refreshingObservable != null ? refreshingObservable.get() : null);
            }
        }
        if ((dirtyFlags & 59) != 0) {
            // The fifth and sixth arguments are always null here, and the no-network command is
            // passed last.
            ViewBindingAdapter.setPageState(this.loadingLayout, pageStateValue, baseStateTextValue, baseStateHintValue, null, null, replyCommand2);
        }
        if ((dirtyFlags & 48) != 0) {
            // Attaches the view model's refresh command to pull-to-refresh on the refresh layout.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, replyCommand);
        }
        if ((dirtyFlags & 52) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, refreshingValue);
        }
    }
}
