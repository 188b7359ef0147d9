/*
 * Binds the device_control_dialog_list_item layout. The constructor takes item_name from slot 1,
 * img_duanxin_push from slot 2 and the root from slot 0, then clears the root's layout tag and
 * invalidates. setVariable() accepts only BindingIds.dialogListInfo. No view is written when the
 * bindings run.
 */
package com.garnotra.lib_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.lib_common.BindingIds;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.model.DialogListInfo;

public class DeviceControlDialogListItemBindingImpl extends DeviceControlDialogListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.img_duanxin_push, 2);
    }

    public DeviceControlDialogListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceControlDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // root is the slot 0 LinearLayout, the same view as the root argument, so this removes the
        // tag the mapper checked.
        this.root.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer started with every bit set. This narrows the flags to 0x2
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit. Since executeBindings() reads no variable, it only marks
                // a pass as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set. executeBindings() clears every bit at once without
            // touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a DialogListInfo throws
        // ClassCastException.
        if (BindingIds.dialogListInfo == variableId) {
            setDialogListInfo((DialogListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogListInfo(@Nullable DialogListInfo dialogListInfo) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
