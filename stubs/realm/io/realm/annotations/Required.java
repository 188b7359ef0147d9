// Stand-in for Realm's @Required (io.realm, not served by any registry): a field that may not be
// null (kept for the schema; the in-memory store takes any value).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
