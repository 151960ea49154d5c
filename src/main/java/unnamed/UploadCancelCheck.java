/*
 * Cancel signal used by uploadFile that reads the owning uploader's cancelled flag; its null
 * reason becomes the AbortException message on a cancel.
 */
package unnamed;

import jp.quatenex.line.androig.obs.net.CancelSignal;

final class UploadCancelCheck implements CancelSignal {
	final ObsUploader owner;

	UploadCancelCheck(ObsUploader owner) {
		this.owner = owner;
	}

	@Override
	public final boolean isCancelled() {
		return owner.cancelled;
	}

	@Override
	public final String getCancelReason() {
		return null;
	}
}
