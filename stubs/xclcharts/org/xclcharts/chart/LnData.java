// Stand-in for XCL-Charts (org.xclcharts): one series, its points, line colour and dot style.
package org.xclcharts.chart;

import android.graphics.Paint;
import java.util.List;
import org.xclcharts.renderer.XEnum;

public class LnData {
    private final String key;
    private final List<Double> points;
    private final PlotLine plotLine = new PlotLine();
    private XEnum.DotStyle dotStyle = XEnum.DotStyle.HIDE;

    public LnData(String key, List<Double> points, int color) {
        this.key = key;
        this.points = points;
        plotLine.linePaint.setColor(color);
        plotLine.dotPaint.setColor(color);
    }

    public static class PlotLine {
        final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlotLine() {
            linePaint.setStrokeWidth(3);
        }

        public Paint getDotPaint() {
            return dotPaint;
        }
    }

    public String getKey() {
        return key;
    }

    public List<Double> getLinePoint() {
        return points;
    }

    public PlotLine getPlotLine() {
        return plotLine;
    }

    public void setDotStyle(XEnum.DotStyle style) {
        dotStyle = style;
    }

    public XEnum.DotStyle getDotStyle() {
        return dotStyle;
    }
}
