// Stand-in for Realm's OsObjectSchemaInfo: declared for the generated proxies, which never run here.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Its constructor, nativeAddProperties and all Builder methods throw
 * UnsupportedOperationException, unlike Realm's, which builds native schemas.
 */
public class OsObjectSchemaInfo {
    public long nativePtr;

    public OsObjectSchemaInfo(String className, boolean embedded, String publicClassName) {
        throw new UnsupportedOperationException();
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        throw new UnsupportedOperationException();
    }

    public static final class Builder {

        public Builder(String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            throw new UnsupportedOperationException();
        }

        public void addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                                         boolean isRequired) {
            throw new UnsupportedOperationException();
        }

        public void addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            throw new UnsupportedOperationException();
        }

        public OsObjectSchemaInfo build() {
            throw new UnsupportedOperationException();
        }
    }
}
