package jp.quatenex.line.androig.activity.chathistory.header;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatMessageEventHandler;
import jp.quatenex.line.androig.activity.chathistory.groupcall.ChatHistoryGroupCallController;

import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;

/**
 * The header bar of the chat screen: it shows the name of the open chat while the screen is in
 * front, and can be expanded to show its menu row below the title. Its call button calls the
 * partner of a one-to-one chat, and in a group or room opens the group call panel (held by the
 * group call controller, which follows the screen's life).
 */
public final class ChatHeaderController
{
    private final ChatHistoryActivity activity;
    private final View headerView;
    private final TextView titleView;
    private final ChatHistoryGroupCallController groupCallController;
    private boolean expanded;
    private boolean resumed;

    public ChatHeaderController(ChatHistoryActivity activity, View rootView)
    {
        this.activity = activity;
        this.headerView = rootView != null ? rootView.findViewById(R.id.header) : null;
        View title = rootView != null ? rootView.findViewById(R.id.header_title) : null;
        this.titleView = title instanceof TextView ? (TextView) title : null;
        this.groupCallController = new ChatHistoryGroupCallController(activity, rootView);
        View callButton = rootView != null ? rootView.findViewById(R.id.header_right_button) : null;
        if (callButton != null)
        {
            callButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    startCall();
                }
            });
        }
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

    final void startCall()
    {
        ChatType type = ChatHistoryContext.getChatType();
        if (type == null || activity.isFinishing())
            return;
        if (type == ChatType.SINGLE)
            new ChatMessageEventHandler(activity).startFreeCall();
        else
            groupCallController.toggleView();
    }

    public final void resume()
    {
        resumed = true;
        update();
        groupCallController.onResume();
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
        groupCallController.onPause();
    }

    public final void destroy()
    {
        resumed = false;
        expanded = false;
        groupCallController.onDestroy();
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
