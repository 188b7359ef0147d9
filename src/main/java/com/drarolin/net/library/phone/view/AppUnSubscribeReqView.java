package com.drarolin.net.library.phone.view;

/**
 * The view of an unsubscribe request.
 */
public interface AppUnSubscribeReqView {
}
