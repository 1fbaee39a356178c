package app.customer;

import java.util.Date;

/**
 * Read side of an OrderItem row.
 */
public interface OrderItemProxyInterface {
    String getId();

    String getItemName();

    String getDescription();

    Date getCreatedAt();
}
