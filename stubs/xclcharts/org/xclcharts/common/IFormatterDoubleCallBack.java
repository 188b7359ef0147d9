// Stand-in for XCL-Charts (org.xclcharts): the point label formatter.
package org.xclcharts.common;

public interface IFormatterDoubleCallBack {
    String doubleFormatter(Double value);
}
