package com.garnotra.module_setting;

/**
 * Data binding variable ids used by this module's bindings.
 */
public class BindingIds {
    // The change handlers accept only fieldId ALL (0). VIEW_MODEL is the only variable id the
    // bindings' setVariable accepts.
    public static final int ALL = 0;
    public static final int VIEW_MODEL = 36;
}
