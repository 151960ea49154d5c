package jp.quatenex.line.androig.service.push;

import android.content.Context;

import java.util.ArrayList;

import unnamed.NotificationToken;

/**
 * One registration run off the main thread: asks every channel of the list for its token.
 */
final class RegisterTokensTask implements Runnable {

    private final EffectRenderer registration;

    private final ArrayList<NotificationToken> services;

    private final Context context;

    RegisterTokensTask(EffectRenderer registration, ArrayList<NotificationToken> services, Context context) {
        this.registration = registration;
        this.services = services;
        this.context = context;
    }

    @Override
    public void run() {
        for (NotificationToken service : services) {
            registration.requestToken(context, service);
        }
    }
}
