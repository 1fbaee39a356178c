package app.checkout.model;

import app.customer.a1;
import app.customer.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for a group of recurring items. The id and name start as "", and items starts as an
 * empty list.
 */
public class RecurringGroup extends RealmObject implements a1 {
    public String groupName;
    public String groupId;
    public RealmList<RecurringItem> items;
    public int count;

    public RecurringGroup() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setGroupId("");
        setGroupName("");
        setItems(new RealmList());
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
    public RealmList<RecurringItem> d() {
        return this.items;
    }

    public void setItems(RealmList<RecurringItem> items) {
        this.items = items;
    }
}
