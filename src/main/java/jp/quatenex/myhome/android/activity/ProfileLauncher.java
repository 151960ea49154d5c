package jp.quatenex.myhome.android.activity;

import android.content.Context;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;

import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Opens the profile of a user tapped in a timeline: the viewer's own home directly; for anyone
 * else the caller is told (false) to open the user's home the way it shows it.
 */
public final class ProfileLauncher {

    private ProfileLauncher() {
    }

    public static void launch(Context context, User user, Post post, VisibilityCallback callback) {
        if (user == null) {
            callback.onResult(false);
            return;
        }
        String me = unnamed.MyHomeHelper.getMyUserId();
        if (me != null && (me.equals(user.mid) || me.equals(user.getUserId()))) {
            MyHomeLauncher.startHome(context, user.mid, PostShareType.MYHOME);
            callback.onResult(true);
            return;
        }
        callback.onResult(false);
    }

    /**
     * Opens the profile of a user met in the home homeId who is not among the viewer's contacts:
     * the viewer's own home directly, anyone else's profile dialog.
     */
    public static void launch(Context context, User user, String homeId) {
        String me = unnamed.MyHomeHelper.getMyUserId();
        if (me != null && (me.equals(user.mid) || me.equals(user.getUserId()))) {
            MyHomeLauncher.startHome(context, user.mid, PostShareType.MYHOME);
            return;
        }
        ProfileDialog.createForMid(context, user.mid).show();
    }
}
