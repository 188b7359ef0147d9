/*
 * Binds a grid cell's icon and title to a GridItemInfo set through setItemInfo or setVariable. The
 * item is not observed, so the only dirty bits are 0x1 for a new item and 0x2 for a full refresh.
 * Each of these sets bits under the lock and schedules a rebind. executeBindings later reads the
 * icon id and the title and writes both views together. The static inflate and bind methods build
 * an instance from the item_home_grid layout, and bind rejects a view whose tag does not mark it.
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

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.GridItemInfo;

public class ItemHomeGridBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    /**
     * Holds 0x1 for a new item and 0x2 for a full refresh, guarded by synchronized(this); the
     * constructor's invalidateAll replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @Nullable
    private GridItemInfo mItemInfo;

    public ItemHomeGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // There are no observable slots, so editing the item in place changes nothing on screen
        // until setItemInfo is called again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 86 is accepted; other ids return false and change nothing.
        if (86 == variableId) {
            setItemInfo((GridItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemInfo(@Nullable GridItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Nullable
    public GridItemInfo getItemInfo() {
        return mItemInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemInfoIconId = 0;
        com.garnotra.ehomenew.data.bean.GridItemInfo ItemInfo = mItemInfo;
        java.lang.String itemInfoTitle = null;

        // 0x3 covers both bits, so either a new item or a full refresh reloads both values.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, the icon id stays 0 and the title stays null, and both are still
            // passed to the views below.
            if (ItemInfo != null) {
                // read itemInfo.iconId
                itemInfoIconId = ItemInfo.getIconId();
                // read itemInfo.title
                itemInfoTitle = ItemInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setImageResourse(this.iconView, itemInfoIconId);
            TextViewBindingAdapter.setText(this.titleView, itemInfoTitle);
        }
    }

    @NonNull
    public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeGridBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_home_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_home_grid, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or with no tag, fails here.
        if (!"layout/item_home_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeGridBinding(bindingComponent, view);
    }
}
