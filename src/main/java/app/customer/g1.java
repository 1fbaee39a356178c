package app.customer;

/**
 * Read side of a ToggleOption row.
 */
public interface g1 {
    String getEmail();

    String getName();

    boolean isSuspended();
}
