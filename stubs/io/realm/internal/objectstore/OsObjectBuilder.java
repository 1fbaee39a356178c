// Stand-in for Realm's OsObjectBuilder: declared for the generated proxies, which never run here.
package io.realm.internal.objectstore;

/**
 * Every method throws UnsupportedOperationException, unlike Realm's, which builds and stores
 * native objects.
 */
public class OsObjectBuilder {

    public static long nativeCreateBuilder() {
        throw new UnsupportedOperationException();
    }

    public static void nativeAddNull(long builderPtr, long columnKey) {
        throw new UnsupportedOperationException();
    }

    public static void nativeAddString(long builderPtr, long columnKey, String value) {
        throw new UnsupportedOperationException();
    }

    public static long nativeCreateOrUpdateTopLevelObject(long sharedRealmPtr, long tablePtr, long builderPtr,
                                                          boolean updateExistingObject, boolean ignoreFieldsWithSameValue) {
        throw new UnsupportedOperationException();
    }

    public static void nativeDestroyBuilder(long builderPtr) {
        throw new UnsupportedOperationException();
    }
}
