package jp.quatenex.line.androig.service.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NotificationToken;

/**
 * The NHN push channel: register() asks the channel's agent on the device for a token, and the
 * agent's answer (a broadcast with the token, or with an error) comes back here and a new token
 * goes to the server.
 */
public class NNIReceiver extends BroadcastReceiver {

    static final String ACTION_REGISTER = "com.nhn.nni.intent.REGISTER";

    static final String ACTION_REGISTRATION = "com.nhn.nni.intent.REGISTRATION";

    static final String EXTRA_TOKEN = "registration_id";

    static final String EXTRA_ERROR = "error";

    /** Sends the registration request for this app to the channel's agent. */
    public static void register(Context context) {
        Intent intent = new Intent(ACTION_REGISTER);
        intent.putExtra("app", context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_REGISTRATION.equals(intent.getAction())) {
            return;
        }
        String token = intent.getStringExtra(EXTRA_TOKEN);
        if (intent.getStringExtra(EXTRA_ERROR) != null || token == null) {
            PushRegistrationManager.onServiceFailed(context, NotificationToken.NHN_NNI);
        } else if (PushTokenScheduler.isTokenFresh(NotificationToken.NHN_NNI, token)) {
            PushRegistrationManager.onTokenReceived(NotificationToken.NHN_NNI, token);
        } else {
            // A new token is registered with the server first; the scheduler reports it then.
            PushRegistrationManager.addPendingService(NotificationToken.NHN_NNI, token);
        }
    }
}
