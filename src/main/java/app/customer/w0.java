package app.customer;

import java.util.Date;

/**
 * Read side of an OrderItem row.
 */
public interface w0 {
    String getId();

    String getItemName();

    String getDescription();

    Date getCreatedAt();
}
