/*
 * Drives the comment panel of the photo viewer activity. The constructor wires views, input
 * helper, task manager and adapter. show and hide toggle the panel and its event-bus registration,
 * and onPause and resumeComments do the same across the activity lifecycle. updateLoadingState
 * maps a LoadingState onto the progress, failure, list and footer views and stores it, so
 * updateView can reapply it. Bus handlers react only to events for the activity's current home and
 * post id. They update the adapter's data, then the loading state, then the list.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.myhome.android.activity.MyHomeNavigator;
import jp.quatenex.myhome.android.activity.photoviewer.PhotoViewerActivity;
import jp.quatenex.myhome.android.activity.photoviewer.comment.view.CloseListener;
import jp.quatenex.myhome.android.activity.photoviewer.comment.view.CommentListView;
import jp.quatenex.myhome.android.activity.postcommon.PostEndAttachImageForCommentView;
import jp.quatenex.myhome.android.activity.postcommon.PostEndInputHelper;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentList;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Also acts as the click listener for the root view and for the view whose listener the
 * constructor sets.
 */
public final class CommentSection
    implements View.OnClickListener
{

    final PhotoViewerActivity activity;
    /**
     * Handles the comment input area: showing, locking, enabling recall and the sticker button,
     * and sticker previews.
     */
    public final PostEndInputHelper attachController;
    /**
     * Runs comment loading and reply tasks. onPause cancels its tasks.
     */
    PhotoViewerTaskManager commentWriter;
    /**
     * Its inner adapter holds the comment data and loading flag. The outer one is what the list
     * view displays and what gets notifyDataSetChanged.
     */
    PhotoViewerAdapter adapter;
    CommentListView commentList;
    private final HomeImageLoader imageLoader = new HomeImageLoader();
    private final android.view.View.OnTouchListener touchListener = new CommentTouchListener(this);
    public final CloseListener commentViewListener = new CommentCloseListener(this);
    /**
     * The last state given to updateLoadingState for a non-null post. It starts as
     * LOADING_FINISHED.
     */
    private LoadingState loadingState;
    /**
     * Cancelled in hide. It is created with 0L.
     */
    private ToastHelper readMoreState;
    private LinearLayout commentContainer;
    private View replyBar;
    private View loadingView;
    private View failedView;
    private View footerView;
    private TextView emptyText;
    private PhotoViewerCallback loadCallback;
    /**
     * The panel's root. Its visibility is what isShown reports.
     */
    private final RelativeLayout rootView;

    public CommentSection(PhotoViewerActivity photoviewerfragmentactivity)
    {
        loadingState = LoadingState.LOADING_FINISHED;
        activity = photoviewerfragmentactivity;
        // Fields such as commentViewListener and touchListener are already initialised here,
        // because field initialisers run before the constructor body.
        rootView = (RelativeLayout)ViewUtils.findView(activity, 2131693537);
        attachController = new PostEndInputHelper(activity, activity.findViewById(2131690301), activity.findViewById(2131691221), (PostEndAttachImageForCommentView)activity.findViewById(2131691220), imageLoader);
        rootView.setOnClickListener(this);
        replyBar = ViewUtils.findView(activity, 2131693539);
        commentContainer = (LinearLayout)ViewUtils.findView(activity, 2131693538);
        commentContainer.setOnTouchListener(touchListener);
        loadingView = ViewUtils.findView(activity, 2131693543);
        failedView = ViewUtils.findView(activity, 2131693544);
        ViewUtils.findView(activity, 2131693545).setOnClickListener(this);
        emptyText = (TextView)ViewUtils.findView(activity, 2131693546);
        footerView = ViewUtils.findView(activity, 2131693548);
        commentList = (CommentListView)ViewUtils.findView(activity, 2131693547);
        // The close listener is attached before init, so it is in place before init runs.
        commentList.setOnCloseListener(commentViewListener);
        commentList.init();
        readMoreState = new ToastHelper(0L);
        // The task manager must exist before the adapter is built, because PostEndActionHandler
        // reaches it through this section's commentWriter.
        commentWriter = new PhotoViewerTaskManager(activity);
        adapter = new PhotoViewerAdapter(activity, new PostEndActionHandler(activity, this, imageLoader));
        commentList.setAdapter(adapter);
        ToastHelper toasthelper = new ToastHelper();
        // The error callback gets its own ToastHelper, separate from readMoreState.
        loadCallback = new PhotoViewerCallback(this, activity, toasthelper);
    }

    /**
     * flag true keeps the input ready via resetComposer; false clears it and hides the keyboard.
     * updateReplyBar runs first and may itself hide and release the input when the post is missing
     * or not shareable.
     */
    public final void show(boolean flag)
    {
        commentList.init();
        updateReplyBar(activity.getPost());
        if (flag)
        {
            resetComposer();
        } else
        {
            hideAndRelease();
        }
        updateView();
        // 0 is View.VISIBLE. Registration follows, so bus events are handled only while shown.
        rootView.setVisibility(0);
        registerBus();
    }

    public final boolean isShown()
    {
        return rootView.getVisibility() == 0;
    }

    /**
     * Does nothing, not even storing the state, when no post is loaded. s replaces the empty-list
     * text; null or empty s falls back to the default string resource.
     */
    public final void updateLoadingState(LoadingState loadingstate, String s)
    {
        Post post = activity.getPost();
        if (post != null)
        {
            loadingView.setVisibility(loadingstate == LoadingState.LOADING_PROGRESS ? 0 : 8);
            failedView.setVisibility(loadingstate == LoadingState.LOADING_FAILED ? 0 : 8);
            boolean hasComments;
            boolean hasMedia;
            boolean listVisible;
            boolean footerVisible;
            // Pending comments from the adapter count as well, so a comment still being sent makes
            // the list count as non-empty.
            if (PostValidator.countOf(post.extra) + adapter.adapter.getPendingCount() > 0)
            {
                hasComments = true;
            } else
            {
                hasComments = false;
            }
            hasMedia = PostValidator.countOf(post.media) > 0;
            // && binds tighter than ||, so a post with media shows the list even during progress
            // or failure. With state FINISHED, no comments and no media, the list is gone (8).
            if (loadingstate == LoadingState.LOADING_FINISHED && hasComments || hasMedia)
            {
                listVisible = true;
            } else
            {
                listVisible = false;
            }
            commentList.setVisibility(listVisible ? 0 : 8);
            // For example, FINISHED, zero comments and a shareable post with media give a visible
            // list and a visible footer offset by the dimension below. Without media, the offset
            // is 0.
            footerVisible = loadingstate == LoadingState.LOADING_FINISHED && !hasComments && post.settings.isShareable;
            footerView.setVisibility(footerVisible ? 0 : 8);
            if (footerVisible)
            {
                int j = listVisible ? activity.getResources().getDimensionPixelSize(2131362403) : 0;
                RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)footerView.getLayoutParams();
                // The cast assumes the footer sits in a RelativeLayout. A footer without layout
                // params keeps its current margins.
                if (layoutparams != null)
                {
                    layoutparams.setMargins(0, j, 0, 0);
                }
            }
            if (StringUtils.isNotEmpty(s))
            {
                emptyText.setText(s);
            } else
            {
                emptyText.setText(2131167350);
            }
            loadingState = loadingstate;
        }
    }

    /**
     * Autoscroll is turned off before the input is released. The slide-down covers the screen
     * height for 300 ms on the root, which is set GONE right after the animation starts.
     * Unregistering last stops bus handling while hidden.
     */
    public final void hide()
    {
        setScrollToBottom(false);
        hideAndRelease();
        attachController.hide();
        readMoreState.cancel();
        TranslateAnimation translateanimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, DisplayUtils.getScreenHeight());
        translateanimation.setDuration(300L);
        rootView.startAnimation(translateanimation);
        rootView.setVisibility(8);
        unregisterBus();
    }

    /**
     * onPause unregisters from the bus, so this registers again, but only when the panel is shown.
     * A list still marked loading is redrawn without autoscroll.
     */
    public final void resumeComments()
    {
        attachController.onResume();
        if (isShown())
        {
            if (adapter.adapter.isLoading())
            {
                refreshList(false);
            }
            registerBus();
        }
    }

    public final void onPause()
    {
        attachController.onPause();
        commentWriter.cancelTasks();
        unregisterBus();
    }

    /**
     * There are three outcomes. A null or non-shareable post hides and releases the input. A post
     * with a mention and a missing, disallowed or blocked permission locks the input and hides the
     * sticker button. Otherwise input is enabled and recall and sticker settings follow the post.
     */
    public final void updateReplyBar(Post post)
    {
        boolean flag = true;
        if (post != null && post.settings.isShareable)
        {
            PostPermission postpermission = activity.getPostPermission();
            attachController.show();
            if (PostValidator.isPresent(post.mention) && (postpermission == null || !postpermission.allowed || postpermission.blocked))
            {
                attachController.lockInput();
                attachController.setStickerButtonVisible(false);
                return;
            }
            attachController.setInputEnabled(true);
            PostEndInputHelper postendattachcontroller = attachController;
            boolean flag1;
            // In this branch isShareable is already true, so flag1 is true exactly when the post
            // has no mention.
            if (PostValidator.isPresent(post.mention) || !post.settings.isShareable)
            {
                flag1 = false;
            } else
            {
                flag1 = flag;
            }
            postendattachcontroller.setRecallEnabled(flag1);
            postendattachcontroller = attachController;
            // flag is reused here for the sticker setting and no longer means its initial true.
            flag = post.settings.stickerEnabled;
            postendattachcontroller.setStickerButtonVisible(flag);
            return;
        } else
        {
            attachController.hide();
            hideAndRelease();
            return;
        }
    }

    /**
     * Refreshes everything that depends on the current post: header text, reply-bar visibility,
     * adapter post, loading views with the default empty text, list data and layout.
     */
    public final void updateView()
    {
        TextView textview = (TextView)ViewUtils.findView(activity, 2131693540);
        if (textview != null)
        {
            Post post = activity.getPost();
            if (post == null || !post.settings.isShareable)
            {
                textview.setText(2131167420);
            } else
            {
                textview.setText(2131167306);
            }
        }
        Post post1 = activity.getPost();
        int i;
        // The reply bar shows only when the post exists and has comments enabled.
        if (post1 != null && post1.settings.commentEnabled)
        {
            i = 0;
        } else
        {
            i = 8;
        }
        replyBar.setVisibility(i);
        adapter.adapter.setPost(activity.getPost());
        // Reapplies the stored state, because the post, and so the counts it reads, may have
        // changed.
        updateLoadingState(loadingState, "");
        adapter.notifyDataSetChanged();
        updateLayoutParams();
    }

    @Override
    public final void onClick(View view)
    {
        if (view.getId() == 2131693537)
        {
            // A tap outside the list closes it only once per comment mode, guarded by
            // commentClosed.
            if (activity.viewerState.isCommentMode() && !activity.viewerState.commentClosed)
            {
                commentViewListener.onCommentListClosed();
            }
        } else if (view.getId() == 2131690401)
        {
            PostViewHelper.showPostToast(activity, activity.getPost(), true);
            view.setSelected(true);
            setScrollToBottom(true);
        } else if (view.getId() == 2131693545)
        {
            updateLoadingState(LoadingState.LOADING_PROGRESS, "");
            commentWriter.loadPostComments();
        }
    }

    /**
     * Called on a comment long-click for shareable posts. The scroll is posted to the list so it
     * runs later on the UI thread. The comment author's id and display name become the input's
     * filter prefixes, and a comment without a user sets none.
     */
    public final void addComment(Comment comment)
    {
        commentList.post(new ScrollToBottomTask(this));
        resetComposer();
        if (PostValidator.isPresent(comment.user))
        {
            attachController.setFilterPrefixes(comment.user.userId, comment.user.getDisplayName());
        }
    }

    private void resetComposer()
    {
        PostViewHelper.showPostToast(activity, activity.getPost(), true);
        // Activity controls are hidden only while the input is active.
        if (attachController.isInputActive())
        {
            activity.setControlsVisible(false);
        }
    }

    private void hideAndRelease()
    {
        // Focus is moved to the root so the input loses it before the keyboard is hidden.
        attachController.reset();
        rootView.requestFocus();
        activity.hideKeyboard();
    }

    private void setScrollToBottom(boolean flag)
    {
        if (flag)
        {
            // 2 is ListView TRANSCRIPT_MODE_ALWAYS_SCROLL and 0 is TRANSCRIPT_MODE_DISABLED.
            commentList.setTranscriptMode(2);
            return;
        } else
        {
            commentList.setTranscriptMode(0);
            return;
        }
    }

    public final void updateLayoutParams()
    {
        int i = activity.getResources().getDimensionPixelSize(2131361798);
        rootView.setMinimumHeight(i);
        RelativeLayout.LayoutParams layoutparams1 = (RelativeLayout.LayoutParams)commentContainer.getLayoutParams();
        layoutparams1.setMargins(0, activity.getResources().getDimensionPixelSize(2131361799), 0, 0);
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)replyBar.getLayoutParams();
        Post post = activity.getPost();
        // For shareable posts, the container wraps its content (-2) and the reply bar gets rule
        // 12, RelativeLayout ALIGN_PARENT_BOTTOM. Otherwise the container gets a fixed height and
        // rule 12 itself.
        if (post != null && post.settings.isShareable)
        {
            commentContainer.getLayoutParams().height = -2;
            layoutparams.addRule(12);
            layoutparams1.addRule(4);
            return;
        } else
        {
            commentContainer.getLayoutParams().height = activity.getResources().getDimensionPixelSize(2131361797);
            layoutparams1.addRule(12);
            layoutparams.addRule(4);
            return;
        }
    }

    /**
     * Applies the same recall rule as updateReplyBar: enabled only for a shareable post without a
     * mention. With no post, the current setting is kept.
     */
    public final void updateWriteButton()
    {
        Post post = activity.getPost();
        if (post != null)
        {
            if (!PostValidator.isPresent(post.mention) && post.settings.isShareable)
            {
                attachController.setRecallEnabled(true);
                return;
            } else
            {
                attachController.setRecallEnabled(false);
                return;
            }
        } else
        {
            return;
        }
    }

    /**
     * flag true scrolls to new rows as they are added. false leaves the scroll position alone.
     */
    private void refreshList(boolean flag)
    {
        commentList.setTranscriptMode(flag ? 2 : 0);
        adapter.notifyDataSetChanged();
    }

    private void registerBus()
    {
        activity.getEventBus().register(this);
    }

    public final void unregisterBus()
    {
        activity.getEventBus().unregister(this);
    }

    /**
     * Runs on the main thread. Events for another home or post are ignored.
     */
    @Subscribe(SubscriberType.MAIN)
    public final void onPostReadMoreCommentEvent(PostCommentEvent postcommentevent)
    {
        if (!postcommentevent.matches(activity.getHomeId(), activity.getPostId()))
        {
            return;
        }
        switch (postcommentevent.getType())
        {
        default:
            return;

        case 2:
            // Type 2 carries a comment list. A null list still ends the loading state.
            CommentList commentlist = postcommentevent.getCommentDetail();
            if (commentlist != null)
            {
                adapter.adapter.setComments(commentlist, commentlist.hasMore);
                adapter.adapter.setLoading(false);
                adapter.notifyDataSetChanged();
            }
            updateLoadingState(LoadingState.LOADING_FINISHED, "");
            return;

        case 3:
            Logger3 logger3 = LogTags.myHomeTag;
            Logger3.logException(postcommentevent.getException());
            CommentErrorHandler.handleError(postcommentevent.getException(), loadCallback);
            Post post = activity.getPost();
            // The failure view with its retry button is used only when the post has no comments
            // yet. Otherwise existing comments stay and only the loading row is cleared. A null
            // post also takes that second path.
            if (post != null && post.extra.isEmpty())
            {
                updateLoadingState(LoadingState.LOADING_FAILED, "");
                return;
            }
            adapter.adapter.setLoading(false);
            adapter.notifyDataSetChanged();
            return;
        }
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onPostDeleteCommentEvent(PostEventWithIndex posteventwithindex)
    {
        if (!posteventwithindex.matches(activity.getHomeId(), activity.getPostId()))
        {
            return;
        }
        switch (posteventwithindex.getType())
        {
        default:
            return;

        // Type 1 shows progress and stops autoscroll, so removing a row later does not jump the
        // list.
        case 1:
            activity.activityHelper.showProgress();
            setScrollToBottom(false);
            return;

        case 2:
            activity.activityHelper.hideProgress();
            // The event's index is applied directly to the adapter's data before the list is
            // redrawn and other screens are told the post changed.
            adapter.adapter.removeCommentAt(posteventwithindex.getIndex());
            adapter.notifyDataSetChanged();
            updateLoadingState(LoadingState.LOADING_FINISHED, "");
            MyHomeNavigator.notifyPostChanged(activity, activity.getPost());
            return;

        case 3:
            activity.activityHelper.hideProgress();
            CommentErrorHandler.handleError(posteventwithindex.getException(), loadCallback);
            return;

        case 4:
            activity.activityHelper.hideProgress();
            // Type 4 only hides progress, with no error handling.
            break;
        }
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onWritePostCommentEvent(CommentProgressEvent commentprogressevent)
    {
        if (!commentprogressevent.matches(activity.getHomeId(), activity.getPostId()))
        {
            return;
        }
        Comment comment = commentprogressevent.getComment();
        // Applied for every event type before the switch. The result says whether an existing
        // comment was changed and is read only by type 4.
        boolean flag = adapter.adapter.updateComment(comment);
        // Every matching event ends loading, whatever its type.
        updateLoadingState(LoadingState.LOADING_FINISHED, "");
        switch (commentprogressevent.getType())
        {
        default:
            return;

        case 1:
            refreshList(false);
            return;

        case 2:
            Post post = activity.getPost();
            Comment comment2 = commentprogressevent.getSentComment();
            // With no sent comment, a toast is shown and the list is redrawn without adding
            // anything.
            if (comment2 == null)
            {
                PostViewHelper.showPostToast(activity, post, false);
                refreshList(false);
                return;
            }
            adapter.adapter.addComment(comment2);
            // Pair holds whether to autoscroll and a row to select. A negative row leaves the
            // selection unchanged.
            Pair pair = CommentFactory.computeNextIndex(adapter.getCount(), adapter.adapter.getPendingCount(), commentList.getFirstVisiblePosition(), commentList.getLastVisiblePosition());
            refreshList(((Boolean)pair.first).booleanValue());
            int i = (Integer)pair.second;
            if (i >= 0)
            {
                commentList.setSelection(i);
            }
            StickerInfo2 stickerinfo2 = comment2.sticker;
            // The sticker file is keyed by post id plus serial number. Any failure while saving is
            // ignored, so the post-changed notice below still runs.
            try
            {
                PostViewHelper.saveStickerFile(stickerinfo2, post.postId + comment2.serialNumber);
            }
            catch (Exception exception) { }
            MyHomeNavigator.notifyPostChanged(activity, post);
            return;

        case 4:
            // Redraws only when updateComment reported a change.
            if (flag)
            {
                refreshList(false);
            }
            break;

        case 3:
            refreshList(false);
            CommentErrorHandler.handleError(commentprogressevent.getException(), loadCallback);
            return;

        case 6:
            refreshList(false);
            return;
        }
    }
}
