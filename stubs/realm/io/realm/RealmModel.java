// Stand-in for Realm's RealmModel (io.realm, not served by any registry): the mark of a class whose
// objects a Realm stores.
package io.realm;

public interface RealmModel {
}
