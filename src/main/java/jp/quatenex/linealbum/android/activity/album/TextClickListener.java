package jp.quatenex.linealbum.android.activity.album;

import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;

import unnamed.AlbumApiClient;
import unnamed.ErrorReportingTaskBase;
import unnamed.RefreshType;

/**
 * For a new album: reads the chat's albums and puts a title no album has yet (today's date, with
 * " #n" when taken) as the hint of the title field, the title used when the field stays empty.
 */
final class TextClickListener extends ErrorReportingTaskBase
{
    TextClickListener(MakeAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean doInBackground()
    {
        AlbumListModel albums = new AlbumApiClient(activity.config.homeId).getAlbums(RefreshType.ENTIRE.code);
        if (albums == null)
        {
            return false;
        }
        suggestedTitle = MakeAlbumActivity.makeUniqueAlbumName(albums.getItems());
        return true;
    }

    @Override
    public final void onSuccess()
    {
        if (!activity.isFinishing())
        {
            activity.titleEdit.setHint(suggestedTitle);
        }
        super.onSuccess();
    }

    @Override
    public final void onError(Exception exception, String message)
    {
        // Without the list, the plain date is the suggestion.
        if (!activity.isFinishing())
        {
            activity.titleEdit.setHint(MakeAlbumActivity.currentDateString());
        }
        super.onError(exception, message);
    }

    final MakeAlbumActivity activity;
    String suggestedTitle;
}
