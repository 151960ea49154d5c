package jp.quatenex.linecafe.android.view;

/**
 * Told the address the user entered in the link dialog.
 */
public interface OnLinkEnteredListener {
    void onLinkEntered(String url);
}
