// Stand-in for Realm's RealmObject: the models' superclass; U/T serve the generated proxies only.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static boolean U(RealmModel object) {
        throw new UnsupportedOperationException();
    }

    public static boolean T(RealmModel object) {
        throw new UnsupportedOperationException();
    }
}
