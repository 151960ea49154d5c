package jp.quatenex.myhome.android.activity;

/**
 * Told whether the user tapped is the viewer.
 */
public interface ProfileCheckCallback {
    void onChecked(boolean isMySelf);
}
