package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

import jp.quatenex.line.androig.R;

import unnamed.SessionEvent;

/**
 * Shows a broadcast session's state on its button, on the UI thread: the audio link drives the
 * share button and BLE advertising the send button. A started session activates the button; a
 * stopped or failed one deactivates it.
 */
final class SessionEventRunnable implements Runnable
{
    final MyQRCodeActivity activity;
    final SessionEvent event;

    SessionEventRunnable(MyQRCodeActivity activity, SessionEvent event)
    {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final void run()
    {
        if (activity.isFinishing() || event == null)
        {
            return;
        }
        switch (event)
        {
        case AUDIO_LINK_STARTED:
            setState(activity.shareView, 2131165498, true);
            break;
        case AUDIO_LINK_STOPPED:
        case AUDIO_LINK_STOPPED_BY_TIMEOUT:
        case AUDIO_LINK_START_FAILED:
            setState(activity.shareView, 2131165498, false);
            break;
        case BLE_ADVERTISE_STARTED:
            setState(activity.emailView, R.string.addfriend_sendqr, true);
            break;
        case BLE_ADVERTISE_STOPPED:
        case BLE_ADVERTISE_FAILED:
            setState(activity.emailView, R.string.addfriend_sendqr, false);
            break;
        default:
            break;
        }
    }

    private void setState(View view, int labelId, boolean active)
    {
        // The buttons are looked up in onResume, so they may not exist yet.
        if (view == null)
        {
            return;
        }
        view.setActivated(active);
        activity.setButtonDescription(view, labelId, active);
    }
}
