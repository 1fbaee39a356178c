/*
 * Realm-stored loan case record: an id primary key, descriptive strings, dates, two doubles, three
 * CustomerDetails lists and a list of OrderGroup checklists. The constructor gives every string
 * "", openDate and createdAt the current time and each list a new empty RealmList. All other
 * access is direct field reads and writes, with the getters satisfying LoanCaseProxyInterface.
 * getFirstItemName is the one derived value, read from the first entry of the borrowers list.
 */
package app.checkout.model;

import app.customer.LoanCaseProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model for one loan case. The constructor fills most fields, but bankLoanAmount, price,
 * letterInstructionDate, letterOfferDate and completedAt get no default and have no setter here.
 * They stay 0.0 or null unless assigned directly.
 */
public class OrderDetails extends RealmObject implements LoanCaseProxyInterface {
    public Date createdAt;
    public double bankLoanAmount;
    /**
     * purchasers, vendors and borrowers all hold CustomerDetails, and one customer object can
     * appear in several of these lists, since nothing here keeps them apart.
     */
    public RealmList<CustomerDetails> purchasers;
    public RealmList<CustomerDetails> vendors;
    public RealmList<CustomerDetails> borrowers;
    public String geranNo;
    public String projectName;
    public String developerName;
    public String bankBranch;
    public Date letterOfferDate;
    public Date openDate;
    public String address;
    public String vendorAgent;
    public double price;
    public String bankRef;
    public String clerk;
    public String refNo;
    public String lotNo;
    public String fileType;
    public String manager;
    /**
     * Checklist groups for this case; each OrderGroup carries its own list of OrderItem entries.
     */
    public RealmList<OrderGroup> checklists;
    public String agent;
    public String bankFacilityType;
    /**
     * Starts as "" for each new instance, so a real id must be set with setId before two cases are
     * stored under this key.
     */
    @PrimaryKey
    public String id;
    public String admin;
    public String title;
    public String state;
    public String vendorLawyer;
    public String banker;
    public String bankName;
    public String tenure;
    public String spaLawyer;
    public Date completedAt;
    public String encumbered;
    public Date letterInstructionDate;

    /**
     * Takes its item from getBorrowers(), not purchasers. Returns null when there is no borrower.
     */
    public final String getFirstItemName() {
        // first(null) returns the given default instead of throwing when the list is empty. With
        // borrowers holding X then Y, the name of X is returned; a borrower built by the
        // CustomerDetails constructor and never renamed yields "". A null list from
        // setBorrowers(null) makes this line throw NullPointerException.
        CustomerDetails borrower = getBorrowers().first(null);
        if (borrower != null) {
            return borrower.getName();
        }
        return null;
    }

