/*
 * Holds the process-wide server stage and derives endpoints from it: the stage picks the base
 * server URL, and the event and error paths are fixed suffixes.
 */
package com.linecorp.trackingservice.android;

final class TrackingConfig {
    /**
     * Volatile, so a stage set by init on one thread is visible to readers on other threads; it is
     * RELEASE until setMode is called.
     */
    public static volatile ServerStage mode = ServerStage.RELEASE;

    public static void setMode(ServerStage m) {
        mode = m;
    }

    public static String getModeLabel() {
        return mode.getLabel();
    }

    public static Boolean isDebug() {
        return mode != ServerStage.RELEASE;
    }

    public static String getEventPath() {
        return "/event";
    }

    public static String getErrorPath() {
        return "/error";
    }

    public static String getServerUrl() {
        String url;
        switch (mode) {
            case LOCAL:
                url = "http://127.0.0.1:20080";
                break;
            case ALPHA:
                url = "http://tracking-alpha.example";
                break;
            case BETA:
                url = "https://tracking-beta.example";
                break;
            case RC:
                url = "https://tracking-rc.example";
                break;
            // RELEASE falls through to the production URL.
            default:
                url = "https://tracking.example";
                break;
        }
        return url;
    }

}
