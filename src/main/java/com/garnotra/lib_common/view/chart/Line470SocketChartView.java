/*
 * A line chart view built on the XCL-Charts LineChart, plotting one series of double values over
 * string categories. The constructors set up padding, axes and label formats once, and then
 * updateChart sends the categories and series to the chart and sets the data-axis range.
 * setChartData replaces the data and lower axis title, then rescales. onSizeChanged gives the
 * chart its drawing area and render draws it; exceptions from the library in setup and drawing are
 * logged, not thrown.
 */
package com.garnotra.lib_common.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import com.garnotra.lib_common.R;

import java.text.DecimalFormat;
import java.util.LinkedList;

import org.xclcharts.chart.LineChart;
import org.xclcharts.chart.LineData;
import org.xclcharts.chart.LnData;
import org.xclcharts.common.DensityUtil;
import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.view.ChartView;

public class Line470SocketChartView extends ChartView {

    private String tag = "LineChart02View";
    /**
     * Field initializers run before the constructor bodies call initView, so both lists start
     * empty and the first updateChart takes the empty-categories branch.
     */
    private LineChart chart = new LineChart();
    private LinkedList<String> categories
            = new LinkedList<String>();
    private LinkedList<LineData> lineDataList = new LinkedList<LineData>();
    /**
     * Running maximum of the plotted values; getAxisMax only ever raises it, so with only negative
     * values it stays 0.
     */
    private double axisMax = 0;

    private void initChart() {
        try {
            int[] defaultPadding = getBarLnDefaultSpadding();
            // Only the left padding differs from the defaults, at 45 dp instead of 40 dp; the
            // other three come from getBarLnDefaultSpadding.
            chart.setPadding(DensityUtil.dip2px(getContext(), 45),
                    defaultPadding[1], defaultPadding[2], defaultPadding[3]);

            chart.getPlotGrid().showHorizontalLines();//显示横向分隔线

            chart.getDataAxis().getAxisPaint().setStrokeWidth(2);
            chart.getDataAxis().getTickMarksPaint().setStrokeWidth(2);
            chart.getCategoryAxis().getAxisPaint().setStrokeWidth(2);
            chart.getCategoryAxis().showTickMarks();
            chart.getCategoryAxis().setLabelLineFeed(XEnum.LabelLineFeed.NORMAL);
            chart.getCategoryAxis().setTickLabelRotateAngle(45);

            chart.getDataAxis().setLabelFormatter(new IFormatterTextCallBack() {

                @Override
                public String textFormatter(String value) {
                    // Axis labels arrive as strings and are parsed back to numbers, so a
                    // non-numeric label throws here; numbers are shown with two decimals, e.g.
                    // "2.5" becomes "2.50".
                    Double d = Double.parseDouble(value);
                    return new DecimalFormat("#0.00").format(d).toString();
                }

            });
            chart.setItemLabelFormatter(new IFormatterDoubleCallBack() {
                @Override
                public String doubleFormatter(Double value) {

                    return new DecimalFormat("#0.00").format(value).toString();
                }
            });
            //不显示坐标轴交叉点坐标
            chart.setLineAxisIntersectVisible(false);
            //显示原点辅助线
            chart.showDyLine();
            chart.setAxesClosed(false);
            chart.getClipExt().setExtRight(500.0f);
            chart.disablePanMode();
            chart.disableScale();
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
    }

    private void initView() {
        initChart();
        updateChart();
    }

    private void setAxisTitle(String axisTitle) {
        // Both titles share one color; the left title is fixed text and only the lower title comes
        // from the argument.
        final int tcColor = getResources().getColor(R.color.tc_333333);

        chart.getAxisTitle().setLeftTitle("度");
        chart.getAxisTitle().getLeftTitlePaint().setColor(tcColor);
        chart.getAxisTitle().setLeftAxisTitleOffsetX(15.0f);

        chart.getAxisTitle().setLowerTitle(axisTitle);
        chart.getAxisTitle().getLowerTitlePaint().setColor(tcColor);
    }

    protected void setCategories(LinkedList<String> arrLab) {
        categories = arrLab;
    }

    public void setChartData(LinkedList<String> categories, LinkedList<Double> values, String axisTitle) {
        // Resetting the maximum before new data lets the axis shrink when the new values are
        // smaller than the previous set.
        axisMax = 0;
        setCategories(categories);
        addLineData(values);
        setAxisTitle(axisTitle);
        updateChart();
    }

    public Line470SocketChartView(Context context) {
        super(context);
        initView();
    }

    protected void getAxisMax() {
        // Only the first series is scanned, which is the single series addLineData keeps.
        for (Double item : lineDataList.get(0).getLinePoint()) {
            if (item.compareTo(axisMax) > 0) {
                axisMax = item;
            }
        }
    }

    protected int[] getBarLnDefaultSpadding() {
        int[] ret = new int[4];
        ret[0] = DensityUtil.dip2px(getContext(), 40);
        ret[1] = DensityUtil.dip2px(getContext(), 30);
        ret[2] = DensityUtil.dip2px(getContext(), 30);
        ret[3] = DensityUtil.dip2px(getContext(), 40);
        return ret;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //设置全图的大小
        chart.setChartRange(w, h);
    }

    @Override
    public void render(Canvas canvas) {
        try {
            chart.render(canvas);
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
    }

    protected void addLineData(LinkedList<Double> data) {
        // Clearing first leaves exactly one series after each call: a line in tc_999999 with dots
        // in colorPrimary and an empty key.
        lineDataList.clear();
        int color = getResources().getColor(R.color.colorPrimary);
        int anotherColor = getResources().getColor(R.color.tc_999999);

        LnData lineData = new LineData("", data, anotherColor);
        //定义节点样式
        lineData.setDotStyle(XEnum.DotStyle.DOT);
        lineData.getPlotLine().getDotPaint().setColor(color);
        ((LinkedList) lineDataList).add(lineData);
    }

    public Line470SocketChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Line470SocketChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void updateChart() {
        chart.setCategories(categories);
        chart.setDataSource(lineDataList);
        // With no categories the data axis gets a fixed maximum of 10 and step 1, and the data is
        // not scanned.
        if (categories.isEmpty()) {
            chart.getDataAxis().setAxisMax(10);
            chart.getDataAxis().setAxisSteps(1);
            chart.getDataAxis().setDetailModeSteps(5);
        } else {
            getAxisMax();

            // Works out to ceil(axisMax + 1), so the top is at least 1 above the highest point:
            // max 3.2 gives 5, max 4.0 gives 5, and a top of 5 gives steps of 0.1.
            double aM = Math.ceil((axisMax * 1000 + 1000) / 1000);

            chart.getDataAxis().setAxisMax(aM);
            chart.getDataAxis().setAxisSteps(aM / 50);
            chart.getDataAxis().setDetailModeSteps(10);
        }


        chart.getDataAxis().show();
        chart.getDataAxis().showAxisLabels();

        // postInvalidate schedules the redraw through the view's message queue, so setChartData
        // may be called off the UI thread.
        postInvalidate();
    }

}
