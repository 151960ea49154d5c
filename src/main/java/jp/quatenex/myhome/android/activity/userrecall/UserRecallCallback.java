package jp.quatenex.myhome.android.activity.userrecall;

/**
 * Told when the user typed the character that starts mentioning ("recalling") a friend, so the
 * friend picker can be shown.
 */
public interface UserRecallCallback {
    void markRecallPending();
}
