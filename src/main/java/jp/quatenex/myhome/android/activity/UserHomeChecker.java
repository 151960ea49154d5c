/*
 * Tells a callback, synchronously and once, whether the given user is the viewer.
 */
package jp.quatenex.myhome.android.activity;

import android.app.Activity;

import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Post;
import unnamed.MyHomeHelper;

/**
 * Checks whether a user tapped in a post is the viewer.
 */
public final class UserHomeChecker {

    private UserHomeChecker() {
    }

    public static void check(Activity activity, User user, Post post, ProfileCheckCallback callback) {
        String me = MyHomeHelper.getMyUserId();
        // True when the viewer's id equals the user's mid or user id. A null user or unknown
        // viewer id gives false.
        boolean myself = user != null && me != null
                && (me.equals(user.mid) || me.equals(user.getUserId()));
        callback.onChecked(myself);
    }
}
