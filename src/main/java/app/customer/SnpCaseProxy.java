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
 * Proxy subclass of RecurringOrderDetails bound to the schema class "SnpCase". Every
 * realmGet$/realmSet$ accessor reads or writes the backing row through the column indexes held in
 * columnInfo. Field values inherited from the superclass are not used by these accessors.
 */
public class SnpCaseProxy extends RecurringOrderDetails implements RealmObjectProxy, SnpCaseProxyInterface {

    /**
     * Column index table for "SnpCase". Any column added here must also go into the constructor,
     * into copy() and into createExpectedObjectSchemaInfo(). Both counts of 26 must move with it.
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
            // 26 matches the number of index fields below and the property count passed to the
            // schema builder. A mismatch leaves columns without a slot.
            super(26, true);
            // The name "SnpCase" must match the class name given to OsObjectSchemaInfo.Builder
            // below, or the lookup finds a different or missing schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SnpCase");
            // The Java field name and the stored column name are passed as the same string for
            // every column. Renaming only one of them breaks the mapping.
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
     * Built once in the static initializer, so every instance shares the same expected schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public SnpCaseProxy.SnpCaseColumnInfo columnInfo;
    public ProxyState<RecurringOrderDetails> proxyState;
    public RealmList<CustomerDetails> purchasersList;
    public RealmList<CustomerDetails> vendorsList;
    public RealmList<RecurringGroup> checklistsList;

    public SnpCaseProxy() {
        // The field proxyState has no initializer, so a constructor call on it relies on nothing
        // assigned before this line.
        this.proxyState.b();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // The column indexes come from the context object, not from a new SnpCaseColumnInfo.
        // Instances created from the same context therefore share one index table.
        this.columnInfo = (SnpCaseProxy.SnpCaseColumnInfo) context.c;
        this.proxyState = new ProxyState<RecurringOrderDetails>(this);
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public String realmGet$id() {
        // Every accessor calls proxyState.d.c() before touching the row. New accessors should keep
        // that order.
        proxyState.d.c();
        return proxyState.c.n(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key is never written through this setter. When proxyState.b is set the value
        // is dropped silently. Otherwise a RealmException is thrown after the proxyState.d.c()
        // call.
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.d.c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$refNo() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.refNoIndex);
    }

    @Override
    public void realmSet$refNo(String value) {
        // Two write paths exist. When proxyState.b is set, the value is written through the row's
        // table using the row key, and only if proxyState.e is also set. If proxyState.e is not
        // set the value is dropped without error. Otherwise the value is written straight to the
        // row.
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.refNoIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.refNoIndex, value);
    }

    @Override
    public Date realmGet$openDate() {
        proxyState.d.c();
        return proxyState.c.s(columnInfo.openDateIndex);
    }

    @Override
    public void realmSet$openDate(Date value) {
        // Same two-path pattern as the String setters. Date columns use k/C in place of l.
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().k(columnInfo.openDateIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.C(columnInfo.openDateIndex, value);
    }

    @Override
    public String realmGet$lawyer() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.lawyerIndex);
    }

    @Override
    public void realmSet$lawyer(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.lawyerIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.lawyerIndex, value);
    }

    @Override
    public String realmGet$fileType() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.fileTypeIndex);
    }

    @Override
    public void realmSet$fileType(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.fileTypeIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.fileTypeIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.titleIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$tenure() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.tenureIndex);
    }

    @Override
    public void realmSet$tenure(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.tenureIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.tenureIndex, value);
    }

    @Override
    public String realmGet$encumbered() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.encumberedIndex);
    }

    @Override
    public void realmSet$encumbered(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.encumberedIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.encumberedIndex, value);
    }

    @Override
    public String realmGet$state() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.stateIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.stateIndex, value);
    }

    @Override
    public String realmGet$geranNo() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.geranNoIndex);
    }

    @Override
    public void realmSet$geranNo(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.geranNoIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.geranNoIndex, value);
    }

    @Override
    public String realmGet$lotNo() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.lotNoIndex);
    }

    @Override
    public void realmSet$lotNo(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.lotNoIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.lotNoIndex, value);
    }

    /**
     * Only a getter is defined for price here. The column is declared required DOUBLE in the
     * schema, so the read has no null branch.
     */
    @Override
    public double realmGet$price() {
        proxyState.d.c();
        return proxyState.c.H(columnInfo.priceIndex);
    }

