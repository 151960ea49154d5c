/*
 * Pages through the posts that shared one post and lists them. onCreate reads the extras, builds
 * the list and asks for the first page. Each time the list is scrolled to its last row, the next
 * page is requested. loadNext runs at most one LoadTask at a time and passes the id of the last
 * shown post as the cursor. onLoaded appends the page on the UI thread, or stops paging after an
 * error, and onDestroy cancels a load still running.
 */
package jp.quatenex.myhome.android.activity.sharedlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import jp.quatenex.myhome.android.activity.BaseActivity;
import jp.quatenex.myhome.android.activity.postend.PostEndActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.CommentErrorHandler;
import unnamed.TimelineRequests;

/**
 * The posts that shared one post, newest first: each row shows the writer and the text; a tap
 * opens that post. The next page is loaded when the list is scrolled to its end.
 * Extras: "homeId" and "postId" of the shared post, "sourceType" (a PostShareType name).
 */
public class PostSharedListActivity extends BaseActivity {

    static final String EXTRA_HOME_ID = "homeId";
    static final String EXTRA_POST_ID = "postId";
    static final String EXTRA_SOURCE_TYPE = "sourceType";

    String homeId;
    String postId;
    PostShareType sourceType;
    SharedPostAdapter adapter;
    /**
     * Starts true so the first load runs; it turns false after a failed load or a final page, and
     * from then on loadNext does nothing.
     */
    boolean hasMore = true;
    /**
     * Non-null while a page is loading, so the many onScroll calls at the list's end start only
     * one request.
     */
    LoadTask loadTask;

    /** Opens the list of posts that shared post; source is where it was opened from. */
    public static void start(Activity activity, Post post, PostShareType source) {
        Intent intent = new Intent(activity, PostSharedListActivity.class);
        intent.putExtra(EXTRA_HOME_ID, post.homeId);
        intent.putExtra(EXTRA_POST_ID, post.postId);
        // A null source is sent as UNDEFINED, so the extra always holds an enum name.
        intent.putExtra(EXTRA_SOURCE_TYPE, (source != null ? source : PostShareType.UNDEFINED).name());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        homeId = intent.getStringExtra(EXTRA_HOME_ID);
        postId = intent.getStringExtra(EXTRA_POST_ID);
        sourceType = PostShareType.fromName(intent.getStringExtra(EXTRA_SOURCE_TYPE));

        ListView listView = new ListView(this);
        adapter = new SharedPostAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Post post = adapter.getItem(position);
                startActivity(PostEndActivity.createIntent(PostSharedListActivity.this, post.homeId, post.postId,
                        PostShareType.SHAREDPOSTLIST));
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: 20 rows, first visible 15, 5 visible gives 15 + 5 >= 20, so the next
                // page is asked for; the zero check keeps an empty list out, its first page comes
                // from onCreate.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadNext();
                }
            }
        });
        setContentView(listView);
        // The adapter is empty here, so this asks for the first page with a null cursor.
        loadNext();
    }

    @Override
    protected void onDestroy() {
        if (loadTask != null) {
            // A cancelled AsyncTask does not reach onPostExecute, so onLoaded never runs on a
            // destroyed screen.
            loadTask.cancel(true);
        }
        super.onDestroy();
    }

    /** Loads the page after the last post shown, unless one is loading or none is left. */
    final void loadNext() {
        if (loadTask != null || !hasMore) {
            return;
        }
        // Example: rows A, B, C give cursor C; an empty list gives null, the first page.
        String lastPostId = adapter.getCount() > 0 ? adapter.getItem(adapter.getCount() - 1).postId : null;
        loadTask = new LoadTask(lastPostId);
        loadTask.execute();
    }

    final void onLoaded(PostHeaderList posts, Exception error) {
        // Cleared first, so a scroll after a good page can start the next one.
        loadTask = null;
        if (error != null || posts == null) {
            hasMore = false;
            // The flag tells the handler whether an exception came, since a null page without one
            // also ends here.
            CommentErrorHandler.handleException(this, error, error != null);
            return;
        }
        // An empty page ends paging even when the server reports more, so scrolling at the end
        // cannot repeat the same request.
        hasMore = posts.hasMore && !posts.isEmpty();
        adapter.addAll(posts);
    }

    /** Fetches one page of the sharing posts off the UI thread. */
    final class LoadTask extends AsyncTask<Void, Void, PostHeaderList> {
        private final String lastPostId;
        private Exception error;

        LoadTask(String lastPostId) {
            this.lastPostId = lastPostId;
        }

        @Override
        protected PostHeaderList doInBackground(Void... params) {
            try {
                // Runs off the UI thread; a failure is kept in error and null returned, so
                // onPostExecute hands both to onLoaded.
                return TimelineRequests.getSharedPostList(homeId, postId, lastPostId);
            } catch (Exception e) {
                error = e;
                return null;
            }
        }

        @Override
        protected void onPostExecute(PostHeaderList result) {
            // When finishing, loadTask stays set, so no further page is started.
            if (!isFinishing()) {
                onLoaded(result, error);
            }
        }
    }

    /** Two lines a row: the writer's name, then the post's text. */
    static final class SharedPostAdapter extends ArrayAdapter<Post> {
        SharedPostAdapter(Context context) {
            // The built-in two-line row; text1 is where ArrayAdapter writes the item's toString,
            // which getView overwrites.
            super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses or inflates the row; both lines are set below, so nothing from a reused row
            // remains.
            View view = super.getView(position, convertView, parent);
            Post post = getItem(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(post.user != null ? post.user.getDisplayName() : "");
            ((TextView) view.findViewById(android.R.id.text2)).setText(post.contents != null && post.contents.message != null
                    ? post.contents.message : "");
            return view;
        }
    }
}
