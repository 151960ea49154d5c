/*
 * Preloads the video of the first video ad in a fetched inventory into the media cache;
 * FeedResponseHandler schedules it two seconds after the fetch when preloading is allowed.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;

import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

final class VideoPrefetchTask implements Runnable {

    final AdFeedManager manager;
    final PostHeaderList posts;

    VideoPrefetchTask(AdFeedManager adFeedManager,
            PostHeaderList postList) {
        this.manager = adFeedManager;
        this.posts = postList;
    }

    @Override
    public final void run() {
        ObsMedia media;
        Iterator iterator;
        media = null;
        iterator = posts.iterator();
        Post post;
        do {
            if (!iterator.hasNext()) {
                // Reaching the end clears media, so a photo seen last is not preloaded; only a
                // VIDEO item stops the scan with media set.
                media = null;
                break;
            }
            post = (Post) iterator.next();
            // Posts whose first recall item lacks a visible first profile item are skipped, as in
            // AdPrefetchTask.
            if (!Checks.isPresent(post.recallList) || post.recallList.isEmpty()
                    || post.recallList.get(0).getProfileItems().isEmpty()
                    || !Checks.isVisible(post.recallList.get(0).getProfileItems().get(0)))
                continue;
            media = (ObsMedia) post.recallList.get(0).getProfileItems().get(0);
            if (media.type == MediaType.VIDEO)
                break;
        } while (true);

        // At most one video is preloaded per run, keyed by the media's objectId.
        if (media != null)
            manager.videoCache.preload(Uri.parse(media.getVideoUrl()),
                    media.objectId);
    }
}