    @Override
    public String realmGet$developerName() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.developerNameIndex);
    }

    @Override
    public void realmSet$developerName(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.developerNameIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.developerNameIndex, value);
    }

    @Override
    public String realmGet$projectName() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.projectNameIndex);
    }

    @Override
    public void realmSet$projectName(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.projectNameIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.projectNameIndex, value);
    }

    @Override
    public String realmGet$address() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.addressIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.addressIndex, value);
    }

    @Override
    public String realmGet$agent() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.agentIndex);
    }

    @Override
    public void realmSet$agent(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.agentIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.agentIndex, value);
    }

    @Override
    public String realmGet$vendorAgent() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.vendorAgentIndex);
    }

    @Override
    public void realmSet$vendorAgent(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.vendorAgentIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.vendorAgentIndex, value);
    }

    @Override
    public String realmGet$clerk() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.clerkIndex);
    }

    @Override
    public void realmSet$clerk(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.clerkIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.clerkIndex, value);
    }

    @Override
    public String realmGet$admin() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.adminIndex);
    }

    @Override
    public void realmSet$admin(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.adminIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.adminIndex, value);
    }

    @Override
    public String realmGet$manager() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.managerIndex);
    }

    @Override
    public void realmSet$manager(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.managerIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.managerIndex, value);
    }

    @Override
    public String realmGet$banker() {
        proxyState.d.c();
        return proxyState.c.n(columnInfo.bankerIndex);
    }

    @Override
    public void realmSet$banker(String value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().l(columnInfo.bankerIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.l(columnInfo.bankerIndex, value);
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.d.c();
        return proxyState.c.s(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            final Row row = this.proxyState.c;
            row.u().k(columnInfo.createdAtIndex, row.I(), value, true);
            return;
        }

        proxyState.d.c();
        proxyState.c.C(columnInfo.createdAtIndex, value);
    }

    @Override
    public Date realmGet$completedAt() {
        proxyState.d.c();
        // completedAt is the only scalar column declared not required (last flag false), so it is
        // the only getter that checks for and returns null. The other Date getters read the value
        // without that check.
        if (proxyState.c.z(columnInfo.completedAtIndex)) {
            return null;
        }
        return proxyState.c.s(columnInfo.completedAtIndex);
    }

    @Override
    public RealmList<CustomerDetails> realmGet$purchasers() {
        proxyState.d.c();
        // use the cached value if available
        if (purchasersList != null) {
            return purchasersList;
        } else {
            OsList osList = proxyState.c.p(columnInfo.purchasersIndex);
            purchasersList = new RealmList<CustomerDetails>(CustomerDetails.class, osList, proxyState.d);
            return purchasersList;
        }
    }

    @Override
    public void realmSet$purchasers(RealmList<CustomerDetails> value) {
        // In the proxyState.b path the write is skipped when proxyState.e is unset. It is also
        // skipped when proxyState.f contains "purchasers", a string that must match the property
        // name exactly.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("purchasers")) {
                return;
            }
            // Only when value.r() is false is a new list built. Non-null elements that are not
            // RealmObjectProxy are replaced by realm.l(item). Nulls and existing proxies are kept
            // as they are. The caller's list is not modified, because value is reassigned to the
            // new list.
            if (value != null && !value.r()) {
                // unmanaged elements are copied into the Realm first
                final Realm realm = (Realm) proxyState.d;
                final RealmList<CustomerDetails> original = value;
                value = new RealmList<CustomerDetails>();
                for (CustomerDetails item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.l(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.d.c();
        OsList osList = proxyState.c.p(columnInfo.purchasersIndex);
        // When the sizes match, each slot is overwritten in place. For example, 3 new elements
        // over 3 stored ones gives three b(i, rowKey) calls and no removal. Any other size clears
        // the list and appends, so 2 over 3 gives one removeAll and two appends.
        if (value != null && value.size() == osList.c()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerDetails linkedObject = value.get(i);
                // Each element goes through proxyState.a before its row key is read. The cast to
                // RealmObjectProxy means every element must be a proxy by this point.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.I());
            }
        } else {
            OsList.nativeRemoveAll(osList.d);
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerDetails linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long rowKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.I();
                OsList.nativeAddRow(osList.d, rowKey);
            }
        }
    }

    @Override
    public RealmList<CustomerDetails> realmGet$vendors() {
        proxyState.d.c();
        // use the cached value if available
        if (vendorsList != null) {
            return vendorsList;
        } else {
            OsList osList = proxyState.c.p(columnInfo.vendorsIndex);
            vendorsList = new RealmList<CustomerDetails>(CustomerDetails.class, osList, proxyState.d);
            return vendorsList;
        }
    }

    @Override
    public void realmSet$vendors(RealmList<CustomerDetails> value) {
        // Same rules as realmSet$purchasers, with "vendors" as the name checked in proxyState.f.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("vendors")) {
                return;
            }
            if (value != null && !value.r()) {
                // unmanaged elements are copied into the Realm first
                final Realm realm = (Realm) proxyState.d;
                final RealmList<CustomerDetails> original = value;
                value = new RealmList<CustomerDetails>();
                for (CustomerDetails item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.l(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.d.c();
        OsList osList = proxyState.c.p(columnInfo.vendorsIndex);
        // Same-size lists are overwritten slot by slot. Other sizes are cleared and rebuilt in
        // order, so the stored order always follows value.
        if (value != null && value.size() == osList.c()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerDetails linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.I());
            }
        } else {
            OsList.nativeRemoveAll(osList.d);
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerDetails linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long rowKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.I();
                OsList.nativeAddRow(osList.d, rowKey);
            }
        }
    }

    @Override
    public RealmList<RecurringGroup> realmGet$checklists() {
        proxyState.d.c();
        // use the cached value if available
        if (checklistsList != null) {
            return checklistsList;
        } else {
            OsList osList = proxyState.c.p(columnInfo.checklistsIndex);
            checklistsList = new RealmList<RecurringGroup>(RecurringGroup.class, osList, proxyState.d);
            return checklistsList;
        }
    }

    @Override
    public void realmSet$checklists(RealmList<RecurringGroup> value) {
        // Same rules as realmSet$purchasers, with "checklists" as the name checked in proxyState.f
        // and RecurringGroup as the element type.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("checklists")) {
                return;
            }
            if (value != null && !value.r()) {
                // unmanaged elements are copied into the Realm first
                final Realm realm = (Realm) proxyState.d;
                final RealmList<RecurringGroup> original = value;
                value = new RealmList<RecurringGroup>();
                for (RecurringGroup item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.l(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.d.c();
        OsList osList = proxyState.c.p(columnInfo.checklistsIndex);
        // Same in-place versus clear-and-append split as the other list setters. Position i in
        // value becomes position i in the stored list.
        if (value != null && value.size() == osList.c()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RecurringGroup linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.I());
            }
        } else {
            OsList.nativeRemoveAll(osList.d);
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RecurringGroup linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long rowKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.I();
                OsList.nativeAddRow(osList.d, rowKey);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.U(this) is false no column is read, and the fixed text "Invalid object"
        // is returned.
        if (!RealmObject.U(this)) {
            return "Invalid object";
        }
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
        // A null completedAt prints as "null", matching what StringBuilder prints for a null
        // Object. The getter is called twice when the value is non-null.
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
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.d.f.c;
        String tableName = proxyState.c.u().g();
        long rowIndex = proxyState.c.I();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR of its high and low halves. For example, key
        // 5 gives 5, and key 2^32 gives (2^32 ^ 1) cast to int, which is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class SnpCaseProxy, so a subclass instance is never equal to this one
        // even if it points at the same row.
        if (o == null || SnpCaseProxy.class != o.getClass()) return false;

        SnpCaseProxy aCase = (SnpCaseProxy) o;

        String path = proxyState.d.f.c;
        String otherPath = aCase.proxyState.d.f.c;
        // The path comparison treats two nulls as equal and one null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects from different g() states or different version IDs compare unequal even when
        // path, table and row key match.
        if (proxyState.d.g() != aCase.proxyState.d.g()) {
            return false;
        }
        if (!proxyState.d.h.getVersionID().equals(
                aCase.proxyState.d.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.u().g();
        String otherTableName = aCase.proxyState.c.u().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row key. Table name and path were checked first, so the same key
        // in another table or file does not match.
        return proxyState.c.I() == aCase.proxyState.c.I();
    }

    // Property flags are: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 26 persisted properties for the class "SnpCase". The count must equal the calls below
        // and the size passed in SnpCaseColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SnpCase", false, 26, 0);
        // id is the only property flagged as primary key. It is also required, and it is not
        // indexed.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("refNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("openDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("lawyer", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("fileType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("tenure", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("encumbered", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("geranNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lotNo", RealmFieldType.STRING, false, false, true);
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
        // completedAt is the one scalar property with required set to false. That flag is why its
        // getter has a null branch.
        builder.addPersistedProperty("completedAt", RealmFieldType.DATE, false, false, false);
        // List links name their target by schema class: "CaseCustomer" holds CustomerDetails, and
        // "SnpGalsaLix" holds RecurringGroup in the list accessors.
        builder.addPersistedLinkProperty("purchasers", RealmFieldType.LIST, "CaseCustomer");
        builder.addPersistedLinkProperty("vendors", RealmFieldType.LIST, "CaseCustomer");
        builder.addPersistedLinkProperty("checklists", RealmFieldType.LIST, "SnpGalsaLix");
        return builder.c();
    }
}
