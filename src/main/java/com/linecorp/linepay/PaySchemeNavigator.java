package com.linecorp.linepay;

import android.app.Activity;
import android.content.Intent;

import com.linecorp.linepay.activity.LaunchActivity;

/**
 * Leaves pay screens. Closing all of them goes through LaunchActivity, the root of the pay
 * screens: it is brought to the front with clear-top, which finishes everything above it, and
 * then acts on the requested PayScreenType.
 */
public enum PaySchemeNavigator
{
    INSTANCE;

    public static final String EXTRA_SCREEN_TYPE = "intent_key_pay_screen_type";

    public final void launch(Activity activity, PayScreenType type)
    {
        navigate(activity, type);
    }

    public final void openScreen(Activity activity, PayScreenType type)
    {
        navigate(activity, type);
    }

    public static void navigateTo(Activity activity, PayScreenType type)
    {
        navigate(activity, type);
    }

    public static void navigate(Activity activity, PayScreenType type)
    {
        if (type == PayScreenType.MOVE_BACK) {
            activity.finish();
            return;
        }
        Intent intent = new Intent(activity, LaunchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_SCREEN_TYPE, type.name());
        activity.startActivity(intent);
    }

    /** Navigates and finishes the given screen. */
    public static void finish(Activity activity, PayScreenType type)
    {
        navigate(activity, type);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
