/*
 * Binds one AlarmRecordInfo to a list row: the icon URL goes into a circular image with a default
 * drawable, and the content, title and times strings go into three TextViews. setRecordInfo and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits, calls the four getters once and writes all four views. No observable is registered, so
 * edits inside a record object appear only after setRecordInfo or invalidateAll is called again.
 */
package com.garnotra.module_alarm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.module_alarm.AlarmBindingIds;
import com.garnotra.module_alarm.R;
import com.garnotra.module_alarm.bean.AlarmRecordInfo;

public class AlarmRecordBindingImpl extends AlarmRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, all five views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: recordInfo changed, bit 1: full rebind
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView timeText;

    /**
     * 5 is the size of the bindings array, one slot per view in the row.
     */
    public AlarmRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Returns false for any id other than recordInfo, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AlarmBindingIds.recordInfo == variableId) {
            setRecordInfo((AlarmRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 2 is the full-rebind bit. Assigning it replaces a pending bit 0, which the mask in
     * executeBindings covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Zero observable slots are requested. Each view's tag is cleared after it is read, and
     * invalidateAll schedules the first bind.
     */
    private AlarmRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Not declared in the base class, so it is reached through this type or setVariable.
     */
    public void setRecordInfo(@Nullable AlarmRecordInfo recordInfo) {
        // Store the field before setting the bit, so executeBindings() never sees the bit without the new value.
        this.recordInfo = recordInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the work, so the row changes on the next executeBindings.
        notifyPropertyChanged(AlarmBindingIds.recordInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a setRecordInfo during the pass sets a
        // fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so one pass uses a single record.
        AlarmRecordInfo recordInfo = this.recordInfo;
        String recordInfoContent = null;
        String recordInfoIcon = null;
        String recordInfoTitle = null;
        String recordInfoTimes = null;

        // With a null recordInfo all four strings stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(recordInfo != null){
                // read recordInfo.times
                recordInfoTimes = recordInfo.getTimes();
                // read recordInfo.icon
                recordInfoIcon = recordInfo.getIcon();
                // read recordInfo.content
                recordInfoContent = recordInfo.getContent();
                // read recordInfo.title
                recordInfoTitle = recordInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The holder drawable alarm_default_image is looked up from resources on every pass,
            // and the final argument is passed as false.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.iconImage, recordInfoIcon, ViewDataBinding.getDrawableFromResource(iconImage, R.drawable.alarm_default_image), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, recordInfoContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recordInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recordInfoTimes);
        }
    }

    /**
     * Always false, since this binding asked the base class for zero observable slots.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
