/*
 * Debug Application that only runs BaseApplication's startup.
 */
package com.garnotra.module_yh_door.debug;

import com.garnotra.lib_common.base.BaseApplication;

public class DebugApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
