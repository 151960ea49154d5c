/*
 * Mutable state shared by every tracking event. The identity fields are fixed at construction,
 * while TrackingService updates mid and the start and resume times in place. isValid reports
 * whether all four values supplied to the constructor are non-null.
 */
package com.linecorp.trackingservice.android;

import unnamed.DeviceInfo2;

public final class TrackingServiceContext {
    public final String dataPath;
    public final String packageName;
    public final String serviceId;
    public String userId;
    public String mid;

    public long startTime;
    public long resumeTime; // System.currentTimeMillis()

    public final DeviceInfo2 deviceInfo;

    public TrackingServiceContext(String dataPath, String packageName, String serviceId, DeviceInfo2 deviceInfo) {
        this.dataPath = dataPath;
        this.packageName = packageName;
        this.serviceId = serviceId;
        this.deviceInfo = deviceInfo;
    }

    public final boolean isValid() {
        return packageName != null && dataPath != null && serviceId != null && deviceInfo != null;
    }

}
