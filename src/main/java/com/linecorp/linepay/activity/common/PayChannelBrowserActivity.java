/*
 * Channel browser screen adapted for the payment area. A DialogHelper created with the activity is
 * registered in onCreate and unregistered in onDestroy. The password lock is checked on resume and
 * released on stop, and back presses are also passed to the pass-lock manager.
 * createPayChannelIntent builds the base browser intent and retargets it to this class.
 */
package com.linecorp.linepay.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linepay.PayActivity;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

public class PayChannelBrowserActivity extends ChannelBrowserActivity implements PayActivity {

    private com.linecorp.linepay.DialogHelper dialogHelper;

    /**
     * The helper is created at construction, so it already exists when onCreate registers it.
     */
    public PayChannelBrowserActivity()
    {
        super();
        dialogHelper = com.linecorp.linepay.DialogHelper.create(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        dialogHelper.registerReceiver(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        dialogHelper.checkPasswordLock(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        com.linecorp.linepay.DialogHelper.releasePasswordLock(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        dialogHelper.unregisterReceiver(this);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        jp.quatenex.line.androig.common.passlock.PassLockManager.getInstance().handleBackPressed( this);
    }

    public static final Intent createPayChannelIntent( Context context, String channelId, String url, String headerType)
    {
        Intent intent = ChannelBrowserActivity.createIntentWithHeaderType( context, channelId, url, headerType);
        intent.setClass(context, PayChannelBrowserActivity.class);
        return intent;
    }
}
