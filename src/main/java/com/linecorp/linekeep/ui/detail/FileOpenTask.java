/*
 * Looks up a content item's first entry on a background thread, recording its local URI and MIME
 * type. It then asks VideoSizeUtil whether the entry can be opened. On the UI thread it passes the
 * URI and type to the host's openFile, or shows a not-supported toast.
 */
package com.linecorp.linekeep.ui.detail;

import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.util.VideoSizeUtil;

import unnamed.ResourceIds2;

final class FileOpenTask extends AsyncTask
{
    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask runs in that order on
     * different threads.
     */
    private Uri localUri;

    private String fileType;

    final DetailHost host;

    final String contentId;

    
    FileOpenTask(DetailHost host, String clientId)
    {
        this.host = host;
        contentId = clientId;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        KeepContentDTO content = ServiceLocator.getInstance().get(ContentListManager.class).getContentDto(contentId);
        KeepContentItemDTO item = content.getFirstItem();
        localUri = item.getLocalSourceUri();
        fileType = item.getType().mimeType;
        return VideoSizeUtil.isOpenable(item);
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        boolean open = (Boolean) result;
        if (open)
        {
            host.openFile(localUri, fileType);
        }
        else
        {
            Toast.makeText(host.context, ResourceIds2.keep_error_notsupportfile, Toast.LENGTH_SHORT).show();
        }
    }
}
