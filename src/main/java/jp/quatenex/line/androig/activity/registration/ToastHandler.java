/*
 * Handler bound to the age-check activity that shows a short connecting toast for message code 1
 * and ignores every other code, on the looper of the thread that created it.
 */
package jp.quatenex.line.androig.activity.registration;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ToastHandler extends Handler
{
    final CheckUserAgeActivity activity;
    
    ToastHandler(CheckUserAgeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg)
    {
        switch (msg.what) {
            case 1:
                Toast.makeText(activity, jp.quatenex.line.androig.R.string.progress_URL_connecting, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
