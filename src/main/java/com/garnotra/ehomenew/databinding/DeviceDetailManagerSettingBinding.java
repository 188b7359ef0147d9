/*
 * Feeds a RecyclerView, nested in a LinearLayout root, from two variables: an observable list of
 * item models and an ItemView that describes each item's layout. Setters and list-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, then pushes the current values into the RecyclerView's adapter. The list is observed in
 * field slot 0, so its changes mark it dirty again, but the ItemView is not observed and only
 * takes effect when it is set again. The static inflate and bind methods build instances, and each
 * one checks the layout's root tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;

public class DeviceDetailManagerSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    // variables
    @Nullable
    private ObservableList mItemViewModel;
    @Nullable
    private ItemView mItemView;

    /**
     * Bit 0x1 marks the list, 0x2 the ItemView and 0x4 a full refresh. The field starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DeviceDetailManagerSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, which the list uses as index 0.
        super(bindingComponent, root, 1);
        // The tagged views come back indexed by binding position: 0 for the root and 1 for the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass that installs both the layout manager and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone is enough because
            // every mask tested in executeBindings includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setItemViewModel((ObservableList) variable);
        }
        else if (88 == variableId) {
            setItemView((ItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable ObservableList ItemViewModel) {
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Nullable
    public ObservableList getItemViewModel() {
        return mItemViewModel;
    }
    public void setItemView(@Nullable ItemView ItemView) {
        // Unlike the list, the ItemView is not registered for observation, so changes inside it
        // are picked up only when this setter is called again.
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Nullable
    public ItemView getItemView() {
        return mItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(ObservableList ItemViewModel, int fieldId) {
        // Only field id 0 counts; returning true tells the base class that a rebind is needed.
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
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and requests another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList itemViewModel = mItemViewModel;
        ItemView itemView = mItemView;
        // The layout manager depends on no variable, so it is installed only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                    BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear(0, false));
        }
        // Mask 0x7 rebuilds the adapter whenever the list, the ItemView or a full refresh is
        // pending. For example, flags 0x1 after a list change skip the layout manager but still
        // reach this call. No adapter factory, item ids, view-holder factory or item commands are
        // supplied.
        if ((dirtyFlags & 0x7L) != 0) {
                    BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemViewArg(itemView), itemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }

    @NonNull
    public static DeviceDetailManagerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceDetailManagerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeviceDetailManagerSettingBinding) DataBindingUtil.inflate(inflater, R.layout.device_detail_manager_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceDetailManagerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceDetailManagerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.device_detail_manager_setting, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceDetailManagerSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceDetailManagerSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's root tag; a null tag also fails.
        if (!"layout/device_detail_manager_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceDetailManagerSettingBinding(bindingComponent, view);
    }
}
