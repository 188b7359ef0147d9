// Stand-in for Realm's @Ignore (io.realm, not served by any registry): a field that is not stored
// (a stored copy keeps the value its constructor gives).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
