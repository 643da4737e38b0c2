// Stand-in for OneSignal internals (not served): holds the outcome store.
package com.onesignal;

public class v_2 {
    public outcome.OutcomeStore b;
}
