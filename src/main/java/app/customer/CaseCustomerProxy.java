/*
 * Backs customer details with a row of the "CaseCustomer" table: getters read and setters write
 * that row's string columns through proxyState, using the column keys held in columnInfo. A proxy
 * takes its realm, row and column keys from the thread-local BaseRealm.objectContext, so
 * copyOrUpdate fills that context, constructs the proxy and only then clears it. copyOrUpdate
 * turns a plain or foreign object into a managed one. It either updates the row with the same nric
 * or inserts a new row, and it records each result in the caller's map so one source object is
 * copied once. The static block builds the five-property schema that CaseCustomerColumnInfo later
 * resolves to column keys.
 */
package app.customer;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import io.realm.internal.NativeContext;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.checkout.model.CustomerDetails;

/**
 * Managed proxy for {@link CustomerDetails} rows of the "CaseCustomer" table.
 */
public class CaseCustomerProxy extends CustomerDetails
    implements RealmObjectProxy, CaseCustomerModel {

    public CaseCustomerProxy() {
        // proxyState is injected through realm$injectObjectContext() while the superclass is
        // constructed
        proxyState.setConstructionFinished();
    }

    /**
     * Column keys for the five fields, taken from the thread-local context in
     * realm$injectObjectContext; every getter and setter indexes the row with them, so they must
     * be set before any field access.
     */
    public CaseCustomerColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this object; it is null until
     * realm$injectObjectContext runs, which is what lets that method return early on a later call.
     */
    public ProxyState<CustomerDetails> proxyState;

    @Override
    public String getContact() {
        // Throws if the realm can no longer be used, before the contact column of the bound row is
        // read; the other getters follow the same order.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.contactIndex);
    }

    @Override
    public String getNric() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nricIndex);
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already holds state keeps it, so a second call never rebinds it to another
        // row or realm.
        if (proxyState != null) {
            return;
        }
        // The context must already hold realm, row and columnInfo; copyOrUpdate sets them, with
        // acceptDefaultValue false and an empty excludeFields, just before each construction.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CaseCustomerColumnInfo)context.columnInfo;
        ProxyState<CustomerDetails> state = new ProxyState<>(this);
        proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    /**
     * With underConstruction set, the write happens only if acceptDefaultValue is also set, and it
     * goes through the table by row key. With underConstruction clear, checkIfValid() runs before
     * the row write, as in every getter.
     */
    @Override
    public void setAddress(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.addressIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.addressIndex, value);
    }

    @Override
    public void setContact(String value) {
        // Same rule as setAddress. Proxies built by copyOrUpdate have acceptDefaultValue false, so
        // setter calls made while the object is still under construction leave the row untouched.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.contactIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.contactIndex, value);
    }

    @Override
    public void setEmail(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.emailIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.emailIndex, value);
    }

    @Override
    public void setName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    /**
     * nric is the primary key. With underConstruction set the call does nothing. Otherwise it
     * always throws after checkIfValid(), whatever the value.
     */
    @Override
    public void setNric(String value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'nric' cannot be changed after object was created.");
    }

    /**
     * Equal only for the same realm path, the same isFrozen() result, the same version, the same table
     * name and the same row key. Proxies of one row read at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CaseCustomerProxy.class != o.getClass()) {
            return false;
        }
        CaseCustomerProxy other = (CaseCustomerProxy)o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String tableName2 = other.proxyState.row.getTable().getName();
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }
        // Row keys are longs compared by value; the table-name check before it stops rows with the
        // same key in different tables from matching.
        return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public String getAddress() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.addressIndex);
    }

    @Override
    public int hashCode() {
        // Uses only the path, the table name and the row key, all of which equals also compares,
        // so equal proxies always hash alike. Example: a null path and table name with row key 5
        // give ((17*31)*31)*31+5 = 506452.
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();
        // XOR with the upper half folds the 64-bit row key into an int; a small key such as 5
        // contributes just 5.
        return ((17 * 31 + (path != null ? path.hashCode() : 0)) * 31
            + (tableName != null ? tableName.hashCode() : 0)) * 31
            + (int)(rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public String getEmail() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.emailIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public String toString() {
        // Checked first so the getters below are never called when RealmObject.isValid rejects this
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: nric S1 with all other fields null gives CaseCustomer =
        // proxy[{nric:S1},{name:null},{email:null},{contact:null},{address:null}], because
        // StringBuilder prints a null String as null.
        StringBuilder sb = new StringBuilder("CaseCustomer");
        sb.append(" = proxy[");
        sb.append("{");
        sb.append("nric");
        sb.append(":");
        sb.append(getNric());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("name");
        sb.append(":");
        sb.append(getName());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("email");
        sb.append(":");
        sb.append(getEmail());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("contact");
        sb.append(":");
        sb.append(getContact());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("address");
        sb.append(":");
        sb.append(getAddress());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns a managed CustomerDetails for customerDetails in realm. The object itself comes back
     * if it is an unfrozen proxy owned by a realm with the same canonical path, and a proxy from
     * another thread throws. Otherwise the map is consulted first. Then, with update set, the nric
     * key decides between writing into the matching row and inserting a new one. Newly created
     * proxies are added to map so repeated sources resolve to one proxy.
     */
    public static CustomerDetails copyOrUpdate(
        Realm realm,
        CaseCustomerColumnInfo columnInfo,
        CustomerDetails customerDetails,
        boolean update,
        Map<RealmModel, RealmObjectProxy> map,
        Set<ImportFlag> set) {
        // Frozen proxies skip this shortcut and are handled below like plain objects, read through
        // their getters.
        if (customerDetails instanceof RealmObjectProxy && !RealmObject.isFrozen(customerDetails)) {
            BaseRealm baseRealm = ((RealmObjectProxy)customerDetails).realmGet$proxyState().realm;
            if (baseRealm != null) {
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so no
                // copy is made and the map is left unchanged.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return customerDetails;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = objectContext.get();
        // The map carries results from earlier calls in one copy operation, so a source object
        // seen before returns its existing proxy.
        RealmObjectProxy realmObjectProxy = map.get(customerDetails);
        if (realmObjectProxy != null) {
            return (CustomerDetails)realmObjectProxy;
        }

        CustomerDetails caseCustomer = null;
        if (update) {
            Table table = realm.schema.getTable(CustomerDetails.class);
            // nric is the primary key, and findFirstString returns -1 when no row has it. Example:
            // nric S1 stored at row key 7 gives 7 and a proxy over that row, while an unknown nric
            // gives -1 and the call falls through to the insert branch.
            long rowIndex = table.findFirstString(columnInfo.nricIndex, customerDetails.getNric());
            if (rowIndex == -1) {
                update = false;
            } else {
                // The proxy constructor reads the thread-local context, so the context is filled
                // just before construction and cleared in finally even if construction throws,
                // leaving no stale row for the next proxy built on this thread.
                try {
                    context.realm = realm;
                    context.row = table.getUncheckedRow(rowIndex);
                    context.columnInfo = columnInfo;
                    context.acceptDefaultValue = false;
                    context.excludeFields = Collections.emptyList();
                    // After construction the proxy goes into map through a raw cast, because map's
                    // values are typed RealmObjectProxy while caseCustomer is declared as
                    // CustomerDetails.
                    caseCustomer = new CaseCustomerProxy();
                    ((Map) map).put(customerDetails, caseCustomer);
                }
                finally {
                    context.clear();
                }
            }
        }
        // Update branch: every field of the source, nulls included, is written to the row matched
        // by nric; the proxy created above already points at that row and is what gets returned.
        if (update) {
            Table table = realm.schema.getTable(CustomerDetails.class);
            long sharedRealmPtr = table.sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tablePtr = table.nativeTableRefPtr;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // Passed to the native call so that, when the caller gave
            // CHECK_SAME_VALUES_BEFORE_SET, values can be compared before they are set.
            boolean checkSameValues = set
                .contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            long nricKey = columnInfo.nricIndex;
            String nric = customerDetails.getNric();
            // A null field is added explicitly rather than skipped, so all five columns appear in
            // the builder for either branch.
            if (nric == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nricKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nricKey, nric);
            }

            long nameKey = columnInfo.nameIndex;
            String name = customerDetails.getName();
            if (name == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nameKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nameKey, name);
            }

            long emailKey = columnInfo.emailIndex;
            String email = customerDetails.getEmail();
            if (email == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, emailKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, emailKey, email);
            }

            long contactKey = columnInfo.contactIndex;
            String contact = customerDetails.getContact();
            if (contact == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, contactKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, contactKey, contact);
            }

            long addressKey = columnInfo.addressIndex;
            String address = customerDetails.getAddress();
            if (address == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, addressKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, addressKey, address);
            }
            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(
                    sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
            }
            finally {
                // Destroyed in finally so the native builder is released even when the
                // create-or-update call throws.
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            realmObjectProxy = map.get(customerDetails);
            if (realmObjectProxy != null) {
                return (CustomerDetails)realmObjectProxy;
            }

            Table table = realm.schema.getTable(CustomerDetails.class);
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tablePtr = table.nativeTableRefPtr;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();

            NativeContext nativeContext = sharedRealm.context;
            set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            long nricKey = columnInfo.nricIndex;
            String nric = customerDetails.getNric();
            if (nric == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nricKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nricKey, nric);
            }

            long nameKey = columnInfo.nameIndex;
            String name = customerDetails.getName();
            if (name == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nameKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nameKey, name);
            }

            long emailKey = columnInfo.emailIndex;
            String email = customerDetails.getEmail();
            if (email == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, emailKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, emailKey, email);
            }

            long contactKey = columnInfo.contactIndex;
            String contact = customerDetails.getContact();
            if (contact == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, contactKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, contactKey, contact);
            }

            long addressKey = columnInfo.addressIndex;
            String address = customerDetails.getAddress();
            if (address == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, addressKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, addressKey, address);
            }
            io.realm.internal.ColumnInfo proxyColumnInfo = null;
            UncheckedRow row = null;
            try {
                // With update false the native call creates the object and returns its key, which
                // is wrapped into the row the new proxy will read and write.
                row = new UncheckedRow(nativeContext,
                                       table,
                                       OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(
                                           sharedRealmPtr,
                                           tablePtr, builderPtr, false, false));
            }
            finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            BaseRealm.RealmObjectContext newContext = objectContext.get();
            RealmSchema schema = realm.schema;
            // The column keys for the new proxy come from the realm schema after
            // checkColumnIndices(), not from the columnInfo argument used to build the row.
            schema.checkColumnIndices();
            proxyColumnInfo =
                schema.columnIndices.getColumnInfo(CustomerDetails.class);
            newContext.realm = realm;
            newContext.row = row;
            newContext.columnInfo = proxyColumnInfo;
            newContext.acceptDefaultValue = false;
            newContext.excludeFields = Collections.emptyList();
            caseCustomer = new CaseCustomerProxy();
            // The context is cleared only after construction, because the proxy reads it during
            // realm$injectObjectContext().
            newContext.clear();

            ((Map) map).put(customerDetails, caseCustomer);
        }
        // Either the proxy over the row matched by nric or the one over the newly inserted row.
        return caseCustomer;
    }

    /**
     * Column keys of the "CaseCustomer" table.
     */
    public static final class CaseCustomerColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each holds the key addColumnDetails returned for that property, which the proxy's
         * getters and setters read directly.
         */
        public long addressIndex;
        public long contactIndex;
        public long emailIndex;
        public long nameIndex;
        public long nricIndex;

        /**
         * Copies all five keys. Both arguments must be CaseCustomerColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(
            io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
            CaseCustomerColumnInfo src = (CaseCustomerColumnInfo)source;
            CaseCustomerColumnInfo dst = (CaseCustomerColumnInfo)target;
            dst.nricIndex = src.nricIndex;
            dst.nameIndex = src.nameIndex;
            dst.emailIndex = src.emailIndex;
            dst.contactIndex = src.contactIndex;
            dst.addressIndex = src.addressIndex;
        }

        public CaseCustomerColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 5 matches the number of addColumnDetails calls below.
            super(5, true);
            // The name must match the one the static block registers in schemaInfo.
            OsObjectSchemaInfo targetTable = osSchemaInfo.getObjectSchemaInfo("CaseCustomer");
            this.nricIndex = addColumnDetails("nric", "nric", targetTable);
            this.nameIndex = addColumnDetails("name", "name", targetTable);
            this.emailIndex = addColumnDetails("email", "email", targetTable);
            this.contactIndex = addColumnDetails("contact", "contact", targetTable);
            this.addressIndex = addColumnDetails("address", "address", targetTable);
        }
    }

    /**
     * Built once when the class loads and describes the "CaseCustomer" object with five string
     * properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // One entry per persisted field, in the same order CaseCustomerColumnInfo looks them up. There are no
        // link properties.
        long[] propertyInfos = new long[5];
        long[] linkedProperties = new long[0];

        {
            RealmFieldType realmFieldType = RealmFieldType.STRING;
            // Only nric passes true as the third argument, which marks it as the primary key that
            // copyOrUpdate looks up and setNric refuses to change.
            propertyInfos[0] = Property.nativeCreatePersistedProperty(
                "nric", Property.convertFromRealmFieldType(realmFieldType, true), true, false);
        }

        {
            RealmFieldType realmFieldType = RealmFieldType.STRING;
            propertyInfos[1] = Property.nativeCreatePersistedProperty(
                "name", Property.convertFromRealmFieldType(realmFieldType, true), false, false);
        }

        {
            RealmFieldType realmFieldType = RealmFieldType.STRING;
            propertyInfos[2] = Property.nativeCreatePersistedProperty(
                "email", Property.convertFromRealmFieldType(realmFieldType, true), false, false);
        }

        {
            RealmFieldType realmFieldType = RealmFieldType.STRING;
            propertyInfos[3] = Property.nativeCreatePersistedProperty(
                "contact", Property.convertFromRealmFieldType(realmFieldType, true), false, false);
        }

        {
            RealmFieldType realmFieldType = RealmFieldType.STRING;
            propertyInfos[4] = Property.nativeCreatePersistedProperty(
                "address", Property.convertFromRealmFieldType(realmFieldType, true), false, false);
        }

        OsObjectSchemaInfo info = new OsObjectSchemaInfo("CaseCustomer",
                                                         false, null);
        // linkedProperties is empty, so only the five persisted properties are attached to the
        // object schema.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr,
                                               propertyInfos, linkedProperties);
        schemaInfo = info;
    }
}
