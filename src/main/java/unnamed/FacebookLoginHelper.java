/*
 * Drives Facebook login for an Activity. The constructor initializes the SDK and registers a
 * FacebookLoginCallback with the shared LoginManager, and onPrepare starts a login that asks for
 * the public profile and email. The host Activity must pass its results to onActivityResult so the
 * callback manager can deliver them. share and logOut clear the stored token and sign out of the
 * SDK. Each SDK call is wrapped so any Throwable is swallowed, and a failure shows only as no
 * callback or a false return.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import jp.quatenex.line.androig.common.AppHolder;

public final class FacebookLoginHelper implements ShareAction {
    private static final String[] PERMISSIONS = new String[]{"public_profile", "email"};
    static final SnsIdType PROVIDER;
    /**
     * Weak so the helper does not keep a finished Activity alive; onPrepare does nothing once it
     * has been collected.
     */
    private final WeakReference<Activity> activityRef;
    private final com.facebook.CallbackManager callbackManager;

    static {
        PROVIDER = SnsIdType.FACEBOOK;
    }

    public FacebookLoginHelper(Activity activity, ShareListener shareListener) {
        this.activityRef = new WeakReference<>(activity);
        try {
            com.facebook.FacebookSdk.sdkInitialize(AppHolder.getApplication());
        } catch (Throwable th) {
        }
        // The callback is registered even when SDK initialization failed
        this.callbackManager = new com.facebook.internal.CallbackManagerImpl();
        com.facebook.login.LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookLoginCallback(shareListener));
    }

    public static void logOut() {
        try {
            Application application = AppHolder.getApplication();
            // sdkInitialize comes before each SDK use; logOut is static and may run before any
            // helper has been built.
            com.facebook.FacebookSdk.sdkInitialize(application);
            // The stored token is cleared before the SDK logout, so it is gone even if the SDK
            // call then throws.
            AccessTokenStore.clearAccessToken(application, PROVIDER);
            com.facebook.login.LoginManager.getInstance();
            com.facebook.login.LoginManager.getInstance().logOut();
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onPrepare() {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            try {
                com.facebook.FacebookSdk.sdkInitialize(AppHolder.getApplication());
                // Login starts only while the Activity is still reachable, and the result arrives
                // through onActivityResult.
                com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(PERMISSIONS));
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public final void share() {
        logOut();
    }

    /**
     * True once the result has been handed to the callback manager, false when the SDK threw.
     */
    public final boolean onActivityResult(int i, int i2, Intent intent) {
        try {
            if (this.callbackManager != null) {
                com.facebook.FacebookSdk.sdkInitialize(AppHolder.getApplication());
                this.callbackManager.onActivityResult(i, i2, intent);
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }
}
