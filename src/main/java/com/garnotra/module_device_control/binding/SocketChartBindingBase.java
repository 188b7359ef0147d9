/*
 * Abstract binding for the socket electricity chart screen. It exposes six views as public final
 * fields: the chart view and the text views named degree1, efficiency, electric, one year and
 * seven days. Callers can reach the chart and labels directly through these fields. It also holds
 * a ControlSocket470Fragment as the view model. SocketChartBindingImpl passes these views in from
 * its mapped view array and performs the value updates.
 */
package com.garnotra.module_device_control.binding;

import android.view.View;

import com.garnotra.module_device_control.view.socket.electricity.ControlSocket470Fragment;

public abstract class SocketChartBindingBase extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView degree1Text;
    @android.support.annotation.NonNull
    public final android.widget.TextView efficiencyText;
    @android.support.annotation.NonNull
    public final android.widget.TextView electricText;
    @android.support.annotation.NonNull
    public final com.garnotra.lib_common.view.chart.Line470SocketChartView line470SocketChartView;
    @android.support.annotation.NonNull
    public final android.widget.TextView oneYearText;
    @android.support.annotation.NonNull
    public final android.widget.TextView sevenDayText;
    // variables
    protected ControlSocket470Fragment mViewModel;

    /**
     * The subclass passes the views in after mapping, so each field is set once; _localFieldCount
     * is the number of observable slots the subclass uses.
     */
    protected SocketChartBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView degree1Text
        , android.widget.TextView efficiencyText
        , android.widget.TextView electricText
        , com.garnotra.lib_common.view.chart.Line470SocketChartView line470SocketChartView
        , android.widget.TextView oneYearText
        , android.widget.TextView sevenDayText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.degree1Text = degree1Text;
        this.efficiencyText = efficiencyText;
        this.electricText = electricText;
        this.line470SocketChartView = line470SocketChartView;
        this.oneYearText = oneYearText;
        this.sevenDayText = sevenDayText;
    }

    public abstract void setViewModel(@android.support.annotation.Nullable ControlSocket470Fragment viewModel);
}
