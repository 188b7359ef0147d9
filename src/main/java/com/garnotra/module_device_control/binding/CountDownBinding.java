/*
 * Binds a countdown view model to a layout with a text view, a RecyclerView and a button. The view
 * model's item list and time string are observed under local ids 0 and 1. Their changes, a new
 * view model or invalidateAll set bits in mDirtyFlags. executeBindings then refreshes the text,
 * sets the list adapter again or rewires the delete command, as those bits require. The
 * RecyclerView gets its linear layout manager only on a full invalidation.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_control.model.ControlSocketCountDown;
import com.garnotra.module_device_control.model.ControlSocketCountDownVM;

public class CountDownBinding extends CountDownControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final Button mboundView3;
    /**
     * Dirty bits: 0x1 item list, 0x2 time string, 0x4 view model, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CountDownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, so mapBindings fills 4 slots, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can register: the item list under id 0 and
        // the time string under id 1.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is set only here, and the constructor calls this method, so the layout manager
            // is applied on the first pass.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.garnotra.module_device_control.BindingIds.viewModel == variableId) {
            // A value that is not a ControlSocketCountDownVM makes this cast throw
            // ClassCastException; other ids return false.
            setViewModel((ControlSocketCountDownVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlSocketCountDownVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garnotra.module_device_control.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onItemViewModelChanged((ObservableList<ControlSocketCountDown>) object, fieldId);
            case 1:
                return onTimeStrChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onItemViewModelChanged(ObservableList<ControlSocketCountDown> ObservableListObservableListControlSocketCountDown, int fieldId) {
        // Only a BindingIds._all notification marks the list dirty.
        if (fieldId == com.garnotra.module_device_control.BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeStrChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == com.garnotra.module_device_control.BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList itemViewModelItems = null;
        ObservableField<java.lang.String> timeStr = null;
        ItemView itemViewModelItemView = null;
        ReplyCommand delete = null;
        ControlSocketCountDownVM vm = this.viewModel;
        java.lang.String timeStrGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the list, the view model or a full invalidation. itemView is read
            // together with the list but has no listener, so a new itemView is picked up only when
            // one of these bits is set.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    itemViewModelItems = vm.itemViewModel;
                    itemViewModelItemView = vm.itemView;
                }
                // With a null view model the list listener is dropped and the adapter is later
                // given a null list and item view.
                updateRegistration(0, itemViewModelItems);
            }

            // The delete command has no listener and is reread only for a new view model or a full
            // invalidation (0xc).
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    delete = vm.delete;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    timeStr = vm.timeStr;
                }
                updateRegistration(1, timeStr);

                if (timeStr != null) {
                    timeStrGet = timeStr.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, timeStrGet);
        }
        // Only a full invalidation (0x8) reaches this, so a new view model keeps the existing
        // layout manager.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: the list reports a change under _all, bit 0x1 is set, 0xd matches, and the
            // adapter is set again with the current list and item view; the four trailing
            // arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemViewArg(itemViewModelItemView), itemViewModelItems,
                    null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView3, delete);
        }
    }
}
