// Stands in for Realm (io.realm.Realm): an in-memory store of the app's RealmObject classes, one per process (Realm.init).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stored objects are the instances handed out by queries, so a write through one of them is seen
 * by every holder (managed objects). All access to the tables holds the Realm.class lock; one
 * write transaction at a time, across threads.
 */
public class Realm {

    private static Map<Class<?>, List<RealmModel>> tables;
    /** Bumped by every change, so RealmResults know when to run their query again. */
    static int version;

    private static final ReentrantLock writeLock = new ReentrantLock();
    /** Field values of every stored object at beginTransaction: cancel restores them, commit compares. */
    private static Map<RealmModel, Object[]> snapshot;
    private static Map<Class<?>, List<RealmModel>> snapshotTables;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /**
     * Starts the process's store, empty (nothing is written to disk).
     */
    public static synchronized void init(Context context) {
        // Calling init a second time empties the store in this stub, while Realm's init leaves the
        // data already in its files.
        tables = new HashMap<>();
        version++;
    }

    public static synchronized Realm getDefaultInstance() {
        if (tables == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Every thread gets an instance over the same shared objects here, while Realm confines
        // each instance and its objects to the thread that opened it.
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (writeLock.isHeldByCurrentThread()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        synchronized (Realm.class) {
            snapshot = new IdentityHashMap<>();
            snapshotTables = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                snapshotTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmModel row : table.getValue()) {
                    snapshot.put(row, values(row));
                }
            }
        }
    }

    public void commitTransaction() {
        synchronized (Realm.class) {
            for (Map.Entry<RealmModel, Object[]> before : snapshot.entrySet()) {
                RealmModel row = before.getKey();
                if (row instanceof RealmObject && ((RealmObject) row).hasChangeListeners()
                        && !Arrays.equals(before.getValue(), values(row))) {
                    ((RealmObject) row).notifyChanged();
                }
            }
            snapshot = null;
            snapshotTables = null;
            version++;
        }
        writeLock.unlock();
    }

    public void cancelTransaction() {
        synchronized (Realm.class) {
            for (Map.Entry<RealmModel, Object[]> before : snapshot.entrySet()) {
                setValues(before.getKey(), before.getValue());
            }
            tables = snapshotTables;
            snapshot = null;
            snapshotTables = null;
            version++;
        }
        writeLock.unlock();
    }

    /**
     * No open write transaction is needed here, while Realm throws IllegalStateException for a
     * write outside one; the same holds for the copy methods and for deletes.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        E object = newInstance(clazz);
        insert(object);
        return object;
    }

    /**
     * Stores a copy of the object and returns the copy; the argument stays unmanaged.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        Field key = primaryKey(object.getClass());
        synchronized (Realm.class) {
            if (key != null && findByKey(object.getClass(), key, get(key, object)) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
            }
            @SuppressWarnings("unchecked")
            E copy = newInstance((Class<E>) object.getClass());
            setValues(copy, values(object));
            insert(copy);
            return copy;
        }
    }

    /**
     * Like copyToRealm, but a stored object with the same primary key takes the new values.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        Field key = primaryKey(object.getClass());
        synchronized (Realm.class) {
            // A class without a PrimaryKey field falls back to copyToRealm here, while Realm's
            // copyToRealmOrUpdate throws IllegalArgumentException for such a class.
            RealmModel stored = key == null ? null : findByKey(object.getClass(), key, get(key, object));
            if (stored == null) {
                return copyToRealm(object);
            }
            setValues(stored, values(object));
            version++;
            @SuppressWarnings("unchecked")
            E result = (E) stored;
            return result;
        }
    }

    /**
     * Instances share one store and hold nothing of their own, so there is nothing to release.
     */
    public void close() {
    }

    // ---- store, used by RealmQuery and RealmResults ----

    static synchronized List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    static synchronized void delete(Collection<? extends RealmModel> rows) {
        for (RealmModel row : rows) {
            List<RealmModel> table = table(row.getClass());
            for (int i = table.size() - 1; i >= 0; i--) {
                if (table.get(i) == row) {
                    table.remove(i);
                }
            }
        }
        version++;
    }

    private static synchronized void insert(RealmModel object) {
        table(object.getClass()).add(object);
        version++;
    }

    private static synchronized RealmModel findByKey(Class<?> clazz, Field key, Object value) {
        for (RealmModel row : table(clazz)) {
            if (value == null ? get(key, row) == null : value.equals(get(key, row))) {
                return row;
            }
        }
        return null;
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " needs a no-argument constructor", e);
        }
    }

    /** The stored fields: every non-static, non-transient field below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] values(RealmModel object) {
        List<Field> fields = fields(object.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = get(fields.get(i), object);
        }
        return values;
    }

    private static void setValues(RealmModel object, Object[] values) {
        List<Field> fields = fields(object.getClass());
        try {
            for (int i = 0; i < values.length; i++) {
                fields.get(i).set(object, values[i]);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
