/*
 * Maps a RecurringOrderDetails object onto one row of the "SnpCase" table in a Realm database, so
 * property reads and writes go to the stored row instead of Java fields. SnpCaseColumnInfo
 * resolves each property name to a column index once. realm$injectObjectContext then gives that
 * index set, the Realm, the row and the default-value settings to a ProxyState that the accessors
 * share. Scalar accessors read or write one column. The three list properties go through an OsList
 * of row keys, and unmanaged elements are copied into the Realm first while the object is under
 * construction. createExpectedObjectSchemaInfo declares the names, types and flags that the index
 * lookups and toString labels must agree with, and equals and hashCode identify an object by Realm
 * file, table and row key.
 */
package app.customer;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Date;

import app.checkout.model.CustomerDetails;
import app.checkout.model.RecurringGroup;
import app.checkout.model.RecurringOrderDetails;

/**
 * Implements RealmObjectProxy, whose realmGet$proxyState exposes the ProxyState holding this
 * object's row. The list setters call that method on each linked element to read its row key, so
 * elements stored in these lists must be proxies of this kind.
 */
public class SnpCaseProxy extends RecurringOrderDetails implements RealmObjectProxy, SnpCaseProxyInterface {

    /**
     * Holds one column index per persisted property of "SnpCase". The accessors pass these indexes
     * straight to Row and Table calls, so each field must stay paired with its property name, both
     * in the constructor and in copy.
     */
    public static final class SnpCaseColumnInfo extends ColumnInfo {
        public long idIndex;
        public long refNoIndex;
        public long openDateIndex;
        public long lawyerIndex;
        public long fileTypeIndex;
        public long titleIndex;
        public long tenureIndex;
        public long encumberedIndex;
        public long stateIndex;
        public long geranNoIndex;
        public long lotNoIndex;
        public long priceIndex;
        public long developerNameIndex;
        public long projectNameIndex;
        public long addressIndex;
        public long agentIndex;
        public long vendorAgentIndex;
        public long clerkIndex;
        public long adminIndex;
        public long managerIndex;
        public long bankerIndex;
        public long createdAtIndex;
        public long completedAtIndex;
        public long purchasersIndex;
        public long vendorsIndex;
        public long checklistsIndex;

