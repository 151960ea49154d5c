/*
 * Clears the local source URI column of the host's content item to an empty string with a database
 * update on a background thread. Back on the UI thread, it either finishes the host or shows an
 * unknown-error toast.
 */
package com.linecorp.linekeep.ui.detail;

import android.os.AsyncTask;
import android.widget.Toast;

import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.util.ServiceLocator;

import unnamed.KeepContentDao;
import unnamed.ResourceIds2;

final class ContentDeleteTask extends AsyncTask
{

    final DetailHost host;

    ContentDeleteTask(DetailHost host)
    {
        this.host = host;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        int deleted = ServiceLocator.getInstance().get(KeepContentDao.class)
            .updateContentItemString(KeepContentItemDTO.localSourceUriColumn, "", host.clientId);
        // A count of zero means no row matched the client id, and it reports failure.
        return deleted > 0;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        boolean resultFlag = (Boolean) result;

        if (resultFlag)
        {
            host.finishAfterDelete();
            return ;
        }

        Toast.makeText(host.context, ResourceIds2.keep_error_unknown, Toast.LENGTH_SHORT).show();
    }
}
