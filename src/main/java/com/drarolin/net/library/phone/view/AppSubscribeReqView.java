package com.drarolin.net.library.phone.view;

/**
 * The view of a subscribe request.
 */
public interface AppSubscribeReqView {
}
