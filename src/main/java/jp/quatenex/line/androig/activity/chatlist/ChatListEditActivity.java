/*
 * Builds in code a header with a delete button over a chat list whose rows are checkable. Taps
 * toggle a chat id in selectedChats, the set the adapter is given to draw checkboxes. refresh
 * redraws the rows and enables the delete button only while the set is non-empty. The button opens
 * a confirm dialog showing the count, and its OK and cancel are handled by separate listener
 * classes. While resumed, the screen listens on the ContactEventBus through EditActivityListener
 * and re-reads the rows on each resume.
 */
package jp.quatenex.line.androig.activity.chatlist;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.AlertDialogBuilder;
import unnamed.ContactEventBus;

/**
 * Picks chats from the chat list (every row has a checkbox) and deletes them after a confirm
 * dialog. The list follows chat changes while the screen is open.
 */
public class ChatListEditActivity extends BaseActivity
{
    final Handler handler = new Handler();
    /** Ids of the picked chats. */
    final Set<String> selectedChats = new HashSet<String>();
    ChatListAdapter adapter;
    ListView listView;
    Header header;
    /**
     * Holds this activity; it is registered only between onResume and onPause.
     */
    private final EditActivityListener changeListener = new EditActivityListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        header = new Header(this);
        header.setTitle(R.string.edit);
        header.setRightButtonLabel(R.string.delete);
        header.setRightButtonOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                confirmDelete();
            }
        });
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(this);
        adapter = new ChatListAdapter(null, this, true, true);
        // The adapter reads this set to draw each row's check.
        adapter.setSelectedIds(selectedChats);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if (view instanceof ChatListRowView)
                {
                    // Toggles by chat id, not by list position, so picks stay right when the rows
                    // are re-read.
                    toggle(((ChatListRowView) view).getChatId());
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // Starts with the delete button disabled, since nothing is picked yet.
        refresh();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        ContactEventBus.getInstance().register(changeListener, DialogCancelListener.REQUEST_TYPES);
        // Re-reads the list in case chats changed while paused, when the listener was off.
        access$1800(this);
        refresh();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        ContactEventBus.getInstance().unregister(changeListener);
    }

    final void toggle(String chatId)
    {
        if (chatId == null)
        {
            return;
        }
        // remove returns false when the id was not picked, so one call both unpicks and decides to
        // pick.
        if (!selectedChats.remove(chatId))
        {
            selectedChats.add(chatId);
        }
        refresh();
    }

    final void confirmDelete()
    {
        if (selectedChats.isEmpty())
        {
            return;
        }
        // The message is the delete label followed by the count, e.g. three picks give the label
        // and "(3)"; cancelling the dialog goes to DialogCancelListener.
        new AlertDialogBuilder(this)
                .setMessage(getString(R.string.delete) + " (" + selectedChats.size() + ")")
                .setPositiveButton(R.string._OK, new DeleteConfirmListener(this))
                .setNegativeButton(R.string._cancel, null)
                .show()
                .setOnCancelListener(new DialogCancelListener(this));
    }

    /** Redraws the rows and enables the delete button while something is picked. */
    final void refresh()
    {
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
        if (header != null)
        {
            // E.g. unpicking the last chat empties the set and disables the button.
            header.setRightButtonEnabled(!selectedChats.isEmpty());
        }
    }

    /** A chat changed: the list re-reads its rows if a tracked table changed. */
    static void access$1800(ChatListEditActivity activity)
    {
        // Re-reads only when the adapter finds a tracked change; before onCreate makes the
        // adapter, nothing happens.
        if (activity.adapter != null)
        {
            activity.adapter.updateIfChanged();
        }
    }
}
