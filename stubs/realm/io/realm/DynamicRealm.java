// Stand-in for Realm's DynamicRealm (io.realm, not served by any registry): the store as a migration
// sees it, by its schema.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
