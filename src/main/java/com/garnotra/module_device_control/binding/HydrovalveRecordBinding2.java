/*
 * Binds one ControlHydrovalveRecordItem to a row of three texts: begin time, end time and action
 * time. setItem stores the item, registers it as the only observed field and sets bit 1, while
 * invalidateAll sets bit 2. executeBindings reads the bits under a lock and, if either bit is set,
 * copies all three times from the item into the texts.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.model.ControlHydrovalveRecordItem;

public class HydrovalveRecordBinding2 extends AbstractHydrovalveRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView actionTimeText;
    @NonNull
    private final TextView beginTimeText;
    @NonNull
    private final TextView endTimeText;
    /**
     * Bit 1 marks a new or changed item and bit 2 a full invalidation; both lead to the same full
     * rewrite.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public HydrovalveRecordBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the hydrovalveRecordItem id is accepted, and the value must be a
        // ControlHydrovalveRecordItem or the cast fails.
        if (BindingIds.hydrovalveRecordItem == variableId) {
            setItem((ControlHydrovalveRecordItem) value);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((ControlHydrovalveRecordItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Any whole-object notification from the item marks bit 1; notifications for a single field id
     * are ignored and do not refresh the row.
     */
    private boolean onItemChanged(ControlHydrovalveRecordItem item, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private HydrovalveRecordBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // One observable field slot, which the item itself uses.
        super(component, root, 1);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.beginTimeText = (TextView) bindings[1];
        this.beginTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[2];
        this.endTimeText.setTag(null);
        this.actionTimeText = (TextView) bindings[3];
        this.actionTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable ControlHydrovalveRecordItem item) {
        // Moving the registration first means the old item's notifications stop and the new item's
        // notifications reach onItemChanged.
        updateRegistration(0, item);
        this.hydrovalveRecordItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.hydrovalveRecordItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String item = null;
        String beginTimeItem = null;
        String actimeItem = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ControlHydrovalveRecordItem controlHydrovalveRecordItem = this.hydrovalveRecordItem;
        // With a null item, all three values stay null, and null is written to every text.
        if ((dirtyFlags & 3) != 0 && controlHydrovalveRecordItem != null) {
            item = controlHydrovalveRecordItem.getEndtime();
            actimeItem = controlHydrovalveRecordItem.getActime();
            beginTimeItem = controlHydrovalveRecordItem.getBegintime();
        }
        // Example: after setItem, dirtyFlags is 1 and 1 & 3 is nonzero, so all three texts are
        // rewritten even if only one time changed.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.beginTimeText, beginTimeItem);
            TextViewBindingAdapter.setText(this.endTimeText, item);
            TextViewBindingAdapter.setText(this.actionTimeText, actimeItem);
        }
    }
}
