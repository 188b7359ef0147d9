package com.garnotra.module_setting;

/**
 * Data binding variable ids used by this module's bindings.
 */
public class BindingIds {
    public static final int ALL;
    public static final int VIEW_MODEL;

    static {
        // The change handlers accept only fieldId ALL (0). VIEW_MODEL is the only variable id the
        // bindings' a(int, Object) accepts.
        ALL = 0;
        VIEW_MODEL = 36;
    }
}
