/*
 * Receives the outcome of the token request made by sendSignatureHashes and steers
 * AppAuthActivity. Success stores the token and finishes with SUCCESS. A permission requirement
 * shows the consent page again with a new identity check, and a failure finishes with a status
 * mapped from the exception.
 */
package jp.quatenex.line.androig.activity.channel.app2app;

import unnamed.ChannelErrorCode;
import unnamed.RequestTokenResponse;
import unnamed.TokenResultCallback;

final class AuthTokenCallback extends TokenResultCallback
{
    final AppAuthActivity activity;
    
    AuthTokenCallback(final AppAuthActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final RequestTokenResponse requestTokenResponse) {
        // The token must be stored before finishWithResult, which copies it into the result URI.
        this.activity.requestToken = requestTokenResponse.requestToken;
        this.activity.finishWithResult(AuthResult.SUCCESS);
    }
    
    @Override
    public final void onPermissionRequired() {
        this.activity.showAuthPage(true);
    }
    
    @Override
    public final void onFailure(final Exception ex) {
        // The mapping is a substring search on the exception text in the order below, so text
        // naming several codes takes the first match. Text naming none of them becomes
        // UNKNOWN_ERROR.
        final String string = ex.toString();
        AuthResult authResult;
        if (string.contains(ChannelErrorCode.AUTHENTICATIONI_FAILED.toString())) {
            authResult = AuthResult.AUTHENTICATIONI_FAILED;
        }
        else if (string.contains(ChannelErrorCode.CONNECTION_ERROR.toString())) {
            authResult = AuthResult.CONNECTION_ERROR;
        }
        else if (string.contains(ChannelErrorCode.ILLEGAL_ARGUMENT.toString())) {
            authResult = AuthResult.ILLEGAL_ARGUMENT;
        }
        else if (string.contains(ChannelErrorCode.INTERNAL_ERROR.toString())) {
            authResult = AuthResult.INTERNAL_ERROR;
        }
        else {
            authResult = AuthResult.UNKNOWN_ERROR;
        }
        this.activity.finishWithResult(authResult);
    }
}
