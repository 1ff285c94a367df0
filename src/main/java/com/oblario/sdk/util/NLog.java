/*
 * Forwards each log level to the matching android.util.Log call with the same tag and message.
 */
package com.oblario.sdk.util;

import android.util.Log;

/**
 * The legacy stack's log calls, handed on to android.util.Log.
 */
public final class NLog {
    /**
     * Private, so the class only serves its static methods.
     */
    private NLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
