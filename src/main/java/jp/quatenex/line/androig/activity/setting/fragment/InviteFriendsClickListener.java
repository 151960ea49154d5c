/*
 * Shares the invitation text through any app that takes plain text. The user picks the app in a
 * chooser each time.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.R;

import unnamed.AccountSession;

/**
 * Invites friends by sharing an invitation text through any app that sends text.
 */
final class InviteFriendsClickListener implements View.OnClickListener
{
    final SettingsInviteFriendsFragment fragment;

    InviteFriendsClickListener(SettingsInviteFriendsFragment fragment)
    {
        this.fragment = fragment;
    }

    /** The invitation text, naming the user. */
    static String buildInviteText(SettingsInviteFriendsFragment fragment)
    {
        // With no profile the name is empty, and the text is still built around it.
        String name = AccountSession.getProfile() != null ? AccountSession.getProfile().getDisplayName() : "";
        return fragment.getString(R.string.msg_mypage_suggestfriends_share_body, name);
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, buildInviteText(fragment));
        // The chooser shows on every tap, even when the user already has a default app for sending
        // text.
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(2131166910)));
    }
}
