/*
 * Realm-stored record of one case with purchasers, vendors and a list of RecurringGroup
 * checklists, keyed by id. Its accessors use the realmGet$ and realmSet$ names, and the
 * constructor writes every default through the realmSet$ methods: "" for each string, the current
 * time for openDate and createdAt, and new empty lists. getFirstItemName derives a display name
 * from the first purchaser. There is no borrowers list and only one lawyer field.
 */
package app.checkout.model;

import app.customer.SnpCaseProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model for one SNP case. completedAt and price get no default and have no setter here.
 * They stay null and 0.0 unless assigned directly.
 */
public class RecurringOrderDetails extends RealmObject implements SnpCaseProxyInterface {
    public Date createdAt;
    public Date completedAt;
    /**
     * purchasers and vendors both hold CustomerDetails, and the same customer object may sit in
     * both, since nothing here keeps them apart.
     */
    public RealmList<CustomerDetails> purchasers;
    public RealmList<CustomerDetails> vendors;
    public RealmList<RecurringGroup> checklists;
    /**
     * Every new instance starts with id "", so a distinct id must be set through realmSet$id
     * before more than one case is stored under this key.
     */
    @PrimaryKey
    public String id;
    public String refNo;
    public Date openDate;
    public String lawyer;
    public String fileType;
    public String title;
    public String tenure;
    public String encumbered;
    public String state;
    public String geranNo;
    public String lotNo;
    public String developerName;
    public String address;
    public String agent;
    public String vendorAgent;
    public String clerk;
    public String admin;
    public String projectName;
    public String banker;
    public String manager;
    public double price;

    /**
     * Takes its item from realmGet$purchasers(). Returns null when there is no purchaser.
     */
    public final String getFirstItemName() {
        // first(null) gives null for an empty list instead of throwing. With purchasers X then Y,
        // the name of X is returned, which is "" for a CustomerDetails never renamed after
        // construction. If realmSet$purchasers(null) was called, this line throws
        // NullPointerException.
        CustomerDetails purchaser = realmGet$purchasers().first(null);
        if (purchaser != null) {
            return purchaser.getName();
        }
        return null;
    }

    public RecurringOrderDetails() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$refNo("");
        // openDate and createdAt both start at construction time. completedAt stays null.
        realmSet$openDate(new Date());
        realmSet$lawyer("");
        realmSet$fileType("");
        realmSet$title("");
        realmSet$tenure("");
        realmSet$encumbered("");
        realmSet$state("");
        realmSet$geranNo("");
        realmSet$lotNo("");
        realmSet$developerName("");
        realmSet$projectName("");
        realmSet$address("");
        realmSet$agent("");
        realmSet$vendorAgent("");
        realmSet$clerk("");
        realmSet$admin("");
        realmSet$banker("");
        realmSet$manager("");
        realmSet$createdAt(new Date());
        // The three lists start empty, so their getters are non-null on a fresh instance unless a
        // setter passes null.
        realmSet$purchasers(new RealmList());
        realmSet$vendors(new RealmList());
        realmSet$checklists(new RealmList());
    }

    /**
     * Returns "" until realmSet$id stores another value.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    /**
     * Setters take their argument as given with no check; passing null here or to any other setter
     * replaces the "" default, and the matching getter then returns null.
     */
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$refNo() {
        return this.refNo;
    }

    public void realmSet$refNo(String refNo) {
        this.refNo = refNo;
    }

    @Override
    public Date realmGet$openDate() {
        return this.openDate;
    }

    /**
     * Changing openDate leaves createdAt as it was; the dates are independent after construction.
     */
    public void realmSet$openDate(Date openDate) {
        this.openDate = openDate;
    }

    @Override
    public String realmGet$lawyer() {
        return this.lawyer;
    }

    public void realmSet$lawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    @Override
    public String realmGet$fileType() {
        return this.fileType;
    }

    public void realmSet$fileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$tenure() {
        return this.tenure;
    }

    public void realmSet$tenure(String tenure) {
        this.tenure = tenure;
    }

    @Override
    public String realmGet$encumbered() {
        return this.encumbered;
    }

    public void realmSet$encumbered(String encumbered) {
        this.encumbered = encumbered;
    }

    /**
     * price is 0.0 on a new instance.
     */
    @Override
    public double realmGet$price() {
        return this.price;
    }

    @Override
    public String realmGet$state() {
        return this.state;
    }

    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public String realmGet$geranNo() {
        return this.geranNo;
    }

    public void realmSet$geranNo(String geranNo) {
        this.geranNo = geranNo;
    }

    @Override
    public String realmGet$lotNo() {
        return this.lotNo;
    }

    public void realmSet$lotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    @Override
    public String realmGet$developerName() {
        return this.developerName;
    }

    public void realmSet$developerName(String developerName) {
        this.developerName = developerName;
    }

    @Override
    public String realmGet$projectName() {
        return this.projectName;
    }

    public void realmSet$projectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public String realmGet$address() {
        return this.address;
    }

    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$agent() {
        return this.agent;
    }

    public void realmSet$agent(String agent) {
        this.agent = agent;
    }

    @Override
    public String realmGet$vendorAgent() {
        return this.vendorAgent;
    }

    public void realmSet$vendorAgent(String vendorAgent) {
        this.vendorAgent = vendorAgent;
    }

    @Override
    public String realmGet$clerk() {
        return this.clerk;
    }

    public void realmSet$clerk(String clerk) {
        this.clerk = clerk;
    }

    @Override
    public String realmGet$admin() {
        return this.admin;
    }

    public void realmSet$admin(String admin) {
        this.admin = admin;
    }

    @Override
    public String realmGet$banker() {
        return this.banker;
    }

    public void realmSet$banker(String banker) {
        this.banker = banker;
    }

    @Override
    public String realmGet$manager() {
        return this.manager;
    }

    public void realmSet$manager(String manager) {
        this.manager = manager;
    }

    @Override
    public Date realmGet$createdAt() {
        // Holds the construction time unless realmSet$createdAt replaced it; only a null passed to
        // that setter makes this return null.
        return this.createdAt;
    }

    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * realmGet$completedAt() can return null, because the constructor never sets completedAt.
     */
    @Override
    public Date realmGet$completedAt() {
        return this.completedAt;
    }

    @Override
    public RealmList<CustomerDetails> realmGet$purchasers() {
        return this.purchasers;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show up here and in
     * getFirstItemName; null makes realmGet$purchasers() return null and getFirstItemName throw.
     */
    public void realmSet$purchasers(RealmList<CustomerDetails> purchasers) {
        this.purchasers = purchasers;
    }

    @Override
    public RealmList<CustomerDetails> realmGet$vendors() {
        return this.vendors;
    }

    /**
     * Same reference rule as realmSet$purchasers; null makes realmGet$vendors() return null
     * instead of an empty list.
     */
    public void realmSet$vendors(RealmList<CustomerDetails> vendors) {
        this.vendors = vendors;
    }

    @Override
    public RealmList<RecurringGroup> realmGet$checklists() {
        // Returns the stored list itself, so adding or removing RecurringGroup entries through it
        // changes this case's checklists.
        return this.checklists;
    }

    /**
     * Passing null leaves realmGet$checklists() returning null, unlike a fresh instance where it
     * returns an empty list.
     */
    public void realmSet$checklists(RealmList<RecurringGroup> checklists) {
        this.checklists = checklists;
    }
}
