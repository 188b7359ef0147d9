package com.drarolin.net.library.phone.view;

/**
 * The view of binding a phone number.
 */
public interface BindPhoneView {
}
