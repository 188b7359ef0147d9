// Stand-in for ZLoading's Z_TYPE (com.zyao89:zloading, not served by any registry): the loading
// animation kinds; the program asks for ROTATE_CIRCLE only.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    ROTATE_CIRCLE
}
