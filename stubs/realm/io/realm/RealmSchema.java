// Stand-in for Realm's RealmSchema (io.realm, not served by any registry): the classes of a store by
// name; the stored Java classes are in it, and a migration may add more.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    void add(Class<?> clazz) {
        String name = clazz.getSimpleName();
        if (classes.containsKey(name)) return;
        RealmObjectSchema schema = create(name);
        for (java.lang.reflect.Field field : Realm.storedFields(clazz)) {
            schema.addField(field.getName(), field.getType(),
                    field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)
                            ? new FieldAttribute[]{FieldAttribute.PRIMARY_KEY} : new FieldAttribute[0]);
        }
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** null if there is no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }
}
