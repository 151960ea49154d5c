/*
 * Starts MyHomeActivity for a user mid and a source, from any Context. start and open do exactly
 * what startHome does.
 */
package jp.quatenex.myhome.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.myhome.android.activity.myhome.MyHomeActivity;
import jp.quatenex.myhome.android.model.PostShareType;

/**
 * Opens a user's home (MyHomeActivity), telling it where it was opened from.
 */
public final class MyHomeLauncher {

    private MyHomeLauncher() {
    }

    public static void startHome(Context context, String mid, PostShareType source) {
        Intent intent = MyHomeActivity.createIntent(context, mid, source);
        // A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK before Android lets it
        // start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String mid, PostShareType source) {
        startHome(context, mid, source);
    }

    public static void open(Context context, String mid, PostShareType source) {
        startHome(context, mid, source);
    }
}
