// Stand-in for Realm's RealmResults: a list of copies of the stored rows.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A plain snapshot, not live like Realm's; sort orders a copy.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> order = Comparator.comparing(row -> (Comparable) Realm.value(row, fieldName),
                                                   Comparator.nullsFirst(Comparator.naturalOrder()));
        RealmResults<E> sorted = new RealmResults<>();
        sorted.addAll(this);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return sorted;
    }
}
