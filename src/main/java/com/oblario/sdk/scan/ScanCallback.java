package com.oblario.sdk.scan;

import com.oblario.sdk.models.device.Device;

/**
 * Results of one legacy scan round.
 */
public interface ScanCallback {
    void onScanFinished();

    void onError(int error);

    void onDeviceFound(Device device);
}
