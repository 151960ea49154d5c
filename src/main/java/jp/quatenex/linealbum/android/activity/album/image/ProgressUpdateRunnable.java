package jp.quatenex.linealbum.android.activity.album.image;

/**
 * Shows one download progress step of the photo on the fragment's progress view (UI thread).
 * Nothing is drawn when the listener was created without progress display or the fragment has
 * lost its view.
 */
final class ProgressUpdateRunnable implements Runnable
{
	final DownloadProgressListener listener;
	final float percent;
	final long total;
	final long took;

	ProgressUpdateRunnable(DownloadProgressListener listener, float percent, long total, long took) {
		this.listener = listener;
		this.percent = percent;
		this.total = total;
		this.took = took;
	}

	@Override
	public final void run() {
		AlbumDetailImageEndFragment fragment = listener.fragment;
		if (!listener.showProgress || fragment.progressView == null || fragment.getView() == null) {
			return;
		}
		// NaN or infinite percents (a zero total) are drawn as 0.
		float value = Float.isNaN(percent) || Float.isInfinite(percent) ? 0f : percent;
		fragment.progressView.setProgress(value, took, total);
	}
}
