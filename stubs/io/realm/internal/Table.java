// Stand-in for Realm's Table: declared for the generated proxies, which never run here.
package io.realm.internal;

import java.util.Date;

/**
 * Every method throws UnsupportedOperationException, unlike Realm's, which works on a native
 * table.
 */
public class Table {
    public OsSharedRealm sharedRealm;
    public long nativeTableRefPtr;

    public long findFirstString(long columnKey, String value) {
        throw new UnsupportedOperationException();
    }

    public UncheckedRow getUncheckedRow(long rowKey) {
        throw new UnsupportedOperationException();
    }

    public String getName() {
        throw new UnsupportedOperationException();
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public void setDate(long columnKey, long rowKey, Date value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public void nativeGetColumnNames(long nativePtr) {
        throw new UnsupportedOperationException();
    }
}
