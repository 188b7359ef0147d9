// Stand-in for XCL-Charts (org.xclcharts): the options the charts are given.
package org.xclcharts.renderer;

public class XEnum {
    public enum LabelLineFeed { NORMAL }

    public enum DotStyle { HIDE, DOT }
}
