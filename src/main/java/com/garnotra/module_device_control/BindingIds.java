package com.garnotra.module_device_control;

/**
 * The bindings' other name for this module's variable ids: the same ids as BR.
 */
public class BindingIds extends BR {
}
