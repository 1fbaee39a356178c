// Stand-in for Realm's OsSchemaInfo: declared for the generated proxies, which never run here.
package io.realm.internal;

public class OsSchemaInfo {

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw new UnsupportedOperationException();
    }
}
