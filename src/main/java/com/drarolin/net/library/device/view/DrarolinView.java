package com.drarolin.net.library.device.view;

/**
 * The screen a device request reports its progress and outcome to.
 */
public interface DrarolinView {

    void showLoading();

    void hideLoading();

    void onRequestError(String reqCode, String reqInfo);

    void onRequestSuccess();
}
