/*
 * Binds a YgLockAddViewModel to four views: a container, a progress bar shown while state.scanning
 * is true, a text view shown when state.finished is true that also runs startScanCommand on click,
 * and a RecyclerView filled from viewModel.devices using viewModel.itemView. Each input owns a bit
 * in mDirtyFlags: the observable callbacks set 0x1, 0x2 and 0x4, setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears those bits under the lock, re-reads
 * only the inputs whose masks match, and re-registers the observables under local ids 0 to 2. It
 * then updates the matching views, and onFieldChange routes later callbacks back by those same
 * ids.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.lib_common.model.yglock.ygbean.YgLockDevice;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.viewmodel.YgLockAddViewModel;

public class DeviceListBindingImpl extends DeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings is told there are no included layouts and no views
        // to place by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout listContainer;
    @NonNull
    private final android.widget.ProgressBar loadingView;
    @NonNull
    private final android.widget.TextView emptyView;
    @NonNull
    private final android.support.v7.widget.RecyclerView deviceRecyclerView;

    public DeviceListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, one per bound view, and the private constructor reads indices
        // 0 to 3 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the count of local observable slots, matching ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.listContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view once the view has been
        // taken from the array.
        this.listContainer.setTag(null);
        this.loadingView = (android.widget.ProgressBar) bindings[1];
        this.loadingView.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[2];
        this.emptyView.setTag(null);
        this.deviceRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.deviceRecyclerView.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules a first full
        // pass, so every view is set at least once.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x2 and asks for a rebind. Any other property
     * id returns false and changes nothing.
     */
    private boolean onChangeViewModelLoading(android.databinding.ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(android.databinding.ObservableField<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevices(android.databinding.ObservableList<YgLockDevice> ViewModelDevices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is state.finished, 1 is
     * state.scanning and 2 is devices. The casts depend on that mapping staying in step with
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDevices((android.databinding.ObservableList<YgLockDevice>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x8 is inside every mask in executeBindings except the 0x10-only layout-manager check,
     * so a new view model refreshes all views but leaves the layout manager in place.
     */
    @Override
    public void setViewModel(@Nullable YgLockAddViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies BR.viewModel, the same id setVariable accepts, so the layout variable goes
        // by that name.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YgLockAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reports true from the moment any input sets a bit until executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. Since 0x10 is part of every mask checked, the next
     * pass redoes all reads and all view updates, including the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_yglock.viewmodel.YgLockAddViewModel viewModel = this.viewModel;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelScanCommandAndroidDatabindingCommandsCommandReplyCommand = null;
        boolean viewModelScanEmptyGet = false;
        boolean viewModelScanLoadingGet = false;
        android.databinding.ObservableList<YgLockDevice> viewModelDevices = null;
        android.databinding.ObservableField<Boolean> viewModelScanLoading = null;
        com.garnotra.module_yglock.viewmodel.YgLockAddViewModel.ScanState viewModelScanState = null;
        android.databinding.ObservableField<Boolean> viewModelScanEmpty = null;
        int viewModelScanLoadingGetViewTextViewVISIBLEViewBtnAgainGone = 0;
        int emptyViewVISIBLEViewViewVISIBLE = 0;

        // 0x1f is the union of all five input bits. With no bit set, nothing is read and every
        // later check fails.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1c is devices, viewModel or all. The list and itemView are read together because
            // setAdapter below needs both.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.devices
                        viewModelDevices = viewModel.devices;
                    }
                    // Moves the slot-2 listener onto the current list, or drops it when viewModel
                    // is null, so a replaced list no longer marks 0x4.
                    updateRegistration(2, viewModelDevices);
            }
            // 0x1b is finished, scanning, viewModel or all, which are the inputs that need
            // viewModel.state.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelScanState = viewModel.state;
                    }
                    // 0x19 is finished, viewModel or all. For example, a null state or a finished
                    // field holding null yields false, so emptyView becomes INVISIBLE.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModelScanState != null) {
                                // read viewModel.state.finished
                                viewModelScanEmpty = viewModelScanState.finished;
                            }
                            updateRegistration(0, viewModelScanEmpty);


                            // read viewModel.state.finished.get(), null counts as false
                            viewModelScanEmptyGet = ViewDataBinding.safeUnbox(viewModelScanEmpty != null ? viewModelScanEmpty.get() : null);


                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelScanEmptyGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                            // read viewModel.state.finished.get() ? View.VISIBLE : View.INVISIBLE
                            emptyViewVISIBLEViewViewVISIBLE = ((viewModelScanEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                    // 0x1a is scanning, viewModel or all. A null field gives false, so loadingView
                    // becomes GONE.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewModelScanState != null) {
                                // read viewModel.state.scanning
                                viewModelScanLoading = viewModelScanState.scanning;
                            }
                            updateRegistration(1, viewModelScanLoading);


                            // read viewModel.state.scanning.get(), null counts as false
                            viewModelScanLoadingGet = ViewDataBinding.safeUnbox(viewModelScanLoading != null ? viewModelScanLoading.get() : null);


                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelScanLoadingGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                            // read viewModel.state.scanning.get() ? View.VISIBLE : View.GONE
                            viewModelScanLoadingGetViewTextViewVISIBLEViewBtnAgainGone = ((viewModelScanLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // startScanCommand is a plain field, so it is read again only when the view model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startScanCommand
                        viewModelScanCommandAndroidDatabindingCommandsCommandReplyCommand = viewModel.startScanCommand;
                    }
            }
        }
        // Each view update uses the same mask as the read that computed its value. A view is
        // written only when its value was recomputed in this pass, and never with the local's
        // default.
        if ((dirtyFlags & 0x1aL) != 0) {

                // For example, scanning true gives VISIBLE and false gives GONE, so a hidden
                // loadingView takes no space.
                this.loadingView.setVisibility(viewModelScanLoadingGetViewTextViewVISIBLEViewBtnAgainGone);
        }
        // emptyView alternates between VISIBLE and INVISIBLE, so it keeps its space in the layout
        // while hidden.
        if ((dirtyFlags & 0x19L) != 0) {

                this.emptyView.setVisibility(emptyViewVISIBLEViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Ties a click on emptyView to the startScanCommand read under 0x18.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.emptyView, viewModelScanCommandAndroidDatabindingCommandsCommandReplyCommand);
        }
        // The layout manager is set only on a full invalidation, which happens after construction
        // or on an explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.deviceRecyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Rebinds the adapter whenever the list, the view model or everything changes,
                // passing the itemView argument together with the devices list.
                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.deviceRecyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelDevices, null, null, null, null);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces that with exactly
     * 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.state.finished
        0x2L: viewModel.state.scanning
        0x4L: viewModel.devices
        0x8L: viewModel
        0x10L: all (invalidateAll)
    */
}
