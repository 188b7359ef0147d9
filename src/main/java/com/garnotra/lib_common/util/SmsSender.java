package com.garnotra.lib_common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a text to the phone's messaging app: with(context).send(text) opens a new message with
 * that text, for the user to pick the receiver and send.
 */
public class SmsSender {
    private final Context context;

    private SmsSender(Context context) {
        this.context = context;
    }

    public static SmsSender with(Context context) {
        return new SmsSender(context);
    }

    public void send(String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }
}
