/*
 * Provides the BLE scan settings for device discovery; balanced mode trades scan latency against
 * battery use.
 */
package com.oblario.sdk.scan;

/**
 * Class for creating various Scan Settings
 */
public final class ScanSettings {

    /**
     * Fully qualified because this class shares its simple name with the platform ScanSettings.
     */
    public static android.bluetooth.le.ScanSettings getScanSettings() {
        return new android.bluetooth.le.ScanSettings.Builder()
                .setScanMode(android.bluetooth.le.ScanSettings.SCAN_MODE_BALANCED)
                .build();
    }
}
