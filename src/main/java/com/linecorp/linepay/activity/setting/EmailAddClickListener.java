package com.linecorp.linepay.activity.setting;

import android.view.View;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.registration.RegistrationType;

/**
 * The empty email row of my info: opens the email registration, and the info is fetched again
 * when the screen comes back.
 */
final class EmailAddClickListener implements View.OnClickListener
{
    final MyInfoActivity activity;

    EmailAddClickListener(MyInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.needsRefresh = true;
        activity.startActivity(IntentFactory.createInputMigrationInfoIntent(activity, RegistrationType.NO_REDIRECT, false, false, true));
    }
}
