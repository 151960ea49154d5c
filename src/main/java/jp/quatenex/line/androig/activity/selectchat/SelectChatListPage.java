/*
 * One page of the chat picker: a search field above a list whose rows come from the subclass's
 * loadRows. The constructor builds the views and starts the first load at once. Loading runs on
 * the shared executor, and the result is handed to the main looper, where it replaces the full row
 * list. applyFilter then rebuilds the shown rows from that list using the current search text, so
 * a reload and each text edit both go through the same filter. The selection set is supplied from
 * outside; each row is checked by testing its id against that set.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ChatType;

/**
 * One page of the chat picker: a search field over a list of entries (friends, groups or chats).
 * Entries are loaded off the main thread by {@link #loadRows()}; the search field filters them by
 * name. In multi-select mode rows show a check mark for the ids in {@link #selectedIds}.
 */
abstract class SelectChatListPage
{
    /** One entry of a page. */
    static final class Row
    {
        final String id;
        final String name;
        final String thumbnailUrl;
        final String pictureUrl;
        final ChatType chatType;

        Row(String id, String name, String thumbnailUrl, String pictureUrl, ChatType chatType)
        {
            this.id = id;
            // A null name becomes empty so filtering and setText never see null.
            this.name = name != null ? name : "";
            this.thumbnailUrl = thumbnailUrl;
            this.pictureUrl = pictureUrl;
            this.chatType = chatType;
        }

        @Override
        public final String toString()
        {
            // The name is returned so anything that prints a row shows its name.
            return name;
        }
    }

    final Context context;
    final boolean multiSelect;
    final LinearLayout view;
    final EditText searchInput;
    final ListView listView;
    final RowAdapter adapter;
    /**
     * Set after construction through setListener; it stays null until then.
     */
    SelectChatListener listener;
    /** The selection shared by all pages in multi-select mode; null otherwise. */
    Set<String> selectedIds;

    SelectChatListPage(Context context, AdapterView.OnItemClickListener itemClickListener, boolean multiSelect,
            AbsListView.OnScrollListener scrollListener, boolean showHeader)
    {
        // The order matters: the adapter must exist before the text watcher, which calls it, is
        // added, and before reload.
        this.context = context;
        this.multiSelect = multiSelect;
        this.view = new LinearLayout(context);
        this.view.setOrientation(LinearLayout.VERTICAL);
        this.searchInput = new EditText(context);
        this.searchInput.setSingleLine(true);
        // With no header the field is gone but still present, so reset and the filter keep working
        // with an empty keyword.
        this.searchInput.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
        this.view.addView(this.searchInput, new LinearLayout.LayoutParams(-1, -2));
        this.listView = new ListView(context);
        // Lets the click listener find the page (and its selection listener) from the list.
        this.listView.setTag(this);
        this.listView.setOnItemClickListener(itemClickListener);
        this.listView.setOnScrollListener(scrollListener);
        // The listener is on the list view; when the list gains focus, the subclass's
        // onInputFocused gets the list view.
        this.listView.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    onInputFocused(v);
                }
            }
        });
        this.adapter = new RowAdapter();
        this.listView.setAdapter(this.adapter);
        // Height 0 with weight 1 lets the list take all the height left under the search field.
        this.view.addView(this.listView, new LinearLayout.LayoutParams(-1, 0, 1f));
        this.searchInput.addTextChangedListener(new TextWatcher()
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
                // Every edit re-filters the loaded rows; nothing is loaded again.
                adapter.applyFilter();
            }
        });
        // The first load starts during construction; the list stays empty until the posted result
        // arrives.
        this.adapter.reload();
    }

    /** The entries of this page; runs off the main thread. */
    protected abstract List<Row> loadRows();

    protected abstract void onInputFocused(View view);

    final View getView()
    {
        return this.view;
    }

    final void setListener(SelectChatListener listener)
    {
        this.listener = listener;
    }

    /** Empties the search field, so the whole list shows again. */
    final void reset()
    {
        // Setting empty text fires afterTextChanged, which re-filters with an empty keyword and
        // shows every row.
        this.searchInput.setText("");
    }

    /** The rows of a page, filtered by the search text. */
    final class RowAdapter extends BaseAdapter
    {
        /**
         * Bound to the main looper, so rows loaded in the background are applied on the main
         * thread.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Replaced as a whole on the main thread rather than changed in place.
         */
        private List<Row> allRows = new ArrayList<Row>();
        private final List<Row> shownRows = new ArrayList<Row>();

        /** Loads the entries again in the background and shows them when done. */
        final void reload()
        {
            ThreadPools.getExecutor().execute(new Runnable()
            {
                @Override
                public void run()
                {
                    // Runs on the executor thread; the subclass's database reads happen here.
                    final List<Row> rows = loadRows();
                    mainHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // A null result is treated as an empty page.
                            allRows = rows != null ? rows : new ArrayList<Row>();
                            // Re-filtering applies the current search text to the new rows, so a
                            // reload keeps the visible filter.
                            applyFilter();
                        }
                    });
                }
            });
        }

        final void clear()
        {
            // A fresh list is assigned rather than clearing the old one, so the list from the last
            // load is left as it was.
            this.allRows = new ArrayList<Row>();
            this.shownRows.clear();
            notifyDataSetChanged();
        }

        final void setSelectedIds(Set<String> ids)
        {
            // The set is stored, not copied; later changes to it show on the next
            // notifyDataSetChanged.
            SelectChatListPage.this.selectedIds = ids;
            notifyDataSetChanged();
        }

        final void applyFilter()
        {
            // Trimmed and lowercased with the default locale; for example "  Ann " becomes "ann",
            // which matches "Joanna".
            String keyword = searchInput.getText().toString().trim().toLowerCase(Locale.getDefault());
            this.shownRows.clear();
            for (Row row : this.allRows)
            {
                // An empty keyword keeps every row; otherwise a row is kept when its lowercased
                // name contains the keyword.
                if (TextUtils.isEmpty(keyword) || row.name.toLowerCase(Locale.getDefault()).contains(keyword))
                {
                    this.shownRows.add(row);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public final int getCount()
        {
            return this.shownRows.size();
        }

        @Override
        public final Object getItem(int position)
        {
            return this.shownRows.get(position);
        }

        @Override
        public final long getItemId(int position)
        {
            // The id is the position within the filtered rows, so the same row can have another id
            // after the filter changes.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {
            // A recycled row is reused. Both platform layouts have a CheckedTextView root, so the
            // cast holds for either mode.
            CheckedTextView rowView = (CheckedTextView) convertView;
            if (rowView == null)
            {
                rowView = (CheckedTextView) LayoutInflater.from(context).inflate(
                        multiSelect ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice,
                        parent, false);
            }
            Row row = this.shownRows.get(position);
            rowView.setText(row.name);
            // Without a selection set, as in single-select mode, no row is checked.
            rowView.setChecked(selectedIds != null && selectedIds.contains(row.id));
            return rowView;
        }
    }
}
