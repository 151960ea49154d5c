/*
 * Drives the post end comment list. The constructor wires a pull-to-refresh ListView to a
 * ScrollViewListener adapter, whose state object holds the comments, the loading flag and the
 * load-more flag. The event handlers below change that state and then call updateList to redraw.
 * Each handler first checks that the event matches the activity's override title and key, and
 * drops the event if it does not. updateList also picks the transcript mode, which decides whether
 * the list jumps to its last row when the data changes.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.util.Pair;
import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.grouphome.android.view.util.ScrapHeapRecycler;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentList;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.CommentFactory;
import unnamed.CommentProgressEvent;
import unnamed.HomeImageLoader;
import unnamed.PostCommentEvent;
import unnamed.PostEventWithIndex;
import unnamed.PostMediaEvent;
import unnamed.PostValidator;
import unnamed.PostViewHelper;

public final class PostEndListViewHelper {

    private final String logTag = "NPostEndListViewHelper";
    final PostEndActivity activity;
    private final HomeImageLoader postList;
    private final PullToRefreshListView refreshView;
    private final ListView listView;
    private final ScrollViewListener adapter;


    public PostEndListViewHelper(PostEndActivity activity, PullToRefreshListView refreshView, HomeImageLoader postList) {
        this.activity = activity;
        this.postList = postList;

        this.refreshView = refreshView;
        this.listView = refreshView.getRefreshableView();
        this.adapter = new ScrollViewListener(this.activity, this.postList);
        this.listView.setAdapter(this.adapter);

        // Only pulling down triggers a refresh; PostEndRefreshListener turns it into a media
        // event.
        this.refreshView.setMode(com.handmark.pulltorefresh.library.Mode.PULL_DOWN_TO_REFRESH);
        this.refreshView.setOnRefreshListener(new PostEndRefreshListener(this));
        this.refreshView.setShowIndicator(false);

        this.listView.setOnItemClickListener(new PostEndItemClickListener(this));
        this.listView.setRecyclerListener(new ScrapHeapRecycler());
    }

    /**
     * Only turns transcript mode off; the adapter is not notified and the scroll position is left
     * as it is.
     */
    protected final void scrollToBottom() {
        this.listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
    }

    /**
     * Resets the adapter state and redraws without jumping to the bottom.
     */
    protected final void reloadComments() {
        this.adapter.state.reset();
        this.updateList(false);
    }


     protected final void addPost(Post post) {
         if (PostValidator.isPresent(post)) {
             this.adapter.addPost(post);
             this.updateList(false);
         }
     }

     /**
      * Always ends the refresh spinner; when detail is set, it also enables load-more and reloads
      * the adapter data.
      */
     protected final void finishRefresh(boolean detail) {
         this.refreshView.onRefreshComplete();

         if (detail) {
             this.adapter.state.loadMoreEnabled = true;
             this.adapter.state.reloadData();
         }
     }

     protected final void enableLoadMore() {
         this.adapter.state.loadMoreEnabled = true;
     }

    protected final void removeItemAt(int offset) {
        this.adapter.state.removeCommentAt(offset);
    }

    /**
     * TRANSCRIPT_MODE_ALWAYS_SCROLL keeps the list at its last row as rows are added, while
     * DISABLED leaves the position alone. The mode is set before notifyDataSetChanged so that it
     * applies to this redraw.
     */
    protected final void updateList(boolean positionBottom) {
        this.listView.setTranscriptMode(positionBottom ? AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL : AbsListView.TRANSCRIPT_MODE_DISABLED);
        this.adapter.notifyDataSetChanged();
    }

    protected final void setScrollMode(boolean positionBottom) {
        this.listView.setTranscriptMode(positionBottom ? AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL : AbsListView.TRANSCRIPT_MODE_DISABLED);
    }
    
    /**
     * Lets the adapter state handle the back key first. It returns true and redraws only if the
     * state consumed the key; otherwise it returns false and changes nothing.
     */
    public final boolean consumeBack()
    {
        boolean consumed = false;
        if (this.adapter.state.handleBack()) {
            updateList(false);
            consumed = true;
        }
        return consumed;
    }
    

     @Subscribe(SubscriberType.MAIN)
     public final void onWritePostCommentEvent(CommentProgressEvent e) {

         String title = this.activity.getOverrideTitle();
         String key = this.activity.getOverrideKey();
         if (!e.matches(title, key)) {
             return;
         }

         Comment comment = e.getComment();
         // Both the comment update and the data reload run for every matching event, before the
         // type is checked. Their results are used only by types 4 and 2.
         boolean replace = this.adapter.state.updateComment(comment);
         boolean changedMedia = this.adapter.state.reloadData();

         switch (e.getType()) {
             case 1: {
                 updateList(false);
                 return;
             }
             case 2: {

                 Comment sentComment = e.getSentComment();
                 // A type 2 event without a sent comment shows the post toast with false and just
                 // redraws.
                 if (sentComment == null) {
                     PostViewHelper.showPostToast(this.activity, this.activity.getPost(), false);
                     this.updateList(false);
                 } else {
                     this.adapter.state.addComment(sentComment);

                     // computeNextIndex uses the item count, the pending count and the visible
                     // range. It returns whether to keep scrolling to the bottom and which row to
                     // select; a negative index leaves the selection unchanged.
                     Pair<Boolean, Integer> nextState = CommentFactory.computeNextIndex(
                             this.adapter.getCount(),
                             this.adapter.state.getPendingCount(),
                             this.listView.getFirstVisiblePosition(),
                             this.listView.getLastVisiblePosition()
                     );

                     this.updateList(nextState.first);
                     int selection = nextState.second;
                     if (selection >= 0) {
                         this.listView.setSelection(selection);
                     }

                     // save file
                     StickerInfo2 stickerInfo = sentComment.sticker;
                     // A sticker that fails to save is ignored, so the sent comment still shows.
                     try {
                         PostViewHelper.saveStickerFile(stickerInfo, e.getBaseSerialNumber() + sentComment.serialNumber);
                     } catch (Exception ex) {
                         //Ignore
                     }
                 }

                 // Posts a media event with the same title and key that the match check used.
                 if (changedMedia) {
                     PostMediaEvent pme =
                             new PostMediaEvent(0, title, key, true);
                     this.activity.getEventBus().post(pme);
                 }

                 return;
             }

             case 3: {
                 updateList(false);
                 return;
             }

             case 6: {
                 updateList(false);
                 return;
             }

             // Redraws only when updateComment returned true.
             case 4: {
                 if (replace) {
                     updateList(false);
                 }
                 return;
             }
         }
       }


     @Subscribe(SubscriberType.MAIN)
     public final void onPostReadMoreCommentEvent(PostCommentEvent e) {


         if (!e.matches(this.activity.getOverrideTitle(), this.activity.getOverrideKey())) {
             return;
         }

         // Type 1 marks loading before the comments arrive, type 2 stores the fetched comments
         // together with their hasMore flag, and type 3 clears loading without changing the
         // comments.
         switch (e.getType()) {
             case 1: {
                 adapter.state.setLoading(true);
                 updateList(false);
                 return;
             }


             case 2: {
                 CommentList commentDetail = e.getCommentDetail();

                 adapter.state.setLoading(false);
                 adapter.state.setComments(commentDetail, commentDetail.hasMore);

                 updateList(false);
                 return;
             }

             case 3: {
                 adapter.state.setLoading(false);
                 updateList(false);
                 return;
             }
         }
    }

     @Subscribe(SubscriberType.MAIN)
     public final void onPostDeleteCommentEvent(PostEventWithIndex e) {

         if (!e.matches(this.activity.getOverrideTitle(), this.activity.getOverrideKey())) {
             return;
         }

         // Only type 2 removes a row; the event's index is passed to the state as is, and other
         // types are ignored.
         switch (e.getType()) {
             case 2: {
                 int offset = e.getIndex();
                 this.removeItemAt(offset);
                 updateList(false);
                 return;
             }
         }
    }

}
