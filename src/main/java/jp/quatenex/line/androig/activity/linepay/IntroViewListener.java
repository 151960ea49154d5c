/*
 * Handles the two buttons of the sign-up guide shown when no account is ready. Starting forwards
 * to the scheme activity with the launch intent attached, and closing just finishes.
 */
package jp.quatenex.line.androig.activity.linepay;

import android.content.Intent;

import com.linecorp.linepay.customview.GuideActionListener;

/**
 * @see com.linecorp.linepay.customview.GuideActionListener
 *
 * 가입안내화면에서 사용 중인 Listener
 */
final class IntroViewListener implements GuideActionListener
{
    IntroViewListener(LinePayLaunchActivity a)
    {
        this.activity = a;
    }

    final LinePayLaunchActivity activity;

    @Override
    public final void onAction()
    {
        Intent schemeIntent = this.activity.createSchemeIntent(null);
        Intent launchIntent = this.activity.getIntent();
        // The launch intent is passed under the same redirect key that launchRedirect uses, but
        // here the account extras are added too.
        schemeIntent.putExtra("intent_key_redirect_intent", launchIntent);
        this.activity.startActivity(this.activity.withAccountExtras(schemeIntent));
        this.activity.finish();
    }

    @Override
    public final void onCloseClick()
    {
        this.activity.finish();
    }
}
