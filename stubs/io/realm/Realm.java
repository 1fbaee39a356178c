// Stand-in for Realm: an in-memory store of copies, shared by every instance in the process.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class Realm extends BaseRealm implements Closeable {
    private static final Object LOCK = new Object();
    // Committed rows by class, then by primary key (a fresh key per row for a class without one).
    // Each commit publishes new maps; published maps and rows are never changed, so readers need no lock.
    private static volatile Map<Class<?>, Map<Object, RealmModel>> store = new HashMap<>();

    public RealmSchema schema;
    // This instance's uncommitted rows; null outside a transaction.
    private Map<Class<?>, Map<Object, RealmModel>> changes;
    private boolean cleared;

    /**
     * Each call gives a new instance over one static in-memory store, whereas Realm needs
     * Realm.init first and opens a file.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /**
     * Always throws in this stub, whereas Realm copies the object in and returns a managed copy.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
        changes = null;
    }

    public void beginTransaction() {
        changes = new HashMap<>();
        cleared = false;
    }

    public void commitTransaction() {
        synchronized (LOCK) {
            store = tables();
        }
        changes = null;
    }

    public void cancelTransaction() {
        changes = null;
    }

    public boolean isInTransaction() {
        return changes != null;
    }

    public void insertOrUpdate(RealmModel object) {
        // Outside a transaction, changes is null and put fails with a NullPointerException,
        // whereas Realm throws IllegalStateException.
        put(changes, object);
    }

    public void deleteAll() {
        changes.clear();
        cleared = true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    <E extends RealmModel> RealmResults<E> find(Class<E> clazz, Predicate<Object> filter) {
        Map<Class<?>, Map<Object, RealmModel>> tables = tables();
        RealmResults<E> results = new RealmResults<>();
        for (RealmModel row : tables.getOrDefault(clazz, Collections.emptyMap()).values()) {
            if (filter.test(row)) {
                // Each result is a detached copy made at query time, so later commits never reach
                // it, unlike Realm's live managed objects.
                results.add(clazz.cast(read(tables, row)));
            }
        }
        return results;
    }

    // The committed rows, with this instance's uncommitted ones laid over them.
    private Map<Class<?>, Map<Object, RealmModel>> tables() {
        if (changes == null) {
            return store;
        }
        Map<Class<?>, Map<Object, RealmModel>> tables = new HashMap<>();
        if (!cleared) {
            store.forEach((clazz, rows) -> tables.put(clazz, new LinkedHashMap<>(rows)));
        }
        changes.forEach((clazz, rows) -> tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>()).putAll(rows));
        return tables;
    }

    // Stores a copy of object and, the same way, of every object it links to.
    private static RealmModel put(Map<Class<?>, Map<Object, RealmModel>> tables, RealmModel object) {
        RealmModel row = copy(object, linked -> put(tables, linked));
        Field key = primaryKey(row.getClass());
        tables.computeIfAbsent(row.getClass(), c -> new LinkedHashMap<>())
            .put(key == null ? new Object() : get(key, row), row);
        return row;
    }

    // A copy of row whose links lead to copies of the rows now stored under their keys.
    private static RealmModel read(Map<Class<?>, Map<Object, RealmModel>> tables, RealmModel row) {
        return copy(row, linked -> {
            Field key = primaryKey(linked.getClass());
            return read(tables, key == null ? linked : tables.getOrDefault(linked.getClass(), Collections.emptyMap())
                .getOrDefault(get(key, linked), linked));
        });
    }

    @SuppressWarnings("unchecked")
    private static RealmModel copy(RealmModel object, UnaryOperator<RealmModel> link) {
        try {
            RealmModel copy = object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : fields(object.getClass())) {
                Object value = field.get(object);
                if (value instanceof RealmModel) {
                    value = link.apply((RealmModel) value);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<Object>) value) {
                        list.add(element instanceof RealmModel ? link.apply((RealmModel) element) : element);
                    }
                    value = list;
                }
                field.set(copy, value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object value(Object row, String fieldName) {
        for (Field field : fields(row.getClass())) {
            if (field.getName().equals(fieldName)) {
                return get(field, row);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
