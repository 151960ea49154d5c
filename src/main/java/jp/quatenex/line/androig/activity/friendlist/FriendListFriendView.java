package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.customview.LayerEventListener;
import jp.quatenex.line.androig.customview.LayerEventView;

/**
 * The friends tab's list view: the list (own row, groups, friends, official accounts link), a
 * spinner shown until the first data arrives, an add friend button while the list is empty, and
 * an event layer at the bottom that hides while scrolling down.
 */
public class FriendListFriendView extends RelativeLayout
{
    final Handler handler;
    final ListView listView;
    final FriendListAdapter listAdapter;
    FriendListActions actions;
    View placeholderView;
    RelativeLayout layerContainer;
    LayerEventView layerEventView;
    final LayerEventListener layerEventListener;
    boolean layerShown;
    float scrollDistanceY;
    private final Button addFriendButton;
    private final GestureDetector gestureDetector;

    public FriendListFriendView(Context context)
    {
        this(context, null);
    }

    public FriendListFriendView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        layerEventListener = new FriendListLayerRemover(this);
        layerContainer = this;

        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listAdapter = new FriendListAdapter(context, true);
        listAdapter.registerDataSetObserver(new FriendListDataObserver(this));
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new FriendListItemClickListener(this, context));
        listView.setOnItemLongClickListener(new FriendListItemLongClickListener(this));
        listView.setOnScrollListener(new FriendListScrollListener(this));
        gestureDetector = new GestureDetector(context, new FriendListGestureListener(this));

        addFriendButton = new Button(context);
        addFriendButton.setText("Add friends");
        addFriendButton.setOnClickListener(new FriendListAddClickListener(this));
        addFriendButton.setVisibility(View.GONE);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(CENTER_IN_PARENT);
        addView(addFriendButton, buttonParams);

        placeholderView = new ProgressBar(context);
        LayoutParams placeholderParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        placeholderParams.addRule(CENTER_IN_PARENT);
        addView(placeholderView, placeholderParams);
    }

    /** Called once the placeholder has been taken out of the view. */
    static void onPlaceholderRemoved(FriendListFriendView view)
    {
        view.placeholderView = null;
    }

    public final void setActions(FriendListActions actions)
    {
        this.actions = actions;
    }

    public final void setKeyword(String keyword)
    {
        listAdapter.updateKeyword(keyword);
    }

    /** The add friend button shows only for an empty list that is not filtered by a keyword. */
    final void refreshViews()
    {
        boolean empty = listAdapter.getCount() == 0 && !listAdapter.hasKeyword();
        addFriendButton.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Fetches the layer events off the main thread; the loader posts the result back. */
    public final void loadLayerEvents()
    {
        new Thread(new FriendListLayerLoader(this), "FriendListLayerLoader").start();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        loadLayerEvents();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
