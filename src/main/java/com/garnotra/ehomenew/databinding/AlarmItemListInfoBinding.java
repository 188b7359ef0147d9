/*
 * Binds one alarm record to a list row made of a root linear layout, an image and three text
 * views. The record setter stores the record, sets a dirty bit and requests a rebind;
 * executeBindings later copies the record's icon, content, title and times into the views. The
 * only shared state is one dirty-bit word guarded by synchronized(this): bit 0x1 means a new
 * record was set and bit 0x2 means everything was invalidated. Instances come from the static
 * inflate and bind factories, which all end in the constructor.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.alarm.AlarmRecordInfo;

public class AlarmItemListInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because none of the five mapped views is exposed by id; each is reached only by its
     * binding index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private AlarmRecordInfo mAlarmRecordInfo;
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads the five tagged views out of bindings[0..4] and clears each tag once captured, then
     * invalidates so the first pass fills every view. The 0 passed to super means no observable
     * fields are listened to, which is why onFieldChange returns false.
     */
    public AlarmItemListInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in; because executeBindings tests the mask
     * 0x3, this alone makes all four views get rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted; any other id changes nothing and returns false. A value of
     * the wrong type for id 5 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setAlarmRecordInfo((AlarmRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set under the lock before the rebind is requested, so the pending pass sees it; a
     * null record is allowed and later blanks the row.
     */
    public void setAlarmRecordInfo(@Nullable AlarmRecordInfo AlarmRecordInfo) {
        this.mAlarmRecordInfo = AlarmRecordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AlarmRecordInfo getAlarmRecordInfo() {
        return mAlarmRecordInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step, so a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alarmRecordInfoTitle = null;
        com.garnotra.ehomenew.data.bean.alarm.AlarmRecordInfo alarmRecordInfo = mAlarmRecordInfo;
        java.lang.String alarmRecordInfoTimes = null;
        java.lang.String alarmRecordInfoIcon = null;
        java.lang.String alarmRecordInfoContent = null;

        // Example: after setAlarmRecordInfo the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // four getters are read; with a null record the locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (alarmRecordInfo != null) {
                    // read alarmRecordInfo.title
                    alarmRecordInfoTitle = alarmRecordInfo.getTitle();
                    // read alarmRecordInfo.times
                    alarmRecordInfoTimes = alarmRecordInfo.getTimes();
                    // read alarmRecordInfo.icon
                    alarmRecordInfoIcon = alarmRecordInfo.getIcon();
                    // read alarmRecordInfo.content
                    alarmRecordInfoContent = alarmRecordInfo.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter gets the icon string along with the alarm_default_image drawable
            // as its placeholder; null strings go to setText unchanged.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.mboundView1, alarmRecordInfoIcon, getDrawableFromResource(mboundView1, R.drawable.alarm_default_image));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, alarmRecordInfoContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, alarmRecordInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, alarmRecordInfoTimes);
        }
    }
    // Static Methods
    @NonNull
    public static AlarmItemListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlarmItemListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AlarmItemListInfoBinding)DataBindingUtil.<AlarmItemListInfoBinding>inflate(inflater, R.layout.alarm_item_list_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlarmItemListInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlarmItemListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates with no parent and no attachment, then goes through bind so the tag check
            // still applies.
            return bind(inflater.inflate(R.layout.alarm_item_list_info, null, false), bindingComponent);
    }
    @NonNull
    public static AlarmItemListInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlarmItemListInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, before the constructor
        // casts the mapped views.
        if (!"layout/alarm_item_list_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlarmItemListInfoBinding(bindingComponent, view);
    }
}
