/*
 * Click handler for the call-me option. It records an analytics event and then shows the
 * activity's error dialog with id 504, leaving the next step to that dialog.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class PinCallMeClickListener
    implements android.view.View.OnClickListener
{
    final InputPinActivity activity;

    PinCallMeClickListener(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void onClick(View view)
    {
        AnalyticsTracker.getInstance().track(GaEvent.REGISTRATION_VERIFICATION_CALLMEINSTEAD);
        activity.showErrorDialog(504);
    }
}
