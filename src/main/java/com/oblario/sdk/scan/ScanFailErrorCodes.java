/*
 * Turns a BLE scan failure code into readable text and writes it to the error log. The method
 * returns nothing; its only effect is two error log lines, one with the raw code and one with the
 * code and its meaning.
 */
package com.oblario.sdk.scan;

import com.oblario.sdk.util.NLog;

import static android.bluetooth.le.ScanCallback.SCAN_FAILED_ALREADY_STARTED;
import static android.bluetooth.le.ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED;
import static android.bluetooth.le.ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED;
import static android.bluetooth.le.ScanCallback.SCAN_FAILED_INTERNAL_ERROR;

public final class ScanFailErrorCodes {
    private static final String TAG = ScanFailErrorCodes.class.getSimpleName();

    /**
     * The four ScanCallback failure constants get fixed messages. Any other code, including ones
     * added in later platform releases, is reported as "Unknown".
     */
    public static void getErrorCode(int errorCode) {
        String errorMessage;
        NLog.e(TAG, "Scanning failed. Error code: " + errorCode);

        switch (errorCode) {
            case SCAN_FAILED_ALREADY_STARTED:
                errorMessage = "Scan already started";
                break;
            case SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                errorMessage = "Application registration failed";
                break;
            case SCAN_FAILED_INTERNAL_ERROR:
                errorMessage = "Internal error";
                break;
            case SCAN_FAILED_FEATURE_UNSUPPORTED:
                errorMessage = "Feature unsupported";
                break;
            default:
                errorMessage = "Unknown";
                break;
        }
        NLog.e(TAG, "Scanning failed. Error (" + errorCode + ") " + errorMessage);
    }
}
