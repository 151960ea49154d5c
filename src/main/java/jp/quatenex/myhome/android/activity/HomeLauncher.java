package jp.quatenex.myhome.android.activity;

import android.content.Context;

import jp.quatenex.myhome.android.model.PostShareType;

/**
 * Opens a home from a timeline address (see MyHomeLauncher).
 */
public final class HomeLauncher {

    private HomeLauncher() {
    }

    public static void launch(Context context, String mid, PostShareType source) {
        MyHomeLauncher.startHome(context, mid, source);
    }
}
