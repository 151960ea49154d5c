package jp.quatenex.grouphome.android.view;

import unnamed.Contact2;

/**
 * What a member row with a pending invitation or friend request asks for.
 */
public interface ContactActionListener {
    void onAccept(Contact2 contact);

    void onReject(Contact2 contact);

    void onCancel(Contact2 contact);

    void onOpenChat(Contact2 contact);
}
