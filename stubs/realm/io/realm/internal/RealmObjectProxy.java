// Stand-in for Realm's io.realm.internal.RealmObjectProxy (not served by any registry): what Realm's
// generated subclasses of stored classes implement. The in-memory store makes no such subclasses (it
// stores the objects of the classes themselves), so no object is one; the program only tests for it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
