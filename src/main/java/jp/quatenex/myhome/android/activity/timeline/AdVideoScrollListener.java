package jp.quatenex.myhome.android.activity.timeline;

import android.net.Uri;
import android.text.TextUtils;

import com.linecorp.multimedia.ui.LineVideoView;

import unnamed.AdVideoInfo;
import unnamed.VideoPlayListener;

/**
 * Starts the ad video that scrolled into view on the timeline: the view gets the video (cached
 * under its play data), resumes at the saved position, and plays when auto play is on.
 */
final class AdVideoScrollListener implements VideoPlayListener {

	final TimelineController owner;

	AdVideoScrollListener(TimelineController owner) {
		this.owner = owner;
	}

	@Override
	public final void onPlay(AdVideoInfo info, String videoUrl, LineVideoView videoView, String playData, int playOptions,
			boolean autoPlay) {
		if (owner.activity.isFinishing() || videoView == null || TextUtils.isEmpty(videoUrl)) {
			return;
		}
		videoView.setDataSource(Uri.parse(videoUrl), null, TextUtils.isEmpty(playData) ? videoUrl : playData);
		if (info != null && info.getSeekPosition() > 0) {
			videoView.seekTo(info.getSeekPosition());
		}
		if (autoPlay) {
			videoView.play();
		}
	}
}
