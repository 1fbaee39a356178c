// Stand-in for OneSignal's outcome source body used by OSOutcomeSource: empty, only so the OneSignal pieces compile.
package com.onesignal.outcomes.domain;

public class OSOutcomeSourceBody {
}
