/*
 * Receives transcoder events for one uploader. Progress is scaled into the first progressScale
 * percent of the bar, so 50 becomes 30 of 100 at the default 60. Completion records the result and
 * releases the latch that transcodeVideo waits on.
 */
package unnamed;

import com.linecorp.multimedia.transcoding.TranscodeListener;

import java.util.concurrent.CountDownLatch;

import jp.quatenex.line.androig.model.TimeRange;

final class TranscodeCallback implements TranscodeListener {
	boolean success = false;

	final CountDownLatch latch;
	final ObsUploader owner;

	public TranscodeCallback(ObsUploader owner, CountDownLatch latch) {
		this.owner = owner;
		this.latch = latch;
	}

	@Override
	public final void onProgress(int progress) {
		owner.onProgress(new TimeRange(100, (int) (progress * ((float) ObsUploader.progressScale / 100))));
	}

	@Override
	public final void onComplete(boolean success) {
		latch.countDown();
		this.success = success;
	}
}
