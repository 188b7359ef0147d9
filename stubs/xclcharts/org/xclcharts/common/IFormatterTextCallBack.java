// Stand-in for XCL-Charts (org.xclcharts, not served by any registry): the axis label formatter.
package org.xclcharts.common;

public interface IFormatterTextCallBack {
    String textFormatter(String value);
}
