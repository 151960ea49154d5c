package unnamed;

import java.util.ArrayList;

import jp.quatenex.myhome.android.model.LikeType;
import jp.quatenex.myhome.android.model.PlainActivityType;
import jp.quatenex.myhome.android.model.ImageSize;
import jp.quatenex.myhome.android.model2.FeedPostList;
import jp.quatenex.myhome.android.model2.LikeList;
import jp.quatenex.myhome.android.model2.PostHeaderList;
import jp.quatenex.myhome.android.model2.PostList;
import jp.quatenex.myhome.android.model2.ViewerList;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.PostType;

import org.apache.http.client.methods.HttpGet;

/**
 * Thin entry points that forward to HomeRequests, or build a GET and run it synchronously on
 * the calling thread.
 */
public final class TimelineRequests
{
    public static LikeList createLike(String appServiceKey, String likeKey, String postId, LikeType likeType, Boolean on, PlainActivityType plainActivityType, String appName,
            AbortableRequest request)
    {
        return HomeRequests.createLike(appServiceKey, postId, likeKey, likeType.toPostType(), on, null, appName, request);
    }

    /**
     * Likes a post (likeType is the kind of like) and returns its likers as viewers. ruid tells a
     * retried request from a new one.
     */
    public static ViewerList requestPost(String homeId, String postId, String writerMid, PostType likeType, Boolean sharable, PostShareType sourceType,
            String ruid, AbortableRequest request)
    {
        return HomeRequests.createLike(homeId, postId, writerMid, likeType, sharable, sourceType, ruid, request).toViewers();
    }

    /** The post end screen's like: the same request as requestPost. */
    public static ViewerList requestPostEnd(String homeId, String postId, String writerId, PostType likeType, Boolean sharable, PostShareType sourceType,
            String ruid, AbortableRequest request)
    {
        return requestPost(homeId, postId, writerId, likeType, sharable, sourceType, ruid, request);
    }

    /**
     * Same as the four-argument overload with -1 for both activity ids and no post ids.
     */
    public static FeedPostList getMergeActivities(String appServiceKey)
    {
        return HomeRequests.getMergeActivities(appServiceKey, -1L, null, -1L);
    }

    public static FeedPostList getMergeActivities(String appServiceKey, long endActivityId, String postIdsForSpamFiltering, long startActivityId)
    {
        return HomeRequests.getMergeActivities(appServiceKey, endActivityId, postIdsForSpamFiltering, startActivityId);
    }

    /**
     * Same as the two-argument overload with -1 as the activity id.
     */
    public static PostPage getAdvertMergeList(String appServiceKey)
    {
        return HomeRequests.getAdvertMergeList(appServiceKey, -1L);
    }

    public static PostPage getAdvertMergeList(String appServiceKey, long histTopLastActivityId)
    {
        return HomeRequests.getAdvertMergeList(appServiceKey, histTopLastActivityId);
    }

    /**
     * Null or empty ids are left out of the query. postLimit is given -1, which putIfNonNegative
     * leaves out.
     */
    public static PostHeaderList getSharedPostList(String userMId, String originalPostId, String lastPostId)
    {
        QueryParams params = new QueryParams().appendIfValid("homeId", userMId);
        params.appendIfValid("originalPostId", originalPostId).appendIfValid("postId", lastPostId)
                .appendIfValid("postLimit", -1);

        // Goes to the MYHOME endpoint and an "/api/...json" path, unlike the TIMELINE calls in
        // this class.
        HttpGet get = new HttpGet(HomeRequests.buildUrl(ServerEndpoint2.MYHOME, "/api/v24/post/shared/list.json", params));

        return ApiClient.getInstance().executeSync(ServerEndpoint2.MYHOME, get, new SharedPostListParser(), new RequestOptions2(), null);
    }

    /**
     * Passes -1 where the no-argument overload passes 20, and adds the user id and version.
     */
    public static PostHeaderList getPostList(String userMId, long postListVersion)
    {
        return HomeRequests.getPostList(ServerEndpoint2.TIMELINE, null, userMId, postListVersion, -1, null);
    }

    /**
     * No user id or version; passes 20 where the other overload passes -1.
     */
    public static PostHeaderList getPostList()
    {
        return HomeRequests.getPostList(ServerEndpoint2.TIMELINE, null, null, -1L, 20, null);
    }

    /** The newest page (20) of the timeline. */
    public static PostHeaderList fetchLatestPosts()
    {
        return HomeRequests.getPostList(ServerEndpoint2.TIMELINE, null, null, -1L, 20, null);
    }

    /** The page (20) of the timeline older than the given post, by its id and creation time. */
    public static PostHeaderList fetchOlderPosts(String postId, long createdTime)
    {
        return HomeRequests.getPostList(ServerEndpoint2.TIMELINE, null, postId, createdTime, 20, null);
    }

    /** The image profiles of the object storage (how each kind of stored image is rendered). */
    public static ArrayList<ImageSize> fetchImageSizes() throws org.json.JSONException
    {
        ServerEndpoint2 endPoint = ServerEndpoint2.TIMELINE;
        // No query parameters are added to this URL.
        HttpGet get = new HttpGet(HomeRequests.buildUrl(endPoint, "/mapi/v24/status/info", null));

        ThumbListHandler handler = new ThumbListHandler();

        return ApiClient.getInstance().executeSync(endPoint, get, handler, new RequestOptions2(), null);
    }
}
