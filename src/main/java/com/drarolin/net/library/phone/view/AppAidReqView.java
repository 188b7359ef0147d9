package com.drarolin.net.library.phone.view;

import com.drarolin.net.library.phone.bean.BaseAppEntity;

/**
 * The view of an aid request (GeneralInterfaceEntity.AppAidReq).
 */
public interface AppAidReqView {

    /**
     * Called on the main thread with the AppAidReqEntity holding the new aid. Does nothing unless
     * the view overrides it.
     */
    default void onAppAidReqSuccess(BaseAppEntity baseAppEntity) {
    }
}
