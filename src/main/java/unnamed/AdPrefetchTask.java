/*
 * Warms the image cache for the first ad posts of a fetched inventory;
 * AdFeedManager.schedulePrefetch runs it two seconds after the fetch.
 */
package unnamed;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

final class AdPrefetchTask implements Runnable {

    final AdFeedManager manager;
    final PostHeaderList posts;

    AdPrefetchTask(AdFeedManager adFeedManager,
            PostHeaderList postList) {
        this.manager = adFeedManager;
        this.posts = postList;
    }

    @Override
    public final void run() {
        // At most three posts are looked at, fewer when the list is shorter.
        long limit = 3L;
        Post post;
        TimelineImageRequest request;
        for (int i = 0; i < Math.min(limit, posts.size()); i++) {
            post = posts.get(i);
            // Only posts whose first recall item has a visible first profile item are prefetched,
            // and that item is cast to ObsMedia.
            if (Checks.isPresent(post.recallList) && !post.recallList.isEmpty()
                    && !post.recallList.get(0).getProfileItems().isEmpty()
                    && Checks.isVisible(post.recallList.get(0).getProfileItems().get(0))) {
                ObsMedia media = (ObsMedia) post.recallList.get(0).getProfileItems().get(0);
                MediaRenderOption renderOption;
                // Any type other than PHOTO gets the video list rendering, so video ads also
                // prefetch their list image URL.
                if (media.type == MediaType.PHOTO)
                    renderOption = MediaRenderOption.LIST_AD_PHOTO;
                else
                    renderOption = MediaRenderOption.LIST_AD_VIDEO;
                // The request carries the post id and goes to the manager's videoPlayer with the
                // application context.
                request = new TimelineImageRequest(media
                        .buildUrl(renderOption), post.postId);
                manager.videoPlayer.prefetch(AppHolder.getApplication(),
                        request);
            }
        }
    }
}
