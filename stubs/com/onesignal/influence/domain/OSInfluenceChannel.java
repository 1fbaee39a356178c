// Stand-in for OneSignal's influence channel type: empty, only so the OneSignal pieces compile.
package com.onesignal.influence.domain;

public class OSInfluenceChannel {
}
