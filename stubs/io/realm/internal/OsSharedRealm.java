// Stand-in for Realm's OsSharedRealm: declared for the generated proxies, which never run here.
package io.realm.internal;

public class OsSharedRealm {
    public NativeContext context;

    public long getNativePtr() {
        throw new UnsupportedOperationException();
    }

    public Object getVersionID() {
        throw new UnsupportedOperationException();
    }
}
