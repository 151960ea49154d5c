/*
 * Converts between dp and pixels and reads the screen size from the application's display metrics,
 * falling back to the system resources when the application cannot supply them. The many
 * dp-to-pixel aliases all go through dpToPx(float), so they round the same way. The window helpers
 * color the status bar only on API 21 and later, and setupWindow combines a full-screen layout
 * with a black status bar.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Screen size and density conversions against the application's display metrics, and a few
 * window helpers.
 */
public final class DisplayUtils {

    /** Height used for a panel that has not been laid out yet, in dp. */
    private static final float DEFAULT_PANEL_HEIGHT_DP = 250.0f;

    private DisplayUtils() {
    }

    /**
     * A RuntimeException while reaching the application's resources falls back to the system
     * resources' metrics.
     */
    private static DisplayMetrics metrics() {
        try {
            return ApplicationHolder.getApplication().getResources().getDisplayMetrics();
        } catch (RuntimeException e) {
            return Resources.getSystem().getDisplayMetrics();
        }
    }

    public static float getDensity() {
        return metrics().density;
    }

    public static int getDensityDpi() {
        return metrics().densityDpi;
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: at density 2.75, 10dp is 27.5 and becomes 28.
        return Math.round(dp * getDensity());
    }

    /** dp to px with the given context's display metrics. */
    public static int dpToPx(android.content.Context context, float dp) {
        // Uses the given context's metrics instead of metrics(), so there is no fallback here and
        // the context must not be null.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float dpToPxFloat(float dp) {
        return dp * getDensity();
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPixels(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPixels(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }

    public static float pxToDp(int px) {
        // Float division with no rounding: at density 3, 100px gives about 33.33dp.
        return px / getDensity();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** The shorter side in portrait and the longer in landscape: the current width. */
    public static int getDisplayWidth() {
        return getScreenWidth();
    }

    public static int getDisplayHeight() {
        return getScreenHeight();
    }

    public static int getStatusBarHeight() {
        Resources res;
        try {
            res = ApplicationHolder.getApplication().getResources();
        } catch (RuntimeException e) {
            res = Resources.getSystem();
        }
        // Asks the framework for its status bar dimension; an id of 0 means it was not found, and
        // 24dp is used instead.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : dpToPx(24.0f);
    }

    public static int getDefaultHeight() {
        // 250dp, for example 750px at density 3.
        return dpToPx(DEFAULT_PANEL_HEIGHT_DP);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null || Build.VERSION.SDK_INT < 21) {
            return;
        }
        setStatusBarColor(activity.getWindow(), color);
    }

    private static void setStatusBarColor(Window window, int color) {
        if (window == null || Build.VERSION.SDK_INT < 21) {
            return;
        }
        // The platform draws the status bar color only when the window draws system bar
        // backgrounds and is not translucent, so both flags are set before the color is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setWindowColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void applyColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * Full-screen dialogs and activities: match the window to the screen and color the status bar
     * black.
     */
    public static void setupWindow(Context context, Window window) {
        if (window == null) {
            return;
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Opaque black in ARGB form.
        setStatusBarColor(window, 0xff000000);
    }

    public static void applyWindowStyle(Context context, Window window) {
        setupWindow(context, window);
    }

    /** In landscape the soft keyboard would cover the content: let the window TupleScheme instead. */
    public static void adjustForLandscape(Activity activity) {
        // activity is used without a null check, so callers must pass a non-null one.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // With a focused view the keyboard is requested for that view; with none, the input method
        // is toggled instead, which needs no view.
        if (focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
