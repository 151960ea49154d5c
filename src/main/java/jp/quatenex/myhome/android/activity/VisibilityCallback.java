package jp.quatenex.myhome.android.activity;

/**
 * Told whether a user's profile popup was shown.
 */
public interface VisibilityCallback {
    void onResult(boolean shown);
}
