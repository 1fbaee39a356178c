// Stand-in for Realm's RealmQuery: equality on a field by name over the in-memory store.
package io.realm;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Filters in memory with chained equality predicates; unlike Realm's, its results never update
 * live.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private Predicate<Object> filter = row -> true;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        filter = filter.and(row -> Objects.equals(Realm.value(row, fieldName), value));
        return this;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public RealmResults<E> findAll() {
        return realm.find(clazz, filter);
    }
}
