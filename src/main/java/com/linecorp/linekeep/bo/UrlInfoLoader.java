/*
 * Fetches a link's preview on the shared thread pool and hands either the info or the exception
 * back on the main thread. load returns at once and the network call runs later. The listener gets
 * showUrlInfo or showUrlInfoError, always through mainHandler, so UI code may touch views
 * directly.
 */
package com.linecorp.linekeep.bo;

import android.os.Handler;
import android.os.Looper;

import com.linecorp.linekeep.dto.LinkInfoDTO;
import com.linecorp.linekeep.util.ServiceLocator;

import jp.quatenex.line.androig.util.ThreadPools;
import unnamed.KeepApiClient;

/**
 * Fetches the preview (title, image, description) of a kept link from the server off the UI
 * thread, and reports it to the listener on the main thread.
 */
public class UrlInfoLoader
{
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread calls
     * load.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UrlInfoLoader()
    {
    }

    public final void load(final String globalId, final UrlInfoListener listener)
    {
        ThreadPools.getExecutor().execute(new Runnable()
        {
            public void run()
            {
                try
                {
                    // Blocks the pool thread; info is final so the posted runnable can capture it.
                    final LinkInfoDTO info = ServiceLocator.getInstance().get(KeepApiClient.class).getScrapContent(globalId);
                    mainHandler.post(new Runnable()
                    {
                        public void run()
                        {
                            listener.showUrlInfo(globalId, info);
                        }
                    });
                }
                catch (final Exception e)
                {
                    // Any exception, including one from the service lookup, is reported on the
                    // main thread instead of ending silently on the pool thread.
                    mainHandler.post(new Runnable()
                    {
                        public void run()
                        {
                            listener.showUrlInfoError(globalId, e);
                        }
                    });
                }
            }
        });
    }
}
