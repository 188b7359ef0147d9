package com.drarolin.net.library.phone.view;

/**
 * The view of a verification SMS request.
 */
public interface GetSmsView {
}
