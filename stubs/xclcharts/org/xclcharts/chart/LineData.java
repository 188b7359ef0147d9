// Stand-in for XCL-Charts (org.xclcharts): a line chart's series.
package org.xclcharts.chart;

import java.util.List;

public class LineData extends LnData {
    public LineData(String key, List<Double> points, int color) {
        super(key, points, color);
    }
}
