// Stand-in for Realm's FieldAttribute (io.realm, not served by any registry).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