        public SnpCaseColumnInfo(OsSchemaInfo schemaInfo) {
            // 26 equals the number of index fields and of addColumnDetails calls below; adding a
            // property means raising this count along with them.
            super(26, true);
            // The lookup uses the schema class name "SnpCase", which must match the name given to
            // the builder in createExpectedObjectSchemaInfo, or the per-property lookups below
            // have no schema to resolve against.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SnpCase");
            // Each call passes the Java property name and the stored column name. They are the
            // same string throughout this constructor, and the returned index is kept for the
            // accessors.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.refNoIndex = this.addColumnDetails("refNo", "refNo", objectSchemaInfo);
            this.openDateIndex = this.addColumnDetails("openDate", "openDate", objectSchemaInfo);
            this.lawyerIndex = this.addColumnDetails("lawyer", "lawyer", objectSchemaInfo);
            this.fileTypeIndex = this.addColumnDetails("fileType", "fileType", objectSchemaInfo);
            this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.tenureIndex = this.addColumnDetails("tenure", "tenure", objectSchemaInfo);
            this.encumberedIndex = this.addColumnDetails("encumbered", "encumbered", objectSchemaInfo);
            this.stateIndex = this.addColumnDetails("state", "state", objectSchemaInfo);
            this.geranNoIndex = this.addColumnDetails("geranNo", "geranNo", objectSchemaInfo);
            this.lotNoIndex = this.addColumnDetails("lotNo", "lotNo", objectSchemaInfo);
            this.priceIndex = this.addColumnDetails("price", "price", objectSchemaInfo);
            this.developerNameIndex = this.addColumnDetails("developerName", "developerName", objectSchemaInfo);
            this.projectNameIndex = this.addColumnDetails("projectName", "projectName", objectSchemaInfo);
            this.addressIndex = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.agentIndex = this.addColumnDetails("agent", "agent", objectSchemaInfo);
            this.vendorAgentIndex = this.addColumnDetails("vendorAgent", "vendorAgent", objectSchemaInfo);
            this.clerkIndex = this.addColumnDetails("clerk", "clerk", objectSchemaInfo);
            this.adminIndex = this.addColumnDetails("admin", "admin", objectSchemaInfo);
            this.managerIndex = this.addColumnDetails("manager", "manager", objectSchemaInfo);
            this.bankerIndex = this.addColumnDetails("banker", "banker", objectSchemaInfo);
            this.createdAtIndex = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.completedAtIndex = this.addColumnDetails("completedAt", "completedAt", objectSchemaInfo);
            // The three list properties get column indexes the same way as the scalar ones. The
            // list accessors hand these indexes to getModelList to reach the link lists.
            this.purchasersIndex = this.addColumnDetails("purchasers", "purchasers", objectSchemaInfo);
            this.vendorsIndex = this.addColumnDetails("vendors", "vendors", objectSchemaInfo);
            this.checklistsIndex = this.addColumnDetails("checklists", "checklists", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SnpCaseColumnInfo src = (SnpCaseColumnInfo) rawSrc;
            final SnpCaseColumnInfo dst = (SnpCaseColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.refNoIndex = src.refNoIndex;
            dst.openDateIndex = src.openDateIndex;
            dst.lawyerIndex = src.lawyerIndex;
            dst.fileTypeIndex = src.fileTypeIndex;
            dst.titleIndex = src.titleIndex;
            dst.tenureIndex = src.tenureIndex;
            dst.encumberedIndex = src.encumberedIndex;
            dst.stateIndex = src.stateIndex;
            dst.geranNoIndex = src.geranNoIndex;
            dst.lotNoIndex = src.lotNoIndex;
            dst.priceIndex = src.priceIndex;
            dst.developerNameIndex = src.developerNameIndex;
            dst.projectNameIndex = src.projectNameIndex;
            dst.addressIndex = src.addressIndex;
            dst.agentIndex = src.agentIndex;
            dst.vendorAgentIndex = src.vendorAgentIndex;
            dst.clerkIndex = src.clerkIndex;
            dst.adminIndex = src.adminIndex;
            dst.managerIndex = src.managerIndex;
            dst.bankerIndex = src.bankerIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.completedAtIndex = src.completedAtIndex;
            dst.purchasersIndex = src.purchasersIndex;
            dst.vendorsIndex = src.vendorsIndex;
            dst.checklistsIndex = src.checklistsIndex;
        }
    }

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and shared by all
     * instances because it is static.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. The accessors read indexes from it without a
     * null check, so injection must come before any accessor call.
     */
    public SnpCaseProxy.SnpCaseColumnInfo columnInfo;
    /**
     * Shared by the accessors. It holds the Realm used for validity checks, the Row read and
     * written, and the underConstruction, acceptDefaultValue and excludeFields values the setters
     * branch on.
     */
    public ProxyState<RecurringOrderDetails> proxyState;
    /**
     * Null until the first realmGet$purchasers call, which wraps the stored list and keeps the
     * wrapper here for later calls.
     */
    public RealmList<CustomerDetails> purchasersList;
    /**
     * Cached the same way as purchasersList, by realmGet$vendors.
     */
    public RealmList<CustomerDetails> vendorsList;
    /**
     * Cached the same way as purchasersList, by realmGet$checklists, with RecurringGroup elements.
     */
    public RealmList<RecurringGroup> checklistsList;

    public SnpCaseProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have assigned
        // it when this body runs; otherwise this line throws NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning when proxyState is already set keeps a second call from replacing the column
        // info and row that earlier accessor calls relied on.
        if (this.proxyState != null) {
            return;
        }
        // The shared context must be filled before this runs. Its column info is cast to
        // SnpCaseColumnInfo, so it has to have been built for the "SnpCase" schema, or the cast
        // throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SnpCaseProxy.SnpCaseColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RecurringOrderDetails>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields are copied because the setters read them during
        // construction to decide whether a value reaches the row.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // Every accessor calls proxyState.realm.checkIfValid() before touching the row. New accessors should keep
        // that order.
        proxyState.realm.checkIfValid();
        // Reads the primary-key column, which createExpectedObjectSchemaInfo flags as primary key
        // and required.
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key is never written through this setter. When proxyState.underConstruction is set the value
        // is dropped silently. Otherwise a RealmException is thrown after the proxyState.realm.checkIfValid()
        // call.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the throw, so a closed or invalid Realm reports that
        // error instead of the primary-key message.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$refNo() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.refNoIndex);
    }

