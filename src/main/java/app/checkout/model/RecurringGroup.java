package app.checkout.model;

import app.customer.RecurringGroupProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for one checklist group of an SNP case and its remarks. The id and name start as "",
 * and items starts as an empty list.
 */
public class RecurringGroup extends RealmObject implements RecurringGroupProxyInterface {
    public String groupName;
    @PrimaryKey
    public String id;
    public RealmList<RecurringItem> items;
    public int count;

    public RecurringGroup() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId("");
        setGroupName("");
        setItems(new RealmList());
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * count is separate from items. It starts at 0, and setCount does not check it against the
     * list size.
     */
    @Override
    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public RealmList<RecurringItem> getItems() {
        return this.items;
    }

    public void setItems(RealmList<RecurringItem> items) {
        this.items = items;
    }
}
