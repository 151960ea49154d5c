/*
 * Cancel signal for uploadStream that reads the owning uploader's cancelled flag on each query and
 * gives a null reason.
 */
package unnamed;

import jp.quatenex.line.androig.obs.net.CancelSignal;

final class CancelCheck implements CancelSignal {
	final ObsUploader owner;

	CancelCheck(ObsUploader owner) {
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
