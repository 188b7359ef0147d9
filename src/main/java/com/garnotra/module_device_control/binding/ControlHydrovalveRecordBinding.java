/*
 * Binds the hydrovalve record layout to a ControlHydrovalveRecordVM. A loading layout shows the
 * model's page status, state text and hint, with its two retry commands, and a refresh layout gets
 * the model's refresh command and refreshing flag. setViewModel and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind, while a change on one of four registered observable fields
 * sets its own bit through onFieldChange. executeBindings then takes and clears those bits and
 * re-applies only the view groups whose masks they touch. Bits 1, 2, 4 and 8 belong to field slots
 * 0 to 3, bit 16 to the view model and bit 32 to invalidateAll.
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

import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlHydrovalveRecordVM;

public class ControlHydrovalveRecordBinding extends ControlHydrovalveRecordBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingLayout loadingLayout;
    // Bit set of bindings waiting to be re-evaluated
    private long mDirtyFlags;

    // Views with ids that carry no binding expression, mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 must match the RecyclerView cast from bindings[3] in the private constructor.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ControlHydrovalveRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This 4 sizes the view array (root, loading layout, refresh layout, recycler view), not
        // the number of observable fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ControlHydrovalveRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observable slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4, (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayout)bindings[1];
        this.loadingLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Links this binding to its root view so it can be looked up from that view.
        this.setRootTag(root);
        // Replaces the -1 with bit 32 alone and requests the first evaluation, which runs every
        // view group because each apply mask contains 32.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ControlHydrovalveRecordVM viewModel) {
        this.viewModel = viewModel;
        // Bit 16 is in all three apply masks (55, 48, 56), so a new or null model re-reads every
        // field, re-registers the observables and rewires the refresh command.
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hint text, 1 page status, 2
        // state text, 3 refreshing flag. Any other slot reports no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeHintText((ObservableField)object, fieldId);
            case 1:
                return this.onChangeStatus((ObservableField)object, fieldId);
            case 2:
                return this.onChangeText((ObservableField)object, fieldId);
            case 3:
                return this.onChangeRefreshing((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHintText(ObservableField<String> field, int fieldId) {
        // Only a change reported under BindingIds._all marks bit 1. Any other property id returns
        // false and schedules nothing.
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeStatus(ObservableField<Integer> field, int fieldId) {
        // Same rule, bit 2, for the page status field.
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeText(ObservableField<String> field, int fieldId) {
        // Same rule, bit 4, for the state text field.
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeRefreshing(ObservableField<Boolean> field, int fieldId) {
        // Same rule, bit 8, for the refreshing flag.
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change arriving while the views update sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ControlHydrovalveRecordVM viewModel = this.viewModel;
        ReplyCommand onRefreshCommand = null;
        int pageStatus = 0;
        String hintText = null;
        String stateText = null;
        boolean refreshing = false;
        ReplyCommand noNetWorkCommand = null;
        ReplyCommand onEmptyRetryCommand = null;
        // 63 covers all six bits. 55 is the page-state group (bits 1, 2, 4, 16, 32), 48 is the
        // model and invalidate bits, and 56 adds bit 8 for the refreshing flag.
        if((63L & dirtyFlags) != 0L) {
            if((55L & dirtyFlags) != 0L) {
                ObservableField<String> baseStateHintText = null;
                ObservableField<Integer> pageStatusField = null;
                ObservableField<String> baseStateText = null;
                // With a null model the three fields stay null, so slots 0 to 2 are registered
                // with null and the values fall back to null text and status 0.
                if(viewModel != null) {
                    baseStateHintText = viewModel.baseStateHintText;
                    pageStatusField = viewModel.pageStatus;
                    baseStateText = viewModel.baseStateText;
                    noNetWorkCommand = viewModel.noNetWorkCommand;
                    onEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                }

                this.updateRegistration(0, baseStateHintText);
                this.updateRegistration(1, pageStatusField);
                this.updateRegistration(2, baseStateText);
                if(baseStateHintText != null) {
                    hintText = baseStateHintText.get();
                }

                Integer pageStatusValue = null;
                if(pageStatusField != null) {
                    pageStatusValue = pageStatusField.get();
                }

                // safeUnbox turns a missing Integer into 0.
                pageStatus = ViewDataBinding.safeUnbox(pageStatusValue);
                if(baseStateText != null) {
                    stateText = baseStateText.get();
                }
            }

            // The refresh command is a plain field, not an observable, so it is re-read only when
            // the model is set or everything is invalidated.
            if((48L & dirtyFlags) != 0L && viewModel != null) {
                onRefreshCommand = viewModel.onRefreshCommand;
            }

            if((56L & dirtyFlags) != 0L) {
                ObservableField<Boolean> isRefreshing = null;
                if(viewModel != null) {
                    isRefreshing = viewModel.isRefreshing;
                }

                this.updateRegistration(3, isRefreshing);
                Boolean refreshingValue = null;
                if(isRefreshing != null) {
                    refreshingValue = isRefreshing.get();
                }

                // A null field or value unboxes to false.
                refreshing = ViewDataBinding.safeUnbox(refreshingValue);
            }
        }

        // Example: a status change alone leaves dirtyFlags at 2. 55 & 2 is nonzero, so
        // setPageState runs, while 48 & 2 and 56 & 2 are 0 and the refresh layout is left alone.
        if((55L & dirtyFlags) != 0L) {
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, pageStatus, stateText, hintText, null, onEmptyRetryCommand, noNetWorkCommand);
        }

        if((48L & dirtyFlags) != 0L) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, onRefreshCommand);
        }

        if((56L & dirtyFlags) != 0L) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, refreshing);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the bit left by construction before the first
            // pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending field bits. Bit 32 re-reads every
            // field anyway.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other variable id is reported as unhandled. A variable of the wrong type throws
        // ClassCastException at the cast.
        if(BindingIds.viewModel == variableId) {
            this.setViewModel((ControlHydrovalveRecordVM)variable);
        } else {
            handled = false;
        }

        return handled;
    }
}
