package jp.quatenex.myhome.android.activity.postend;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.quatenex.grouphome.android.view.post.PostCommentListener;
import jp.quatenex.grouphome.android.view.post.PostCommentReadMoreView;
import jp.quatenex.grouphome.android.view.post.PostCommentView;
import jp.quatenex.grouphome.android.view.post.PostLikesSummaryView;
import jp.quatenex.grouphome.android.view.post.PostMenuListener;
import jp.quatenex.grouphome.android.view.post.PostRefreshCallback;
import jp.quatenex.myhome.android.activity.photoviewer.view.CommentItemType;
import jp.quatenex.myhome.android.activity.postcommon.PostEndCommonActivity;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentList;
import jp.quatenex.myhome.android.model2.Post;

/**
 * The rows under a post: the users who liked it, "read more comments" while older comments can be
 * loaded, then its comments oldest first, those still being sent last. View types are typeOffset
 * plus the CommentItemType code of the row.
 */
public final class PostEndItemBinder {

    private final PostEndCommonActivity activity;
    private final int typeOffset;
    private final PostRefreshCallback readMoreListener;
    private final PostCommentListener commentListener;
    private final PostMenuListener likesListener;

    private final List<Comment> comments = new ArrayList<Comment>();
    private final List<CommentItemType> rowTypes = new ArrayList<CommentItemType>();
    /** Row index of each row's comment, or -1 for the rows above the comments. */
    private final List<Integer> rowComments = new ArrayList<Integer>();
    private Post post;
    private boolean hasMore;
    private boolean loading;
    /** Older comments were loaded through "read more" since the post was set. */
    private boolean expanded;
    /** Whether the "read more" row may be shown at all. */
    public boolean loadMoreEnabled = true;

    private PostCommentReadMoreView readMoreView;
    private PostLikesSummaryView likesView;

    public PostEndItemBinder(PostEndCommonActivity activity, int typeOffset, PostRefreshCallback readMoreListener,
            PostCommentListener commentListener, PostMenuListener likesListener) {
        this.activity = activity;
        this.typeOffset = typeOffset;
        this.readMoreListener = readMoreListener;
        this.commentListener = commentListener;
        this.likesListener = likesListener;
    }

    /** Makes the single "read more" and likes rows. */
    public final void initialize() {
        readMoreView = new PostCommentReadMoreView(activity);
        readMoreView.setOnCommentReadMoreListener(readMoreListener);
        likesView = new PostLikesSummaryView(activity);
        likesView.setOnPostLikesSummaryViewListener(likesListener);
        rebuildRows();
    }

    /** Shows this post and its recent comments. */
    public final void setPost(Post post) {
        this.post = post;
        reset();
    }

    /** Drops the comments shown and takes the post's recent comments again. */
    public final void reset() {
        comments.clear();
        expanded = false;
        loading = false;
        reloadData();
    }

    /**
     * Takes the post's current comments (kept sent comments not yet in it) and rebuilds the rows.
     * Returns whether the rows changed.
     */
    public final boolean reloadData() {
        List<CommentItemType> before = new ArrayList<CommentItemType>(rowTypes);
        int countBefore = comments.size();
        if (post != null && post.extra != null) {
            if (!expanded) {
                hasMore = post.extra.hasMore;
            }
            merge(post.extra);
        } else {
            hasMore = false;
        }
        rebuildRows();
        return !before.equals(rowTypes) || countBefore != comments.size();
    }

    /** Adds a page of comments (older ones after "read more"); hasMore says if more are left. */
    public final void setComments(CommentList list, boolean hasMore) {
        if (!comments.isEmpty()) {
            expanded = true;
        }
        this.hasMore = hasMore;
        merge(list);
        rebuildRows();
    }

    /** Collapses comments loaded through "read more" back to the recent ones. */
    public final boolean handleBack() {
        if (!expanded) {
            return false;
        }
        reset();
        return true;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        if (readMoreView != null) {
            readMoreView.setExpanded(loading);
        }
    }

    public final boolean isLoading() {
        return loading;
    }

    /** Number of comments shown. */
    public final int getPendingCount() {
        return comments.size();
    }

    /** The oldest sent comment shown, where "read more" goes on from; null with none. */
    public final Comment getOldestComment() {
        for (Comment comment : comments) {
            if (!comment.getState().isSending()) {
                return comment;
            }
        }
        return null;
    }

    public final void addComment(Comment comment) {
        if (comment != null && !updateComment(comment)) {
            comments.add(comment);
            sort();
            rebuildRows();
        }
    }

    /** Replaces the shown comment equal to this one; false when none is shown. */
    public final boolean updateComment(Comment comment) {
        if (comment == null) {
            return false;
        }
        int index = comments.indexOf(comment);
        if (index < 0) {
            return false;
        }
        comments.set(index, comment);
        sort();
        rebuildRows();
        return true;
    }

    /** Where the comment is among those shown (removeCommentAt's index); -1 when not shown. */
    public final int indexOf(Comment comment) {
        return comments.indexOf(comment);
    }

    public final void removeCommentAt(int index) {
        if (index >= 0 && index < comments.size()) {
            comments.remove(index);
            rebuildRows();
        }
    }

    /** The rows are worked out again on each count, so changes of loadMoreEnabled show too. */
    public final int getItemCount() {
        rebuildRows();
        return rowTypes.size();
    }

    public final int getItemViewType(int position) {
        return typeOffset + rowTypes.get(position).code;
    }

    public final View getView(int position, View convertView) {
        switch (rowTypes.get(position)) {
            case FEEDBACK_USERS:
                likesView.bind(post, false);
                return likesView;
            case READ_MORE_COMMENTS:
                readMoreView.setExpanded(loading);
                return readMoreView;
            default:
                PostCommentView view = convertView instanceof PostCommentView
                        ? (PostCommentView) convertView : new PostCommentView(activity, commentListener);
                view.bind(post, comments.get(rowComments.get(position).intValue()), false);
                return view;
        }
    }

    private void merge(List<Comment> list) {
        if (list != null) {
            for (Comment comment : list) {
                if (comment != null && !comments.contains(comment)) {
                    comments.add(comment);
                }
            }
        }
        sort();
    }

    /** Sent comments by serial number (oldest first); those still being sent keep their order last. */
    private void sort() {
        Collections.sort(comments, new Comparator<Comment>() {
            @Override
            public int compare(Comment a, Comment b) {
                boolean sendingA = a.getState().isSending();
                boolean sendingB = b.getState().isSending();
                if (sendingA != sendingB) {
                    return sendingA ? 1 : -1;
                }
                return sendingA ? 0 : Integer.compare(a.serialNumber, b.serialNumber);
            }
        });
    }

    private void rebuildRows() {
        rowTypes.clear();
        rowComments.clear();
        if (post != null && post.media != null && post.media.totalCount > 0 && likesView != null) {
            addRow(CommentItemType.FEEDBACK_USERS, -1);
        }
        if (loadMoreEnabled && hasMore && readMoreView != null) {
            addRow(CommentItemType.READ_MORE_COMMENTS, -1);
        }
        for (int i = 0; i < comments.size(); i++) {
            addRow(comments.get(i).getState().isSending() ? CommentItemType.REGISTERING_COMMENT : CommentItemType.COMMENT, i);
        }
    }

    private void addRow(CommentItemType type, int comment) {
        rowTypes.add(type);
        rowComments.add(Integer.valueOf(comment));
    }
}
