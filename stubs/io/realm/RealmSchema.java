// Stand-in for Realm's RealmSchema: declared for the generated proxies, which never run here.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

public class RealmSchema {
    public ColumnIndices columnIndices;

    public Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    public void checkColumnIndices() {
        throw new UnsupportedOperationException();
    }
}
