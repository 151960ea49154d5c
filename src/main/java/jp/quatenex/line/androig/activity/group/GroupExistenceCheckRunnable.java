/*
 * Checks over the network whether the resource built from a group id exists, and reports back to
 * an ImageRequestListener. The request runs synchronously on the calling thread. A completed
 * request stores "exist" for the group in GroupTable before onGroupImageFound is called. A failed
 * one calls onGroupImageFailed.
 */
package jp.quatenex.line.androig.activity.group;

import java.io.IOException;

import jp.quatenex.line.androig.obs.net.ConnectionType;
import jp.quatenex.line.androig.obs.net.ObsConnection;
import jp.quatenex.line.androig.obs.net.RequestFactory;
import jp.quatenex.line.androig.obs.net.UnsupportedException;
import jp.quatenex.line.androig.obs.service.ObsUrlBuilder;

import unnamed.GroupTable;
import unnamed.ServiceException;

final class GroupExistenceCheckRunnable
    implements Runnable
{
    final String groupId;
    final ImageRequestListener listener;

    GroupExistenceCheckRunnable(ImageRequestListener listener, String groupId)
    {
        this.listener = listener;
        this.groupId = groupId;
    }

    @Override
    public final void run()
    {
        // The URL combines the group id with the host, path and suffix held by the listener.
        String url = ObsUrlBuilder.buildUrl(groupId, listener.urlHost, listener.urlPath, listener.urlSuffix);
        ConnectionType connectionType = RequestFactory.selectType(url, null, null, null);
        // Holds the failure, if any, so the reporting below happens outside the try block.
        Exception error;
        try
        {
            ObsConnection.open(url, connectionType).execute();
            error = null;
        }
        catch (IOException | UnsupportedException exception)
        {
            error = exception;
        }
        if (error == null)
        {
            GroupTable.updateGroup(groupId, false, null, true, "exist", false, null, false, null);
            listener.onGroupImageFound(groupId);
        }
        else
        {
            // The caught cause is not passed on: the listener gets a fresh ServiceException for
            // either caught type, and any other exception propagates out of run.
            listener.onGroupImageFailed(new ServiceException());
        }
    }
}
