/*
 * Loads the user's sticker summaries off the main thread and delivers them to a
 * StickerListCallback as a MINE result. The delegate is set in doInBackground before the download,
 * so the later onResult on the main thread goes through MyStickerCallback.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import jp.quatenex.line.androig.model.StickerSummary;
import unnamed.ListingType;
import unnamed.StickerDownloader;

final class MyStickerLoadTask extends AsyncTask<Boolean, Void, List<StickerSummary>>
{
    final StickerLoader parent;
    private final StickerListCallback callback;
    private final Context context;
    private boolean loadMineOnly = false;

    public MyStickerLoadTask(StickerLoader owner, Context c, StickerListCallback c1) {
        super();
        this.parent = owner;
        this.context = c;
        this.callback = c1;

    }

    @Override
    protected List<StickerSummary> doInBackground(Boolean... params) {
        // params[0] is required; true asks the downloader for getMineOnly and false for
        // getMineAll.
        loadMineOnly = params[0];
        MyStickerCallback cb = new MyStickerCallback(this, loadMineOnly);
        callback.setDelegate(cb);
        List<StickerSummary> results = loadMineOnly? StickerDownloader.getInstance().getMineOnly() : StickerDownloader.getInstance().getMineAll();
        return results;
    }

    @Override
    protected void onPostExecute(List<StickerSummary> result) {
        super.onPostExecute(result);
        // A cancelled task delivers nothing, not even an error.
        if (isCancelled() )
        {
            return;
        }
        if (callback != null)
        {
            callback.onResult(ListingType.MINE,result);
        }
    }
}
