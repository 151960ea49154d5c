/*
 * Wraps post, comment, like, report and cover calls, most of them on the MYHOME endpoint, as
 * blocking requests. Where needed, a method first checks its required ids, then builds query
 * parameters with QueryParams, using putOptional for values that may be absent. It forms the URL
 * through HomeRequests.buildUrl and runs the request through ApiClient.execute with a handler that
 * turns the response into a model object. createComment and updatePost send a JSON body by POST
 * with common headers set; every other request built here is a GET. Several methods delegate to
 * HomeRequests, and JSON or encoding exceptions are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.util.Pair;

import java.util.List;

import jp.quatenex.myhome.android.model.CommentContentType;
import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentList;
import jp.quatenex.myhome.android.model2.TagInfo;
import jp.quatenex.myhome.android.model2.Like;
import jp.quatenex.myhome.android.model2.LikeList;
import jp.quatenex.myhome.android.model2.ViewerList;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostContents;
import jp.quatenex.myhome.android.model2.PostHeaderList;
import jp.quatenex.myhome.android.model2.PostInfo;
import jp.quatenex.myhome.android.model2.ReadPermission;
import jp.quatenex.myhome.android.model2.PostVisibility;
import jp.quatenex.myhome.android.model2.ReportReason;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PostApi {

    /**
     * Posts a comment on comment.postId written as actorId and returns the Comment parsed by
     * CommentHandler; homeId, sourceType and ruid are added through putOptional.
     */
    public static Comment createComment(Comment comment, String actorId, PostShareType sourceType, String ruid)
    {
        try {
            QueryParams params = new QueryParams()
                .putOptional("homeId", comment.homeId)
                .putOptional("sourceType", sourceType != null ? sourceType.name() : null)
                .putOptional("ruid", ruid);

            JSONObject payload = new JSONObject();
            payload.put("activityExternalId", comment.postId)
                .put("actorId", actorId);

            String commentText = comment.text;
            StickerInfo2 commentSticker = comment.sticker;
            ObsMedia commentMedia = comment.obsMedia;

            // Media takes priority over a sticker; with neither, the type is UNDEFINED, and only
            // the emoji or text entries below can fill contentsList.
            CommentContentType commentType = (commentMedia != null) ? CommentContentType.MEDIA
                : (commentSticker != null) ? CommentContentType.STICKER : CommentContentType.UNDEFINED;

            JSONArray contentsList = new JSONArray(); // [{ "categoryId": ..., "extData": {..} }, ..]
            if (commentMedia != null) {
                JSONObject scm = new JSONObject().put("categoryId", commentType.name().toLowerCase());
                JSONObject extData = new JSONObject().put("objectId", commentMedia.objectId)
                    .put("type", commentMedia.type.name())
                    .put("width", commentMedia.width)
                    .put("height", commentMedia.height)
                    .put("obsNamespace", "cmt")
                    .put("serviceName", "myhome");
                scm.put("extData", extData);
                contentsList.put(scm);
            } else if (PostValidator.isPresent(commentSticker)) {
                JSONObject scm = new JSONObject().put("categoryId", commentType.name().toLowerCase());
                JSONObject extData = new JSONObject().put("id", commentSticker.id)
                    .put("packageId", commentSticker.packageId)
                    .put("packageVersion", commentSticker.packageVersion)
                    .put("hasAnimation", commentSticker.animationOptions.hasAnimation())
                    .put("hasSound", commentSticker.animationOptions.hasSound());
                scm.put("extData", extData);
                contentsList.put(scm);
            }
            // The expression above only yields MEDIA, STICKER or UNDEFINED, so the first test
            // always holds and an emoji entry is added whenever StickerManager finds a sticker in
            // the text.
            if (commentType != CommentContentType.EMOJI && StickerManager.containsSticker(commentText)) {
                JSONObject scm = new JSONObject().put("categoryId", CommentContentType.EMOJI.name().toLowerCase());
                contentsList.put(scm);
            }
            if (contentsList.length() == 0) { // a comment without other contents is sent as plain text
                // For a comment with only text the list becomes [{categoryId: "text"}].
                JSONObject scm = new JSONObject().put("categoryId", CommentContentType.TEXT.name().toLowerCase());
                contentsList.put(scm);
            }

            payload.put("contentsList", contentsList);

            List<TextMetaData> metaList = comment.recallList;
            if(!ArrayUtils.isEmpty(metaList)) {
                JSONArray metaArray = new JSONArray();
                // Mentions are written in reverse list order; each carries its start and end
                // offsets and the mentioned user's mid as actorId.
                for (int i=metaList.size()-1; i>=0; --i){
                    TextMetaData mata = metaList.get(i);
                    JSONObject metaObject = new JSONObject();
                    metaObject.put("start", mata.start);
                    metaObject.put("end", mata.end);

                    JSONObject userObject = new JSONObject();
                    userObject.put("actorId", mata.user.mid);

                    metaObject.put("user", userObject);

                    metaArray.put(metaObject);
                }

                payload.put("recallInfos", metaArray);
            }

            payload.put("commentText", comment.text);

            ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;
            HttpPost request = new HttpPost(HomeRequests.buildUrl(serverEndpoint, "/api/v24/comment/create.json", params));
            // Common headers are set for this POST; the GET requests in this class don't call
            // setCommonHeaders.
            HomeRequests.setCommonHeaders(request, serverEndpoint);

            request.setEntity(new StringEntity(payload.toString(), "UTF-8"));

            CommentHandler handler = new CommentHandler();
            return ApiClient.getInstance().execute(serverEndpoint, request, handler, new RequestOptions2(), null);
        } catch (Throwable t) {
            // Any failure, JSONException or encoding errors included, propagates as the original
            // throwable.
            throw sneakyThrow(t);
        }
    }

    /**
     * Delegates to HomeRequests.createLike; the likers come back as the post's viewers.
     */
    public static ViewerList requestPost(String homeId, String postId, String ownerMid, PostType postType, Boolean isEpisodeOwner, PostShareType sourceType, String ruid, AbortableRequest policy)
    {
        return HomeRequests.createLike(homeId, postId, ownerMid, postType, isEpisodeOwner, sourceType, ruid, policy).toViewers();
    }

    /**
     * The result of execute is discarded, so only a thrown exception signals failure.
     */
    public static void cancelLike(String homeId, String actorId, String postId)
    {
        QueryParams params = new QueryParams()
            .putOptional("homeId", homeId)
            .putOptional("actorId", actorId)
            .putOptional("activityExternalId", postId);

        ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;

        HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, "/api/v24/like/cancel/sharedPost.json", params));

        TrueHandler handler = new TrueHandler();
        ApiClient.getInstance().execute(serverEndpoint, request, handler, new RequestOptions2(), null);
    }

    public static void deleteComment(String homeId, String postId, String postWriterMid, int commentSn)
    {
        // A commentSn of 0 is accepted and only negative numbers are rejected; homeId may be empty
        // because it goes through putOptional.
        if (StringUtils.isEmpty(postId) || StringUtils.isEmpty(postWriterMid) || commentSn < 0) {
            throw new IllegalArgumentException("postId="+postId+", postWriterMid="+postWriterMid+", commentSn="+commentSn);
        }

        QueryParams params = new QueryParams()
            .putOptional("homeId", homeId)
            .put("activityExternalId", postId)
            .put("actorId", postWriterMid)
            .put("commentSn", commentSn);

        ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;

        HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, "/api/v24/comment/delete.json", params));

        TrueHandler handler = new TrueHandler();
        ApiClient.getInstance().execute(serverEndpoint, request, handler, new RequestOptions2(), null);
    }

    public static void deletePost(String homeId, String postId)
    {
        if (StringUtils.isEmpty(postId)) {
            throw new IllegalArgumentException("postId is empty.");
        }

        QueryParams params = new QueryParams()
            .putOptional("homeId", homeId)
            .put("postId", postId);

        ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;

        HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, "/api/v24/post/delete.json", params));

        TrueHandler handler = new TrueHandler();
        ApiClient.getInstance().execute(serverEndpoint, request, handler, new RequestOptions2(), null);
    }

    /**
     * commentSn and a limit of -1 go through putOptional, so QueryParams decides whether they
     * reach the query.
     */
    public static CommentList getCommentList(String homeId, String postId, String postWriterMid, int commentSn)
    {
        if (StringUtils.isEmpty(postId) || StringUtils.isEmpty(postWriterMid)) {
            throw new IllegalArgumentException("postId="+postId+", postWriterMid="+postWriterMid);
        }

        QueryParams params = new QueryParams()
            .putOptional("homeId", homeId)
            .put("activityExternalId", postId)
            .put("actorId", postWriterMid)
            .putOptional("commentSn", commentSn)
            .putOptional("limit", -1);

        ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;

        HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, "/api/v24/comment/getList.json", params));

        CommentListHandler handler = new CommentListHandler();
        return ApiClient.getInstance().execute(serverEndpoint, request, handler, new RequestOptions2(), null);
    }

    /**
     * Returns the like list from HomeRequests.getLikeList, passing the limit and start date
     * through unchanged.
     */
    public static LikeList getStory(String homeId, String postId, String ownerMid, int likeLimit, long likeStartMDate)
    {
        return HomeRequests.getLikeList(homeId, postId, ownerMid, likeLimit, likeStartMDate);
    }

    public static PostHeaderList getTimeline(String homeMid, String actorId, long postMdateOffset, PostShareType sourceType)
    {
        return HomeRequests.getPostList(ServerEndpoint2.MYHOME, homeMid, actorId, postMdateOffset, -1, sourceType);
    }

    /**
     * actorId is the current user's id from MyHomeHelper rather than a parameter.
     */
    public static Like getLikes(String homeId, String postId)
    {
        if (StringUtils.isEmpty(postId)) {
            throw new IllegalArgumentException("postId is empty.");
        }

        QueryParams params = new QueryParams()
            .putOptional("homeId", homeId)
            .put("activityExternalId", postId)
            .put("actorId", MyHomeHelper.getMyUserId());

        ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;
        HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, "/api/v24/like/get.json", params));

        UserHandler handler = new UserHandler();
        return ApiClient.getInstance().execute(serverEndpoint, request, handler, new RequestOptions2(), null);
    }

    /**
     * Same call as getStory, with -1 for both the limit and the start date.
     */
    public static LikeList getStoryTimeline(String homeId, String postId, String ownerMid)
    {
        return HomeRequests.getLikeList(homeId, postId, ownerMid, -1, -1L);
    }

    /**
     * homeId goes in with put, not putOptional, as it also does in reportPost.
     */
    public static Post getPost(String homeId, String postId, PostShareType sourceType)
    {
        if (StringUtils.isEmpty(postId)) {
            throw new IllegalArgumentException("postId="+postId);
        }

        QueryParams params = new QueryParams()
            .put("homeId", homeId)
            .put("postId", postId)
            .putOptional("likeLimit", -1)
            .putOptional("commentLimit", -1)
            .putOptional("sourceType", sourceType != null ? sourceType.name() : null);

        ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;

        HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, "/api/v24/post/get.json", params));

        PostParser handler = new PostParser();
        return ApiClient.getInstance().execute(serverEndpoint, request, handler, new RequestOptions2(), null);
    }

    /**
     * Passes a null actorId and a -1 offset to getPostList, where getTimeline passes both from its
     * caller.
     */
    public static PostHeaderList getMyTimeline(String homeMid, PostShareType sourceType)
    {
        return HomeRequests.getPostList(ServerEndpoint2.MYHOME, homeMid, null, -1L, -1, sourceType);
    }

    public static void reportPost(String homeId, String postId, int commentSn, ReportReason reason)
    {
        if (StringUtils.isEmpty(homeId) || StringUtils.isEmpty(postId) || reason == null) {
            throw new IllegalArgumentException("some arguments are empty.");
        }

        // A positive commentSn selects the comment report endpoint and adds commentSn; e.g.
        // commentSn=3 goes to /api/v24/comment/report.json with commentSn=3, while commentSn=0
        // goes to /api/v24/post/report.json.
        boolean reportComment = commentSn > 0;
        QueryParams params = new QueryParams()
            .put("homeId", homeId)
            .put("postId", postId);

        if (reportComment) {
            params.put("commentSn", commentSn);
        }
        params.put("reason", reason.code);

        ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;
        HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, reportComment ? "/api/v24/comment/report.json" : "/api/v24/post/report.json", params));

        TrueHandler handler = new TrueHandler();
        ApiClient.getInstance().execute(serverEndpoint, request, handler, new RequestOptions2(), null);
    }

    /**
     * Builds a Post that wraps sharedPostId as contents.sharedPost, with text as its message and
     * the given visibility and group ids, then lets HomeRequests.createPost send it.
     */
    public static Post createPost(String homeId, String sharedPostId, String text, List<Long> targetGroupIds, PostVisibility permissionType, PostShareType sourceType, String ruid, AbortableRequest policy)
    {
        Post post = new Post();
        post.homeId = homeId;
        post.contents = new PostContents();
        post.contents.sharedPost = new Post();
        post.contents.sharedPost.postId = sharedPostId;


        post.contents.message = text;

        post.readPermission = new ReadPermission();
        post.readPermission.type = permissionType;
        post.readPermission.groupIds = targetGroupIds;

        return HomeRequests.createPost(post, sourceType, ruid, policy);
    }

    public static String sendPostToTalk(String targetPostId, String chatId)
    {
        if (StringUtils.isEmpty(targetPostId) || StringUtils.isEmpty(chatId)) {
            throw new IllegalArgumentException("targetPostId or chatId are empty.");
        }

        QueryParams params = new QueryParams()
            .put("postId", targetPostId)
            .put("receiveMid", chatId);

        ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;

        HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, "/api/v24/post/sendPostToTalk.json", params));

        // Returns the receiveMid field of the response as a String; the handler is given an empty
        // string as its third argument.
        TypedFieldHandler<String> handler = new TypedFieldHandler<String>("receiveMid", String.class, "");
        return ApiClient.getInstance().execute(serverEndpoint, request, handler, new RequestOptions2(), null);
    }

    public static Pair<Post, TagInfo> updateCover(String coverObjectId)
    {
        if (StringUtils.isEmpty(coverObjectId)) {
            throw new IllegalArgumentException("coverObjectId is empty.");
        }

        QueryParams params = new QueryParams().put("coverImageId", coverObjectId);

        ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;
        HttpGet request = new HttpGet(HomeRequests.buildUrl(serverEndpoint, "/api/v24/home/updateCover.json", params));

        // The handler's result is a Pair of the Post and the TagInfo read from the response.
        PostWithHomeHandler handler = new PostWithHomeHandler();

        return ApiClient.getInstance().execute(serverEndpoint, request, handler, new RequestOptions2(), null);
    }

    public static Post updatePost(String homeId, String postId, String text, List<Long> groupIds, PostVisibility permissionType, PostShareType sourceType, AbortableRequest policy)
    {
        try {
            // This Post only holds the values serialized below; it is never passed to ApiClient
            // itself.
            Post post = new Post();
            post.homeId = homeId;
            post.postId = postId;
            post.contents = new PostContents();
            post.contents.message = text;
            post.readPermission = new ReadPermission();
            post.readPermission.groupIds = groupIds;
            post.readPermission.type = permissionType;

            QueryParams params = new QueryParams()
                .putOptional("homeId", post.homeId)
                .putOptional("sourceType", sourceType != null ? sourceType.name() : null);

            JSONObject payload = new JSONObject();

            JSONObject postInfo = new JSONObject()
                .put("postId", post.postId);

            JSONObject readPermission = null;
            if (post.readPermission != null) {
                // Non-empty groupIds force type GROUP whatever permissionType is; e.g. groupIds
                // [5, 7] yields {type: GROUP, gids: [5,7]}.
                if (ArrayUtils.isNotEmpty(post.readPermission.groupIds)) {
                    readPermission = new JSONObject();
                    readPermission.put("type", PostVisibility.GROUP.name())
                        .put("gids", new JSONArray(post.readPermission.groupIds));

                } else if (post.readPermission.type != null) {
                    // no group ids: send the type with an empty list
                    readPermission = new JSONObject();
                    readPermission.put("type", post.readPermission.type.name())
                        .put("gids", new JSONArray());
                }
            }
            // With no group ids and a null permissionType, readPermission is left out of postInfo
            // entirely.
            if (readPermission != null) {
                postInfo.put("readPermission", readPermission);
            }

            payload.put("postInfo", postInfo);
            // A null message is sent as an empty string.
            payload.put("contents", new JSONObject().put("text", post.contents.message != null ? post.contents.message : ""));

            ServerEndpoint2 serverEndpoint = ServerEndpoint2.MYHOME;
            HttpPost request = new HttpPost(HomeRequests.buildUrl(serverEndpoint, "/api/v24/post/update.json", params));
            HomeRequests.setCommonHeaders(request, serverEndpoint);

            request.setEntity(new StringEntity(payload.toString(), "UTF-8"));

            // Passes policy to execute, whereas the other requests built directly in this class
            // pass null.
            return ApiClient.getInstance().execute(serverEndpoint, request, new PostParser(), new RequestOptions2(), policy);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Post sendPost(Post post, PostShareType sourceType, String ruid, AbortableRequest policy)
    {
        // The writer's audience (its settings' scope and privacy group ids) is what createPost sends as the read permission.
        if (post.settings != null) {
            // This replaces any postInfo already on the caller's post; with null settings the post
            // is sent unchanged.
            post.postInfo = new PostInfo();
            post.postInfo.readPermissionType = post.settings.shareAccess;
            post.postInfo.groupIds = post.settings.userIds;
        }
        return HomeRequests.createPost(post, sourceType, ruid, policy);
    }

    // Rethrows checked exceptions (JSON, encoding) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
