package jp.quatenex.myhome.android.model2;

/**
 * A page of the users who liked a post.
 */
public final class LikeList extends PagedList<Like> {

    private static final long serialVersionUID = -1768792746L;

    /** The post the likes belong to, when the server sent it along. */
    public Post post;

    /**
     * The same page as the viewers a post shows: each like becomes a viewer with the like's kind
     * as role, its time and its user; paging fields are kept.
     */
    public ViewerList toViewers() {
        ViewerList viewers = new ViewerList();
        viewers.hasMore = hasMore;
        viewers.totalCount = totalCount;
        for (Like like : this) {
            Viewer viewer = new Viewer(like.likeType != null ? like.likeType.toPostType() : jp.quatenex.myhome.android.model.PostType.UNDEFINED);
            viewer.status = like.likeSn;
            viewer.timestamp = like.updatedTime;
            if (like.userInfo != null) {
                viewer.user = like.userInfo;
            }
            viewers.add(viewer);
        }
        return viewers;
    }
}
