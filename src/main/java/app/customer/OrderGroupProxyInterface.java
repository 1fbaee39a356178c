package app.customer;

import app.checkout.model.OrderItem;
import io.realm.RealmList;

/**
 * Read side of an OrderGroup row.
 */
public interface OrderGroupProxyInterface {
    String getId();

    String getGroupName();

    int getCount();

    RealmList<OrderItem> getItems();
}
