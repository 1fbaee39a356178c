// Stand-in for Realm's RealmObject: the models' superclass; isValid/isFrozen serve the generated proxies only.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static boolean isValid(RealmModel object) {
        throw new UnsupportedOperationException();
    }

    public static boolean isFrozen(RealmModel object) {
        throw new UnsupportedOperationException();
    }
}
