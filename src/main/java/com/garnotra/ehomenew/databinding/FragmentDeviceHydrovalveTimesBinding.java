/*
 * Binds a layout holding one RecyclerView to a DeviceHydrovalveTimesVM, whose itemView and
 * observable list of SocketCountDown items feed the list adapter. Setting the view model sets bit
 * 2, a whole-list change notification sets bit 1 and invalidateAll sets bit 4. executeBindings
 * takes and clears these bits, rereads both properties and hands them to the adapter. The static
 * inflate and bind methods create the binding from the fragment_device_hydrovalve_times layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.data.bean.SocketCountDown;
import com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveTimesVM;

public class FragmentDeviceHydrovalveTimesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;

    @Nullable
    private DeviceHydrovalveTimesVM mViewModel;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 4; reads and writes
     * happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceHydrovalveTimesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which executeBindings fills with the item list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the only bit that also installs the linear layout manager in
                // executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 143 is handled, through setViewModel; other ids return false.
        if (143 == variableId) {
            setViewModel((DeviceHydrovalveTimesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceHydrovalveTimesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass reread itemView and the item list and set the adapter
            // again, while the layout manager is kept.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceHydrovalveTimesVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModel((ObservableList<SocketCountDown>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(ObservableList<SocketCountDown> ViewModelItemViewModel, int fieldId) {
        // Only a whole-object notification on the list marks it dirty; other field ids are
        // ignored.
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemView viewModelItemView = null;
        ObservableList<SocketCountDown> viewModelItemViewModel = null;
        com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveTimesVM viewModel = mViewModel;

        // Mask 7 matches every bit, so a list notification (bit 1) also rereads itemView; a null
        // view model leaves both values null.
        if ((dirtyFlags & 7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Points slot 0 at the current list so its notifications reach
                // onChangeViewModelItemViewModel.
                updateRegistration(0, viewModelItemViewModel);
        }
        // batch finished
        if ((dirtyFlags & 4L) != 0) {

            // Only a full invalidation, as on construction, sets a new linear layout manager;
            // later view model or list changes keep the current one. Example: after setViewModel
            // alone dirtyFlags is 2, and 2 & 4 is zero.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 7L) != 0) {

            // Passes null for the adapter factory, item ids, view holder factory and both item
            // commands, so BindingRecyclerViewAdapters handles those as absent.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceHydrovalveTimesBinding)DataBindingUtil.<FragmentDeviceHydrovalveTimesBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_device_hydrovalve_times, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_device_hydrovalve_times, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; otherwise a RuntimeException is thrown before any
        // binding is built.
        if (!"layout/fragment_device_hydrovalve_times_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceHydrovalveTimesBinding(bindingComponent, view);
    }
}
