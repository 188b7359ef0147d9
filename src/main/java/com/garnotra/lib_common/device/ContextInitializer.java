package com.garnotra.lib_common.device;

import android.content.Context;

import com.drarolin.net.library.phone.inter.GeneralInterfaceEntity;

/**
 * Keeps the application context for the device helpers of this package; set once at start. It
 * also makes CloudApi's YH cloud client and the CloudApi that its requests report to.
 */
public class ContextInitializer {

    private static Context context;

    public static void init(Context app) {
        context = app.getApplicationContext();
        CloudApi.client = new GeneralInterfaceEntity(context);
        CloudApi.instance = new CloudApi();
    }
}
