/*
 * Unchecked error raised when tracking calls run before init; getMessage returns the same fixed
 * text every time.
 */
package com.linecorp.trackingservice.android;

public final class TrackingNotInitializedException extends RuntimeException {

    public TrackingNotInitializedException() {
        // no-op
    }

    public final String getMessage() {
        return "TrackingService.init() must be called.";
    }
}
