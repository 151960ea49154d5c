/*
 * Applies one SessionEvent to MyQRCodeActivity's views as a Runnable, so the event can be handled
 * later wherever the runnable is run. Started events activate a button and refresh its description
 * with true. Failed and stopped BLE events undo that. Failed and stopped audio events instead hide
 * the share view and reset the status text.
 */
package jp.quatenex.line.androig.activity.qrcode;

import unnamed.SessionEvent;

final class StateUpdateRunnable
    implements Runnable
{
    final MyQRCodeActivity activity;
    final SessionEvent state;

    StateUpdateRunnable(MyQRCodeActivity myQRCodeActivity, SessionEvent sessioneventtype)
    {
        activity = myQRCodeActivity;
        state = sessioneventtype;
    }

    @Override
    public final void run()
    {
        switch(state)
        {
        default:
            break;

        case BLE_ADVERTISE_STARTED:
            activity.emailView.setActivated(true);
            activity.setButtonDescription(activity.emailView, 2131165303, true);
            break;

        case AUDIO_LINK_STARTED:
            activity.shareView.setActivated(true);
            activity.setButtonDescription(activity.shareView, 2131165498, true);
            break;

        case AUDIO_LINK_START_FAILED:
        case AUDIO_LINK_STOPPED:
            activity.shareView.setVisibility(8);

            // The status text changes only when a qrManager exists; its isSupported result picks
            // which of the two strings is shown.
            if(activity.qrManager != null)
                if(activity.qrManager.isSupported())
                    activity.statusText.setText(2131167615);
                else
                    activity.statusText.setText(2131167614);
            break;

        case BLE_ADVERTISE_FAILED:
        case BLE_ADVERTISE_STOPPED:
            activity.emailView.setActivated(false);
            activity.setButtonDescription(activity.emailView, 2131165303, false);
            break;
        }
    }
}
