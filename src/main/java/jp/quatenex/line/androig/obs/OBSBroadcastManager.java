/*
 * Builds broadcast intents reporting a download's success, cancellation, failure or progress, and
 * hands each to BadgeUpdater.sendBroadcast with the application from ApplicationHolder. Every
 * intent uses the same action string, so the public FILTER matches all of them. Enums travel as
 * ordinals under fixed extra keys, which the receiver decodes with values()[...]. The key strings
 * and enum order must therefore stay in step on both sides.
 */
package jp.quatenex.line.androig.obs;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import jp.quatenex.line.androig.ApplicationHolder;

import unnamed.BadgeUpdater;

public class OBSBroadcastManager {
    /**
     * The fully qualified class name serves as the action, so sent intents and FILTER agree
     * without a separate constant.
     */
    private static final String ACTION = OBSBroadcastManager.class.getName();

    public static final IntentFilter FILTER;

    static {
        FILTER = new IntentFilter(ACTION);
    }

    public static final void sendDownloadSuccess(String targetUrl, Bitmap data, String path) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("action", BroadcastAction.FINISH_DOWNLOAD.ordinal());
        intent.putExtra("targetUrl", targetUrl);
        intent.putExtra("resultCode", ResultCode.SUCCESS.ordinal());
        // The bitmap is stored as a Parcelable extra next to the file path.
        intent.putExtra("downloadedData", data);
        intent.putExtra("downloadedPath", path);
        BadgeUpdater.sendBroadcast(ApplicationHolder.getApplication(), intent);
    }

    public static final void sendDownloadCanceled(String targetUrl) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("action", BroadcastAction.FINISH_DOWNLOAD.ordinal());
        intent.putExtra("targetUrl", targetUrl);
        intent.putExtra("resultCode", ResultCode.CANCELED.ordinal());
        BadgeUpdater.sendBroadcast(ApplicationHolder.getApplication(), intent);
    }

    public static final void sendDownloadFailed(String targetUrl, Exception e) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("action", BroadcastAction.FINISH_DOWNLOAD.ordinal());
        intent.putExtra("targetUrl", targetUrl);
        intent.putExtra("resultCode", ResultCode.FAILED.ordinal());
        // Only the reason's ordinal is sent, not the exception itself; the receiver maps it back
        // through FailureReason.values().
        intent.putExtra("failedReason", FailureReason.fromException(e).ordinal());
        BadgeUpdater.sendBroadcast(ApplicationHolder.getApplication(), intent);
    }

    /**
     * progressStatus must not be null, because its ordinal is taken unconditionally.
     */
    public static final void sendDownloadProgress(String targetUrl, ProgressStatus progressStatus, long progress, long size) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("action", BroadcastAction.REQUEST_DOWNLOAD_PROGRESS.ordinal());
        intent.putExtra("targetUrl", targetUrl);
        intent.putExtra("progressStatus", progressStatus.ordinal());
        intent.putExtra("progress", progress);
        intent.putExtra("size", size);
        BadgeUpdater.sendBroadcast(ApplicationHolder.getApplication(), intent);
    }
}
