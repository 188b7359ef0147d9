package com.drarolin.net.library.phone.bean;

/**
 * The answer to a barcode request: content.barcode is the text the device reads from the QR code.
 */
public class AppBarcodeReqEntity extends BaseAppEntity {

    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {

        private String barcode;

        public String getBarcode() {
            return barcode;
        }
    }
}
