/*
 * Declares a loan case's values as getter and setter pairs over strings, dates, doubles and Realm
 * lists, so any implementing class can be read and written through one type. Price, bank loan
 * amount, letter-instruction date, letter-offer date and completion date have only a getter, so
 * they cannot be changed through this type. The lists tie a case to CustomerDetails people and to
 * OrderGroup checklist groups.
 */
package app.customer;

import app.checkout.model.CustomerDetails;
import app.checkout.model.OrderGroup;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of a LoanCase row, shared by OrderDetails and its proxy LoanCaseProxy.
 */
public interface LoanCaseProxyInterface {
    String getId();

    void setId(String value);

    String getRefNo();

    void setRefNo(String value);

    Date getOpenDate();

    void setOpenDate(Date value);

    String getSpaLawyer();

    void setSpaLawyer(String value);

    String getVendorLawyer();

    void setVendorLawyer(String value);

    String getFileType();

    void setFileType(String value);

    String getTitle();

    void setTitle(String value);

    String getTenure();

    void setTenure(String value);

    String getEncumbered();

    void setEncumbered(String value);

    String getState();

    void setState(String value);

    String getGeranNo();

    void setGeranNo(String value);

    String getLotNo();

    void setLotNo(String value);

    double getPrice();

    String getDeveloperName();

    void setDeveloperName(String value);

    String getProjectName();

    void setProjectName(String value);

    String getAddress();

    void setAddress(String value);

    String getAgent();

    void setAgent(String value);

    String getVendorAgent();

    void setVendorAgent(String value);

    String getClerk();

    void setClerk(String value);

    String getAdmin();

    void setAdmin(String value);

    String getManager();

    void setManager(String value);

    String getBanker();

    void setBanker(String value);

    String getBankRef();

    void setBankRef(String value);

    String getBankName();

    void setBankName(String value);

    /**
     * Returns a primitive double, so it is never null, unlike the String and Date values.
     */
    double getBankLoanAmount();

    String getBankBranch();

    void setBankBranch(String value);

    String getBankFacilityType();

    void setBankFacilityType(String value);

    Date getCreatedAt();

    void setCreatedAt(Date value);

    Date getLetterInstructionDate();

    Date getLetterOfferDate();

    Date getCompletedAt();

    /**
     * Purchasers, borrowers and vendors share the CustomerDetails element type, so a person's role
     * comes from which list holds them.
     */
    RealmList<CustomerDetails> getPurchasers();

    void setPurchasers(RealmList<CustomerDetails> value);

    RealmList<CustomerDetails> getBorrowers();

    void setBorrowers(RealmList<CustomerDetails> value);

    RealmList<CustomerDetails> getVendors();

    void setVendors(RealmList<CustomerDetails> value);

    /**
     * When the case type is loan, the remark screen looks these groups up as OrderGroup by id.
     */
    RealmList<OrderGroup> getChecklists();

    void setChecklists(RealmList<OrderGroup> value);
}
