package com.drarolin.net.library.phone.bean;

/**
 * The answer to removing a device's aid (unbinding it).
 */
public class AppRemoveAidEntity extends BaseAppEntity {
}
