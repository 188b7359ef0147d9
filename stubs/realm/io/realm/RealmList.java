// Stand-in for Realm's RealmList (io.realm, not served by any registry): a list field of a stored
// class; copyToRealm copies it with its objects.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
