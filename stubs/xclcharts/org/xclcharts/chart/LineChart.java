// Stand-in for XCL-Charts (org.xclcharts): a line chart drawn on a Canvas. It draws what it is
// given: the plot area inside the padding, horizontal grid lines at each detail step of the data
// axis (0..axisMax) with their formatted labels, the category labels along the bottom, then each
// series as a polyline with a dot and a formatted label at every point, and the axis titles.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;
import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;
import org.xclcharts.renderer.XEnum;

public class LineChart {

    public static class Axis {
        final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint tickMarksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        IFormatterTextCallBack labelFormatter;
        double axisMax = 10, axisSteps = 1, detailModeSteps = 5;
        boolean visible = true, labelsVisible = true, tickMarks;
        float rotate;

        Axis() {
            axisPaint.setColor(0xFF999999);
            tickMarksPaint.setColor(0xFF999999);
            labelPaint.setColor(0xFF666666);
            labelPaint.setTextSize(20);
        }

        public Paint getAxisPaint() {
            return axisPaint;
        }

        public Paint getTickMarksPaint() {
            return tickMarksPaint;
        }

        public void setLabelFormatter(IFormatterTextCallBack formatter) {
            labelFormatter = formatter;
        }

        public void setAxisMax(double max) {
            axisMax = max;
        }

        public void setAxisSteps(double steps) {
            axisSteps = steps;
        }

        public void setDetailModeSteps(double steps) {
            detailModeSteps = steps;
        }

        public void show() {
            visible = true;
        }

        public void showAxisLabels() {
            labelsVisible = true;
        }

        public void showTickMarks() {
            tickMarks = true;
        }

        public void setLabelLineFeed(XEnum.LabelLineFeed feed) {
        }

        public void setTickLabelRotateAngle(float angle) {
            rotate = angle;
        }

        String label(String value) {
            return labelFormatter == null ? value : labelFormatter.textFormatter(value);
        }
    }

    public static class PlotGrid {
        boolean horizontalLines;

        public void showHorizontalLines() {
            horizontalLines = true;
        }
    }

    public static class AxisTitle {
        String left = "", lower = "";
        float leftOffsetX;
        final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint lowerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        AxisTitle() {
            leftPaint.setTextSize(22);
            lowerPaint.setTextSize(22);
            lowerPaint.setTextAlign(Paint.Align.CENTER);
        }

        public void setLeftTitle(String title) {
            left = title;
        }

        public Paint getLeftTitlePaint() {
            return leftPaint;
        }

        public void setLeftAxisTitleOffsetX(float x) {
            leftOffsetX = x;
        }

        public void setLowerTitle(String title) {
            lower = title;
        }

        public Paint getLowerTitlePaint() {
            return lowerPaint;
        }
    }

    public static class ClipExt {
        public void setExtRight(float right) {
        }
    }

    private final Axis dataAxis = new Axis();
    private final Axis categoryAxis = new Axis();
    private final PlotGrid plotGrid = new PlotGrid();
    private final AxisTitle axisTitle = new AxisTitle();
    private final ClipExt clipExt = new ClipExt();
    private IFormatterDoubleCallBack itemLabelFormatter;
    private List<String> categories = new ArrayList<>();
    private List<? extends LnData> dataSource = new ArrayList<>();
    private float left, top, right, bottom, width, height;

    public void setPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void setChartRange(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public PlotGrid getPlotGrid() {
        return plotGrid;
    }

    public Axis getDataAxis() {
        return dataAxis;
    }

    public Axis getCategoryAxis() {
        return categoryAxis;
    }

    public AxisTitle getAxisTitle() {
        return axisTitle;
    }

    public ClipExt getClipExt() {
        return clipExt;
    }

    public void setItemLabelFormatter(IFormatterDoubleCallBack formatter) {
        itemLabelFormatter = formatter;
    }

    public void setLineAxisIntersectVisible(boolean visible) {
    }

    public void showDyLine() {
    }

    public void setAxesClosed(boolean closed) {
    }

    public void disablePanMode() {
    }

    public void disableScale() {
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setDataSource(List<? extends LnData> dataSource) {
        this.dataSource = dataSource;
    }

    /** The y of a value on the data axis, 0 at the bottom of the plot and axisMax at its top. */
    private float y(double value, float plotTop, float plotBottom) {
        double max = dataAxis.axisMax <= 0 ? 1 : dataAxis.axisMax;
        return (float) (plotBottom - (plotBottom - plotTop) * Math.min(value, max) / max);
    }

    public boolean render(Canvas canvas) {
        float plotLeft = left, plotTop = top, plotRight = width - right, plotBottom = height - bottom;
        if (plotRight <= plotLeft || plotBottom <= plotTop) {
            return false;
        }
        if (dataAxis.visible) {
            int lines = (int) Math.max(1, Math.round(dataAxis.detailModeSteps));
            for (int i = 0; i <= lines; i++) {
                double value = dataAxis.axisMax * i / lines;
                float y = y(value, plotTop, plotBottom);
                if (plotGrid.horizontalLines) {
                    canvas.drawLine(plotLeft, y, plotRight, y, dataAxis.tickMarksPaint);
                }
                if (dataAxis.labelsVisible) {
                    canvas.drawText(dataAxis.label(String.valueOf(value)), 2, y, dataAxis.labelPaint);
                }
            }
            canvas.drawLine(plotLeft, plotTop, plotLeft, plotBottom, dataAxis.axisPaint);
        }
        canvas.drawLine(plotLeft, plotBottom, plotRight, plotBottom, categoryAxis.axisPaint);
        int n = categories.size();
        float step = n > 1 ? (plotRight - plotLeft) / (n - 1) : 0;
        for (int i = 0; i < n; i++) {
            float x = plotLeft + step * i;
            if (categoryAxis.tickMarks) {
                canvas.drawLine(x, plotBottom, x, plotBottom + 6, categoryAxis.tickMarksPaint);
            }
            canvas.save();
            canvas.rotate(categoryAxis.rotate, x, plotBottom + 24);
            canvas.drawText(categories.get(i), x, plotBottom + 24, categoryAxis.labelPaint);
            canvas.restore();
        }
        for (LnData series : dataSource) {
            List<Double> points = series.getLinePoint();
            Paint line = series.getPlotLine().linePaint, dot = series.getPlotLine().dotPaint;
            for (int i = 0; i < points.size() && i < Math.max(n, 1); i++) {
                float x = plotLeft + step * i, y = y(points.get(i), plotTop, plotBottom);
                if (i > 0) {
                    canvas.drawLine(plotLeft + step * (i - 1), y(points.get(i - 1), plotTop, plotBottom), x, y, line);
                }
                if (series.getDotStyle() == XEnum.DotStyle.DOT) {
                    canvas.drawCircle(x, y, 6, dot);
                }
                String label = itemLabelFormatter == null ? String.valueOf(points.get(i)) : itemLabelFormatter.doubleFormatter(points.get(i));
                canvas.drawText(label, x, y - 10, dataAxis.labelPaint);
            }
        }
        canvas.drawText(axisTitle.left, axisTitle.leftOffsetX, plotTop - 8, axisTitle.leftPaint);
        canvas.drawText(axisTitle.lower, (plotLeft + plotRight) / 2, height - 4, axisTitle.lowerPaint);
        return true;
    }
}
