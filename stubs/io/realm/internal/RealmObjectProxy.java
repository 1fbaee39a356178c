// Stand-in for Realm's RealmObjectProxy: the generated proxies' interface; the stand-in never makes one.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();
}
