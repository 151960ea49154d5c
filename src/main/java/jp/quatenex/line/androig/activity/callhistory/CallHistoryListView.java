/*
 * Shows the grouped call history in a RecyclerView built in code. reload reads the groups on a new
 * background thread and posts the result to the main thread. There the groups field is replaced
 * and the adapter is notified. The adapter reads that field and listState on every bind.
 * setListState changes only the flag and rebinds the rows.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;

import unnamed.CallGroup;
import unnamed.CallHistoryHelper;

/**
 * The grouped call history as a list. reload reads the history off the main thread; listState is
 * handed to each row (see CallHistoryViewHolder.bind).
 */
public final class CallHistoryListView extends RecyclerView
{
    /**
     * The count passed to CallHistoryHelper.groupCallHistory on every reload.
     */
    private static final int MAX_GROUPS = 300;

    /**
     * Bound to the main looper, so results posted from the loader thread are applied on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HistoryAdapter adapter = new HistoryAdapter();
    /**
     * Replaced whole rather than changed in place, and only on the main thread, so the adapter
     * never reads a list that is still being filled.
     */
    private List<CallGroup> groups = new ArrayList<CallGroup>();
    private boolean listState;

    public CallHistoryListView(Context context)
    {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public final void setListState(boolean listState)
    {
        this.listState = listState;
        // Rebinds every row so that each holder receives the new flag.
        adapter.notifyDataSetChanged();
    }

    public final void reload()
    {
        // Each call starts its own thread named "CallHistoryLoad", which keeps the history read
        // off the UI thread.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                List<CallGroup> loaded = CallHistoryHelper.groupCallHistory(MAX_GROUPS);
                // A null result becomes an empty list, so getItemCount and getGroupCount never see
                // null.
                final List<CallGroup> result = loaded != null ? loaded : new ArrayList<CallGroup>();
                mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Assigning the field before notifying makes the count and the binds read
                        // the same list.
                        groups = result;
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }, "CallHistoryLoad").start();
    }

    final int getGroupCount()
    {
        return groups.size();
    }

    /** A row holds the child views CallHistoryViewHolder looks up by id. */
    static LinearLayout createRow(Context context)
    {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // RecyclerView.LayoutParams because the row is a direct child of this list; the row is
        // full width and wraps its content in height.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ThumbImageView thumb = new ThumbImageView(context);
        thumb.setId(2131690220);
        row.addView(thumb);
        ImageView badge = new ImageView(context);
        badge.setId(2131690221);
        row.addView(badge);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(context);
        name.setId(2131690224);
        texts.addView(name);
        LinearLayout detailRow = new LinearLayout(context);
        ImageView callType = new ImageView(context);
        callType.setId(2131690226);
        detailRow.addView(callType);
        TextView detail = new TextView(context);
        detail.setId(2131690227);
        detailRow.addView(detail);
        TextView time = new TextView(context);
        time.setId(2131690225);
        detailRow.addView(time);
        texts.addView(detailRow);
        // Zero width with weight 1 lets the text column take the width left after the thumb, the
        // badge and the action icon.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
        ImageView action = new ImageView(context);
        action.setId(2131690222);
        row.addView(action);
        return row;
    }

    private final class HistoryAdapter extends RecyclerView.Adapter<CallHistoryViewHolder>
    {
        @Override
        public CallHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new CallHistoryViewHolder(createRow(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(CallHistoryViewHolder holder, int position)
        {
            // getContext here is the list view's context, not the parent passed to
            // onCreateViewHolder.
            holder.bind(getContext(), groups.get(position), listState);
        }

        @Override
        public int getItemCount()
        {
            return groups.size();
        }
    }
}
