/*
 * Passes identity-check outcomes to AppAuthActivity. Only authorization acts, loading the auth
 * page again without another check; the no-identity and error outcomes do nothing.
 */
package jp.quatenex.line.androig.activity.channel.app2app;

final class AuthCallbackAdapter implements AuthCallback
{
    final AppAuthActivity activity;
    
    AuthCallbackAdapter(final AppAuthActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onAuthorized() {
        this.activity.showAuthPage(false);
    }
    
    @Override
    public final void onNoIdentity() {
    }
    
    @Override
    public final void onError(final Exception ex) {
    }
}
