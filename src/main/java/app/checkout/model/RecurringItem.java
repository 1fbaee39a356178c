package app.checkout.model;

import app.customer.c1;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model for one recurring item. The strings start as "", and createdAt starts at
 * construction time.
 */
public class RecurringItem extends RealmObject implements c1 {
    public String itemName;
    public String description;
    public String itemId;
    public Date createdAt;

    public RecurringItem() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setItemId("");
        setItemName("");
        setCreatedAt(new Date());
        setDescription("");
    }

    /**
     * The setters accept null, which replaces the defaults set in the constructor.
     */
    @Override
    public String a() {
        return this.itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public String d() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public String b() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Date c() {
        return this.createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
