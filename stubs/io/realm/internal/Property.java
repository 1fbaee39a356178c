// Stand-in for Realm's Property: declared for the generated proxies, which never run here.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {

    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimaryKey, boolean isIndexed) {
        throw new UnsupportedOperationException();
    }

    public static int convertFromRealmFieldType(RealmFieldType type, boolean isRequired) {
        throw new UnsupportedOperationException();
    }
}
