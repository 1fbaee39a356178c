// Stand-in for Realm's Table: declared for the generated proxies, which never run here.
package io.realm.internal;

import java.util.Date;

public class Table {
    public OsSharedRealm f;
    public long d;

    public long b(long columnKey, String value) {
        throw new UnsupportedOperationException();
    }

    public UncheckedRow i(long rowKey) {
        throw new UnsupportedOperationException();
    }

    public String g() {
        throw new UnsupportedOperationException();
    }

    public void l(long columnKey, long rowKey, String value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public void k(long columnKey, long rowKey, Date value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public void nativeGetColumnNames(long nativePtr) {
        throw new UnsupportedOperationException();
    }
}
