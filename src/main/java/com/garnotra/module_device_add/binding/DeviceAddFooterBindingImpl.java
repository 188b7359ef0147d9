/*
 * Binds a layout made of a root LinearLayout, a RecyclerView and an add Button to an
 * AirSwitchFragment view model. Setting the view model, or a change of its airSwitchDataList, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes those bits, re-reads only
 * what they call for, and pushes the row layout and list into the RecyclerView adapter and the
 * save command into the button. Bit 0x1 means the list changed, 0x2 that the view model was
 * replaced and 0x4 a full refresh.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_add.BR;
import com.garnotra.module_device_add.model.DeviceAirSwitchData;
import com.garnotra.module_device_add.view.q.AirSwitchFragment;

public class DeviceAddFooterBindingImpl extends RecyclerBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills its three slots (root,
     * RecyclerView, button) from the bound views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final Button btnAdd;

    public DeviceAddFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeviceAddFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field slot (id 0) holds the observable list registered in executeBindings.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.btnAdd = (Button) bindings[2];
        this.btnAdd.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone already selects every branch in
            // executeBindings: the 0x7 and 0x6 masks and the layout-manager step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AirSwitchFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirSwitchFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 re-reads the list, row layout and save command, but not the layout manager,
            // which is set only on a full refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the airSwitchDataList registered in executeBindings; any other slot
                // reports no change.
                return onChangeItems((ObservableList<DeviceAirSwitchData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableList<DeviceAirSwitchData> object, int fieldId) {
        // Only a whole-object notification marks the list dirty; any other field id returns false,
        // so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemView AirSwitchFragmentItemView = null;
        ReplyCommand AirSwitchFragmentSaveCommand = null;
        AirSwitchFragment viewModel = this.viewModel;
        ObservableList<DeviceAirSwitchData> AirSwitchFragmentAirSwitchDataList = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.itemView
                AirSwitchFragmentItemView = viewModel.itemView;
                // read viewModel.airSwitchDataList
                AirSwitchFragmentAirSwitchDataList = viewModel.airSwitchDataList;
            }

            // Registers the current list, or null, in slot 0 and replaces any list watched before,
            // so later list changes reach onFieldChange.
            updateRegistration(0, AirSwitchFragmentAirSwitchDataList);

            // The save command is not observable, so it is read only for a new view model or a
            // full refresh; a list-only change (dirty 0x1) leaves it null and also skips the
            // button step below.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveCommand
                    AirSwitchFragmentSaveCommand = viewModel.saveCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.clickCommand(this.btnAdd, AirSwitchFragmentSaveCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With dirty 0x1 alone this is the only step that runs, handing the adapter the
            // current row layout and list again; with no view model both are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(AirSwitchFragmentItemView), AirSwitchFragmentAirSwitchDataList, null, null, null, null);
        }
    }
}
