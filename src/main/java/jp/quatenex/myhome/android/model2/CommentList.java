/*
 * A paged list of comments, with a helper that copies the last two entries into a new list.
 */
package jp.quatenex.myhome.android.model2;

import unnamed.ArrayUtils;

public final class CommentList extends PagedList<Comment> {

    private static final long serialVersionUID = -1768792746L;

    public static CommentList copyRecent(final CommentList commentList) {
        final CommentList result = new CommentList();
        if (!ArrayUtils.isEmpty(commentList)) {
            // Keeps at most two entries: for size 5, oldestIdx is 3, so index 4 and then index 3
            // are copied, which reverses their order.
            final int oldestIdx = Math.max(0, commentList.size() - 2);
            for (int i = commentList.size() - 1; i >= oldestIdx; i--) {
                result.add(commentList.get(i));
            }
        }

        if (commentList != null) {
            // hasMore is set when the source had more pages or held more than two entries, that
            // is, whenever something was left out.
            result.hasMore = commentList.hasMore || commentList.size() > 2;
            result.totalCount = commentList.totalCount;
        }
        return result;
    }
}
