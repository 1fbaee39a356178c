package app.checkout.model;

import app.customer.ToggleOptionProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for the signed-in user's profile: name, email and whether the account is suspended.
 * The email and name start as "".
 */
public class ToggleOption extends RealmObject implements ToggleOptionProxyInterface {
    public String name;
    public String email;
    public boolean suspended;

    public ToggleOption() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setEmail("");
        setName("");
    }

    @Override
    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * suspended has no setter and is not set by the constructor, so it is false until assigned
     * directly.
     */
    @Override
    public boolean isSuspended() {
        return this.suspended;
    }
}
