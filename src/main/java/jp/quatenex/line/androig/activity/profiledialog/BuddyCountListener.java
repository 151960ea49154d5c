/*
 * Receives the result of a chat-info lookup and writes the formatted member count into the
 * dialog's view text; a lookup that finds nothing leaves the text as it was.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import unnamed.ChatInfo;
import unnamed.ChatInfoListener;

/**
 * 그룹 멤버 수를 가져온 후 뷰의 멤버 수 텍스트를 갱신한다.
 */
final class BuddyCountListener
    implements ChatInfoListener
{

    final ProfileDialog dialog;

    BuddyCountListener(ProfileDialog profiledialog)
    {
        dialog = profiledialog;
    }

    @Override
    public final void onLoaded(String s, ChatInfo chatinfo)
    {
        dialog.view.setTextWithBuddyNumText(ProfileDialog.formatCount(chatinfo.getMemberCount()));
    }

    @Override
    public final void onNotFound(String s) {}
}
