/*
 * Clickable link in the phone screen's text. A click records the "registration_privacypolicy"
 * analytics event and then opens the stored URL in the settings web-view screen. The URL is parsed
 * only at click time.
 */
package jp.quatenex.line.androig.activity.registration;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;

import unnamed.AnalyticsTracker;

final class PhonePrivacySpan extends ClickableSpan {

    final InputPhoneActivity activity;

    final String url;

    PhonePrivacySpan(InputPhoneActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View widget) {
        AnalyticsTracker.getInstance().track("registration_privacypolicy");

        activity.startActivity(SettingsWebViewFragment.createIntent(activity, Uri.parse(this.url), -1, true));
    }
}
