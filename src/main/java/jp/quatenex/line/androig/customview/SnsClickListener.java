package jp.quatenex.line.androig.customview;

import android.view.View;

import unnamed.SnsIdType;
import unnamed.SocialShareManager;

/**
 * A social network button of the registration screen (its tag names the network): starts the
 * network's login, with the progress shown until the answer comes.
 */
final class SnsClickListener implements View.OnClickListener {

    private final RegistrationSnsSelector selector;

    SnsClickListener(RegistrationSnsSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        SocialShareManager helper = selector.getLoginHelper();
        if (!(tag instanceof SnsIdType) || helper == null || selector.activity == null) {
            return;
        }
        SnsIdType type = (SnsIdType) tag;
        selector.showProgress();
        helper.prepare(type);
        helper.share(type);
    }
}
