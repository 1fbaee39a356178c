// Stand-in for Realm's BaseRealm: what the generated proxies name; the stand-in never makes a proxy.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> l = new ThreadLocal<>();

    public long e_3;
    public RealmConfiguration f;
    public OsSharedRealm h;

    public void c() {
        throw new UnsupportedOperationException();
    }

    public boolean g() {
        throw new UnsupportedOperationException();
    }

    public static final class RealmObjectContext {
        public BaseRealm a;
        public Row b;
        public ColumnInfo c;
        public boolean d;
        public List<String> e;

        public void a() {
            throw new UnsupportedOperationException();
        }
    }
}
