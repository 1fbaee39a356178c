// Stand-in for Realm's Row: declared for the generated proxies, which never run here.
package io.realm.internal;

import java.util.Date;

public class Row {

    public String n(long columnKey) {
        throw new UnsupportedOperationException();
    }

    public Date s(long columnKey) {
        throw new UnsupportedOperationException();
    }

    public double H(long columnKey) {
        throw new UnsupportedOperationException();
    }

    public boolean z(long columnKey) {
        throw new UnsupportedOperationException();
    }

    public void l(long columnKey, String value) {
        throw new UnsupportedOperationException();
    }

    public void C(long columnKey, Date value) {
        throw new UnsupportedOperationException();
    }

    public OsList p(long columnKey) {
        throw new UnsupportedOperationException();
    }

    public Table u() {
        throw new UnsupportedOperationException();
    }

    public long I() {
        throw new UnsupportedOperationException();
    }
}
