package com.drarolin.net.library.phone.view;

import com.drarolin.net.library.phone.bean.BaseAppEntity;

/**
 * The view of removing an aid (GeneralInterfaceEntity.deleteCatDevice).
 */
public interface AppRemoveAidReqView {

    /**
     * Called on the main thread with the AppRemoveAidEntity once the device is unbound. Does
     * nothing unless the view overrides it.
     */
    default void onAppRemoveAidReqSuccess(BaseAppEntity baseAppEntity) {
    }
}
