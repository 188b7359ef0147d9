package com.drarolin.net.library.phone.view;

import com.drarolin.net.library.phone.bean.BaseAppEntity;

/**
 * The view of a barcode request (GeneralInterfaceEntity.AppBarcodeReq).
 */
public interface AppBarcodeReqView {

    /**
     * Called on the main thread with the AppBarcodeReqEntity holding the QR text. Does nothing
     * unless the view overrides it.
     */
    default void onAppBarcodeReqSuccess(BaseAppEntity baseAppEntity) {
    }
}
