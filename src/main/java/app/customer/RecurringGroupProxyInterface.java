package app.customer;

import app.checkout.model.RecurringItem;
import io.realm.RealmList;

/**
 * Read side of a RecurringGroup row.
 */
public interface RecurringGroupProxyInterface {
    String getId();

    String getGroupName();

    int getCount();

    RealmList<RecurringItem> getItems();
}
