/*
 * Dispatches timed UI messages for CameraActivity: what 1 refreshes the recording time, 2 hides
 * the controls layout and 3 runs the delayed stop, and any other code is ignored. The activity is
 * held weakly, so messages still queued after it is collected do nothing.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ActivityHandler extends Handler
{
    private WeakReference<CameraActivity> activityRef;

    public ActivityHandler(CameraActivity activity)
    {
        activityRef = null;
        activityRef = new WeakReference<CameraActivity>(activity);
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
            case 1:
            {
                CameraActivity cameraactivity = activityRef.get();
                if(cameraactivity != null)
                    cameraactivity.updateRecordingTime();
                break;
            }
            case 2:
            {
                CameraActivity cameraactivity = activityRef.get();
                if(cameraactivity != null)
                    cameraactivity.setControlsLayoutVisible(false);
                break;
            }
            case 3:
            {
                CameraActivity cameraactivity = activityRef.get();
                if(cameraactivity != null)
                    CameraActivity.handleDelayedStop(cameraactivity);
                break;
            }
            default:
                break;
        }
        // Reached for every code after the switch; the base Handler.handleMessage does nothing.
        super.handleMessage(message);
    }
}
