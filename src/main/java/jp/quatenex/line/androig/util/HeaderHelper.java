package jp.quatenex.line.androig.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers for screens with a header and an input field: the keyboard is hidden
 * before the screen's header actions (opening a dialog or another screen, scrolling a list) and
 * shown for a field that gets focus.
 */
public final class HeaderHelper {

    private HeaderHelper() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard shown for the view. */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = imm(context);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard of the activity's focused view (or its window). */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    /** Before a header action: the keyboard goes away. */
    public static void refreshHeader(Activity activity) {
        hideKeyboard(activity);
    }

    public static void prepare(Activity activity) {
        hideKeyboard(activity);
    }

    public static void apply(Activity activity) {
        hideKeyboard(activity);
    }

    /** Focuses the view and shows the keyboard for it. */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager manager = imm(context);
        if (manager != null && view != null) {
            view.requestFocus();
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(context, view);
    }
}
