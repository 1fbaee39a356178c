/*
 * Declares one call that asks to measure an outcome event for a given app id and device type.
 */
package com.onesignal.outcomes.domain;

import com.onesignal.OneSignalApiResponseHandler;

public interface OSOutcomeEventsRepository {
    void requestMeasureOutcomeEvent(String appId, int deviceType, OSOutcomeEventParams event, OneSignalApiResponseHandler responseHandler);
}