    @Override
    public void realmSet$refNo(String value) {
        // Two write paths exist. When proxyState.underConstruction is set, the value is written through the row's
        // table using the row key, and only if proxyState.acceptDefaultValue is also set. If proxyState.acceptDefaultValue is not
        // set the value is dropped without error. Otherwise the value is written straight to the
        // row.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            // During construction the write goes through the row's table with the row key instead
            // of through proxyState.row. The final true argument is the same in every
            // construction-time write in this class.
            row.getTable().setString(columnInfo.refNoIndex, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm must still be valid before the row is touched; there is
        // no acceptDefaultValue check on this path.
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.refNoIndex, value);
    }

    @Override
    public Date realmGet$openDate() {
        proxyState.realm.checkIfValid();
        // openDate is declared required, and unlike realmGet$completedAt this getter calls getDate
        // without an isNull check first.
        return proxyState.row.getDate(columnInfo.openDateIndex);
    }

    @Override
    public void realmSet$openDate(Date value) {
        // Follows the same two paths as realmSet$refNo, using setDate on the table during
        // construction and on the row afterwards.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setDate(columnInfo.openDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDate(columnInfo.openDateIndex, value);
    }

    @Override
    public String realmGet$lawyer() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lawyerIndex);
    }

    @Override
    public void realmSet$lawyer(String value) {
        // Same branch order as realmSet$refNo. acceptDefaultValue matters only while under
        // construction, and afterwards each call writes the lawyer column.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.lawyerIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.lawyerIndex, value);
    }

    @Override
    public String realmGet$fileType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fileTypeIndex);
    }

    @Override
    public void realmSet$fileType(String value) {
        // Same two write paths as realmSet$refNo, targeting fileTypeIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.fileTypeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.fileTypeIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two write paths as realmSet$refNo, targeting titleIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$tenure() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tenureIndex);
    }

    @Override
    public void realmSet$tenure(String value) {
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.tenureIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.tenureIndex, value);
    }

    @Override
    public String realmGet$encumbered() {
        proxyState.realm.checkIfValid();
        // encumbered is declared as a STRING column in createExpectedObjectSchemaInfo, not a
        // boolean, so callers read and write text here.
        return proxyState.row.getString(columnInfo.encumberedIndex);
    }

    @Override
    public void realmSet$encumbered(String value) {
        // Same two write paths as realmSet$refNo. The value is stored as text exactly as passed.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.encumberedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.encumberedIndex, value);
    }

    @Override
    public String realmGet$state() {
        proxyState.realm.checkIfValid();
        // state is a STRING column, so any text is accepted; no set of allowed values is checked
        // in this class.
        return proxyState.row.getString(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(String value) {
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.stateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.stateIndex, value);
    }

    @Override
    public String realmGet$geranNo() {
        proxyState.realm.checkIfValid();
        // geranNo is stored as STRING, so leading zeros or letters in the value are kept as
        // written.
        return proxyState.row.getString(columnInfo.geranNoIndex);
    }

    @Override
    public void realmSet$geranNo(String value) {
        // Same two write paths as realmSet$refNo, targeting geranNoIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.geranNoIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.geranNoIndex, value);
    }

    @Override
    public String realmGet$lotNo() {
        proxyState.realm.checkIfValid();
        // lotNo is stored as STRING like geranNo, so it is compared and printed as text, not as a
        // number.
        return proxyState.row.getString(columnInfo.lotNoIndex);
    }

    @Override
    public void realmSet$lotNo(String value) {
        // Same two write paths as realmSet$refNo, targeting lotNoIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.lotNoIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.lotNoIndex, value);
    }

    @Override
    public double realmGet$price() {
        proxyState.realm.checkIfValid();
        // Returns a primitive double from a column declared DOUBLE and required, so this getter
        // has no null case to handle.
        return proxyState.row.getDouble(columnInfo.priceIndex);
    }

    @Override
    public String realmGet$developerName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.developerNameIndex);
    }

    @Override
    public void realmSet$developerName(String value) {
        // Same two write paths as realmSet$refNo, targeting developerNameIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.developerNameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.developerNameIndex, value);
    }

    @Override
    public String realmGet$projectName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.projectNameIndex);
    }

    @Override
    public void realmSet$projectName(String value) {
        // Same two write paths as realmSet$refNo, targeting projectNameIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.projectNameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.projectNameIndex, value);
    }

    @Override
    public String realmGet$address() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // Same two write paths as realmSet$refNo, targeting addressIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.addressIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.addressIndex, value);
    }

    @Override
    public String realmGet$agent() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.agentIndex);
    }

    @Override
    public void realmSet$agent(String value) {
        // Same two write paths as realmSet$refNo, targeting agentIndex. vendorAgent is a separate
        // column with its own setter.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.agentIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.agentIndex, value);
    }

    @Override
    public String realmGet$vendorAgent() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.vendorAgentIndex);
    }

    @Override
    public void realmSet$vendorAgent(String value) {
        // Same two write paths as realmSet$refNo, targeting vendorAgentIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.vendorAgentIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.vendorAgentIndex, value);
    }

    @Override
    public String realmGet$clerk() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.clerkIndex);
    }

    @Override
    public void realmSet$clerk(String value) {
        // Same two write paths as realmSet$refNo, targeting clerkIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.clerkIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.clerkIndex, value);
    }

    @Override
    public String realmGet$admin() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.adminIndex);
    }

    @Override
    public void realmSet$admin(String value) {
        // Same two write paths as realmSet$refNo, targeting adminIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.adminIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.adminIndex, value);
    }

    @Override
    public String realmGet$manager() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.managerIndex);
    }

    @Override
    public void realmSet$manager(String value) {
        // Same two write paths as realmSet$refNo, targeting managerIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.managerIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.managerIndex, value);
    }

    @Override
    public String realmGet$banker() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.bankerIndex);
    }

    @Override
    public void realmSet$banker(String value) {
        // Same two write paths as realmSet$refNo, targeting bankerIndex.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setString(columnInfo.bankerIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.bankerIndex, value);
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        // createdAt is declared required, and like openDate it is read without an isNull check.
        return proxyState.row.getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        // Follows the realmSet$openDate pattern, with setDate on the table during construction and
        // on the row afterwards.
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDate(columnInfo.createdAtIndex, value);
    }

    @Override
    public Date realmGet$completedAt() {
        proxyState.realm.checkIfValid();
        // completedAt is the only scalar property declared with required false. The isNull check
        // returns null for an empty date instead of calling getDate on it.
        if (proxyState.row.isNull(columnInfo.completedAtIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.completedAtIndex);
    }

    @Override
    public RealmList<CustomerDetails> realmGet$purchasers() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (purchasersList != null) {
            return purchasersList;
        } else {
            // getModelList returns the row's stored link list for purchasers. The RealmList wraps
            // that OsList together with the Realm, so reads through it see the stored links.
            OsList osList = proxyState.row.getModelList(columnInfo.purchasersIndex);
            purchasersList = new RealmList<CustomerDetails>(CustomerDetails.class, osList, proxyState.realm);
            return purchasersList;
        }
    }

    @Override
    public void realmSet$purchasers(RealmList<CustomerDetails> value) {
        // In the proxyState.underConstruction path the write is skipped when proxyState.acceptDefaultValue is unset. It is also
        // skipped when proxyState.excludeFields contains "purchasers", a string that must match the property
        // name exactly.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("purchasers")) {
                return;
            }
            // Only when value.isManaged() is false is a new list built. Non-null elements that are not
            // RealmObjectProxy are replaced by realm.copyToRealmOrUpdate(item). Nulls and existing proxies are kept
            // as they are. The caller's list is not modified, because value is reassigned to the
            // new list.
            if (value != null && !value.isManaged()) {
                // unmanaged elements are copied into the Realm first
                final Realm realm = (Realm) proxyState.realm;
                // original keeps the caller's list for iteration while value is rebound to a fresh
                // list that receives the managed elements.
                final RealmList<CustomerDetails> original = value;
                value = new RealmList<CustomerDetails>();
                for (CustomerDetails item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        // The managed object returned by copyToRealmOrUpdate is what gets linked,
                        // not the caller's unmanaged instance.
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Both paths reach this point. In the construction path a managed or null value arrives
        // here unchanged.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.purchasersIndex);
        // When the sizes match, each slot is overwritten in place. For example, 3 new elements
        // over 3 stored ones gives three setRow(i, rowKey) calls and no removal. Any other size clears
        // the list and appends, so 2 over 3 gives one removeAll and two appends.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerDetails linkedObject = value.get(i);
                // Each element goes through proxyState.checkValidObject before its row key is read. The cast to
                // RealmObjectProxy means every element must be a proxy by this point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // nativeRemoveAll runs before the null test, so a null value empties the stored list
            // rather than leaving the old links in place.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerDetails linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long rowKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
                // Appending in index order keeps the stored list in the same order as value. For
                // example, elements with row keys 9, 4 and 7 are stored as 9, 4, 7.
                OsList.nativeAddRow(osList.nativePtr, rowKey);
            }
        }
    }

    @Override
    public RealmList<CustomerDetails> realmGet$vendors() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (vendorsList != null) {
            return vendorsList;
        } else {
            // Same lazy wrapping as realmGet$purchasers, over the vendors column. The vendors and
            // purchasers lists are kept separately even though both hold CustomerDetails.
            OsList osList = proxyState.row.getModelList(columnInfo.vendorsIndex);
            vendorsList = new RealmList<CustomerDetails>(CustomerDetails.class, osList, proxyState.realm);
            return vendorsList;
        }
    }

    @Override
    public void realmSet$vendors(RealmList<CustomerDetails> value) {
        // Same rules as realmSet$purchasers, with "vendors" as the name checked in proxyState.excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("vendors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // unmanaged elements are copied into the Realm first
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<CustomerDetails> original = value;
                value = new RealmList<CustomerDetails>();
                for (CustomerDetails item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        // As in realmSet$purchasers, only non-proxy elements are copied. Null
                        // elements are added to the new list unchanged and reach checkValidObject
                        // below.
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.vendorsIndex);
        // Same in-place versus clear-and-append choice as realmSet$purchasers, decided by
        // comparing value.size() with the stored vendors list size.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerDetails linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // A null value leaves the vendors list empty after this removal, as in
            // realmSet$purchasers.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerDetails linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long rowKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.nativePtr, rowKey);
            }
        }
    }

    @Override
    public RealmList<RecurringGroup> realmGet$checklists() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (checklistsList != null) {
            return checklistsList;
        } else {
            // Wraps the checklists column. Its elements are RecurringGroup objects whose schema
            // class is "SnpGalsaLix" in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.row.getModelList(columnInfo.checklistsIndex);
            checklistsList = new RealmList<RecurringGroup>(RecurringGroup.class, osList, proxyState.realm);
            return checklistsList;
        }
    }

    @Override
    public void realmSet$checklists(RealmList<RecurringGroup> value) {
        // Same rules as realmSet$purchasers, with "checklists" as the name checked in proxyState.excludeFields
        // and RecurringGroup as the element type.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("checklists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // unmanaged elements are copied into the Realm first
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RecurringGroup> original = value;
                value = new RealmList<RecurringGroup>();
                for (RecurringGroup item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        // Unmanaged RecurringGroup items are copied into the Realm and the
                        // returned managed copy is linked in their place.
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.checklistsIndex);
        // Same size test as the other list setters. For example, replacing 2 stored groups with 2
        // new ones rewrites both slots through setRow without clearing the list.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RecurringGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // Clearing before the null test means a null value leaves no checklists linked.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RecurringGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long rowKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.nativePtr, rowKey);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.isValid(this) is false no column is read, and the fixed text "Invalid object"
        // is returned.
        if (!RealmObject.isValid(this)) {
            // This fixed text is returned before any realmGet$ call, so an invalid object never
            // reaches a checkIfValid that would throw.
            return "Invalid object";
        }
        // Output looks like "SnpCase =
        // proxy[{id:A1},{refNo:R7},...,{price:1250.5},...,{checklists:RealmList<SnpGalsaLix>[2]}]",
        // with the fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("SnpCase = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refNo:");
        stringBuilder.append(realmGet$refNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openDate:");
        stringBuilder.append(realmGet$openDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lawyer:");
        stringBuilder.append(realmGet$lawyer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileType:");
        stringBuilder.append(realmGet$fileType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenure:");
        stringBuilder.append(realmGet$tenure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{encumbered:");
        stringBuilder.append(realmGet$encumbered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geranNo:");
        stringBuilder.append(realmGet$geranNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lotNo:");
        stringBuilder.append(realmGet$lotNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{developerName:");
        stringBuilder.append(realmGet$developerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectName:");
        stringBuilder.append(realmGet$projectName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agent:");
        stringBuilder.append(realmGet$agent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorAgent:");
        stringBuilder.append(realmGet$vendorAgent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clerk:");
        stringBuilder.append(realmGet$clerk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{admin:");
        stringBuilder.append(realmGet$admin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manager:");
        stringBuilder.append(realmGet$manager());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banker:");
        stringBuilder.append(realmGet$banker());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedAt:");
        // realmGet$completedAt is called twice, once for the test and once for the value. A null
        // date prints as the text null, the same as appending a null Object would.
        stringBuilder.append(realmGet$completedAt() != null ? (Object) realmGet$completedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchasers:");
        // List fields print only their size. The labels use the schema link targets "CaseCustomer"
        // and "SnpGalsaLix", not the Java element types, so they must track the names in
        // createExpectedObjectSchemaInfo().
        stringBuilder.append("RealmList<CaseCustomer>[").append(realmGet$purchasers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendors:");
        stringBuilder.append("RealmList<CaseCustomer>[").append(realmGet$vendors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklists:");
        stringBuilder.append("RealmList<SnpGalsaLix>[").append(realmGet$checklists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returned to other proxies and to the list setters, which read the row key from it; it is
        // null until realm$injectObjectContext runs.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses only the Realm file path, the table name and the row key. These are the
        // values equals compares apart from frozen state and version, so equal objects always hash
        // alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Starting at 17 and multiplying by 31 before each term makes the order of the terms
        // matter. A null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits. Key 7 contributes 7. Key 4294967297 (2^32 + 1)
        // XORed with its high half 1 gives 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes with getClass, not instanceof, so only objects of exactly SnpCaseProxy
        // can be equal.
        if (o == null || SnpCaseProxy.class != o.getClass()) return false;

        SnpCaseProxy aCase = (SnpCaseProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aCase.proxyState.realm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths match, and one null path against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects from different isFrozen() states or different version IDs compare unequal even when
        // path, table and row key match.
        if (proxyState.realm.isFrozen() != aCase.proxyState.realm.isFrozen()) {
            return false;
        }
        // Version IDs from the shared Realm must be equal, so the same row read at two different
        // Realm versions compares unequal.
        if (!proxyState.realm.sharedRealm.getVersionID().equals(
                aCase.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCase.proxyState.row.getTable().getName();
        // Table names are compared null-safely, the same way as the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared as longs only after path, frozen state, version and table name all
        // agree.
        return proxyState.row.getObjectKey() == aCase.proxyState.row.getObjectKey();
    }

    // Property flags are: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 26 is the count of addPersisted calls below, 23 scalar properties and 3 link lists, and
        // matches the 26 column indexes in SnpCaseColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SnpCase", false, 26, 0);
        // id is the only property flagged as primary key, which is why realmSet$id refuses
        // changes. No property here is flagged indexed.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("refNo", RealmFieldType.STRING, false, false, true);
        // openDate and createdAt are DATE columns, and completedAt is the one date declared not
        // required.
        builder.addPersistedProperty("openDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("lawyer", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("fileType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("tenure", RealmFieldType.STRING, false, false, true);
        // encumbered is STRING like the other text properties, and every property up to createdAt
        // is marked required.
        builder.addPersistedProperty("encumbered", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("geranNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lotNo", RealmFieldType.STRING, false, false, true);
        // price is the only DOUBLE property, and it is required, matching the primitive double
        // that realmGet$price returns.
        builder.addPersistedProperty("price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("developerName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("projectName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("agent", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("vendorAgent", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("clerk", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("admin", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("manager", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("banker", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, true);
        // completedAt alone has required false, matching the isNull check in realmGet$completedAt
        // and the null branch in toString.
        builder.addPersistedProperty("completedAt", RealmFieldType.DATE, false, false, false);
        // List links name their target by schema class: "CaseCustomer" holds CustomerDetails, and
        // "SnpGalsaLix" holds RecurringGroup in the list accessors.
        builder.addPersistedLinkProperty("purchasers", RealmFieldType.LIST, "CaseCustomer");
        builder.addPersistedLinkProperty("vendors", RealmFieldType.LIST, "CaseCustomer");
        // The target names given here must match the schema classes of the elements that the list
        // setters link by row key.
        builder.addPersistedLinkProperty("checklists", RealmFieldType.LIST, "SnpGalsaLix");
        // The built schema is assigned to expectedObjectSchemaInfo at class load and is not
        // rebuilt afterwards.
        return builder.build();
    }
}
