package com.drarolin.net.library.device.controller;

import com.drarolin.net.library.device.view.DrarolinView;

/**
 * Holds the view that this SDK's device requests report to.
 */
public class DrarolinController<V extends DrarolinView> {

    private V mView;

    public void attachView(V view) {
        mView = view;
    }
}
