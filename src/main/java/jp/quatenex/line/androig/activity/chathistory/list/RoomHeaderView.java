package jp.quatenex.line.androig.activity.chathistory.list;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryState;

import unnamed.BlockStatus;
import unnamed.ChatType;
import unnamed.Contact2;

/**
 * Bar at the top of a one-to-one chat or room whose other person is not a normal friend: it says
 * whether that person left the app, is blocked or is not a friend. It is added to the container
 * once and then shown or hidden.
 */
public final class RoomHeaderView
{
    private final ChatHistoryActivity activity;
    private final TextView textView;

    public RoomHeaderView(ChatHistoryActivity activity, LayoutInflater inflater, ViewGroup container)
    {
        this.activity = activity;
        this.textView = new TextView(activity);
        int padding = Math.round(8 * activity.getResources().getDisplayMetrics().density);
        this.textView.setPadding(padding, padding, padding, padding);
        this.textView.setGravity(Gravity.CENTER);
        // A plain light background of its own keeps the black words readable on a dark skin.
        this.textView.setBackgroundColor(Color.WHITE);
        this.textView.setVisibility(View.GONE);
        // First child, so the bar sits above the list.
        container.addView(this.textView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void update(ChatHistoryState state)
    {
        if (state == null || activity.isFinishing())
        {
            hide();
            return;
        }
        Contact2 contact = state.getChatType() == ChatType.ROOM ? state.getOtherMember() : state.getPartner();
        if (contact.getStatus() == BlockStatus.UNREGISTERED)
            textView.setText(R.string.chathistory_deleted_user_message);
        else if (contact.isBlocked())
            textView.setText(R.string.chathistory_blocked_message);
        else
            textView.setText(R.string.string_7f0705b7);
        textView.setVisibility(View.VISIBLE);
    }

    public final void hide()
    {
        textView.setVisibility(View.GONE);
    }
}
