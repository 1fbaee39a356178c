// Stand-in for OneSignal's API response handler used by OSOutcomeEventsRepository: empty, only so the OneSignal pieces compile.
package com.onesignal;

public interface OneSignalApiResponseHandler {
}
