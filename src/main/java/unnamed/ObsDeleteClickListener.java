/*
 * Confirm-button listener that deletes a stored object. It looks up the object service and asks it
 * to delete by the stored ID and key, reporting the result through a ToastResultCallback built
 * from the key.
 */
package unnamed;

import android.content.DialogInterface;

import jp.quatenex.line.androig.service.ServiceLocator;
import jp.quatenex.line.androig.service.obs.ObsService;

final class ObsDeleteClickListener implements DialogInterface.OnClickListener
{
    final long messageId;

    final String objectKey;

    final ChatFileDownloader host;

    ObsDeleteClickListener(ChatFileDownloader chatFileDownloader, long l, String s)
    {
        host = chatFileDownloader;
        messageId = l;
        objectKey = s;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        long l = messageId;
        String s = objectKey;
        ObsService obsservice = ServiceLocator.getObsService();
        // When no service is available, the click does nothing.
        if (obsservice != null)
            obsservice.deleteObject(l, s, new ToastResultCallback(s));
    }
}
