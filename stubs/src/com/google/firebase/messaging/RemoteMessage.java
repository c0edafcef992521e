// Stand-in for Firebase's messaging.RemoteMessage (an outside service, not rebuilt): a message's
// data map, built by the host.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
