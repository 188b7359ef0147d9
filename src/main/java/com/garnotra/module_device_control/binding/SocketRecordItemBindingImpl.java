/*
 * Binds a ControlSocketRecordItem to a row with two text views showing its begin time and its
 * actime value. setItem registers the item itself as observable slot 0, stores it and marks bit
 * 0x1; a BR._all notification from the item marks the same bit. executeBindings takes and clears
 * the flags and, if either the item bit or the invalidate-all bit 0x2 is set, rewrites both texts
 * together.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.model.ControlSocketRecordItem;

public class SocketRecordItemBindingImpl extends SocketRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The row has no includes and no views located only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView beginTimeText;
    @NonNull
    private final android.widget.TextView acTimeText;

    // System Fields
    // bit 0x1: item, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public SocketRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SocketRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the item object itself.
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.beginTimeText = (android.widget.TextView) bindings[1];
        this.beginTimeText.setTag(null);
        this.acTimeText = (android.widget.TextView) bindings[2];
        this.acTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches the 0x3 mask in executeBindings, so the next pass rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The accepted variable id is controlSocketRecordItem, not item; any other id returns
        // false.
        if (BR.controlSocketRecordItem == variableId) {
            setItem((ControlSocketRecordItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ControlSocketRecordItem item) {
        // Registering before assignment moves the listener from the previous item to the new one;
        // a null item leaves the slot without a listener.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controlSocketRecordItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object ddd, int data) {
        switch (localFieldId) {
            case 0: {
                return onChangeItem((ControlSocketRecordItem) ddd, data);
            }
        }
        return false;
    }

    private boolean onChangeItem(ControlSocketRecordItem Item, int fieldId) {
        // Only BR._all marks the row dirty. Other property notifications are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a notification arriving during the text
            // writes triggers a further pass.
            mDirtyFlags = 0;
        }

        java.lang.String itemActime = null;
        java.lang.String itemBegintime = null;
        ControlSocketRecordItem item = this.item;

        // Both fields are read together, so a change in either one refreshes both text views.
        if ((dirtyFlags & 0x3L) != 0) {


                // With no item both strings stay null, and both text views are set to null text.
                if (item != null) {
                    itemActime = item.getActime();
                    itemBegintime = item.getBegintime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.beginTimeText, itemBegintime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.acTimeText, itemActime);
        }
    }
}
