/*
 * Background job that downloads a new skin list when the current one is missing or more than a day
 * old, then prunes unused skin files and records the sync time. Success and failure are reported
 * to an optional listener.
 */
package unnamed;

import android.content.Context;

import java.io.File;

final class SkinListRefreshTask implements Runnable
{
    final Context context;
    final SkinRefreshListener callback;
    
    SkinListRefreshTask(final Context context, final SkinRefreshListener callback) {
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        try {
            if (SkinManager.needsSkinRefresh(this.context)) {
                final File skinListFile = SkinManager.getSkinListFile(this.context);
                if (skinListFile.exists()) {
                    skinListFile.delete();
                }
                // The query carries a year-month-day stamp of the current time, so the request
                // changes at most once a day; the list is saved as skinlist_v2 in the skin
                // directory, where getSkinListFile looks for it.
                Downloader.download(String.format("%1$s?%2$tY%2$tm%2$td", "http://dl.appresource.example/skin/skinlist_android_v2", System.currentTimeMillis()), new DownloadRequest(null, SkinManager.getSkinDir(this.context), "skinlist_v2"), true, null).execute();
            }
            SkinManager.syncSkins(this.context);
            // Recorded even when pruning fails, since syncSkins swallows its own errors; this
            // starts the next 24-hour freshness window.
            SkinManager.setSkinSyncTime(System.currentTimeMillis());
            if (this.callback != null) {
                this.callback.onRefreshComplete();
            }
        }
        catch (Exception ex) {
            if (this.callback != null) {
                this.callback.onRefreshError(ex);
            }
        }
    }
}
