package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_yglock.bean.LockRecordInfoList;

/**
 * Base for an authorisation record row: its description, time range, title views and the layout
 * holding the time range; recordList holds the bound record for subclasses.
 */
public abstract class BaseRecordListBinding extends ViewDataBinding {
    @NonNull
    public final TextView recordDesc;
    @NonNull
    public final TextView recordEndTime;
    @NonNull
    public final TextView recordTitle;
    @NonNull
    public final TextView recordStartTime;
    @NonNull
    public final LinearLayout recordLay;
    protected LockRecordInfoList recordList;

    protected BaseRecordListBinding(Object bindingComponent, View root, int localFieldCount, TextView recordDesc,
            TextView recordEndTime, TextView recordTitle, TextView recordStartTime, LinearLayout recordLay) {
        super(bindingComponent, root, localFieldCount);
        this.recordDesc = recordDesc;
        this.recordEndTime = recordEndTime;
        this.recordTitle = recordTitle;
        this.recordStartTime = recordStartTime;
        this.recordLay = recordLay;
    }
}
