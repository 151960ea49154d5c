/*
 * Static entry points that forward each call to a single AccessProvider, which is taken from
 * SharedDataStore on first use and kept in a static field. Every method goes through getProvider,
 * so callers never hold the provider themselves. If the store yields null, nothing is kept and the
 * next call asks the store again. Once a provider is stored, it is returned for all later calls.
 */
package jp.quatenex.line.androig.common.access;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

import unnamed.SharedDataStore;

public class AccessFacade {
    /**
     * Volatile so that a thread reading it outside the lock in getProvider sees a reference that
     * another thread has fully published.
     */
    private static volatile AccessProvider instance;

    private AccessFacade() {
    }

    /**
     * Double-checked locking: the unlocked check keeps the common path free of the lock. The
     * second check inside the lock stops two threads that both saw null from both querying the
     * store and overwriting each other.
     */
    public static AccessProvider getProvider() {
        if(instance == null) {
            synchronized(AccessFacade.class) {
                if(instance == null) {
                    instance = SharedDataStore.getInstance().get(AccessProvider.class);
                }
            }
        }

        return instance;
    }

    /**
     * Same result as getProvider, kept as a second name for it.
     */
    public static AccessProvider getInstance() {
        return getProvider();
    }

    public static boolean isLoggedIn() {
        return getProvider().isLoggedIn();
    }

    public static boolean isCached(String url) {
        return getProvider().isCached(url);
    }

    public static String getCachedPath(String url) {
        return getProvider().getCachedPath(url);
    }

    public static String getUserMid() {
        return getProvider().getUserMid();
    }

    public static String getAccessToken() {
        return getProvider().getAccessToken();
    }

    public static String getServerUrl(ServerType serverType) {
        return getProvider().getServerUrl(serverType);
    }

    public static ImageSize getImageSize() {
        return getProvider().getImageSize();
    }

    public static File getFileFromUri(Uri uri) {
        return getProvider().getFileFromUri(uri);
    }

    public static File getCacheFile(String url) {
        return getProvider().getCacheFile(url);
    }

    public static void saveImageToNote(Activity activity, Uri imageUri, OBSCopyInfo obs, int requestCode) {
        getProvider().saveImageToNote(activity, imageUri, obs, requestCode);
    }

    public static Exception checkFile(File file) {
        return getProvider().checkFile(file);
    }

    public static Exception checkFileType(File file, String type) {
        return getProvider().checkFileType(file, type);
    }

    public static void deleteFile(String url) {
        getProvider().deleteFile(url);
    }

    public static boolean isEnabled() {
        return getProvider().isEnabled();
    }

    public static boolean isFileAvailable(String url) {
        return getProvider().isFileAvailable(url);
    }

    public static String getServerVersion() {
        return getProvider().getApiUrl();
    }

    public static boolean isAvailable() {
        return getProvider().isAvailable();
    }
}
