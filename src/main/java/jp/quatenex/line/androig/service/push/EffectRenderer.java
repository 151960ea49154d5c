package jp.quatenex.line.androig.service.push;

import android.content.Context;

import unnamed.NotificationToken;

/**
 * Asks each push channel for this device's token. A channel whose token is already stored answers
 * at once; the NHN channel is asked through its receiver, which reports the token when it comes.
 * The Google channels need a client this build does not carry, so without a stored token they
 * fail and the registration goes on with the channels left.
 */
public final class EffectRenderer {

    private static final EffectRenderer INSTANCE = new EffectRenderer();

    private EffectRenderer() {
    }

    public static EffectRenderer getInstance() {
        return INSTANCE;
    }

    /** Starts getting the token of one channel; the outcome goes to PushRegistrationManager. */
    public void requestToken(Context context, NotificationToken service) {
        String stored = PushTokenScheduler.getStoredToken(service);
        if (stored != null && stored.length() > 0) {
            PushRegistrationManager.onTokenReceived(service, stored);
            return;
        }
        if (service == NotificationToken.NHN_NNI) {
            NNIReceiver.register(context);
        } else {
            PushRegistrationManager.onServiceFailed(context, service);
        }
    }
}
