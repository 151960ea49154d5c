/*
 * Downloads one voice file on a background thread and reports the outcome through a
 * DownloadCallback2. run builds the request headers, appends the m=f query parameter, and hands
 * the downloader the directory for the storage key and the file name for the file id. It then
 * waits for the result. The callback first receives the downloader handle, so it can cancel it,
 * and then either the absolute file path or the failure. Statistics are reported at start, on
 * success and on failure.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.obs.net.CancelSignal;
import jp.quatenex.line.androig.obs.net.ProgressListener2;

import unnamed.AppIdentity;
import unnamed.CancelException;
import unnamed.DownloadProgressAdapter;
import unnamed.DownloadRequest;
import unnamed.Downloader;
import unnamed.Downloader2;
import unnamed.StatisticsReporter;
import unnamed.MediaType;
import unnamed.VoiceFileManager;

public final class DownloadTask implements Runnable
{
    private final String storageKey;
    private final long fileId;
    private final String userId;
    private final boolean useCookie;
    private final String url;
    private final DownloadCallback2 callback;
    
    private final boolean isStreamable;
    private final boolean isDownloadOnly;

    /**
     * Both callers in this package pass an access-token string as userId; it is used only to build
     * the Cookie header when useCookie is true.
     */
    public DownloadTask(String storageKey, long fileId, String userId, boolean useCookie, String url, DownloadCallback2 callback)
    {
        this.storageKey = storageKey;
        this.fileId = fileId;
        this.useCookie = useCookie;
        this.userId = userId;
        this.url = url;
        this.callback = callback;
        
        this.isStreamable = callback instanceof CancelSignal;
        this.isDownloadOnly = callback instanceof ProgressListener2;
    }

    @Override
    public final void run()
    {
    	MediaType mediaType = MediaType.AUDIO;
    	String url = this.url;
        try
        {
            HashMap<String, String> headers = new HashMap<String, String>();
            if(useCookie)
                headers.put("Cookie", VideoPlayer.buildCookieParam(MediaOrigin.LINE, userId, false));
            headers.put("User-Agent", AppIdentity.getUserAgent());

            String fileName = VoiceFileManager.getVoiceFileName(fileId);

            //download file
            List<BasicNameValuePair> paramList = new LinkedList<BasicNameValuePair>();
            paramList.add(new BasicNameValuePair("m", "f"));
            String paramsStr = URLEncodedUtils.format(paramList, "utf-8");

            // The parameter is joined with & when the URL already has a query and with ?
            // otherwise, so x?a=1 becomes x?a=1&m=f and x becomes x?m=f.
            Downloader2<Object, File> download = Downloader.download(url + (url.contains("?") ? "&" : "?") + paramsStr, 
            		new DownloadRequest(headers, ObsFileLocator.getDirectory(storageKey), fileName),
            		true,
            		new DownloadProgressAdapter(callback));
            
            if (callback != null) {
            	callback.setRequest(download);
            }
            StatisticsReporter.getInstance().onStart(url);
            
            // Waits for the downloader's result; a failure or cancellation surfaces as an
            // exception caught below.
            File file = download.getResult();
            if (callback != null) {
            	callback.onComplete(file.getAbsolutePath());
            }
            StatisticsReporter.getInstance().onSuccess(mediaType, url, file.length());
        }
        catch (Exception e)
        {
            // A cancelled download (the downloader rethrows CancelException unchecked) ends
            // silently.
            if (e instanceof CancelException) {
                return;
            }
            // Other failures go to the callback first and then to the statistics, together with
            // the original URL.
            if(callback != null){
                callback.onFailure(e);
            }
            StatisticsReporter.getInstance().onFailure(mediaType, url, e);
        }
    }
}
