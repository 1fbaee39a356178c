// Stand-in for Realm's Row: declared for the generated proxies, which never run here.
package io.realm.internal;

import java.util.Date;

/**
 * Every accessor throws UnsupportedOperationException, unlike Realm's, which reads and writes a
 * native row's columns.
 */
public class Row {

    public String getString(long columnKey) {
        throw new UnsupportedOperationException();
    }

    public Date getDate(long columnKey) {
        throw new UnsupportedOperationException();
    }

    public double getDouble(long columnKey) {
        throw new UnsupportedOperationException();
    }

    public boolean isNull(long columnKey) {
        throw new UnsupportedOperationException();
    }

    public void setString(long columnKey, String value) {
        throw new UnsupportedOperationException();
    }

    public void setDate(long columnKey, Date value) {
        throw new UnsupportedOperationException();
    }

    public OsList getModelList(long columnKey) {
        throw new UnsupportedOperationException();
    }

    public Table getTable() {
        throw new UnsupportedOperationException();
    }

    public long getObjectKey() {
        throw new UnsupportedOperationException();
    }
}
