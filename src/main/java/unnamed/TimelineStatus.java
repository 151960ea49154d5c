/*
 * Tracks whether the timeline has posts newer than the last one the user saw. The last seen post
 * and a has-new-post flag live in PostNotiHistory. saveLastPost records the post and clears the
 * flag, while updateTimelineStatus2 asks the server about it and sets the flag. cachePosts
 * separately prefetches image size metadata into ObsMetaDataCache.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;

import jp.quatenex.myhome.android.model.ImageSize;
import jp.quatenex.myhome.android.model.LatestPostInfo;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

public final class TimelineStatus
{
    private static final Logger6 log = LogTags.boLogger;

    public static boolean cachePosts()
    {
    	boolean b;
        try
        {
            // Each non-null size is stored under its object id, and null entries are skipped.
            ArrayList<ImageSize> imageSizes = TimelineRequests.fetchImageSizes();
            if (ListUtils.isNotEmpty(imageSizes))
            {
                for (ImageSize imageSize : imageSizes)
                {
                    if (imageSize != null)
                        ObsMetaDataCache.saveMetaData(imageSize.objectId, imageSize);
                }
            }
            b = true;
        }
        catch (JSONException localJSONException)
        {
            // A JSON parse error still returns true; only other exceptions return false.
            log.warn(localJSONException);
            b = true;
        }
        catch (Exception localException)
        {
            log.error(localException);
            b = false;
        }
    	return b;
    }

    public static boolean hasPendingUpdate()
    {
        return PostNotiHistory.hasNewPost();
    }

    public static boolean isSharingByLikeEnabled()
    {
        return TimelineSettings.isSharingByLike();
    }

    private static LatestPostInfo getLastPost()
    {
        LatestPostInfo lastPost = PostNotiHistory.getLatestPostInfo();
        // An invalid stored record is reported as null, so callers treat missing and invalid the
        // same way.
        if (!lastPost.isValid())
            lastPost = null;
        return lastPost;
    }

    public static void setSharingByLike(boolean byLike)
    {
    	TimelineSettings.setSharingByLike(byLike);
    }

    public static void updateLastPost2(Post post)
    {
        if (post == null)
        {
            log.error("[TimelineStatusBO] updateLastPost() : post is null");
            return;
        }
        // The numeric id and creation time are stored as decimal strings.
        LatestPostInfo lastPostInfo = new LatestPostInfo(String.valueOf(post.id), post.postId, String.valueOf(post.createdTime));
        saveLastPost(lastPostInfo);
    }

    public static void updateLastPostFromIds(String a, String p)
    {
        // Records these ids only when no new post is flagged, because saveLastPost would otherwise
        // clear a pending flag.
        if (!PostNotiHistory.hasNewPost())
            saveLastPost(new LatestPostInfo(a, p, ""));
    }

    private static void saveLastPost(LatestPostInfo latestPost)
    {
    	log.debug("[TimelineStatusBO] updateLastPost() : a={0}, p={1}, c={2}", latestPost.id, latestPost.postId, latestPost.createdTime);
        // An invalid record is logged and ignored, leaving both the stored post and the flag
        // unchanged.
        if (!latestPost.isValid())
        {
        	log.warn("[TimelineStatusBO] updateLastPost() illegal args : a={0}, p={1}, c={2}", latestPost.id, latestPost.postId, latestPost.createdTime);
        }
        else
        {
            PostNotiHistory.saveLatestPostInfo(latestPost);
            // Saving the last seen post means the user is up to date, so the flag is cleared.
            PostNotiHistory.setHasNewPost(false);
            if (log.isLoggable(LogLevel.DEBUG))
            {
                // Only with debug logging on does it read the record back to confirm it was
                // stored.
                if (getLastPost() != null)
                	log.info("Latest post information has been saved.");
                else
                	log.error("Latest post information was not saved because of unknown reason.");
            }
        }
    }

    public static void resetStatus()
    {
    	PostNotiHistory.setHasNewPost(false);
    }

    public static boolean refreshStatusIfEnabled()
    {
        // Checks with the server only while a new post is already flagged, passing false.
        // Otherwise it returns true without a call.
        return PostNotiHistory.hasNewPost() ? updateTimelineStatus2(false) : true;
    }

    public static boolean refreshStatusIfDisabled()
    {
        // Checks only while no new post is flagged. It passes true so that, when no last post is
        // known, the flag is set to true.
        return !PostNotiHistory.hasNewPost() ? updateTimelineStatus2(true) : true;
    }

    private static boolean updateTimelineStatus2(boolean includesNoticeOfOnlyNewFollowers)
    {
    	log.info("[TimelineStatusBO] updateTimelineStatus()");
        AppContext.getApplication();
        // The comparison point is the saved last post, else the first visible post of the cached
        // timeline, else an empty placeholder whose validity isValid decides.
        LatestPostInfo localLatestPostInfo = getLastPost();
        if (localLatestPostInfo == null)
        {
            PostHeaderList timeline = TimelineCache.getTimeline();
            if ((timeline != null) && (timeline.size() > 0))
            {
                Post visiblePost = PostUtils.findFirstVisiblePost(timeline);
                if (visiblePost != null)
                	localLatestPostInfo = new LatestPostInfo(String.valueOf(visiblePost.id), visiblePost.postId, String.valueOf(visiblePost.createdTime));
            }
        }
        if (localLatestPostInfo == null)
        	localLatestPostInfo = new LatestPostInfo("", "", "");
        boolean bool;
        try
        {
            boolean newPostExists;
            // With a valid record the server decides. Without one, a false argument returns true
            // without touching the flag, and a true argument sets the flag as if a new post
            // exists.
            if (localLatestPostInfo.isValid())
            {
            	log.info("[TimelineStatusBO] updateTimelineStatus() : sync with server.");
                newPostExists = MyHomeApi.isNewPost(localLatestPostInfo.id, localLatestPostInfo.postId, localLatestPostInfo.createdTime);
            }
            else
            {
            	log.info("[TimelineStatusBO] updateTimelineStatus() : data not found.");
                if (!includesNoticeOfOnlyNewFollowers)
                    return true;
                newPostExists = true;
            }
            PostNotiHistory.setHasNewPost(newPostExists);
            bool = true;
        }
        catch (JSONException jsonException)
        {
        	// Parse errors return true and leave the flag unchanged; any other exception returns
        	// false.
        	log.warn(jsonException);
            bool = true;
        }
        catch (Exception localException)
        {
        	log.error(localException);
            bool = false;
        }
        return bool;
    }
}
