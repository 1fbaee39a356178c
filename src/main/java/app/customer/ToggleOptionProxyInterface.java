package app.customer;

/**
 * Read side of a ToggleOption row.
 */
public interface ToggleOptionProxyInterface {
    String getEmail();

    String getName();

    boolean isSuspended();
}
