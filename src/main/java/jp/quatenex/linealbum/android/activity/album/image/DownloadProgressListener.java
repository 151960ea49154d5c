/*
 * Reports download progress for a fragment with an 8192-byte buffer size, forwarding each update
 * to the UI thread as a ProgressUpdateRunnable.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import unnamed.DownloadOptions;
import unnamed.ProgressInfo;

public final class DownloadProgressListener
implements DownloadOptions
{
	final AlbumDetailImageEndFragment fragment;

	boolean showProgress;

	public DownloadProgressListener(AlbumDetailImageEndFragment fragment, boolean showProgress) {
		this.fragment = fragment;
		this.showProgress = showProgress;
	}

	@Override
	public int getBufferSize() {
		return 8192;
	}

	@Override
	public void onProgress(ProgressInfo progress) {
		long took = progress.getCurrent();
		long total = progress.getTotal();
		// E.g. 4096 of 16384 bytes gives 25.0, while a total of 0 yields NaN or Infinity.
		float percent = (float)took / (float)total * 100.0f;
		// Updates are dropped once the fragment has no activity.
		if (fragment.getActivity() != null) {
			fragment.getActivity().runOnUiThread(new ProgressUpdateRunnable(this, percent, total, took));
		}
	}
}
