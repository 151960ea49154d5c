/*
 * Cancel action of the download progress dialog: on click it asks the file service to cancel the
 * download for the stored message id, and does nothing when no service is available.
 */
package unnamed;

import android.view.View;

import jp.quatenex.line.androig.service.obs.ObsService;
import jp.quatenex.line.androig.service.ObsServiceLocator;

final class DownloadCancelListener implements View.OnClickListener {
    final ChatFileDownloader owner;
    final long messageId;

    DownloadCancelListener(ChatFileDownloader owner, long messageId) {
        this.owner = owner;
        this.messageId = messageId;
    }

    @Override
    public final void onClick(View v) {
        ObsService service = ObsServiceLocator.getService();
        if (service != null) {
            service.cancelDownload(this.messageId);
        }
    }
}
