package e.d.v4.b;

/**
 * Immutable pair of an influence id and its channel; neither is checked for null.
 */
public class a {
    public final String a;

    public final e.d.u4.c.b b;

    public a(String influenceId, e.d.u4.c.b channel) {
        this.a = influenceId;
        this.b = channel;
    }
}
