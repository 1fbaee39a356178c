// Stand-in for Realm's UncheckedRow: declared for the generated proxies, which never run here.
package io.realm.internal;

public class UncheckedRow extends Row {

    public UncheckedRow(NativeContext context, Table table, long rowKey) {
        throw new UnsupportedOperationException();
    }
}
