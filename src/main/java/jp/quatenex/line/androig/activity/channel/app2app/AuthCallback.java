/*
 * Outcome callbacks for the identity check: authorized, no identity, or failed with an exception.
 */
package jp.quatenex.line.androig.activity.channel.app2app;

public interface AuthCallback
{
    void onAuthorized();

    void onNoIdentity();

    void onError(Exception ex);
}
