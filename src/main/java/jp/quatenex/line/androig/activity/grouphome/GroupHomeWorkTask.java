/*
 * Background task that builds an AlbumApiClient from the controller's group id and home info,
 * calls reportAlbumSyncFailure, and returns true once that call returns.
 */
package jp.quatenex.line.androig.activity.grouphome;

import unnamed.AlbumApiClient;
import unnamed.DefaultTaskCallback;

public final class GroupHomeWorkTask extends DefaultTaskCallback {
    final GroupAlbumController host;
    public GroupHomeWorkTask(GroupAlbumController albumController) {
        super(null);
        host = albumController;
    }

    @Override
    public final boolean doInBackground() {
        AlbumApiClient albumApiClient = new AlbumApiClient(host.groupId, host.homeInfo);
        albumApiClient.reportAlbumSyncFailure();
        return true;
    }
}
