// Stand-in for the native checksum library of the YG lock SDK (com.zjzt.smartlock.jni_java, a JNI
// .so shipped with the vendor's SDK, not served by any registry): the result of one check.
package com.zjzt.smartlock.jni_java;

import android.util.Log;

/**
 * One checksum: its type (1 block CRC, 2 image check), whether the data could be checked, and the
 * value.
 */
public final class CheckHelper {
    private final int type;
    private final boolean validate;
    private final int value;

    CheckHelper(int type, boolean validate, int value) {
        this.type = type;
        this.validate = validate;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public boolean isValidate() {
        return validate;
    }

    public int getValue() {
        return value;
    }

    public void display() {
        Log.d("CheckHelper", "type=" + type + " validate=" + validate + " value=" + String.format("%04X", value));
    }
}
