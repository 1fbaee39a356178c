/*
 * Adapts a native list to ObjectId elements. Appends, inserts and replacements pass each value's
 * string form to the native list, reads cast the stored value back to ObjectId, and
 * checkValidValue screens element types.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

/**
 * List operator that stores {@link ObjectId} values in an {@link OsList}.
 */
public final class ObjectIdListOperator extends ManagedListOperator {

    public ObjectIdListOperator(BaseRealm realm,
             OsList osList,
             Class cls) {
        super(realm, osList, cls);
    }

    @Override
    public void appendValue(Object value) {
        OsList.nativeAddObjectId(
            osList.nativePtr, ((ObjectId)value).toString());
    }
    @Override
    public Object get(int index) {
        return (ObjectId) osList.getValue(index);
    }
    @Override
    public void checkValidValue(Object value) {
        // null passes the check; any other value must be an ObjectId, so a String argument fails
        // with actual: java.lang.String.
        if (value == null) return;
        if (!(value instanceof ObjectId)) {
            throw new IllegalArgumentException(
                String.format(
                    Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "org.bson.types.ObjectId",
                    value.getClass().getName()
                ));
        }
    }
    @Override
    public boolean forRealmModel() { return false;}
    @Override
    public void insertValue(int index, Object value) {
        // Inserts at index, stored as a string like in appendValue().
        OsList.nativeInsertObjectId(
            osList.nativePtr, index, ((ObjectId)value).toString());
    }
    @Override
    public void setValue(int index, Object value) {
        OsList.nativeSetObjectId(
            osList.nativePtr, index, ((ObjectId)value).toString());
    }
}
