/*
 * Binds one DeviceType to a device-type row: an icon loaded from its imageurl with its drawable id
 * as the holder, its intypename as the title, and its onItemClick command on the row. Nothing is
 * observed, so setDeviceAdd (bit 0x1) and invalidateAll (bit 0x2) are the only ways to mark the
 * views stale. Changes made inside the same DeviceType appear only after one of them runs again.
 * executeBindings takes the pending bits and rewrites all three views together.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceType;

public class ItemDeviceAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final LinearLayout itemLayout;

    @NonNull
    private final ImageView iconImageview;

    @NonNull
    private final TextView titleTextview;

    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private DeviceType mDeviceAdd;

    /**
     * Starts with every bit set, so a binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDeviceAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // mapBindings returns the three tagged views by index: 0 the row layout, 1 the icon and 2
        // the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.iconImageview = (ImageView) bindings[1];
        this.iconImageview.setTag(null);
        this.titleTextview = (TextView) bindings[2];
        this.titleTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 matches the id setDeviceAdd reports through notifyPropertyChanged; any other id
        // returns false.
        if (26 == variableId) {
            setDeviceAdd((DeviceType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeviceAdd(@Nullable DeviceType DeviceAdd) {
        // The DeviceType is not registered for change events, so its own setters never trigger a
        // rebind of this row.
        this.mDeviceAdd = DeviceAdd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public DeviceType getDeviceAdd() {
        return mDeviceAdd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set while views are being written
            // start a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        int DeviceAddDrawable = 0;
        int DeviceAddImageurlNullIconVisibility = 0;
        java.lang.String DeviceAddImageurl = null;
        boolean DeviceAddImageurlNull = false;
        java.lang.String DeviceAddIntypename = null;
        com.garnotra.ehomenew.data.bean.DeviceType DeviceAdd = mDeviceAdd;
        int DeviceAddImageurlNullTitleVisibility = 0;
        ReplyCommand DeviceAddOnItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null DeviceType leaves drawable 0, a null URL, a null title and a null click
            // command, and these are still pushed to the views below.
            if (DeviceAdd != null) {
                // read DeviceAdd.drawable
                DeviceAddDrawable = DeviceAdd.getDrawable();
                // read DeviceAdd.imageurl
                DeviceAddImageurl = DeviceAdd.getImageurl();
                // read DeviceAdd.intypename
                DeviceAddIntypename = DeviceAdd.getIntypename();
                // read DeviceAdd.onItemClick
                DeviceAddOnItemClick = DeviceAdd.onItemClick;
            }

            // read DeviceAdd.imageurl == null
            DeviceAddImageurlNull = (DeviceAddImageurl) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // A null imageurl, including the null-DeviceType case, makes both the icon and the
                // title INVISIBLE: hidden but still taking their space, while the row keeps its
                // click command. Any non-null URL shows both.
                if(DeviceAddImageurlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read DeviceAdd.imageurl == null ? View.INVISIBLE : View.VISIBLE
                DeviceAddImageurlNullIconVisibility = DeviceAddImageurlNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read DeviceAdd.imageurl == null ? View.INVISIBLE : View.VISIBLE
                DeviceAddImageurlNullTitleVisibility = DeviceAddImageurlNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.clickCommand(this.itemLayout, DeviceAddOnItemClick);
                this.iconImageview.setVisibility(DeviceAddImageurlNullIconVisibility);
                // The drawable id serves as the holder image; with a null DeviceType that id is 0.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.iconImageview, DeviceAddImageurl, DeviceAddDrawable);
                TextViewBindingAdapter.setText(this.titleTextview, DeviceAddIntypename);
                this.titleTextview.setVisibility(DeviceAddImageurlNullTitleVisibility);
        }
    }

    @NonNull
    public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_device_add through DataBindingUtil, which creates this binding for the
        // layout. The overloads without a component fall back to the default one.
        return (ItemDeviceAddBinding)DataBindingUtil.<ItemDeviceAddBinding>inflate(inflater, R.layout.item_device_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied to the root, and then
        // binds the view.
        return bind(inflater.inflate(R.layout.item_device_add, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDeviceAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the item_device_add layout tag can be bound; any other tag, or
        // none, throws RuntimeException.
        if (!"layout/item_device_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceAddBinding(bindingComponent, view);
    }
}
