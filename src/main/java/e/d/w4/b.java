package e.d.w4;

public class b extends Exception {
    public b(String message) {
        super(message);
    }

    /**
     * Keeps the underlying exception as cause, so its stack trace survives.
     */
    public b(String message, Exception cause) {
        super(message, cause);
    }
}
