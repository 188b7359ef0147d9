/*
 * Data binding for the air-switch fragment layout: it ties a root LinearLayout, a Button and a
 * RecyclerView to a DeviceAirSwitchListVM. Setting the view model, or a change in its observable
 * item list, sets bits in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under a lock and pushes only the affected values into the views. The static
 * inflate and bind methods build instances, and bind checks the root view's tag first.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.AirSwitchLineData;
import com.garnotra.ehomenew.ui.device.control.airswitch.DeviceAirSwitchListVM;

public class FragmentDeviceAirSwitchBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.widget.Button boundButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private DeviceAirSwitchListVM mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4 at
     * once.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceAirSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can watch; slot 0 holds the item
        // list registered in executeBindings.
        super(bindingComponent, root, 1);
        // mapBindings fills three slots from the root view: index 0 is the layout, 1 the recycler
        // view and 2 the button, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundButton = (android.widget.Button) bindings[2];
        this.boundButton.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. Bit 0x4 alone passes every mask in executeBindings
                // (0x7, 0x6 and 0x4 all contain it), so every view is refreshed, including the
                // layout manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        
            // 143 is the id this class also passes to notifyPropertyChanged for the view model;
            // any other id returns false, so the caller learns the variable is not part of this
            // layout.
            case 143 :
                setViewModel((DeviceAirSwitchListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceAirSwitchListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread itemView, itemViewModel and onNextClick and
            // reapply the click command and adapter, but not the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public @Nullable
    DeviceAirSwitchListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelItemViewModel((ObservableList<AirSwitchLineData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(ObservableList<AirSwitchLineData> ViewModelItemViewModel, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false, and false tells the
        // base class that no rebind is needed.
        if (fieldId == 0) {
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
            // Copying and clearing inside one lock means flags set while this pass runs survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemView viewModelItemView = null;
        ObservableList<AirSwitchLineData> viewModelItemViewModel = null;
        ReplyCommand viewModelOnNextClick = null;
        DeviceAirSwitchListVM viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Registering the current list, or null when there is no view model, replaces any
                // earlier listener, so changes come back through onFieldChange slot 0.
                updateRegistration(0, viewModelItemViewModel);


                // The click command is read only when the view model changed or on a full refresh.
                // For example, with dirtyFlags 0x1 the 0x7 test passes but this one fails, so only
                // the adapter is reset.
                if ((dirtyFlags & 0x6L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onNextClick
                            viewModelOnNextClick = viewModel.onNextClick;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.clickCommand(this.boundButton, viewModelOnNextClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The layout manager is set only under bit 0x4, which only the constructor and
            // invalidateAll set.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The nulls leave the adapter factory, item ids, view holder factory and both item
            // commands unset; only the item view and list come from the view model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.<AirSwitchLineData>toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds<? super com.garnotra.ehomenew.data.bean.AirSwitchLineData>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand<AirSwitchLineData>) null, (ReplyItemCommand<AirSwitchLineData>) null);
        }
    }
    @NonNull
    public static FragmentDeviceAirSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAirSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceAirSwitchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_device_air_switch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAirSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAirSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and unattached, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.fragment_device_air_switch, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAirSwitchBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAirSwitchBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's string is accepted; any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/fragment_device_air_switch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAirSwitchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
