/*
 * Forwards upload byte progress to the owning uploader as a total and current pair. Once a scale
 * is set, it remaps progress into the part of the bar left after transcoding.
 */
package unnamed;

import jp.quatenex.line.androig.model.TimeRange;
import jp.quatenex.line.androig.obs.net.ProgressListener2;

final class ProgressListener3 implements ProgressListener2 {
	final ObsUploader owner;

	/**
	 * Zero means no transcode produced a new file, and raw byte counts pass through unchanged.
	 */
	float scale = 0f;

	ProgressListener3(ObsUploader owner) {
		this.owner = owner;
	}

	@Override
	public final void onProgress(long current, long total) {
		// after transcoding, upload progress fills the remaining part of the bar
		if (scale > 0f) {
			// With scale 0.6 and progressScale 60, 512 of 1024 bytes gives 50 percent, then 50 ×
			// 0.4 = 20 plus 60, so 80 of 100.
			current = (int)(current * (100f / total));
			total = 100;
			current = (int)(current * (1f - scale)) + ObsUploader.progressScale;
		}
		owner.onProgress(new TimeRange(total, current));
	}
}
