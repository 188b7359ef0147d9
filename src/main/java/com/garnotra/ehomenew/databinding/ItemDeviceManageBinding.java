/*
 * Binds one device group to a row with a title text and a nested RecyclerView. setDeviceinfo or
 * setVariable stores the group, sets a dirty bit and requests a rebind. executeBindings then
 * copies and clears the bits under the object lock and writes the group name to the title. The
 * list gets a linear layout manager only on a full invalidation, and the constructor triggers one.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceManageGroup;

public class ItemDeviceManageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found through binding tags rather than by view id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private DeviceManageGroup mDeviceinfo;

    public ItemDeviceManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Three slots: 0 is the root layout, 1 the title text and 2 the list, and each has its
        // binding tag cleared once it is mapped.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned; it sets the flags to 0x2, so the first pass
        // both writes the title and installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which passes both the title check (mask 0x3) and
            // the layout-manager check (mask 0x2).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 41; other ids return false, and a value of another type fails
        // at the cast with a ClassCastException.
        if (41 == variableId) {
            setDeviceinfo((DeviceManageGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // The super call registers 0 local field ids, so no field observers exist and this always
        // reports no change.
        return false;
    }

    public void setDeviceinfo(@Nullable DeviceManageGroup deviceinfo) {
        // Null is accepted, and the next pass then writes a null title.
        this.mDeviceinfo = deviceinfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies on id 41, the same id setVariable matches, and then schedules the rebind.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public DeviceManageGroup getDeviceinfo() {
        return mDeviceinfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setDeviceinfo made during this pass
            // leaves a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomenew.data.bean.DeviceManageGroup deviceinfo = mDeviceinfo;
        java.lang.String deviceinfoGroupname = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null group the name stays null and the title text is cleared.
                if (deviceinfo != null) {
                    // read deviceinfo.groupname
                    deviceinfoGroupname = deviceinfo.getGroupname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceinfoGroupname);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, so binding a new group keeps the existing layout
            // manager and does not replace it.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }

    @NonNull
    public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDeviceManageBinding) DataBindingUtil.inflate(inflater, R.layout.item_device_manage, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_device_manage, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeviceManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here with a RuntimeException
        // that names the tag it found.
        if (!"layout/item_device_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceManageBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceinfo
        flag 1 (0x2L): null
    flag mapping end*/
}
