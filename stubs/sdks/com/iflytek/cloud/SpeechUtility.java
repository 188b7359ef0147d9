// Stand-in for the iFlytek speech SDK (MSC, a cloud service): the utility that takes the app id;
// recognisers can be made once it exists.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility();
        return utility;
    }
}
