/*
 * Builds and sends HTTP requests for posts and likes on the home and timeline servers. Each static
 * method checks its arguments, collects query parameters in a QueryParams and builds the URL with
 * buildUrl against the host chosen for a ServerEndpoint2. POST methods that send JSON also attach
 * the common headers and a UTF-8 body. Every method then hands the request, a response handler and
 * a new RequestOptions2 to the ApiClient singleton. Only createLike and createPost pass an
 * AbortableRequest so callers can cancel them; the others pass null.
 */
package unnamed;

import android.text.TextUtils;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.myhome.android.model.LinkTargetType;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.FeedPostList;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.ObsMediaInfo;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;
import jp.quatenex.myhome.android.model2.PostVisibility;
import jp.quatenex.myhome.android.model2.LikeList;

import org.apache.http.HttpRequest;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONObject;

final class HomeRequests {
    HomeRequests() {
    }

    /**
     * Posts a like on postId, written by postWriterUserId, and returns the LikeList parsed from
     * the reply. homeId, sourceType and ruid go into the query only when present, while sourceType
     * is also written into the body as its enum name, or as an empty string when null.
     */
    static LikeList createLike(String homeId, String postId, String postWriterUserId, PostType likeType, Boolean sharable, PostShareType sourceType, String ruid, AbortableRequest abortableRequest) {
        try {
            // UNDEFINED is rejected along with null because the type's code is written into the
            // body as likeType.
            if (StringUtils.isEmpty(postId) || StringUtils.isEmpty(postWriterUserId) || likeType == null || likeType == PostType.UNDEFINED) {
                throw new IllegalArgumentException("postId=" + postId + ", postWriterMid is empty?=" + StringUtils.isEmpty(postWriterUserId) + ", likeType=" + likeType);
            }
            QueryParams params = new QueryParams().putIfNotEmpty("homeId", homeId).putIfNotEmpty("sourceType", sourceType != null ? sourceType.name() : null).putIfNotEmpty("ruid", ruid);
            JSONObject json = new JSONObject().put("activityExternalId", postId).put("actorId", postWriterUserId).put("likeType", likeType.code).put("sourceType", sourceType == null ? "" : sourceType.name());
            // A null sharable leaves the key out of the body entirely instead of sending false.
            if (sharable != null) {
                json.put("sharable", sharable.booleanValue());
            }
            ServerEndpoint2 serverType = ServerEndpoint2.MYHOME;
            HttpPost httpPost = new HttpPost(buildUrl(serverType, "/api/v24/like/create.json", params));
            setCommonHeaders(httpPost, serverType);
            httpPost.setEntity(new StringEntity(json.toString(), "UTF-8"));
            LikeListHandler handler = new LikeListHandler();
            return ApiClient.getInstance().execute(serverType, httpPost, handler, new RequestOptions2(), abortableRequest);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never completes; it only tells the compiler the
            // method cannot fall through, and JSONException or UnsupportedEncodingException escape
            // unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Serializes a new post into the body of post/create.json and returns the Post parsed by
     * PostParser. The body holds an optional postInfo with read permission, a contents object, and
     * at most one additionalContents card.
     */
    static Post createPost(Post post, PostShareType sourceType, String ruid, AbortableRequest abortableRequest) {
        try {
            if (post == null) {
                throw new IllegalArgumentException("post is null.");
            }
            // At least one of contents, linkCard or musicCard must pass PostValidator; the message
            // shows each as its isValid result, or null, to reveal which were missing.
            if (!PostValidator.isPresent(post.contents) && !PostValidator.isPresent(post.linkCard) && !PostValidator.isPresent(post.musicCard)) {
                throw new IllegalArgumentException("contents=" + (post.contents != null ? Boolean.valueOf(post.contents.isValid()) : "null") + ", linkCard=" + (post.linkCard != null ? Boolean.valueOf(post.linkCard.isValid()) : "null") + ", musicCard=" + (post.musicCard != null ? Boolean.valueOf(post.musicCard.isValid()) : "null"));
            }
            QueryParams params = new QueryParams().putIfNotEmpty("homeId", post.homeId).putIfNotEmpty("sourceType", sourceType != null ? sourceType.name() : null).putIfNotEmpty("ruid", ruid);
            JSONObject json = new JSONObject();
            if (post.postInfo != null) {
                JSONObject postInfo = new JSONObject();
                JSONObject readPermissionObject = null;
                // Group ids take precedence: with any group ids the type is forced to GROUP and
                // the ids are sent; otherwise an explicit readPermissionType is sent with an empty
                // gids array. With neither, postInfo is still sent, but empty.
                if (ArrayUtils.isNotEmpty(post.postInfo.groupIds)) {
                    readPermissionObject = new JSONObject();
                    readPermissionObject.put("type", PostVisibility.GROUP.name()).put("gids", new JSONArray(post.postInfo.groupIds));
                } else if (post.postInfo.readPermissionType != null) {
                    readPermissionObject = new JSONObject();
                    readPermissionObject.put("type", post.postInfo.readPermissionType.name()).put("gids", new JSONArray());
                }
                if (readPermissionObject != null) {
                    postInfo.put("readPermission", readPermissionObject);
                }
                json.put("postInfo", postInfo);
            }
            JSONObject contents = new JSONObject();
            JSONArray medias = new JSONArray();
            if (post.contents != null && StringUtils.isNotEmpty(post.contents.message)) {
                contents.put("text", post.contents.message);
            }
            if (post.contents != null && ArrayUtils.isNotEmpty(post.contents.stickers)) {
                JSONArray stickerList = new JSONArray();
                for (StickerInfo2 sticker : post.contents.stickers) {
                    // hasAnimation and hasSound are written only when the sticker's resourceType
                    // is known.
                    JSONObject stickerParam = new JSONObject().put("id", sticker.id).put("packageId", sticker.packageId).put("packageVersion", sticker.packageVersion);
                    if (sticker.resourceType != null) {
                        stickerParam.put("hasAnimation", sticker.resourceType.hasAnimation());
                        stickerParam.put("hasSound", sticker.resourceType.hasSound());
                    }
                    stickerList.put(stickerParam);
                }
                contents.put("stickers", stickerList);
            }
            // Photos and videos share one media array, photos first; videos are sent with width
            // and height of 0 rather than their own dimensions.
            if (post.contents != null && ArrayUtils.isNotEmpty(post.contents.photos)) {
                for (ObsMedia photo : post.contents.photos) {
                    medias.put(new JSONObject().put("objectId", photo.objectId).put("type", photo.type.name()).put("width", photo.width).put("height", photo.height));
                }
            }
            if (post.contents != null && ArrayUtils.isNotEmpty(post.contents.videos)) {
                for (ObsMedia video : post.contents.videos) {
                    medias.put(new JSONObject().put("objectId", video.objectId).put("type", video.type.name()).put("width", 0).put("height", 0));
                }
            }
            if (post.contents != null && post.contents.location != null) {
                // A location with an empty name is sent under the app's localized my-location
                // title, and the locations array holds exactly this one entry.
                JSONObject location = new JSONObject().put("latitude", post.contents.location.latitude).put("longitude", post.contents.location.longitude).put("name", TextUtils.isEmpty(post.contents.location.name) ? AppHolder.getApplication().getString(R.string.title_my_location) : post.contents.location.name);
                contents.put("locations", new JSONArray().put(location));
            }
            if (post.contents != null && post.contents.sharedPost != null) {
                contents.put("sharedPostId", post.contents.sharedPost.postId);
            }
            // media is written even when empty, so contents always carries a media array.
            contents.put("media", medias);
            json.put("contents", contents);
            // linkCard wins over musicCard: when both are present only the link card becomes
            // additionalContents.
            if (PostValidator.isPresent(post.linkCard)) {
                JSONObject linkCard = new JSONObject();
                linkCard.put("url", new JSONObject().put("type", LinkTargetType.WEB.name()).put("targetUrl", post.linkCard.url.targetUrl)).put("title", post.linkCard.title.text).put("main", post.linkCard.main.text).put("sub", post.linkCard.sub.text);
                // obsThumbnail is preferred; the plain thumbnail URL is used only when no
                // obsThumbnail is present and its URL is non-empty.
                if (PostValidator.isPresent(post.linkCard.obsThumbnail)) {
                    linkCard.put("obsthumbnail", post.linkCard.obsThumbnail.toJson());
                } else if (post.linkCard.thumbnail != null && StringUtils.isNotEmpty(post.linkCard.thumbnail.url)) {
                    linkCard.put("thumbnail", new JSONObject().put("url", post.linkCard.thumbnail.url));
                }
                json.put("additionalContents", linkCard);
            } else if (PostValidator.isPresent(post.musicCard)) {
                ObsMediaInfo musicCard = post.musicCard;
                JSONObject musicCardObj = new JSONObject();
                // The same target URL is sent for both the Android and iPhone targets, with type
                // APP rather than the WEB used for link cards.
                musicCardObj.put("url", new JSONObject().put("type", LinkTargetType.APP.name()).put("androidTargetUrl", musicCard.url.targetUrl).put("iPhoneTargetUrl", musicCard.url.targetUrl)).put("title", musicCard.title.text).put("main", musicCard.main.text).put("sub", musicCard.sub.text);
                if (StringUtils.isNotEmpty(post.musicCard.thumbnail.url)) {
                    musicCardObj.put("thumbnail", new JSONObject().put("url", musicCard.thumbnail.url));
                }
                musicCardObj.put("music", new JSONObject().put("id", musicCard.musicId).put("type", musicCard.musicType).put("regions", new JSONArray(musicCard.regions)));
                json.put("additionalContents", musicCardObj);
                // originInfo goes at the top level of the body, beside additionalContents, and
                // only when originAppSn is non-empty.
                if (StringUtils.isNotEmpty(musicCard.originAppSn)) {
                    json.put("originInfo", new JSONObject().put("originAppSn", musicCard.originAppSn));
                }
            }
            ServerEndpoint2 serverType = ServerEndpoint2.MYHOME;
            HttpPost httpPost = new HttpPost(buildUrl(serverType, "/api/v24/post/create.json", params));
            setCommonHeaders(httpPost, serverType);
            httpPost.setEntity(new StringEntity(json.toString(), "UTF-8"));
            PostParser handler = new PostParser();
            return ApiClient.getInstance().execute(serverType, httpPost, handler, new RequestOptions2(), abortableRequest);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches likes for a post with a GET and no abort handle; it has no Throwable catch because
     * it builds no JSON or entity.
     */
    static LikeList getLikeList(String homeId, String postId, String postWriterUserId, int likeLimit, long lastUpdatedAt) {
        if (StringUtils.isEmpty(postId) || StringUtils.isEmpty(postWriterUserId)) {
            // The message reports only whether the writer id is empty, not the id itself.
            throw new IllegalArgumentException("postId=" + postId + ", postWriterMid=" + StringUtils.isEmpty(postWriterUserId));
        }
        QueryParams params = new QueryParams().putIfNotEmpty("homeId", homeId).put("activityExternalId", postId).put("actorId", postWriterUserId).putIfNonNegative("next", likeLimit).putIfNonNegative("updatedTime", lastUpdatedAt);
        ServerEndpoint2 serverType = ServerEndpoint2.MYHOME;
        HttpGet httpGet = new HttpGet(buildUrl(serverType, "/api/v24/like/getList.json", params));
        LikeListHandler handler = new LikeListHandler();
        return ApiClient.getInstance().execute(serverType, httpGet, handler, new RequestOptions2(), null);
    }

    /**
     * Loads the activities merged under mergeId from the timeline server.
     */
    static FeedPostList getMergeActivities(String mergeId, long appSn, String postId, long createdTime) {
        if (StringUtils.isEmpty(mergeId)) {
            throw new IllegalArgumentException("mergeId=" + mergeId);
        }
        QueryParams params = new QueryParams().put("mergeId", mergeId).putIfNonNegative("postLimit", -1);
        // The cursor is added only when all three parts are usable: appSn and createdTime of 0 or
        // more and a non-empty postId. For example appSn 0, postId p1 and createdTime 0 adds
        // direction=next with all three, while createdTime -1 drops the whole cursor.
        if (-1 < appSn && StringUtils.isNotEmpty(postId) && -1 < createdTime) {
            params.put("direction", "next").put("appSn", appSn).put("postId", postId).put("createdTime", createdTime);
        }
        ServerEndpoint2 serverType = ServerEndpoint2.TIMELINE;
        HttpGet httpGet = new HttpGet(buildUrl(serverType, "/mapi/v24/mergeActivities", params));
        PostFeedHandler handler = new PostFeedHandler();
        return ApiClient.getInstance().execute(serverType, httpGet, handler, new RequestOptions2(), null);
    }

    /**
     * Fetches the list for an advert post by POSTing a JSON body to a URL with no query string.
     */
    static PostPage getAdvertMergeList(String adPostId, long lastLikeSn) {
        try {
            if (StringUtils.isEmpty(adPostId)) {
                throw new IllegalArgumentException("adPostId is empty");
            }
            JSONObject json = new JSONObject();
            json.put("activityExternalId", adPostId);
            // A lastLikeSn of 0 or less leaves the cursor out: 0 sends only activityExternalId,
            // while 42 adds lastLikeSn 42.
            if (lastLikeSn > 0) {
                json.put("lastLikeSn", lastLikeSn);
            }
            ServerEndpoint2 serverType = ServerEndpoint2.MYHOME;
            HttpPost httpPost = new HttpPost(buildUrl(serverType, "/mapi/v24/advert/merge/getList.json", null));
            httpPost.setEntity(new StringEntity(json.toString(), "UTF-8"));
            PostListHandler handler = new PostListHandler();
            return ApiClient.getInstance().execute(serverType, httpPost, handler, new RequestOptions2(), null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static PostHeaderList getPostList(ServerEndpoint2 serverType, String homeId, String postId, long lastUpdatedAt, int postLimit, PostShareType sourceType) {
        QueryParams params = new QueryParams().putIfNotEmpty("homeId", homeId);
        // The cursor needs both a postId and a lastUpdatedAt of 0 or more. Its time key depends on
        // homeId: with homeId empty, lastUpdatedAt 1000 is sent as createdTime=1000, otherwise as
        // updatedTime=1000.
        if (postId != null && -1 < lastUpdatedAt) {
            params.put("postId", postId).put(StringUtils.isEmpty(homeId) ? "createdTime" : "updatedTime", lastUpdatedAt);
        }
        params.putIfNonNegative("postLimit", postLimit).putIfNonNegative("likeLimit", -1).putIfNonNegative("commentLimit", -1).putIfNotEmpty("sourceType", sourceType != null ? sourceType.name() : null);
        // TIMELINE reads the activities endpoint; any other server type reads post/list.json on
        // that server's host.
        String uri = serverType == ServerEndpoint2.TIMELINE ? "/mapi/v24/activities" : "/api/v24/post/list.json";
        HttpGet httpGet = new HttpGet(buildUrl(serverType, uri, params));
        SharedPostListParser handler = new SharedPostListParser();
        return ApiClient.getInstance().execute(serverType, httpGet, handler, new RequestOptions2(), null);
    }

    /**
     * Concatenates the host for serverType, the already encoded path and the query string from
     * queryParams, inserting nothing between them, so each part must carry its own separators;
     * null queryParams adds nothing after the path.
     */
    static String buildUrl(ServerEndpoint2 serverType, String encodedPath, QueryParams queryParams) {
        String baseUrl;
        switch (serverType) {
            case TIMELINE:
                baseUrl = AppEndpoints.getInstance().getTimelineHost();
                break;
            case MYHOME:
                baseUrl = AppEndpoints.getInstance().getHomeHost();
                break;
            case HOMEAPI:
                baseUrl = AppEndpoints.getInstance().getHomeApiHost();
                break;
            default:
                // A null serverType never reaches this default, because switching on a null enum
                // throws NullPointerException.
                throw new IllegalArgumentException("illegal server type : " + serverType);
        }
        StringBuilder buf = StringBuilderPool.getInstance().get();
        buf.append(baseUrl).append(encodedPath).append(queryParams != null ? queryParams.toQueryString() : "");
        // toString copies the contents before the builder goes back to the pool, where later calls
        // may reuse and overwrite it.
        String url = buf.toString();
        StringBuilderPool.getInstance().release(buf);
        return url;
    }

    /**
     * Content-Type is set after the shared headers, so setHeader replaces any Content-Type that
     * RequestHeaders may have added.
     */
    static void setCommonHeaders(HttpRequest request, ServerEndpoint2 serverType) {
        RequestHeaders.setHeaders(request, serverType);
        request.setHeader("Content-Type", "application/x-www-form-urlencoded");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
