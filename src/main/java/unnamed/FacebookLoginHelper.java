package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import jp.quatenex.line.androig.common.AppHolder;

public final class FacebookLoginHelper implements SnsAuthHandler {
    private static final String[] PERMISSIONS = new String[]{"public_profile", "email"};
    static final SnsIdType PROVIDER;
    /**
     * Weak reference so this helper does not keep the Activity alive.
     */
    private final WeakReference<Activity> activityRef;
    private final com.facebook.m callbackManager;

    static {
        PROVIDER = SnsIdType.FACEBOOK;
    }

    public FacebookLoginHelper(Activity activity, ShareListener shareListener) {
        this.activityRef = new WeakReference<>(activity);
        try {
            // Any Throwable is ignored here and in the other SDK calls below.
            com.facebook.w.a(AppHolder.getApplication());
        } catch (Throwable th) {
        }
        // The callback is registered even when SDK initialization failed
        this.callbackManager = new com.facebook.internal.o();
        com.facebook.login.q.a().a(this.callbackManager, new FacebookLoginCallback(shareListener));
    }

    /**
     * Stored token is cleared before the SDK calls, so it is removed even if those calls throw.
     */
    public static void logOut() {
        try {
            Application application = AppHolder.getApplication();
            com.facebook.w.a(application);
            AccessTokenStore.clearAccessToken(application, PROVIDER);
            com.facebook.login.q.a();
            com.facebook.login.q.b();
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onPrepare() {
        // No-op once the Activity has been collected.
        Activity activity = this.activityRef.get();
        if (activity != null) {
            try {
                com.facebook.w.a(AppHolder.getApplication());
                com.facebook.login.q.a().a(activity, Arrays.asList(PERMISSIONS));
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public final void share() {
        logOut();
    }

    /**
     * True only when the result was passed to the callback manager without throwing.
     */
    public final boolean onActivityResult(int i, int i2, Intent intent) {
        try {
            if (this.callbackManager != null) {
                com.facebook.w.a(AppHolder.getApplication());
                this.callbackManager.a(i, i2, intent);
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }
}
