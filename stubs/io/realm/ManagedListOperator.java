// Stand-in for Realm's list operator base: declared for g.a.t, which never runs here.
package io.realm;

import io.realm.internal.OsList;

public abstract class ManagedListOperator {
    public OsList b;

    public ManagedListOperator(BaseRealm realm, OsList osList, Class clazz) {
        throw new UnsupportedOperationException();
    }

    public abstract void a(Object value);

    public abstract Object d(int index);

    public abstract void b(Object value);

    public abstract boolean c();

    public abstract void f(int index, Object value);

    public abstract void h(int index, Object value);
}
