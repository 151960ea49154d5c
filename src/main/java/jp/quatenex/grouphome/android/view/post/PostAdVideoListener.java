/*
 * Callbacks for an ad video post: whether a post is a video ad, a tap on the ad video view, and
 * playback start, pause and stop in a video view.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import com.linecorp.multimedia.ui.LineVideoView;

import jp.quatenex.myhome.android.model2.Post;

public interface PostAdVideoListener {

    public boolean isVideoAd(Post post);

    public void onVideoItemAction(View v, PostAdVideoView adVideoView, Post post);

    public void onVideoStart(LineVideoView videoView, Post post);

    public void onVideoPause(LineVideoView videoView, Post post);

    public void onVideoStop(LineVideoView videoView, Post post);
}
