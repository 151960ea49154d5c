package jp.quatenex.myhome.android.activity.myhome.view;

/**
 * What the home cover's buttons ask the home screen for: its menu and the owner's profile.
 */
public interface MyHomeMenuCallback {
    void showMenu();

    void showProfileDialog();
}
