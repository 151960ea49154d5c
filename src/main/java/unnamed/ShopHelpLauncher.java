package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;

/**
 * Opens the help pages of the sticker and theme shop in the in-app web view: the help top, or the
 * article whose content id is given.
 */
public final class ShopHelpLauncher {
    private static final String HELP_URL = "https://help.example/app/android/sp";

    private ShopHelpLauncher() {
    }

    public static void open(Context context, String contentId) {
        if (context == null) {
            return;
        }
        Uri.Builder uri = Uri.parse(HELP_URL).buildUpon();
        if (contentId != null && contentId.length() > 0) {
            uri.appendQueryParameter("contentId", contentId);
        }
        Intent intent = SettingsWebViewFragment.createIntent(context, uri.build(), 2131168845);
        context.startActivity(intent);
    }
}
