/*
 * Read-only string accessors for a customer's address, contact, email, name and nric.
 */
package app.customer;

public interface CaseCustomerModel {
    String getAddress();

    String getContact();

    String getEmail();

    String getName();

    String getNric();
}
