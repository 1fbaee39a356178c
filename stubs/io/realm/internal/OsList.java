// Stand-in for Realm's OsList: declared for the generated proxies and ObjectIdListOperator, which never run here.
package io.realm.internal;

/**
 * Every method throws UnsupportedOperationException, unlike Realm's, which reads and writes a
 * native list.
 */
public class OsList {
    public long nativePtr;

    public long size() {
        throw new UnsupportedOperationException();
    }

    public void setRow(long index, long rowKey) {
        throw new UnsupportedOperationException();
    }

    public Object getValue(long index) {
        throw new UnsupportedOperationException();
    }

    public static void nativeRemoveAll(long nativePtr) {
        throw new UnsupportedOperationException();
    }

    public static void nativeAddRow(long nativePtr, long rowKey) {
        throw new UnsupportedOperationException();
    }

    public static void nativeAddObjectId(long nativePtr, String value) {
        throw new UnsupportedOperationException();
    }

    public static void nativeInsertObjectId(long nativePtr, long index, String value) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetObjectId(long nativePtr, long index, String value) {
        throw new UnsupportedOperationException();
    }
}
