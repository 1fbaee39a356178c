/*
 * Declares an SNP case's values as realmGet$ and realmSet$ pairs over strings, dates, a double and
 * Realm lists. Next to the loan case it has one lawyer field instead of two and no borrowers. It
 * has no bank fields besides banker, and its checklist groups are RecurringGroup rows. Price and
 * completion date have only a getter, so they cannot be changed through this type.
 */
package app.customer;

import app.checkout.model.CustomerDetails;
import app.checkout.model.RecurringGroup;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of an SnpCase row, shared by RecurringOrderDetails and its proxy SnpCaseProxy.
 */
public interface SnpCaseProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$refNo();

    void realmSet$refNo(String value);

    Date realmGet$openDate();

    void realmSet$openDate(Date value);

    String realmGet$lawyer();

    void realmSet$lawyer(String value);

    String realmGet$fileType();

    void realmSet$fileType(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$tenure();

    void realmSet$tenure(String value);

    String realmGet$encumbered();

    void realmSet$encumbered(String value);

    String realmGet$state();

    void realmSet$state(String value);

    String realmGet$geranNo();

    void realmSet$geranNo(String value);

    String realmGet$lotNo();

    void realmSet$lotNo(String value);

    /**
     * Returns a primitive double, so callers never get null here, unlike the String and Date
     * getters.
     */
    double realmGet$price();

    String realmGet$developerName();

    void realmSet$developerName(String value);

    String realmGet$projectName();

    void realmSet$projectName(String value);

    String realmGet$address();

    void realmSet$address(String value);

    String realmGet$agent();

    void realmSet$agent(String value);

    String realmGet$vendorAgent();

    void realmSet$vendorAgent(String value);

    String realmGet$clerk();

    void realmSet$clerk(String value);

    String realmGet$admin();

    void realmSet$admin(String value);

    String realmGet$manager();

    void realmSet$manager(String value);

    String realmGet$banker();

    void realmSet$banker(String value);

    Date realmGet$createdAt();

    void realmSet$createdAt(Date value);

    Date realmGet$completedAt();

    RealmList<CustomerDetails> realmGet$purchasers();

    void realmSet$purchasers(RealmList<CustomerDetails> value);

    RealmList<CustomerDetails> realmGet$vendors();

    void realmSet$vendors(RealmList<CustomerDetails> value);

    /**
     * The remark screen reads RecurringGroup by id for any case type other than loan.
     */
    RealmList<RecurringGroup> realmGet$checklists();

    void realmSet$checklists(RealmList<RecurringGroup> value);
}
