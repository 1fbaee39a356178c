// Stand-in for Realm's ProxyState: declared for the generated proxies, which never run here.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    public boolean b;
    public Row c;
    public BaseRealm d;
    public boolean e;
    public List<String> f;

    public ProxyState(E model) {
        throw new UnsupportedOperationException();
    }

    public void b() {
        throw new UnsupportedOperationException();
    }

    public void a(RealmModel object) {
        throw new UnsupportedOperationException();
    }
}
