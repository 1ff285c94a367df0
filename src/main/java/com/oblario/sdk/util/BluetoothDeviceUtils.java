package com.oblario.sdk.util;

import android.bluetooth.BluetoothDevice;

/**
 * The name a user gave a device, kept as the system's Bluetooth alias.
 */
public final class BluetoothDeviceUtils {
    private static final String TAG = "BluetoothDeviceUtils";

    private BluetoothDeviceUtils() {
    }

    /**
     * The alias, else the advertised name; null without a device or without permission.
     */
    public static String getAlias(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        try {
            String alias = device.getAlias();
            return alias != null ? alias : device.getName();
        } catch (SecurityException e) {
            NLog.w(TAG, "getAlias: " + e);
            return null;
        }
    }

    public static void setAlias(BluetoothDevice device, String name) {
        if (device == null) {
            return;
        }
        try {
            device.setAlias(name);
        } catch (RuntimeException e) {
            NLog.w(TAG, "setAlias: " + e);
        }
    }
}
