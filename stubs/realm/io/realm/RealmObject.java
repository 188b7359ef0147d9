// Stand-in for Realm's RealmObject (io.realm, not served by any registry): a stored class's base. The
// object a Realm returns is the stored one (managed); the one given to copyToRealm stays unmanaged.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm realm;

    /** Removes this stored object from its Realm (in a transaction). */
    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        realm.remove(this);
    }

    /** False once this stored object has been deleted from its Realm; an unmanaged object is valid. */
    public final boolean isValid() {
        return realm == null || realm.contains(this);
    }
}
