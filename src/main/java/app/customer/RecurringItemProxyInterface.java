package app.customer;

import java.util.Date;

/**
 * Read side of a RecurringItem row.
 */
public interface RecurringItemProxyInterface {
    String getId();

    String getItemName();

    String getDescription();

    Date getCreatedAt();
}
