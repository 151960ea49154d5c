/*
 * Creates a Handler bound to a freshly started background thread named after processName. Each
 * call starts a new thread that runs until its looper is quit, which callers can do through
 * handler.getLooper().quit().
 */
package com.linecorp.android.offlinelink.ble.util;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.WeakHashMap;

public final class HandlerFactory {

    private static WeakHashMap<Handler, String> handlerNames = new WeakHashMap<Handler, String>();

    public static Handler createHandler(String processName) {

        final HandlerThread wallThread = new HandlerThread(processName);
        // The thread must be started before getLooper, which waits for the looper to exist and
        // returns null for an unstarted thread.
        wallThread.start();

        final Handler wallHandler = new Handler(wallThread.getLooper());

        return wallHandler;
    }

}
