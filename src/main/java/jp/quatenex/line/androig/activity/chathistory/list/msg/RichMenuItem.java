package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import jp.quatenex.line.androig.model.ActionParams;
import jp.quatenex.line.androig.model.AppParam;
import jp.quatenex.line.androig.util.IntentUtils;

/**
 * What an item of an official account's rich menu opens: a web page, or an app (its link when
 * installed, else its install page).
 */
public final class RichMenuItem {

    private static final String TAG = "RichMenuItem";

    private RichMenuItem() {
    }

    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            IntentUtils.openUrl(context, url);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app for " + url, e);
        }
    }

    /** The app's link when an app handles it; otherwise its install link or store page. */
    public static void openAppOrInstall(Context context, ActionParams params) {
        if (params == null) {
            return;
        }
        String linkUri = params.get(AppParam.ALINKURI);
        String installUrl = params.get(AppParam.AINSTALLURL);
        String packageName = params.get(AppParam.APACKAGENAME);
        try {
            if (!TextUtils.isEmpty(linkUri) && IntentUtils.canHandleUrl(context, linkUri)) {
                IntentUtils.openUrl(context, linkUri);
            } else if (!TextUtils.isEmpty(installUrl)) {
                IntentUtils.openUrl(context, installUrl);
            } else if (!TextUtils.isEmpty(packageName)) {
                IntentUtils.openMarket(context, packageName);
            }
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app for the rich menu item", e);
        }
    }
}
