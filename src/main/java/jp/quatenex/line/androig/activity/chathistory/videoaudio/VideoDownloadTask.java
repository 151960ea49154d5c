package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.obs.service.ObsServiceHelper;

import unnamed.AppIdentity;
import unnamed.CancelException;
import unnamed.DownloadProgressAdapter;
import unnamed.DownloadRequest;
import unnamed.Downloader;
import unnamed.Downloader2;
import unnamed.MediaType;
import unnamed.StatisticsReporter;

/**
 * Downloads the video the player shows into the app's video cache, so it can be kept or played
 * from the device. Progress and the result go to the callback; a video without a download URL
 * is handed back for streaming.
 */
final class VideoDownloadTask implements Runnable
{
    private final MediaOrigin mediaOrigin;
    private final String serverId;
    private final String serviceName;
    private final String objectStorageName;
    private final String downloadUrl;
    private final String additionalCookie;
    private final DownloadCallback2 callback;
    private final String obsPopInfo;

    VideoDownloadTask(MediaOrigin mediaOrigin, String serverId, String serviceName, String objectStorageName, String downloadUrl, String additionalCookie, DownloadCallback2 callback, String obsPopInfo)
    {
        this.mediaOrigin = mediaOrigin;
        this.serverId = serverId;
        this.serviceName = serviceName;
        this.objectStorageName = objectStorageName;
        this.downloadUrl = downloadUrl;
        this.additionalCookie = additionalCookie;
        this.callback = callback;
        this.obsPopInfo = obsPopInfo;
    }

    /** The file the video goes to: named after its server id, under the service and storage. */
    private File targetDirectory()
    {
        File dir = new File(ApplicationHolder.getApplication().getCacheDir(), "video");
        if (!TextUtils.isEmpty(serviceName))
            dir = new File(dir, serviceName);
        if (!TextUtils.isEmpty(objectStorageName))
            dir = new File(dir, objectStorageName);
        return dir;
    }

    @Override
    public final void run()
    {
        if (TextUtils.isEmpty(downloadUrl))
        {
            callback.onStart(serverId);
            return;
        }
        try
        {
            File dir = targetDirectory();
            if (!dir.exists() && !dir.mkdirs())
                throw new java.io.IOException("cannot create " + dir);
            HashMap<String, String> headers = new HashMap<String, String>();
            if (!TextUtils.isEmpty(additionalCookie))
                headers.put("Cookie", additionalCookie);
            headers.put("User-Agent", AppIdentity.getUserAgent());
            String fileName = (TextUtils.isEmpty(serverId) ? String.valueOf(downloadUrl.hashCode()) : serverId) + ".mp4";
            // The file server of the object, when the message names one, is appended to the URL.
            String url = ObsServiceHelper.buildUrl(downloadUrl, obsPopInfo);
            Downloader2<Object, File> download = Downloader.download(url, new DownloadRequest(headers, dir, fileName), true, new DownloadProgressAdapter(callback));
            callback.setRequest(download);
            StatisticsReporter.getInstance().onStart(downloadUrl);
            File file = download.getResult();
            callback.onComplete(file.getAbsolutePath());
            StatisticsReporter.getInstance().onSuccess(MediaType.VIDEO, downloadUrl, file.length());
        }
        catch (CancelException e)
        {
            // cancelled by the player
        }
        catch (Exception e)
        {
            callback.onFailure(e);
            StatisticsReporter.getInstance().onFailure(MediaType.VIDEO, downloadUrl, e);
        }
    }
}
