/*
 * Dialog button listener that builds a balance registration intent from the stored map and starts
 * it through ActivityUtil from the activity it was built with. The button index is ignored.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linepay.IntentFactory;

import java.util.Map;

final class StartIntentClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final Activity activity;
    final Map extras;

    StartIntentClickListener(Activity activity1, Map map)
    {
        activity = activity1;
        extras = map;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = IntentFactory.createRegisterBalanceIntent(activity, extras);
        ActivityUtil.startActivity(activity, intent);
    }
}
