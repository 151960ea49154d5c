package jp.quatenex.line.androig.activity.chathistory.header;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;

import unnamed.ChatRoomInfo;
import unnamed.Contact2;

/**
 * The header bar of the chat screen: it shows the name of the open chat while the screen is in
 * front, and can be expanded to show its menu row below the title.
 */
public final class ChatHeaderController
{
    private final ChatHistoryActivity activity;
    private final View headerView;
    private final TextView titleView;
    private boolean expanded;
    private boolean resumed;

    public ChatHeaderController(ChatHistoryActivity activity, View rootView)
    {
        this.activity = activity;
        this.headerView = rootView != null ? rootView.findViewById(R.id.header) : null;
        View title = rootView != null ? rootView.findViewById(R.id.header_title) : null;
        this.titleView = title instanceof TextView ? (TextView) title : null;
    }

    /** The name of the open chat: the chat's own name, else the partner's. */
    private static String chatName()
    {
        ChatRoomInfo chat = ChatHistoryContext.getChat();
        String name = chat != null ? chat.getDisplayName() : null;
        if (TextUtils.isEmpty(name))
        {
            Contact2 partner = ChatHistoryContext.getPartner();
            name = partner != null ? partner.getDisplayName() : null;
        }
        return name;
    }

    public final void resume()
    {
        resumed = true;
        update();
    }

    /** Shows the open chat's name. */
    public final void update()
    {
        if (!resumed || titleView == null || activity.isFinishing())
            return;
        String name = chatName();
        titleView.setText(name != null ? name : "");
    }

    public final void pause()
    {
        resumed = false;
        collapse();
    }

    public final void destroy()
    {
        resumed = false;
        expanded = false;
    }

    public final boolean isExpanded()
    {
        return expanded;
    }

    public final void expand()
    {
        expanded = true;
        if (headerView != null)
            headerView.setActivated(true);
    }

    public final void collapse()
    {
        expanded = false;
        if (headerView != null)
            headerView.setActivated(false);
    }
}
