/*
 * Authorization callback for the identity credential screen: after a successful authorization it
 * calls getEventBus and then updateView on the fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import jp.quatenex.line.androig.activity.channel.app2app.AuthCallback;

final class IdentityCredentialCallback implements AuthCallback {

    IdentityCredentialCallback(final SettingsIdentityCredentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAuthorized() {
        fragment.getEventBus();
        fragment.updateView();
    }

    /**
     * A missing identity and errors are both ignored, leaving the view unchanged.
     */
    @Override
    public final void onNoIdentity() {
    }

    @Override
    public final void onError(final Exception e) {
    }

    final SettingsIdentityCredentialFragment fragment;
}
