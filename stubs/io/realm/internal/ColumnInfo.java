// Stand-in for Realm's ColumnInfo: declared for the generated proxies, which never run here.
package io.realm.internal;

public abstract class ColumnInfo {

    public ColumnInfo(int columnCount, boolean mutable) {
        throw new UnsupportedOperationException();
    }

    protected final long addColumnDetails(String fieldName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException();
    }

    public abstract void copy(ColumnInfo src, ColumnInfo dst);
}
