package app.checkout.model;

import app.customer.u0;
import app.customer.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for a group of order items. The id and name start as "", and items starts as an
 * empty list.
 */
public class OrderGroup extends RealmObject implements u0 {
    public String groupName;
    public RealmList<OrderItem> items;
    public int count;
    public String groupId;

    public OrderGroup() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setGroupId("");
        setGroupName("");
        setItems(new RealmList<>());
    }

    @Override
    public String a() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String e() {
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
    public int n() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public RealmList<OrderItem> d() {
        return this.items;
    }

    public void setItems(RealmList<OrderItem> items) {
        this.items = items;
    }
}
