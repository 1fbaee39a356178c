/*
 * Realm-stored customer record keyed by nric that exposes its five strings through
 * CaseCustomerModel getters and plain setters. The constructor starts every field at "", so
 * getters return non-null values until a setter stores null. applyResponse refreshes name, email,
 * contact and address from a JSON object, while nric changes only through setNric or
 * updateCustomerId.
 */
package app.checkout.model;

import app.customer.CaseCustomerModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerDetails extends RealmObject implements CaseCustomerModel {
    @PrimaryKey
    public String nric;
    public String name;
    public String email;
    public String contact;
    public String address;

    public CustomerDetails() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every fresh instance has the same key value "", so separate customers need distinct nric
        // values before they are stored under this primary key.
        setNric("");
        setName("");
        setEmail("");
        setContact("");
        setAddress("");
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getNric() {
        return nric;
    }

    public void setNric(String nric) {
        this.nric = nric;
    }

    /**
     * Same effect as setNric; final, so subclasses cannot change it.
     */
    public final void updateCustomerId(String customerId) {
        setNric(customerId);
    }

    /**
     * Fields are written in order, so if a later key such as contact is missing, getString throws
     * after name and email have already changed; nric is never touched here.
     */
    public final void applyResponse(JSONObject response) throws JSONException {
        setName(response.getString("name"));
        setEmail(response.getString("email"));
        // The literal string "null" is treated as an empty value.
        if ("null".equals(getEmail())) {
            setEmail("");
        }
        setContact(response.getString("contact"));
        if ("null".equals(getContact())) {
            setContact("");
        }
        setAddress(response.getString("address"));
    }
}
