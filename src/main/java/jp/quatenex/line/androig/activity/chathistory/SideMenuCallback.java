package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

/**
 * What the chat screen does around its side menu: the keyboard and input panels make way while
 * the menu is up, and the screen behind is marked as covered.
 */
final class SideMenuCallback
{
    private final ChatHistoryActivity activity;
    private final View rootView;

    SideMenuCallback(ChatHistoryActivity activity, View rootView)
    {
        this.activity = activity;
        this.rootView = rootView;
    }

    final void onMenuShown()
    {
        if (activity.messageInputView != null)
            activity.messageInputView.closePanels();
        if (rootView != null)
            rootView.setActivated(true);
    }

    final void onMenuHidden()
    {
        if (rootView != null)
            rootView.setActivated(false);
    }
}
