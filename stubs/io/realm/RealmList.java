// Stand-in for Realm's RealmList: a plain list; the managed constructor and isManaged() serve the generated proxies only.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException();
    }

    public boolean isManaged() {
        throw new UnsupportedOperationException();
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }
}
