/*
 * Page photo download states; only DOWNLOADED enables the overlay's download button.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

public enum DownloadState {
    READY, DOWNLOADING, DOWNLOADED, FAILED
}
