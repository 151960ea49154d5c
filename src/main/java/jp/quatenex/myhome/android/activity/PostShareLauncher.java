package jp.quatenex.myhome.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.myhome.android.activity.myhome.MyHomeActivity;
import jp.quatenex.myhome.android.model.PostShareType;

/**
 * Opens the user's own home for sharing into it from another part of the app.
 */
public final class PostShareLauncher {

    private PostShareLauncher() {
    }

    public static void launch(Context context, String mid, PostShareType source) {
        Intent intent = MyHomeActivity.createIntent(context, mid, source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
