package com.drarolin.net.library.phone.view;

import com.drarolin.net.library.phone.bean.BaseAppEntity;

/**
 * The view of a bind status query (GeneralInterfaceEntity.queryCatDeviceBindStatus).
 */
public interface AppQueryAidBindRquView {

    /**
     * Called on the main thread with the AppQueryAidBindEntity once a device has bound to the aid.
     * Does nothing unless the view overrides it.
     */
    default void onAppQueryAidBindReqSuccess(BaseAppEntity baseAppEntity) {
    }
}
