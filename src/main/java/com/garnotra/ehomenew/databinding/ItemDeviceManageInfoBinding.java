/*
 * Binds one managed device entry to a SwipeLayout row. The row has an icon, a name text and a text
 * for the entry's eqmsn, plus tv_delete, rl_device and iv_right, which are exposed as fields but
 * not bound. setDeviceItemInfo or setVariable stores the entry, sets a dirty bit and requests a
 * rebind. executeBindings copies and clears the bits under the object lock and pushes the icon and
 * both texts to their views. The constructor's invalidateAll makes sure one full pass runs after
 * the views are mapped.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceManage;
import com.garnotra.ehomenew.support.view.SwipeLayout;

public class ItemDeviceManageInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_delete, rl_device and iv_right are found by id into slots 4 to 6, while the tagged
        // views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.rl_device, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
    }

    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RelativeLayout rlDevice;
    @NonNull
    public final SwipeLayout slDevice;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvName;
    // variables
    @Nullable
    private DeviceManage mDeviceItemInfo;

    public ItemDeviceManageInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Seven slots cover indexes 0 to 6; only the views found by tag have their tags cleared
        // below, and the views found by id keep theirs.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.ivRight = (ImageView) bindings[6];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlDevice = (RelativeLayout) bindings[5];
        // Slot 0, the root itself, is the SwipeLayout.
        this.slDevice = (SwipeLayout) bindings[0];
        this.slDevice.setTag(null);
        this.tvDelete = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full invalidation rewrites the icon and both
            // texts just as a new entry does; no binding here checks 0x2 alone.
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
        // Accepts only variable id 33; other ids return false, and a value of another type fails
        // at the cast with a ClassCastException.
        if (33 == variableId) {
            setDeviceItemInfo((DeviceManage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // The super call registers 0 local field ids, so no field observers exist and no change is
        // ever reported.
        return false;
    }

    public void setDeviceItemInfo(@Nullable DeviceManage deviceItemInfo) {
        // Null is accepted; the next pass then clears both texts and passes icon 0.
        this.mDeviceItemInfo = deviceItemInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies on id 33, the same id setVariable matches, and then schedules the rebind.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public DeviceManage getDeviceItemInfo() {
        return mDeviceItemInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step keeps a setDeviceItemInfo made during this
            // pass from being lost, because it sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String deviceItemInfoTitle = null;
        // Starts at 0 and stays 0 when the entry is null, so the icon adapter then receives 0.
        int deviceItemInfoIcon = 0;
        com.garnotra.ehomenew.data.bean.DeviceManage deviceItemInfo = mDeviceItemInfo;
        java.lang.String deviceItemInfoEqmsn = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves title, icon and eqmsn at their defaults, and those defaults
                // are still written out: both texts become null.
                if (deviceItemInfo != null) {
                    // read deviceItemInfo.title
                    deviceItemInfoTitle = deviceItemInfo.getTitle();
                    // read deviceItemInfo.icon
                    deviceItemInfoIcon = deviceItemInfo.getIcon();
                    // read deviceItemInfo.eqmsn
                    deviceItemInfoEqmsn = deviceItemInfo.getEqmsn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon goes in as an int, and ViewBindingAdapter decides how the image and its
            // placeholders are shown.
            ViewBindingAdapter.setImageUrlWithHolders(this.ivIcon, deviceItemInfoIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceItemInfoEqmsn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, deviceItemInfoTitle);
        }
    }

    @NonNull
    public static ItemDeviceManageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceManageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDeviceManageInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_device_manage_info, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeviceManageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceManageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_device_manage_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeviceManageInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceManageInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker string, including a null tag, with
        // a RuntimeException that names the tag it found.
        if (!"layout/item_device_manage_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceManageInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceItemInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
