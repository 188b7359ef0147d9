/*
 * Abstract binding for the alarm calendar screen that exposes eight layout views as final public
 * fields and holds the view model a subclass binds into them. The constructor passes the shared
 * arguments to ViewDataBinding and stores each view reference, and the subclass implements
 * setViewModel to decide how the stored model reaches the views.
 */
package com.garnotra.module_alarm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_alarm.viewmodel.AlarmCalendarViewModel;

public abstract class AlarmCalendarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CalendarView calendar;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView middleIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final RelativeLayout toolBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView monthDayText;
    // variables
    protected AlarmCalendarViewModel viewModel;


    /**
     * The view arguments are stored in the order given, so a subclass must pass them in this same
     * order, and the annotations declare that each is a real view.
     */
    protected AlarmCalendarBinding(Object bindingComponent, View root_, int localFieldCount
        , CalendarView calendar
        , ImageView leftIcon
        , ImageView middleIcon
        , ImageView rightIcon
        , RecyclerView recordList
        , RelativeLayout toolBar
        , SmartRefreshLayout refreshLayout
        , TextView monthDayText
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.calendar = calendar;
        this.leftIcon = leftIcon;
        this.middleIcon = middleIcon;
        this.rightIcon = rightIcon;
        this.recordList = recordList;
        this.toolBar = toolBar;
        this.refreshLayout = refreshLayout;
        this.monthDayText = monthDayText;
    }

    /**
     * Accepts null, and the subclass decides what a null view model writes to the views.
     */
    public abstract void setViewModel(@Nullable AlarmCalendarViewModel viewModel);
}
