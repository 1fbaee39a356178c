package app.checkout.model;

import app.customer.RecurringItemProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model for one remark in an SNP case's checklist group. The strings start as "", and
 * createdAt starts at construction time.
 */
public class RecurringItem extends RealmObject implements RecurringItemProxyInterface {
    public String itemName;
    public String description;
    @PrimaryKey
    public String id;
    public Date createdAt;

    public RecurringItem() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId("");
        setItemName("");
        setCreatedAt(new Date());
        setDescription("");
    }

    /**
     * The setters accept null, which replaces the defaults set in the constructor.
     */
    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
