// Stand-in for Realm Java (io.realm:realm-android, a Gradle plugin with native code, not served by
// any registry): an in-memory object store. Each configuration name is one store shared by the
// process; it keeps the objects of each class in the order stored. copyToRealm stores a copy of an
// object (its linked objects and lists copied too; fields that are static, transient or @Ignore are
// not stored) and returns the stored one; copyToRealmOrUpdate replaces the fields of the stored object
// with the same @PrimaryKey. Writes need a transaction, which one thread at a time holds; cancelling
// one puts back which objects are stored (not the fields changed on stored objects). Queries
// (where().equalTo().findAll()/findFirst()) return the stored objects themselves.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements java.io.Closeable {
    public interface Transaction {
        void execute(Realm realm);
    }

    /** One named store: the objects of each class, its schema, its version and its write lock. */
    private static final class Store {
        Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        Map<Class<?>, List<Object>> beforeTransaction;
        final RealmSchema schema = new RealmSchema();
        final ReentrantLock writeLock = new ReentrantLock();
        long schemaVersion;
    }

    private static final Map<String, Store> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    /** Sets the default configuration ("default.realm"); an in-memory store needs nothing of the context. */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Store store = stores.get(configuration.getRealmFileName());
        long version = configuration.getSchemaVersion();
        if (store == null) {
            store = new Store();
            store.schemaVersion = version;
            stores.put(configuration.getRealmFileName(), store);
        } else if (store.schemaVersion > version) {
            throw new IllegalArgumentException("Provided schema version " + version
                    + " is less than last set version " + store.schemaVersion + ".");
        } else if (store.schemaVersion < version) {
            if (configuration.getMigration() != null) {
                for (Class<?> clazz : store.tables.keySet()) store.schema.add(clazz);
                configuration.getMigration().migrate(new DynamicRealm(store.schema), store.schemaVersion, version);
            } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                store.tables.clear();
            } else {
                throw new IllegalStateException("Migration is required due to schema version "
                        + store.schemaVersion + " -> " + version);
            }
            store.schemaVersion = version;
        }
        return new Realm(store);
    }

    public void beginTransaction() {
        store.writeLock.lock();
        if (store.writeLock.getHoldCount() > 1) {
            store.writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.beforeTransaction = copyTables();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.beforeTransaction = null;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.tables = store.beforeTransaction;
        store.beforeTransaction = null;
        store.writeLock.unlock();
    }

    /** An in-memory store holds nothing per instance: closing one leaves the store as it is. */
    @Override
    public void close() {
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    /** Runs the transaction's writes and commits them, or cancels them if it throws. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private Map<Class<?>, List<Object>> copyTables() {
        Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : store.tables.entrySet()) {
            copy.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        return copy;
    }

    private List<Object> table(Class<?> clazz) {
        return store.tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E object, boolean update) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return (E) copy(object, update, new IdentityHashMap<>());
    }

    private Object copy(Object source, boolean update, Map<Object, Object> copied) {
        if (copied.containsKey(source)) return copied.get(source);
        if (contains(source)) return source;
        Class<?> clazz = source.getClass();
        Object target = null;
        Field key = primaryKey(clazz);
        if (key != null) {
            Object id = read(key, source);
            for (Object stored : table(clazz)) {
                if (Objects.equals(read(key, stored), id)) target = stored;
            }
            if (target != null && !update) throw new IllegalArgumentException("Primary key value already exists: " + id);
        }
        boolean added = target == null;
        if (added) target = newInstance(clazz);
        copied.put(source, target);
        for (Field field : storedFields(clazz)) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = copy(value, update, copied);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) list.add(item instanceof RealmModel ? copy(item, update, copied) : item);
                value = list;
            }
            write(field, target, value);
        }
        if (added) {
            table(clazz).add(target);
            if (target instanceof RealmObject) ((RealmObject) target).realm = this;
        }
        return target;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E> List<E> objects(Class<E> clazz) {
        return new ArrayList<>((List<E>) table(clazz));
    }

    /** Deletes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    boolean contains(Object object) {
        for (Object stored : table(object.getClass())) {
            if (stored == object) return true;
        }
        return false;
    }

    void remove(Object object) {
        checkInTransaction();
        table(object.getClass()).removeIf(stored -> stored == object);
    }

    /** The fields a class stores: not static, transient or @Ignore, up to RealmObject. */
    static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
