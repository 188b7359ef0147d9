package com.drarolin.net.library.phone.view;

/**
 * The view of an account registration.
 */
public interface RegView {
}
