// Stand-in for Realm's list operator base: declared for ObjectIdListOperator, which never runs here.
package io.realm;

import io.realm.internal.OsList;

public abstract class ManagedListOperator {
    public OsList osList;

    public ManagedListOperator(BaseRealm realm, OsList osList, Class clazz) {
        throw new UnsupportedOperationException();
    }

    public abstract void appendValue(Object value);

    public abstract Object get(int index);

    public abstract void checkValidValue(Object value);

    public abstract boolean forRealmModel();

    public abstract void insertValue(int index, Object value);

    public abstract void setValue(int index, Object value);
}
