/*
 * Lists the server stages, each with a lowercase label; TrackingConfig derives the server URL and
 * debug state from the stage.
 */
package com.linecorp.trackingservice.android;

public enum ServerStage {
    LOCAL("local"),
    ALPHA("alpha"),
    BETA("beta"),
    RC("rc"),
    RELEASE("release");

    private final String label;

    ServerStage(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
