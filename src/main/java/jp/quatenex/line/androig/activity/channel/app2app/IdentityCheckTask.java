/*
 * Fetches the identity identifier from the service on the background executor and reports on the
 * UI thread through AuthCallback. checkIdentity updates the cached identifier, posts
 * EmailRegistrationChangedEvent and returns a pair of an authorized flag and an exception.
 * onPostExecute turns that pair into exactly one callback.
 */
package jp.quatenex.line.androig.activity.channel.app2app;

import android.os.AsyncTask;
import android.util.Pair;

import jp.quatenex.line.androig.ApplicationHolder;

import unnamed.EmailRegistrationChangedEvent;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.IdentityUpdatedEvent;
import unnamed.ErrorCode;
import unnamed.ServiceException;
import unnamed.ServiceLocator;
import unnamed.StringUtils;

final class IdentityCheckTask extends AsyncTask
{
    final AuthCallback callback;
    
    @Override
    protected final Object doInBackground(final Object[] array) {
        return this.checkIdentity();
    }
    
    @Override
    protected final void onPostExecute(final Object o) {
        final Pair pair = (Pair)o;
        // The flag is checked first: true calls onAuthorized and then posts IdentityUpdatedEvent.
        // False with an exception calls onError, and false without one calls onNoIdentity.
        final boolean booleanValue = (Boolean)pair.first;
        final Exception ex = (Exception)pair.second;
        if (booleanValue) {
            this.callback.onAuthorized();
            ApplicationHolder.getApplication().getEventBus().post(new IdentityUpdatedEvent());
        }
        else if (ex != null) {
            this.callback.onError(ex);
        }
        else {
            this.callback.onNoIdentity();
        }
    }
    
    IdentityCheckTask(final AuthCallback callback)
    {
        this.callback = callback;
    }
    
    /**
     * An empty identifier and a NOT_FOUND service error are treated alike: the cached identifier
     * is removed, the change event is posted, the email confirmation status is refreshed and true
     * is returned. A non-empty identifier is cached and gives false with no exception. Any other
     * failure gives false with the exception, and the cache is left as it was.
     */
    private static Pair<Boolean, Exception> checkIdentity() {
        Pair<Boolean, Exception> pair;
        try {
            final String identifier = ServiceLocator.getNormal().getIdentityIdentifier();
            if (StringUtils.isEmpty(identifier)) {
                GeneralKeyValueCache.remove(GeneralKey.IDENTITY_IDENTIFIER);
                ApplicationHolder.getApplication().getEventBus().post(new EmailRegistrationChangedEvent());
                IdentityHelper.refreshEmailConfirmationStatus();
                pair = new Pair<Boolean, Exception>(true, null);
            }
            else {
                GeneralKeyValueCache.setString(GeneralKey.IDENTITY_IDENTIFIER, identifier);
                ApplicationHolder.getApplication().getEventBus().post(new EmailRegistrationChangedEvent());
                pair = new Pair<Boolean, Exception>(false, null);
            }
        }
        catch (ServiceException ex) {
            if (ex.code == ErrorCode.NOT_FOUND) {
                GeneralKeyValueCache.remove(GeneralKey.IDENTITY_IDENTIFIER);
                ApplicationHolder.getApplication().getEventBus().post(new EmailRegistrationChangedEvent());
                IdentityHelper.refreshEmailConfirmationStatus();
                pair = new Pair<Boolean, Exception>(true, null);
            }
            else {
                pair = new Pair<Boolean, Exception>(false, ex);
            }
        }
        catch (Exception ex) {
            pair = new Pair<Boolean, Exception>(false, ex);
        }
        return pair;
    }
}
