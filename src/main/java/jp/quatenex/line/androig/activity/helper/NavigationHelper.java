package jp.quatenex.line.androig.activity.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.activity.addfriend.SnsFriendsListActivity;
import jp.quatenex.line.androig.activity.friendlist.FriendBuddyListActivity;

import unnamed.SnsIdType;

/**
 * Opens the lists reached from the friends and add-friend screens, links and notifications: the
 * official accounts list and the list of friends from a social network.
 */
public final class NavigationHelper {

    /** Extra: the screen was opened from a push notification. */
    public static final String EXTRA_FROM_PUSH = "fromPush";

    private NavigationHelper() {
    }

    /** The official accounts list; from outside an activity it opens in a new task. */
    public static void startOfficialAccounts(Context context, boolean fromPush) {
        Intent intent = new Intent(context, FriendBuddyListActivity.class).putExtra(EXTRA_FROM_PUSH, fromPush);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void open(Context context, boolean fromPush) {
        startOfficialAccounts(context, fromPush);
    }

    public static void launch(Activity activity, boolean fromPush) {
        startOfficialAccounts(activity, fromPush);
    }

    /** The friends found through the connected social network. */
    public static void navigateToSnsList(Activity activity, boolean fromPush) {
        Intent intent = SnsFriendsListActivity.createIntent(SnsIdType.FACEBOOK).putExtra(EXTRA_FROM_PUSH, fromPush);
        activity.startActivity(intent);
    }
}
