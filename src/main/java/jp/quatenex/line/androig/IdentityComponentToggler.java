/*
 * Enables or disables the IdentityRequiredSchemeServiceActivity component depending on whether an
 * identity identifier is cached. The check runs again each time an email registration change event
 * is delivered.
 */
package jp.quatenex.line.androig;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import unnamed.EmailRegistrationChangedEvent;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

public final class IdentityComponentToggler {
    private static final String TAG = IdentityComponentToggler.class.getSimpleName();
    private final Context context;

    public IdentityComponentToggler(Context context) {
        this.context = context;
    }

    @Subscribe(SubscriberType.BACKGROUND)
    public final void onEmailRegistrationChanged(EmailRegistrationChangedEvent event) {
        PackageManager pm = context.getPackageManager();
        ComponentName componentName = new ComponentName(context,
                context.getPackageName() + ".IdentityRequiredSchemeServiceActivity");
        // A null or empty identifier disables the component. The flag value 1 is
        // PackageManager.DONT_KILL_APP, so the state change does not kill the running app.
        if (!TextUtils.isEmpty(GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER,
                null))) {
            pm.setComponentEnabledSetting(componentName,
                                          PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1);
        } else {
            pm.setComponentEnabledSetting(componentName,
                                          PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
        }
    }

}
