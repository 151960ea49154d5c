/*
 * Maps the auth page's three link actions onto AppAuthActivity. Allow sends signature hashes to
 * get a request token, disallow finishes with CANCEL, and email registration starts the identity
 * flow.
 */
package jp.quatenex.line.androig.activity.channel.app2app;

final class AuthPageClient extends AuthWebViewClient
{
    final AppAuthActivity activity;
    
    AuthPageClient(final AppAuthActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onAllow() {
        this.activity.sendSignatureHashes();
    }
    
    @Override
    public final void onDisallow() {
        this.activity.finishWithResult(AuthResult.CANCEL);
    }
    
    @Override
    public final void onEmailRegistration() {
        this.activity.startIdentityFlow();
    }
}
