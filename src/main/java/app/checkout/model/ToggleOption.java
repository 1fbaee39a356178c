package app.checkout.model;

import app.customer.g1;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for one named switch. The key and label start as "".
 */
public class ToggleOption extends RealmObject implements g1 {
    public String optionLabel;
    public String optionKey;
    public boolean enabled;

    public ToggleOption() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setOptionKey("");
        setOptionLabel("");
    }

    @Override
    public String p() {
        return this.optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    @Override
    public String z() {
        return this.optionLabel;
    }

    public void setOptionLabel(String optionLabel) {
        this.optionLabel = optionLabel;
    }

    /**
     * enabled has no setter and is not set by the constructor, so it is false until assigned
     * directly.
     */
    @Override
    public boolean J() {
        return this.enabled;
    }
}
