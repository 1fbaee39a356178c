// Stand-in for OneSignal's outcome event parameters used by OSOutcomeEventsRepository: empty, only so the OneSignal pieces compile.
package com.onesignal.outcomes.domain;

public class OSOutcomeEventParams {
}
