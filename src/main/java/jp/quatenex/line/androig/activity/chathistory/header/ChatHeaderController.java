package jp.quatenex.line.androig.activity.chathistory.header;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatMessageEventHandler;
import jp.quatenex.line.androig.activity.chathistory.groupcall.ChatHistoryGroupCallController;

import unnamed.CallKind;
import unnamed.ChatInfo;
import unnamed.ChatRoomHeaderMenuButton;
import unnamed.ChatRoomHeaderMenuButtonClickedEvent;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;

/**
 * The header bar of the chat screen: it shows the name of the open chat while the screen is in
 * front, and a tap on the title expands it to show its menu row below: edit messages, the private
 * chat's timer and, with a friend, recommending the friend; a tapped item is posted on the
 * screen's event bus and the row folds again. Its call button offers the
 * partner of a one-to-one chat a voice or a video call, and in a group or room opens the group call panel (held by the
 * group call controller, which follows the screen's life).
 */
public final class ChatHeaderController
{
    private final ChatHistoryActivity activity;
    private final View headerView;
    private final TextView titleView;
    private final View menuView;
    private final ChatHistoryGroupCallController groupCallController;
    private boolean expanded;
    private boolean resumed;

    public ChatHeaderController(ChatHistoryActivity activity, View rootView)
    {
        this.activity = activity;
        this.headerView = rootView != null ? rootView.findViewById(R.id.header) : null;
        View title = rootView != null ? rootView.findViewById(R.id.header_title) : null;
        this.titleView = title instanceof TextView ? (TextView) title : null;
        this.menuView = rootView != null ? rootView.findViewById(R.id.header_menu) : null;
        if (titleView != null && menuView != null)
        {
            titleView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (expanded)
                        collapse();
                    else
                        expand();
                }
            });
            bindMenuButton(R.id.header_menu_edit_message, ChatRoomHeaderMenuButton.EDIT_MESSAGE);
            bindMenuButton(R.id.header_menu_timer, ChatRoomHeaderMenuButton.TIMER_SETTING);
            bindMenuButton(R.id.header_menu_recommend, ChatRoomHeaderMenuButton.RECOMMEND);
        }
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

    private void bindMenuButton(int id, final ChatRoomHeaderMenuButton button)
    {
        menuView.findViewById(id).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                collapse();
                Contact2 partner = button == ChatRoomHeaderMenuButton.RECOMMEND ? ChatHistoryContext.getPartner() : null;
                activity.getEventBus().post(new ChatRoomHeaderMenuButtonClickedEvent(button, partner));
            }
        });
    }

    /** The name of the open chat: the chat's own name, else the group's (a room's: its members' names), else the partner's. */
    private static String chatName()
    {
        ChatRoomInfo chat = ChatHistoryContext.getChat();
        String name = chat != null ? chat.getDisplayName() : null;
        if (TextUtils.isEmpty(name) && ChatHistoryContext.isMultiMemberChat())
        {
            ChatInfo group = ChatHistoryContext.getChatRoomInfo();
            name = group != null ? group.getName() : null;
        }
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
            new AlertDialog.Builder(activity).setItems(new CharSequence[] { activity.getString(R.string.voip_voice_call),
                    activity.getString(R.string.voip_video_call) }, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // A voice call asks first when the partner is inactive; either kind goes to the VoipButtonHandler.
                    if (which == 0)
                        new ChatMessageEventHandler(activity).startFreeCall();
                    else
                        activity.getEventBus().post(CallKind.VIDEO_CALL);
                }
            }).show();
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

    /** Shows the menu row: the timer only in a private chat, recommending only in a friend's chat. */
    public final void expand()
    {
        expanded = true;
        if (headerView != null)
            headerView.setActivated(true);
        if (menuView != null)
        {
            menuView.findViewById(R.id.header_menu_timer).setVisibility(ChatHistoryContext.isPrivateChat() ? View.VISIBLE : View.GONE);
            boolean friend = ChatHistoryContext.getChatType() == ChatType.SINGLE && ChatHistoryContext.getPartner() != null;
            menuView.findViewById(R.id.header_menu_recommend).setVisibility(friend ? View.VISIBLE : View.GONE);
            menuView.setVisibility(View.VISIBLE);
        }
    }

    public final void collapse()
    {
        expanded = false;
        if (headerView != null)
            headerView.setActivated(false);
        if (menuView != null)
            menuView.setVisibility(View.GONE);
    }
}
