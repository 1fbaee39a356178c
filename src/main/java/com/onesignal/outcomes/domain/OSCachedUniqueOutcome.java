/*
 * Holds one influence id together with its channel; both fields are final, so a built instance
 * never changes.
 */
package com.onesignal.outcomes.domain;

import com.onesignal.influence.domain.OSInfluenceChannel;

public class OSCachedUniqueOutcome {
    public final String influenceId;

    public final OSInfluenceChannel channel;

    /**
     * Stores both arguments as given, with no null check.
     */
    public OSCachedUniqueOutcome(String influenceId, OSInfluenceChannel channel) {
        this.influenceId = influenceId;
        this.channel = channel;
    }
}
