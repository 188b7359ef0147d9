// Stand-in for the EZviz Open SDK error holder com.videogo.errorlayer.ErrorInfo (proprietary, not
// served): the error code a failed play reports.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
}
