package app.checkout.model;

import app.customer.OrderGroupProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for one checklist group of a loan case and its remarks. The id and name start as "",
 * and items starts as an empty list.
 */
public class OrderGroup extends RealmObject implements OrderGroupProxyInterface {
    public String groupName;
    public RealmList<OrderItem> items;
    public int count;
    @PrimaryKey
    public String id;

    public OrderGroup() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId("");
        setGroupName("");
        setItems(new RealmList<>());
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
    public RealmList<OrderItem> getItems() {
        return this.items;
    }

    public void setItems(RealmList<OrderItem> items) {
        this.items = items;
    }
}