    public OrderDetails() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId("");
        setRefNo("");
        // openDate and createdAt both start at construction time, not null.
        setOpenDate(new Date());
        setSpaLawyer("");
        setVendorLawyer("");
        setFileType("");
        setTitle("");
        setTenure("");
        setEncumbered("");
        setState("");
        setGeranNo("");
        setLotNo("");
        setDeveloperName("");
        setProjectName("");
        setAddress("");
        setAgent("");
        setVendorAgent("");
        setClerk("");
        setAdmin("");
        setBanker("");
        setBankRef("");
        setBankName("");
        setManager("");
        setBankFacilityType("");
        setBankBranch("");
        setCreatedAt(new Date());
        // The four lists start empty, so their getters are non-null on a fresh instance. A null
        // passed to a setter breaks that.
        setPurchasers(new RealmList());
        setBorrowers(new RealmList());
        setVendors(new RealmList());
        setChecklists(new RealmList());
    }

    /**
     * Returns "" until setId stores another value.
     */
    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Setters store their argument as given with no check, so passing null here or to any other
     * setter replaces the "" default and the matching getter then returns null.
     */
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getRefNo() {
        return this.refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    @Override
    public Date getOpenDate() {
        return this.openDate;
    }

    /**
     * Replacing openDate does not touch createdAt; the two dates are independent after
     * construction.
     */
    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    @Override
    public String getSpaLawyer() {
        return this.spaLawyer;
    }

    public void setSpaLawyer(String spaLawyer) {
        this.spaLawyer = spaLawyer;
    }

    /**
     * getBankLoanAmount() and getPrice() are 0.0 on a new instance.
     */
    @Override
    public double getBankLoanAmount() {
        return this.bankLoanAmount;
    }

    @Override
    public String getVendorLawyer() {
        return this.vendorLawyer;
    }

    public void setVendorLawyer(String vendorLawyer) {
        this.vendorLawyer = vendorLawyer;
    }

    @Override
    public String getFileType() {
        return this.fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTenure() {
        return this.tenure;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    @Override
    public String getEncumbered() {
        return this.encumbered;
    }

    public void setEncumbered(String encumbered) {
        this.encumbered = encumbered;
    }

    @Override
    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getGeranNo() {
        return this.geranNo;
    }

    public void setGeranNo(String geranNo) {
        this.geranNo = geranNo;
    }

    @Override
    public String getLotNo() {
        return this.lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    @Override
    public String getDeveloperName() {
        return this.developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    @Override
    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getAgent() {
        return this.agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    @Override
    public String getVendorAgent() {
        return this.vendorAgent;
    }

    public void setVendorAgent(String vendorAgent) {
        this.vendorAgent = vendorAgent;
    }

    @Override
    public String getClerk() {
        return this.clerk;
    }

    public void setClerk(String clerk) {
        this.clerk = clerk;
    }

    /**
     * These three can return null, because the constructor never sets letterInstructionDate,
     * letterOfferDate or completedAt.
     */
    @Override
    public Date getLetterInstructionDate() {
        return this.letterInstructionDate;
    }

    @Override
    public Date getLetterOfferDate() {
        return this.letterOfferDate;
    }

    @Override
    public String getAdmin() {
        return this.admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    @Override
    public String getBanker() {
        return this.banker;
    }

    public void setBanker(String banker) {
        this.banker = banker;
    }

    @Override
    public String getBankRef() {
        return this.bankRef;
    }

    public void setBankRef(String bankRef) {
        this.bankRef = bankRef;
    }

    @Override
    public String getBankName() {
        return this.bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String getManager() {
        return this.manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    @Override
    public String getBankFacilityType() {
        return this.bankFacilityType;
    }

    public void setBankFacilityType(String bankFacilityType) {
        this.bankFacilityType = bankFacilityType;
    }

    @Override
    public String getBankBranch() {
        return this.bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    @Override
    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public RealmList<CustomerDetails> getPurchasers() {
        return this.purchasers;
    }

    /**
     * Assigns the given list reference itself, so the caller's RealmList becomes this case's
     * purchasers list.
     */
    public void setPurchasers(RealmList<CustomerDetails> purchasers) {
        this.purchasers = purchasers;
    }

    @Override
    public RealmList<CustomerDetails> getBorrowers() {
        return this.borrowers;
    }

    /**
     * getFirstItemName reads whatever list is stored here, so setting a list with a different
     * first entry changes its result.
     */
    public void setBorrowers(RealmList<CustomerDetails> borrowers) {
        this.borrowers = borrowers;
    }

    @Override
    public RealmList<CustomerDetails> getVendors() {
        return this.vendors;
    }

    /**
     * Same reference rule as setPurchasers; null makes getVendors() return null instead of an
     * empty list.
     */
    public void setVendors(RealmList<CustomerDetails> vendors) {
        this.vendors = vendors;
    }

    @Override
    public RealmList<OrderGroup> getChecklists() {
        return this.checklists;
    }

    /**
     * Passing null makes getChecklists() return null, unlike a fresh instance where it returns an
     * empty list.
     */
    public void setChecklists(RealmList<OrderGroup> checklists) {
        this.checklists = checklists;
    }

    @Override
    public double getPrice() {
        return this.price;
    }

    @Override
    public Date getCompletedAt() {
        return this.completedAt;
    }
}
