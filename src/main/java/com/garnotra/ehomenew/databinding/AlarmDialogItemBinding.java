/*
 * Binds one alarm-dialog row to an AlarmDeviceInfo, showing its title and attaching its
 * onSelectClick command to the row layout. Setting the item sets a dirty bit while holding the
 * object's lock. executeBindings then takes and clears the bits and rebinds both views together.
 * No observable fields are watched, so the row changes only when setAlarmDeviceInfo is called
 * again or everything is invalidated. The static inflate and bind methods create an instance from
 * the alarm_dialog_item layout, and bind checks the root view's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.alarm.AlarmDeviceInfo;

public class AlarmDialogItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here carries a binding expression and is found through its tag
     * instead of its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView titleText;
    // variables
    @Nullable
    private AlarmDeviceInfo mAlarmDeviceInfo;
    // dirty flag
    private long mDirtyFlags = -1;

    public AlarmDialogItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: nothing on AlarmDeviceInfo is registered for change callbacks.
        super(bindingComponent, root, 0);
        // 3 is the total number of views collected: the root, the clickable row layout and the
        // title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and falls inside mask 0x3, so both views are rebound.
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
        // 4 is the id reported through notifyPropertyChanged for alarmDeviceInfo. Any other id
        // returns false.
        if (4 == variableId) {
            setAlarmDeviceInfo((AlarmDeviceInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAlarmDeviceInfo(@Nullable AlarmDeviceInfo AlarmDeviceInfo) {
        mAlarmDeviceInfo = AlarmDeviceInfo;
        synchronized (this) {
            // Bit 0x1 also falls inside 0x3, so a new item rebinds both the title and the click
            // command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public AlarmDeviceInfo getAlarmDeviceInfo() {
        return mAlarmDeviceInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (slot count 0), so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so an item set during this pass
            // triggers another bind instead of being lost.
            mDirtyFlags = 0;
        }
        ReplyCommand alarmDeviceInfoOnSelectClick = null;
        String alarmDeviceInfoTitle = null;
        AlarmDeviceInfo alarmDeviceInfo = mAlarmDeviceInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, the title text is set to null and a null click command is handed
            // to the row.
            if (alarmDeviceInfo != null) {
                // read alarmDeviceInfo.onSelectClick
                alarmDeviceInfoOnSelectClick = alarmDeviceInfo.onSelectClick;
                // read alarmDeviceInfo.title
                alarmDeviceInfoTitle = alarmDeviceInfo.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated from the same mask, so the title and the command always come
            // from the same item.
            ViewBindingAdapter.clickCommand(this.itemLayout, alarmDeviceInfoOnSelectClick);
            TextViewBindingAdapter.setText(this.titleText, alarmDeviceInfoTitle);
        }
    }

    @NonNull
    public static AlarmDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. The cast holds only because
        // that layout maps to this class.
        return (AlarmDialogItemBinding) DataBindingUtil.<AlarmDialogItemBinding>inflate(inflater, R.layout.alarm_dialog_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlarmDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.alarm_dialog_item, null, false), bindingComponent);
    }

    @NonNull
    public static AlarmDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmDialogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding sets this tag on the layout's root. A view from another layout fails here
        // and throws.
        if (!"layout/alarm_dialog_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlarmDialogItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): alarmDeviceInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
