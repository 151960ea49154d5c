/*
 * Builds the chats tab in code as a vertical stack: a search box, a list backed by
 * ChatListAdapter, and an empty note. Typing passes the trimmed keyword to the adapter's filter,
 * and a tap on a ChatListRowView opens that chat's history screen. While resumed, the tab listens
 * on the ContactEventBus. Each posted operation is moved onto the handler's thread and makes the
 * adapter re-read only if something changed. The adapter calls back onListChanged and
 * onSearchCleared.
 */
package jp.quatenex.line.androig.activity.chatlist;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.main.BaseMainTabFragment;

import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.Operation;

/**
 * The chats tab of the main screen: every chat of the account, newest first, with a search
 * box that filters the chats and their messages. A tap opens the chat. The list is re-read when
 * the tab comes back and the tracked tables changed meanwhile, and while it is shown when a chat
 * changes (a message sent or received, a chat added or left).
 */
public class ChatListActivity extends BaseMainTabFragment
{
    /**
     * Bound to the looper of the thread that creates the fragment; the listener posts here so the
     * adapter is used on that thread, not on whatever thread the bus calls from.
     */
    final Handler handler = new Handler();
    ChatListAdapter listAdapter;
    ListView listView;
    EditText searchEditText;
    TextView emptyView;
    /**
     * True between onResume and onPause; a post queued just before onPause may run after it, so
     * the runnable checks this again.
     */
    boolean resumed;
    private final ContactChangeListener changeListener = new ContactChangeListener()
    {
        @Override
        public void postOperation(Operation operation)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // A null adapter means onCreateView has not run yet; the adapter's own change
                    // check decides whether rows are re-read.
                    if (resumed && listAdapter != null)
                    {
                        listAdapter.updateIfChanged();
                    }
                }
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setHint(android.R.string.search_go);
        searchEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (listAdapter != null)
                {
                    // Trimmed, so a keyword of only spaces filters as the empty string.
                    listAdapter.filterChats(s.toString().trim());
                }
            }
        });
        root.addView(searchEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        listView = new ListView(context);
        // Passes this fragment, which the adapter can call back through onListChanged and
        // onSearchCleared; the edit screen passes null and true instead.
        listAdapter = new ChatListAdapter(this, context, false, true);
        listView.setAdapter(listAdapter);
        // The adapter also listens for scrolling, so it can follow the list's scroll state.
        listView.setOnScrollListener(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Only chat rows carry a chat id; any other row view, such as a loading row, is
                // ignored.
                if (view instanceof ChatListRowView)
                {
                    openChat(((ChatListRowView) view).getChatId());
                }
            }
        });
        // Height 0 with weight 1 lets the list take all the height the search box leaves.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        emptyView = new TextView(context);
        // Stays hidden until onListChanged finds no rows.
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView);
        return root;
    }

    final void openChat(String chatId)
    {
        // With no id, or once the fragment has no activity, there is nothing to start the chat
        // screen from.
        if (chatId == null || getActivity() == null)
        {
            return;
        }
        startActivity(ChatHistoryActivity.createIntent(getActivity(), ChatHistoryRequest.forChat(chatId)));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        resumed = true;
        // Registered only while resumed, with the same request types the edit screen uses.
        ContactEventBus.getInstance().register(changeListener, DialogCancelListener.REQUEST_TYPES);
        // Catches changes made while paused, when the listener was unregistered.
        if (listAdapter != null && listAdapter.hasVersionChanged())
        {
            listAdapter.updateIfChanged();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        resumed = false;
        ContactEventBus.getInstance().unregister(changeListener);
    }

    @Override
    public void onVisibilityChanged(boolean visible)
    {
        if (visible && listAdapter != null && listView != null)
        {
            // Lets the adapter reset the rows' extra info each time the tab becomes visible;
            // hiding does nothing.
            listAdapter.resetRowExtInfo(listView);
        }
    }

    @Override
    public void onDestroyView()
    {
        if (listAdapter != null)
        {
            // Suspends the adapter before its list view is destroyed.
            listAdapter.suspend();
        }
        super.onDestroyView();
    }

    /** The adapter loaded new rows: the empty note shows only while there are none. */
    final void onListChanged()
    {
        if (emptyView != null && listAdapter != null)
        {
            // Runs after each load, so an empty search result shows the note too.
            emptyView.setVisibility(listAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The search came back empty while the message index is unavailable: the keyword is
     * cleared so the plain chat list shows again.
     */
    final void onSearchCleared()
    {
        // Skips setText on an empty box, because setText fires afterTextChanged and would filter
        // again.
        if (searchEditText != null && searchEditText.length() > 0)
        {
            searchEditText.setText("");
        }
    }
}
