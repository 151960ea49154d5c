package jp.quatenex.line.androig.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Intents to other apps and to the app's own links: launching installed apps (or their store
 * page), opening URLs, and checking what the device can handle. The app's own links use the
 * {@link #APP_SCHEME} scheme.
 */
public final class IntentUtils {

    public static final String APP_SCHEME = "line";

    /** Package of the camera app the chat screens offer. */
    static final String CAMERA_APP_PACKAGE = "jp.quatenex.linecamera.android";

    private IntentUtils() {
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- building ----

    public static Intent createIntent(Context context, Class<?> target) {
        return new Intent(context, target);
    }

    /** The store page of a package. */
    public static Intent createMarketIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    /** The launch intent of an installed package, else its store page. */
    public static Intent createPackageIntent(String packageName) {
        Context context = ApplicationHolder.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return launch != null ? launch : createMarketIntent(packageName);
    }

    // ---- checks ----

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    /** Some installed activity handles the intent. */
    public static boolean isAvailable(Intent intent) {
        Context context = ApplicationHolder.getApplication();
        return intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean canHandleUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** A link to the app itself. */
    public static boolean isLineUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return APP_SCHEME.equalsIgnoreCase(Uri.parse(url).getScheme());
    }

    // ---- opening ----

    /** Opens the URI with the app that handles it; throws ActivityNotFoundException without one. */
    public static void openUri(Context context, String uri) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public static void openUrl(Context context, String url) {
        openUri(context, url);
    }

    /** Opens the URL in the default browser, without asking which app. */
    public static void openDefault(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        start(context, intent);
    }

    /** Opens the store page of a package. */
    public static void openMarket(Context context, String packageName) {
        start(context, createMarketIntent(packageName));
    }

    /**
     * Launches the installed package; without it, opens the fallback URL (or the store page when
     * there is none).
     */
    public static void a(Context context, String packageName, String fallbackUrl) {
        Intent launch = TextUtils.isEmpty(packageName) ? null
                : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            start(context, launch);
        } else if (!TextUtils.isEmpty(fallbackUrl)) {
            openUri(context, fallbackUrl);
        } else if (!TextUtils.isEmpty(packageName)) {
            openMarket(context, packageName);
        } else {
            throw new ActivityNotFoundException("nothing to open");
        }
    }

    /** Opens the app link when some app handles it, else the launch (or store) link. */
    public static void openApp(Context context, String linkUri, String launchUri) {
        if (!TextUtils.isEmpty(linkUri) && canHandleUrl(context, linkUri)) {
            openUri(context, linkUri);
        } else {
            openUri(context, launchUri);
        }
    }

    /** Request code of a photo taken with the camera app (it applies its own filters). */
    public static final int REQUEST_CAMERA_APP = 303;

    /**
     * Takes a photo with the camera app into the given file URI; the result comes back with
     * {@link #REQUEST_CAMERA_APP}.
     */
    public static void launchLineCamera(Activity activity, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setPackage(CAMERA_APP_PACKAGE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, REQUEST_CAMERA_APP);
    }
}
