package jp.quatenex.myhome.android.activity;

/**
 * Told whether a user's profile popup was shown (true) or the caller should open the user's home itself (false).
 */
public interface ProfileResultCallback {
    void onResult(boolean handled);
}
