package app.customer;

import java.util.Date;

/**
 * Read side of a RecurringItem row.
 */
public interface c1 {
    String getId();

    String getItemName();

    String getDescription();

    Date getCreatedAt();
}
