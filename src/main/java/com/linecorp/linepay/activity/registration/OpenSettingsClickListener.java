/*
 * Error view action for a blacklisted user who came from the more tab: it opens the sign-up screen
 * and closes the card registration activity, reaching it through the load error task's loader.
 */
package com.linecorp.linepay.activity.registration;

import android.view.View;

import com.linecorp.linepay.IntentFactory;

final class OpenSettingsClickListener
    implements android.view.View.OnClickListener
{
    final LineCardLoadErrorTask owner;

    OpenSettingsClickListener(LineCardLoadErrorTask linecardloaderrortask)
    {
        owner = linecardloaderrortask;
    }

    @Override
    public final void onClick(View view)
    {
        owner.owner.activity.startActivity(IntentFactory.createSignUpIntent(owner.owner.activity));
        owner.owner.activity.finish();
    }
}
