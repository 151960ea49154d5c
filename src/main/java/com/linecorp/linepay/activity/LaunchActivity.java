package com.linecorp.linepay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linepay.PaySchemeNavigator;
import com.linecorp.linepay.PayScreenType;
import com.linecorp.linepay.activity.common.PayAppInvalidActivity;

import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;

/**
 * Root of the pay screens. It starts the intent it carries in "intent_key_scheme_service_info"
 * and stays below the pay screens while they run, so PaySchemeNavigator can close them all by
 * bringing it to the front.
 */
public class LaunchActivity extends Activity
{
    private static int running;
    private static boolean invalidated;

    /** True while a LaunchActivity exists. */
    public static boolean isLaunched()
    {
        return running > 0;
    }

    /** Marks the pay state invalid (PayAppInvalidActivity is shown); cleared by the next launch. */
    public static void setInvalidated(boolean value)
    {
        invalidated = value;
    }

    public static boolean isInvalidated()
    {
        return invalidated;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        running++;
        if (savedInstanceState == null) {
            handle(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent)
    {
        String type = intent.getStringExtra(PaySchemeNavigator.EXTRA_SCREEN_TYPE);
        if (type != null) {
            // everything above has been cleared already
            if (PayScreenType.valueOf(type) == PayScreenType.SHOW_INTRO) {
                startActivity(LinePayLaunchActivity.createPathIntent(this, null));
            }
            finish();
            return;
        }
        Intent target = intent.getParcelableExtra("intent_key_scheme_service_info");
        if (target == null) {
            finish();
            return;
        }
        if (target.getComponent() == null
                || !PayAppInvalidActivity.class.getName().equals(target.getComponent().getClassName())) {
            invalidated = false;
        }
        startActivity(target);
    }

    @Override
    protected void onDestroy()
    {
        running--;
        super.onDestroy();
    }

    /** Back on top means the pay screens above it were left: nothing more to show. */
    @Override
    protected void onRestart()
    {
        super.onRestart();
        if (getIntent().getStringExtra(PaySchemeNavigator.EXTRA_SCREEN_TYPE) == null) {
            finish();
        }
    }
}
