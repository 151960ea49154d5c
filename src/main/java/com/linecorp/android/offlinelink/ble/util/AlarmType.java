/*
 * Lists the alarm kinds AlarmScheduler handles; only StartScan exists.
 */
package com.linecorp.android.offlinelink.ble.util;

public enum AlarmType {

    StartScan,

}
