/*
 * Declares callbacks for connection-state, device-state and error events, plus two int
 * connection-state constants.
 */
package com.oblario.sdk.connect;

public interface ConnectionListener {
    int STATE_CONNECTED = 0;
    int STATE_DISCONNECTED = 1;

    void onConnectionStateChanged(int newState);

    void onDeviceStateChanged();

    void onError(ControlError error);
}
