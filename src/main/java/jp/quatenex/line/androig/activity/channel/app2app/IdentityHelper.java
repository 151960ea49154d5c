/*
 * Static helpers for the identity flow: starting IdentityCheckTask on the shared background
 * executor, reading the cached provider and identifier, and refreshing the cached email
 * confirmation status from the service.
 */
package jp.quatenex.line.androig.activity.channel.app2app;

import android.util.Pair;

import java.util.HashSet;
import java.util.Set;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.CredentialInfo;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.ServiceLocator;
import unnamed.SettingAttribute;
import unnamed.TException;
import unnamed.Settings2;

public final class IdentityHelper
{
    /**
     * Requests only the email confirmation attribute; any failure is swallowed and leaves the
     * cached value unchanged.
     */
    static void refreshEmailConfirmationStatus()
    {
        Settings2 settings = null;
        try {
            final Set<SettingAttribute> set = new HashSet<SettingAttribute>();
            set.add(SettingAttribute.EMAIL_CONFIRMATION_STATUS);
            settings = ServiceLocator.getNormal().getSettingsAttributes2(set);
        }
        catch (Exception ex) {}
        if (settings != null) {
            GeneralKeyValueCache.setInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, settings.emailConfirmationStatus.getValue());
        }
    }

    public static void runIdentityCheck(final AuthCallback authCallback)
    {
        new IdentityCheckTask(authCallback).executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
    }
    
    /**
     * The identifier is null when none is cached; the provider falls back to CredentialInfo.LINE.
     */
    public static final Pair<CredentialInfo, String> loadIdentity()
    {
        return new Pair<CredentialInfo, String>(resolveProvider(CredentialInfo.LINE), GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, (String)null));
    }
    
    /**
     * Returns fallback when the stored value is -1, which is also the default when nothing is
     * stored. It also returns fallback when findByValue gives null or throws.
     */
    public static final CredentialInfo resolveProvider(final CredentialInfo fallback)
    {
        final CredentialInfo result = fallback;
        final int providerValue = GeneralKeyValueCache.getInt(GeneralKey.IDENTITY_PROVIDER, -1);
        if (providerValue != -1) {
            try {
                final CredentialInfo found = CredentialInfo.findByValue(providerValue);
                if (found != null) {
                    return found;
                }
            }
            catch (Exception ex) {}
        }
        return result;
    }

}
