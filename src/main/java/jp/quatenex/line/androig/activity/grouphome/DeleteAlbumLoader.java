/*
 * Background callback that deletes one album through AlbumApiClient. On success, or on error
 * 30105, it removes the album from the grid the same way DeleteAlbumListener does. Other errors
 * either set resultCode or show a message.
 */
package jp.quatenex.line.androig.activity.grouphome;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.AlbumApiClient;
import unnamed.AlbumApiException;
import unnamed.DefaultTaskCallback;
import unnamed.ErrorHandler;
import unnamed.DialogUtils3;
import unnamed.FetchResult;
import unnamed.NetworkException;

final class DeleteAlbumLoader extends DefaultTaskCallback
{
    final GroupAlbumController controller;

    AlbumItemModel album;

    String groupId;

    /**
     * Starts at 10; onError changes it to 13 for some API codes and to 14 for network failures.
     */
    int resultCode = 10;

    public DeleteAlbumLoader(final GroupAlbumController controller, final AlbumItemModel album, final String groupId)
    {
        this.controller = controller;
        this.album = album;
        this.groupId = groupId;
    }

    @Override
    public void onFinished()
    {
    }

    @Override
    public boolean doInBackground()
    {
        // Uses the groupId given at construction, not the controller's current field, along with
        // the controller's homeInfo.
        return new AlbumApiClient(this.groupId, this.controller.homeInfo).deleteAlbum(this.album.albumId);
    }

    private void removeAlbum()
    {
        this.controller.albumItems.removeItem(this.album);
        // EMPTY is set only while the tab is showing and the last row has just gone.
        if (this.controller.resumed && this.controller.albumItems.getCount() == 0)
        {
            this.controller.albumItems.setViewState(FetchResult.EMPTY);
        }
        this.controller.updateEmptyState();
        this.controller.listAdapter.refresh();
    }

    @Override
    public void onSuccess()
    {
        removeAlbum();
    }

    @Override
    public void onError(final Exception fault, final String tag)
    {
        if (fault instanceof AlbumApiException)
        {
            AlbumApiException apiException = (AlbumApiException) fault;
            if (apiException != null)
            {
                // Branches on errorCode, not on the code field that AlbumListLoader checks.
                switch (apiException.errorCode)
                {
                // These four codes only set resultCode to 13; no dialog is shown and the album
                // stays in the list.
                case 501:
                case 60105:
                case 60107:
                case 60108:
                    this.resultCode = 13;
                    break;
                // 30105 is handled like success: the album is removed locally.
                case 30105:
                    removeAlbum();
                    break;
                default:
                    DialogUtils3.show(apiException.getMessage());
                    break;
                }
            }
        }
        else if (fault instanceof NetworkException)
        {
            NetworkException networkException = (NetworkException) fault;
            // Network failures set resultCode to 14 and show the exception's message.
            this.resultCode = 14;
            DialogUtils3.show(networkException.getMessage());
        }
        else
        {
            // Any other exception type is passed to ErrorHandler.
            ErrorHandler.showError(fault);
        }
    }
}
