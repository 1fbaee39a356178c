// Stand-in for Realm's BaseRealm: what the generated proxies name; the stand-in never makes a proxy.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    public long threadId;
    public RealmConfiguration configuration;
    public OsSharedRealm sharedRealm;

    /**
     * Always throws in this stub, whereas Realm's check passes for an open instance on its thread.
     */
    public void checkIfValid() {
        throw new UnsupportedOperationException();
    }

    public boolean isFrozen() {
        throw new UnsupportedOperationException();
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void clear() {
            throw new UnsupportedOperationException();
        }
    }
}
