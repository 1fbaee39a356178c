/*
 * Backs one persisted LoanCase object: each getter and setter reads or writes one column of the
 * row the proxy is bound to, using the column keys that LoanCaseColumnInfo looks up by name in the
 * schema built by the static block. realm$injectObjectContext has to run before the constructor
 * body and before any accessor, since it supplies the realm, row, column keys and construction
 * flags. While construction is under way, setters follow acceptDefaultValue and excludeFields.
 * After that, each read and write first checks the realm. The four list getters cache one
 * RealmList wrapper each, and equals, hashCode and toString all work from the same bound row.
 */
package io.realm;

import app.checkout.model.CustomerDetails;
import app.checkout.model.OrderDetails;
import app.checkout.model.OrderGroup;
import app.customer.LoanCaseProxyInterface;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Date;

/**
 * Extends OrderDetails so the proxy can stand wherever that model type is used. It implements
 * RealmObjectProxy so any holder can reach its proxyState through realmGet$proxyState. The list
 * setters rely on that to get each linked element's row key.
 */
public class LoanCaseProxy extends OrderDetails
    implements RealmObjectProxy, LoanCaseProxyInterface {

  /**
   * Holds the column key for every LoanCase field, looked up by name when built. A field added
   * here must also be looked up in the constructor and copied in copy(), or copies keep a stale key.
   */
  public static final class LoanCaseColumnInfo extends ColumnInfo {
    /**
     * Each field holds the key that addColumnDetails returned for the column of the same name.
     * Accessors pass these keys straight to the row, so a key stored in the wrong field makes an
     * accessor read or write another column with no error of its own.
     */
    public long idIndex;
    public long refNoIndex;
    public long openDateIndex;
    public long spaLawyerIndex;
    public long vendorLawyerIndex;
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
    public long bankRefIndex;
    public long bankNameIndex;
    public long bankLoanAmountIndex;
    public long bankBranchIndex;
    public long bankFacilityTypeIndex;
    public long createdAtIndex;
    public long letterInstructionDateIndex;
    public long letterOfferDateIndex;
    public long completedAtIndex;
    /**
     * The last four keys name list columns. They are read through getModelList in the list getters
     * and setters, never through the scalar getString, getDate or getDouble calls used for the
     * others.
     */
    public long purchasersIndex;
    public long borrowersIndex;
    public long vendorsIndex;
    public long checklistsIndex;

    /**
     * Needs the schema to contain an object named exactly LoanCase, because that name is the one
     * passed to getObjectSchemaInfo. Every column lookup below then goes through that single
     * object schema.
     */
    public LoanCaseColumnInfo(OsSchemaInfo schemaInfo) {
      // The 35 sizes the column details and equals the number of addColumnDetails calls that
      // follow, one for each key field declared above.
      super(35, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoanCase");
      // Both name arguments are identical on every line, so each Java-side field name and the
      // stored column name it maps to are the same string throughout.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.refNoIndex = addColumnDetails("refNo", "refNo", objectSchemaInfo);
      this.openDateIndex = addColumnDetails("openDate", "openDate", objectSchemaInfo);
      this.spaLawyerIndex = addColumnDetails("spaLawyer", "spaLawyer", objectSchemaInfo);
      this.vendorLawyerIndex = addColumnDetails("vendorLawyer", "vendorLawyer", objectSchemaInfo);
      this.fileTypeIndex = addColumnDetails("fileType", "fileType", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.tenureIndex = addColumnDetails("tenure", "tenure", objectSchemaInfo);
      this.encumberedIndex = addColumnDetails("encumbered", "encumbered", objectSchemaInfo);
      this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
      this.geranNoIndex = addColumnDetails("geranNo", "geranNo", objectSchemaInfo);
      this.lotNoIndex = addColumnDetails("lotNo", "lotNo", objectSchemaInfo);
      this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
      this.developerNameIndex = addColumnDetails("developerName", "developerName", objectSchemaInfo);
      this.projectNameIndex = addColumnDetails("projectName", "projectName", objectSchemaInfo);
      this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
      this.agentIndex = addColumnDetails("agent", "agent", objectSchemaInfo);
      this.vendorAgentIndex = addColumnDetails("vendorAgent", "vendorAgent", objectSchemaInfo);
      this.clerkIndex = addColumnDetails("clerk", "clerk", objectSchemaInfo);
      this.adminIndex = addColumnDetails("admin", "admin", objectSchemaInfo);
      this.managerIndex = addColumnDetails("manager", "manager", objectSchemaInfo);
      this.bankerIndex = addColumnDetails("banker", "banker", objectSchemaInfo);
      this.bankRefIndex = addColumnDetails("bankRef", "bankRef", objectSchemaInfo);
      this.bankNameIndex = addColumnDetails("bankName", "bankName", objectSchemaInfo);
      this.bankLoanAmountIndex = addColumnDetails("bankLoanAmount", "bankLoanAmount", objectSchemaInfo);
      this.bankBranchIndex = addColumnDetails("bankBranch", "bankBranch", objectSchemaInfo);
      this.bankFacilityTypeIndex = addColumnDetails("bankFacilityType", "bankFacilityType", objectSchemaInfo);
      this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.letterInstructionDateIndex = addColumnDetails("letterInstructionDate", "letterInstructionDate", objectSchemaInfo);
      this.letterOfferDateIndex = addColumnDetails("letterOfferDate", "letterOfferDate", objectSchemaInfo);
      this.completedAtIndex = addColumnDetails("completedAt", "completedAt", objectSchemaInfo);
      this.purchasersIndex = addColumnDetails("purchasers", "purchasers", objectSchemaInfo);
      this.borrowersIndex = addColumnDetails("borrowers", "borrowers", objectSchemaInfo);
      this.vendorsIndex = addColumnDetails("vendors", "vendors", objectSchemaInfo);
      this.checklistsIndex = addColumnDetails("checklists", "checklists", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be LoanCaseColumnInfo instances, or these casts throw
      // ClassCastException before anything is copied. Each key is then copied from src into dst,
      // and src is not changed.
      final LoanCaseColumnInfo src1 = (LoanCaseColumnInfo) src;
      final LoanCaseColumnInfo dst1 = (LoanCaseColumnInfo) dst;
      dst1.idIndex = src1.idIndex;
      dst1.refNoIndex = src1.refNoIndex;
      dst1.openDateIndex = src1.openDateIndex;
      dst1.spaLawyerIndex = src1.spaLawyerIndex;
      dst1.vendorLawyerIndex = src1.vendorLawyerIndex;
      dst1.fileTypeIndex = src1.fileTypeIndex;
      dst1.titleIndex = src1.titleIndex;
      dst1.tenureIndex = src1.tenureIndex;
      dst1.encumberedIndex = src1.encumberedIndex;
      dst1.stateIndex = src1.stateIndex;
      dst1.geranNoIndex = src1.geranNoIndex;
      dst1.lotNoIndex = src1.lotNoIndex;
      dst1.priceIndex = src1.priceIndex;
      dst1.developerNameIndex = src1.developerNameIndex;
      dst1.projectNameIndex = src1.projectNameIndex;
      dst1.addressIndex = src1.addressIndex;
      dst1.agentIndex = src1.agentIndex;
      dst1.vendorAgentIndex = src1.vendorAgentIndex;
      dst1.clerkIndex = src1.clerkIndex;
      dst1.adminIndex = src1.adminIndex;
      dst1.managerIndex = src1.managerIndex;
      dst1.bankerIndex = src1.bankerIndex;
      dst1.bankRefIndex = src1.bankRefIndex;
      dst1.bankNameIndex = src1.bankNameIndex;
      dst1.bankLoanAmountIndex = src1.bankLoanAmountIndex;
      dst1.bankBranchIndex = src1.bankBranchIndex;
      dst1.bankFacilityTypeIndex = src1.bankFacilityTypeIndex;
      dst1.createdAtIndex = src1.createdAtIndex;
      dst1.letterInstructionDateIndex = src1.letterInstructionDateIndex;
      dst1.letterOfferDateIndex = src1.letterOfferDateIndex;
      dst1.completedAtIndex = src1.completedAtIndex;
      dst1.purchasersIndex = src1.purchasersIndex;
      dst1.borrowersIndex = src1.borrowersIndex;
      dst1.vendorsIndex = src1.vendorsIndex;
      dst1.checklistsIndex = src1.checklistsIndex;
    }
  }

  /**
   * Set once by realm$injectObjectContext from the context's columnInfo, and holds that reference,
   * not a copy of its keys. Every accessor in the class reads its column key from here.
   */
  public LoanCaseColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs, and that method uses the null value as its
   * test for a proxy not yet set up. It carries the realm, the bound row and the construction
   * flags that every accessor consults.
   */
  public ProxyState<OrderDetails> proxyState;
  /**
   * Wrappers for the four list columns, null until the matching getter first runs. From then on,
   * that getter returns the same RealmList on each call. The list setters write through OsList
   * directly and neither read nor reset these fields.
   */
  public RealmList<CustomerDetails> purchasersList;
  public RealmList<CustomerDetails> borrowersList;
  public RealmList<CustomerDetails> vendorsList;
  public RealmList<OrderGroup> checklistsList;

  /**
   * Depends on realm$injectObjectContext having already set proxyState, or the call below throws
   * NullPointerException. Once construction is marked finished, the setters stop taking their
   * underConstruction branch and always check the realm before writing the row.
   */
  public LoanCaseProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs only once. Later calls return early, so the proxy state and column info set here are
    // never replaced.
    if (this.proxyState != null) {
      return;
    }
    // Takes the realm, row, column info and flags from the object context in
    // BaseRealm.objectContext. The cast below throws ClassCastException if that context carries
    // column info for a different type.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (LoanCaseColumnInfo) context.columnInfo;
    // The new state points back at this proxy. The four values copied into it below decide whether
    // setters called during construction write anything and which list fields they skip.
    this.proxyState = new ProxyState<OrderDetails>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String getId() {
    // Every getter in the class keeps this order: validate the realm, then read the column through
    // the key held in columnInfo. The String cast is a no-op on a value that getString already
    // returns as a String.
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    // During construction every value is dropped, whatever acceptDefaultValue says, so nothing
    // assigned to id in that phase reaches the column.
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    // The realm check runs before the throw, so on a realm that fails the check, that check's
    // exception is raised instead of the RealmException. Otherwise every call after construction
    // throws, even one passing the value already stored.
    proxyState.realm.checkIfValid();
    // Primary Key
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String getRefNo() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.refNoIndex);
  }

  /**
   * Writes the refNo column.
   */
  @Override
  public void setRefNo(String value) {
    // While proxyState.underConstruction is set, the write is dropped unless proxyState.acceptDefaultValue is also set. In that
    // case it goes through the row's table instead of the row itself. This applies to every scalar
    // setter below.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // The table-level call addresses the row by its object key rather than through the row
      // object. The trailing true is passed on every such write in the class.
      row.getTable().setString(columnInfo.refNoIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    // This is the normal path once construction has finished: the realm is checked, then the row
    // is written directly at the refNo key.
    proxyState.row.setString(columnInfo.refNoIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date getOpenDate() {
    proxyState.realm.checkIfValid();
    // Read with no null check, unlike the three optional date getters further down. The schema in
    // the static block marks openDate with the last flag true, as it does for createdAt.
    return (java.util.Date) proxyState.row.getDate(columnInfo.openDateIndex);
  }

  @Override
  public void setOpenDate(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Date setters keep the same construction rule as the string setters but call setDate on
      // both the table path and the row path.
      row.getTable().setDate(columnInfo.openDateIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setDate(columnInfo.openDateIndex, (java.util.Date) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getSpaLawyer() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.spaLawyerIndex);
  }

  @Override
  public void setSpaLawyer(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.spaLawyerIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.spaLawyerIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getVendorLawyer() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.vendorLawyerIndex);
  }

  @Override
  public void setVendorLawyer(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.vendorLawyerIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.vendorLawyerIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getFileType() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.fileTypeIndex);
  }

  @Override
  public void setFileType(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.fileTypeIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.fileTypeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getTitle() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.titleIndex);
  }

  @Override
  public void setTitle(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.titleIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getTenure() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.tenureIndex);
  }

  @Override
  public void setTenure(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.tenureIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.tenureIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getEncumbered() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.encumberedIndex);
  }

  @Override
  public void setEncumbered(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.encumberedIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.encumberedIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getState() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.stateIndex);
  }

  @Override
  public void setState(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.stateIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.stateIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getGeranNo() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.geranNoIndex);
  }

  @Override
  public void setGeranNo(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.geranNoIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.geranNoIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getLotNo() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.lotNoIndex);
  }

  @Override
  public void setLotNo(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.lotNoIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.lotNoIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public double getPrice() {
    proxyState.realm.checkIfValid();
    // Read as a primitive double, so there is no null case to handle. toString appends it
    // directly, so a stored value of 250000 prints as 250000.0.
    return (double) proxyState.row.getDouble(columnInfo.priceIndex);
  }

  /**
   * Sits among the getters out of field order, but it writes vendorAgentIndex, the same column
   * that getVendorAgent further down reads.
   */
  @Override
  public void setVendorAgent(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.vendorAgentIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.vendorAgentIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getDeveloperName() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.developerNameIndex);
  }

  @Override
  public void setDeveloperName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.developerNameIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.developerNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getProjectName() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.projectNameIndex);
  }

  @Override
  public void setProjectName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.projectNameIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.projectNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getAddress() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.addressIndex);
  }

  @Override
  public void setAddress(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.addressIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.addressIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getAgent() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.agentIndex);
  }

  @Override
  public void setAgent(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.agentIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.agentIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getVendorAgent() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.vendorAgentIndex);
  }

  /**
   * Writes clerkIndex, the column read by getClerk just below. The pattern of placing the setter
   * before its getter continues through banker, bankRef and bankName.
   */
  @Override
  public void setClerk(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.clerkIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.clerkIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getClerk() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.clerkIndex);
  }

  @Override
  public void setAdmin(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.adminIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.adminIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getAdmin() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.adminIndex);
  }

  @Override
  public void setManager(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.managerIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.managerIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getManager() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.managerIndex);
  }

  @Override
  public void setBanker(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.bankerIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.bankerIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getBanker() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.bankerIndex);
  }

  @Override
  public void setBankRef(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.bankRefIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.bankRefIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getBankRef() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.bankRefIndex);
  }

  @Override
  public void setBankName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.bankNameIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.bankNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getBankName() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.bankNameIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public double getBankLoanAmount() {
    proxyState.realm.checkIfValid();
    // Like price, this is read as a primitive double. The schema registers bankLoanAmount as
    // DOUBLE, so getDouble matches the stored type.
    return (double) proxyState.row.getDouble(columnInfo.bankLoanAmountIndex);
  }

  /**
   * Writes bankFacilityTypeIndex. The matching getter, getBankFacilityType, comes after the
   * bankBranch pair.
   */
  @Override
  public void setBankFacilityType(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.bankFacilityTypeIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.bankFacilityTypeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getBankBranch() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.bankBranchIndex);
  }

  @Override
  public void setBankBranch(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setString(columnInfo.bankBranchIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setString(columnInfo.bankBranchIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getBankFacilityType() {
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.bankFacilityTypeIndex);
  }

  @Override
  public void setCreatedAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    // The cast to java.util.Date is a no-op on a parameter already declared as Date. The row
    // stores the given instant in the createdAt column.
    proxyState.row.setDate(columnInfo.createdAtIndex, (java.util.Date) value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date getCreatedAt() {
    proxyState.realm.checkIfValid();
    return (java.util.Date) proxyState.row.getDate(columnInfo.createdAtIndex);
  }

  @Override
  public Date getLetterInstructionDate() {
    proxyState.realm.checkIfValid();
    // Returns null for an empty cell instead of reading a date from it. This column may be empty.
    if (proxyState.row.isNull(columnInfo.letterInstructionDateIndex)) {
      return null;
    }
    // Reached only when the cell holds a value, so getDate is never called on an empty
    // letterInstructionDate cell.
    return (java.util.Date) proxyState.row.getDate(columnInfo.letterInstructionDateIndex);
  }

  @Override
  public Date getLetterOfferDate() {
    proxyState.realm.checkIfValid();
    // Returns null for an empty cell instead of reading a date from it. This column may be empty.
    if (proxyState.row.isNull(columnInfo.letterOfferDateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.row.getDate(columnInfo.letterOfferDateIndex);
  }

  @Override
  public Date getCompletedAt() {
    proxyState.realm.checkIfValid();
    // Returns null for an empty cell instead of reading a date from it. This column may be empty.
    if (proxyState.row.isNull(columnInfo.completedAtIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.row.getDate(columnInfo.completedAtIndex);
  }

  @Override
  public RealmList<CustomerDetails> getPurchasers() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (purchasersList != null) {
      return purchasersList;
    } else {
      // getModelList returns the stored list for this row's purchasers column. The wrapper built
      // over it reads through to that stored list, so later writes made by setPurchasers on the
      // same column show through it.
      OsList osList = proxyState.row.getModelList(columnInfo.purchasersIndex);
      purchasersList = new RealmList<CustomerDetails>(CustomerDetails.class, osList, proxyState.realm);
      return purchasersList;
    }
  }

  @Override
  public void setPurchasers(RealmList<CustomerDetails> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // While proxyState.underConstruction is set, the purchasers list is left untouched if its name is in
      // proxyState.excludeFields.
      if (proxyState.excludeFields.contains("purchasers")) {
        return;
      }
      // if the list contains unmanaged objects, convert them to managed.
      if (value != null && !value.isManaged()) {
        // The cast requires the proxy's realm to be a Realm instance, because copyToRealmOrUpdate
        // is called on it to convert elements.
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<CustomerDetails> original = value;
        // The converted elements go into a fresh unmanaged list, so the caller's list object is
        // left as it was.
        value = new RealmList<CustomerDetails>();
        for (CustomerDetails item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            // Only non-null elements that are not already proxies are copied. copyToRealmOrUpdate
            // updates an existing object with the same primary key instead of adding a second one.
            // Proxies and null elements are added unchanged.
            item = realm.copyToRealmOrUpdate(item);
          }
          value.add(item);
        }
      }
    }

    // When acceptDefaultValue is set and the field is not excluded, the construction branch does
    // not return. It falls through to here, so a default list is written the same way as a list
    // set later.
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.purchasersIndex);
    // Same length: overwrite each row in place; otherwise clear and re-add.
    int objects = value == null ? 0 : value.size();
    // Example: with 3 rows stored and 3 given, the 3 rows are overwritten at index 0 to 2. With 3
    // stored and 2 given, all rows are removed first and then 2 are appended. An empty list
    // against a non-empty one clears the column.
    if (objects == osList.size()) {
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Every element must implement RealmObjectProxy, or this cast throws ClassCastException.
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    } else {
      // Clearing happens before any add, so the new rows take indexes 0 to objects - 1 in the
      // order of value, and none of the old rows stay behind.
      OsList.nativeRemoveAll(osList.nativePtr);
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Each element's row key is appended in list order. A null element reaches
        // checkValidObject and the cast like any other, and the rows added before a failing
        // element stay in the list.
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public RealmList<CustomerDetails> getBorrowers() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (borrowersList != null) {
      return borrowersList;
    } else {
      // Same lazy pattern as getPurchasers. The borrowers wrapper is built over the borrowers
      // column's stored list on the first call and reused after that.
      OsList osList = proxyState.row.getModelList(columnInfo.borrowersIndex);
      borrowersList = new RealmList<CustomerDetails>(CustomerDetails.class, osList, proxyState.realm);
      return borrowersList;
    }
  }

  @Override
  public void setBorrowers(RealmList<CustomerDetails> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // While proxyState.underConstruction is set, the borrowers list is left untouched if its name is in
      // proxyState.excludeFields.
      if (proxyState.excludeFields.contains("borrowers")) {
        return;
      }
      // if the list contains unmanaged objects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<CustomerDetails> original = value;
        value = new RealmList<CustomerDetails>();
        for (CustomerDetails item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            // As for purchasers: each unmanaged element is copied in, or updated by primary key,
            // before its key can be written. Elements that are already proxies pass through
            // unchanged.
            item = realm.copyToRealmOrUpdate(item);
          }
          value.add(item);
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.borrowersIndex);
    // Same length: overwrite each row in place; otherwise clear and re-add.
    int objects = value == null ? 0 : value.size();
    // Example: with 2 borrowers stored and 2 given, rows 0 and 1 are overwritten in place. With 2
    // stored and null given, objects is 0, so the column is cleared and nothing is added.
    if (objects == osList.size()) {
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    } else {
      // Native removal and native adds act on the stored list directly, and they do not go through
      // borrowersList, even when that cache has been built.
      OsList.nativeRemoveAll(osList.nativePtr);
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public RealmList<CustomerDetails> getVendors() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (vendorsList != null) {
      return vendorsList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.vendorsIndex);
      // Once built, the cached vendors wrapper is returned for the life of the proxy. The column
      // key is not read again on later calls.
      vendorsList = new RealmList<CustomerDetails>(CustomerDetails.class, osList, proxyState.realm);
      return vendorsList;
    }
  }

  @Override
  public void setVendors(RealmList<CustomerDetails> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // While proxyState.underConstruction is set, the vendors list is left untouched if its name is in
      // proxyState.excludeFields.
      if (proxyState.excludeFields.contains("vendors")) {
        return;
      }
      // if the list contains unmanaged objects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<CustomerDetails> original = value;
        value = new RealmList<CustomerDetails>();
        for (CustomerDetails item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            // Conversion depends on a whole list being unmanaged. A managed list passed during
            // construction skips this loop and goes straight to the row-key writes below.
            item = realm.copyToRealmOrUpdate(item);
          }
          value.add(item);
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.vendorsIndex);
    // Same length: overwrite each row in place; otherwise clear and re-add.
    int objects = value == null ? 0 : value.size();
    // Both branches end with the column holding exactly the given elements in order. The in-place
    // branch only avoids removing and re-adding rows when the lengths already agree.
    if (objects == osList.size()) {
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public RealmList<OrderGroup> getChecklists() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (checklistsList != null) {
      return checklistsList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.checklistsIndex);
      // Wraps elements as OrderGroup, while the schema in the static block links this column to
      // LoanGalsaLix. The Java type and the schema name differ on purpose of the mapping, not by
      // mistake in this getter.
      checklistsList = new RealmList<OrderGroup>(OrderGroup.class, osList, proxyState.realm);
      return checklistsList;
    }
  }

  @Override
  public void setChecklists(RealmList<OrderGroup> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // While proxyState.underConstruction is set, the checklists list is left untouched if its name is in
      // proxyState.excludeFields.
      if (proxyState.excludeFields.contains("checklists")) {
        return;
      }
      // if the list contains unmanaged objects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<OrderGroup> original = value;
        value = new RealmList<OrderGroup>();
        for (OrderGroup item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            // OrderGroup elements that are not proxies are copied into the realm so that each one
            // has a row key to store in the checklists column.
            item = realm.copyToRealmOrUpdate(item);
          }
          value.add(item);
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.checklistsIndex);
    // Same length: overwrite each row in place; otherwise clear and re-add.
    int objects = value == null ? 0 : value.size();
    if (objects == osList.size()) {
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Each element must be a RealmObjectProxy with its own proxyState. Its row key, not the
        // object itself, is what the checklists list stores.
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    } else {
      OsList.nativeRemoveAll(osList.nativePtr);
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the state set by realm$injectObjectContext. The list setters call this on each
    // element to get the row key they store.
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal right away, without reading either realm.
    if (this == o) return true;
    // Class identity is compared exactly, so a subclass instance is never equal to this one.
    if (o == null || LoanCaseProxy.class != o.getClass()) return false;

    LoanCaseProxy aLoanCase = (LoanCaseProxy) o;

    BaseRealm realm = proxyState.realm;
    // The other proxy's state and realm are read directly, so both proxies must already have been
    // given their object context.
    BaseRealm otherRealm = aLoanCase.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    // Two null paths count as equal, and a null path against a non-null path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // A frozen view and a live view of the same row therefore compare as not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Proxies of the same row seen at different versions are not equal, even when every other
    // check matches.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    // Table names follow the same null rule as the paths: both null count as a match, and one null
    // does not.
    String rowString = proxyState.row.getTable().getName();
    String otherRowString = aLoanCase.proxyState.row.getTable().getName();
    if (rowString != null ? !rowString.equals(otherRowString) : otherRowString != null) return false;

    // Equal only when path, the isFrozen() flag, version, table name and row key all match.
    return proxyState.row.getObjectKey() == aLoanCase.proxyState.row.getObjectKey();
  }

  @Override
  public int hashCode() {
    // Uses the path, table name and row key but not the version. Proxies that are equal always
    // share those three, so they hash alike.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    // Despite the name, this holds the row's object key, not its position in the table.
    long rowIndex = proxyState.row.getObjectKey();

    // Starts at 17 and multiplies by 31 per part, so the order of path, table and row changes the
    // result.
    int result = 17;
    // A null path or table name adds 0 for its part instead of throwing, which mirrors the
    // null-tolerant comparisons in equals.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row key is folded the same way as Long.hashCode. Row 5 gives 5, and row 2^32 + 1
    // gives (2^32 + 1) xor 1 = 2^32, which is 0 once cast to int.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // When RealmObject.isValid(this) is false, a fixed text is returned and no column is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The prefix uses the schema name LoanCase, not the Java class name. Example: a case with id
    // A1 and refNo R9 starts LoanCase = proxy[{id:A1},{refNo:R9}, and so on.
    StringBuilder stringBuilder = new StringBuilder("LoanCase = proxy[");
    stringBuilder.append("{id:");
    // Each getter call checks the realm again, and the fields are appended in schema order. Dates
    // print through Date.toString, and a null string prints as null through StringBuilder.append.
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{refNo:");
    stringBuilder.append(getRefNo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{openDate:");
    stringBuilder.append(getOpenDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{spaLawyer:");
    stringBuilder.append(getSpaLawyer());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vendorLawyer:");
    stringBuilder.append(getVendorLawyer());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fileType:");
    stringBuilder.append(getFileType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tenure:");
    stringBuilder.append(getTenure());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{encumbered:");
    stringBuilder.append(getEncumbered());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{state:");
    stringBuilder.append(getState());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{geranNo:");
    stringBuilder.append(getGeranNo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lotNo:");
    stringBuilder.append(getLotNo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(getPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{developerName:");
    stringBuilder.append(getDeveloperName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projectName:");
    stringBuilder.append(getProjectName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{address:");
    stringBuilder.append(getAddress());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{agent:");
    stringBuilder.append(getAgent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vendorAgent:");
    stringBuilder.append(getVendorAgent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clerk:");
    stringBuilder.append(getClerk());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{admin:");
    stringBuilder.append(getAdmin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{manager:");
    stringBuilder.append(getManager());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{banker:");
    stringBuilder.append(getBanker());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bankRef:");
    stringBuilder.append(getBankRef());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bankName:");
    stringBuilder.append(getBankName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bankLoanAmount:");
    stringBuilder.append(getBankLoanAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bankBranch:");
    stringBuilder.append(getBankBranch());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bankFacilityType:");
    stringBuilder.append(getBankFacilityType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getCreatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{letterInstructionDate:");
    // Empty dates print as null; these are the three columns that may be empty.
    stringBuilder.append(getLetterInstructionDate() != null ? getLetterInstructionDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{letterOfferDate:");
    stringBuilder.append(getLetterOfferDate() != null ? getLetterOfferDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{completedAt:");
    stringBuilder.append(getCompletedAt() != null ? getCompletedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{purchasers:");
    // List columns print only their size, e.g. RealmList<CaseCustomer>[2], and never their
    // elements.
    stringBuilder.append("RealmList<CaseCustomer>[").append(getPurchasers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{borrowers:");
    stringBuilder.append("RealmList<CaseCustomer>[").append(getBorrowers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vendors:");
    stringBuilder.append("RealmList<CaseCustomer>[").append(getVendors().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{checklists:");
    stringBuilder.append("RealmList<LoanGalsaLix>[").append(getChecklists().size()).append("]");
    stringBuilder.append("}");
    // Closes the bracket opened by the prefix. No separator follows the last entry, checklists, so
    // the text ends with }].
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built once when the class loads. Its field names and order must match the lookups in the
   * column-info constructor.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // The 35 here must equal the column count passed to the column-info constructor: 31
    // addPersistedProperty calls for scalar columns plus 4 addPersistedLinkProperty calls for lists
    // gives 35. Adding or removing a field means
    // changing both counts, the column-info class and this block together.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoanCase", false, 35, 0);
    // Only id has the first flag set, and setId's message calls it the primary key. Only the
    // three dates that may be empty (letterInstructionDate, letterOfferDate, completedAt) carry
    // false in the last flag, and they are the only getters that check for null before reading.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
    // Every column from refNo through createdAt passes the same three flags, false, false, true.
    // Each of those columns differs from id only in the first flag.
    builder.addPersistedProperty("refNo", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("openDate", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty("spaLawyer", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("vendorLawyer", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("fileType", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("tenure", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("encumbered", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("geranNo", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("lotNo", RealmFieldType.STRING, false, false, true);
    // price and bankLoanAmount are the only DOUBLE columns, which matches the getDouble calls in
    // their getters.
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
    builder.addPersistedProperty("bankRef", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("bankName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("bankLoanAmount", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("bankBranch", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("bankFacilityType", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, true);
    // These three date columns are registered with the last flag false, unlike openDate and
    // createdAt. Their getters test isNull before reading, and toString falls back to null for
    // them.
    builder.addPersistedProperty("letterInstructionDate", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("letterOfferDate", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("completedAt", RealmFieldType.DATE, false, false, false);
    // List columns link to the schema names CaseCustomer and LoanGalsaLix, not the Java class
    // names; toString prints the same names.
    builder.addPersistedLinkProperty("purchasers", RealmFieldType.LIST, "CaseCustomer");
    builder.addPersistedLinkProperty("borrowers", RealmFieldType.LIST, "CaseCustomer");
    builder.addPersistedLinkProperty("vendors", RealmFieldType.LIST, "CaseCustomer");
    builder.addPersistedLinkProperty("checklists", RealmFieldType.LIST, "LoanGalsaLix");
    // build() runs once, when the class is loaded. The result is kept in the static final field,
    // so every proxy of this class shares one schema description.
    schemaInfo = builder.build();
  }
}
