package e.d.v4.b;

/**
 * Both bodies are public and mutable; toString prints an unset one as null.
 */
public final class d_2 {
    public e_2 a_4;

    public e_2 b;

    public d_2(e_2 directBody, e_2 indirectBody) {
        this.a_4 = directBody;
        this.b = indirectBody;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OSOutcomeSource{directBody=");
        builder.append(this.a_4);
        builder.append(", indirectBody=");
        builder.append(this.b);
        builder.append('}');
        return builder.toString();
    }
}
