/*
 * Pairs the direct and indirect outcome-source bodies of one outcome.
 */
package com.onesignal.outcomes.domain;

/**
 * Both bodies are public and mutable; toString prints an unset one as null.
 */
public final class OSOutcomeSource {
    public OSOutcomeSourceBody directBody;

    public OSOutcomeSourceBody indirectBody;

    public OSOutcomeSource(OSOutcomeSourceBody directBody, OSOutcomeSourceBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    @Override
    public String toString() {
        // Each body is added through StringBuilder.append(Object), so its own toString shapes the
        // text between the field labels.
        StringBuilder builder = new StringBuilder("OSOutcomeSource{directBody=");
        builder.append(this.directBody);
        builder.append(", indirectBody=");
        builder.append(this.indirectBody);
        builder.append('}');
        return builder.toString();
    }
}
