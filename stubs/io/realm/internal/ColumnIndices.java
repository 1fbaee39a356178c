// Stand-in for Realm's ColumnIndices: declared for the generated proxies, which never run here.
package io.realm.internal;

import io.realm.RealmModel;

public class ColumnIndices {

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }
}
