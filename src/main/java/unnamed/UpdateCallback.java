/*
 * Receives the id list for a download and treats null as empty. It runs processBatches on this
 * callback's thread and reports success or the error to the DownloadProgress.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final class UpdateCallback implements Callback2 {
	private DownloadProgress progress;

	UpdateCallback(DownloadProgress progress) {
		this.progress = progress;
	}

	@Override
	public final void onSuccess(Object result) {
		List names = (List) result;
		try {
			progress.checkCancelled();
			if (names == null) {
				names = Collections.emptyList();
			}
			progress.phaseOneTotal = names.size();

			// マージ
			ContactRegistry.processBatches(names, progress);

			progress.finishSuccess();
		} catch (Exception e) {
			// Exceptions rethrown unchecked by processBatches land here too.
			progress.finishError(e);
		}
	}

	@Override
	public final void onError(Throwable thrown) {
		progress.finishError(thrown);
	}
}
