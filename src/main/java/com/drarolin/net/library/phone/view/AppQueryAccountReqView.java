package com.drarolin.net.library.phone.view;

/**
 * The view of an account query.
 */
public interface AppQueryAccountReqView {
}
