/*
 * Handler base that holds its activity weakly and turns two kinds of message into onSuccess or
 * onFailure for subclasses. getActivity returns null once the activity has been collected or is
 * finishing, so subclasses check it before touching the screen. The no-argument Handler
 * constructor binds the handler to the looper of the thread that creates it.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import unnamed.StringUtils;

public abstract class WeakActivityResultHandler<T extends Activity> extends Handler
{
    private final WeakReference<T> activityRef;
    
    public WeakActivityResultHandler(final T activity)
    {
        activityRef = new WeakReference<T>(activity);
    }

    public final T getActivity()
    {
		T activity = activityRef.get();
        if(activity == null || activity.isFinishing())
            return null;
        else
            return activity;
    }

    @Override
    public void handleMessage(final Message message)
    {
        if(message == null)
            return;
        Bundle bundle;
        switch(message.what)
        {
        default:
            return;

        // What 6 counts as success only when identifier and encryptedAccount are both non-empty;
        // otherwise the message is dropped and neither callback runs.
        case 6:
            bundle = message.getData();
            String s = bundle.getString("identifier");
            String s1 = bundle.getString("encryptedAccount");
            if(StringUtils.isNotEmpty(s) && StringUtils.isNotEmpty(s1))
    			onSuccess();
            return;

        // What 1 needs an Exception in obj; anything else there, null included, is ignored.
        case 1:
        	if(message.obj instanceof Exception)
        		onFailure((Exception)message.obj);
	        return;
        }
    }

    protected abstract void onSuccess();
    
    protected abstract void onFailure(Exception exception);
}
