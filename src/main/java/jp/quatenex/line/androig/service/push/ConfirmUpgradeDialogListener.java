package jp.quatenex.line.androig.service.push;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.SettingKey;

import unnamed.NotificationToken;
import unnamed.ServiceLocator;
import unnamed.SettingsStore;

/**
 * One scheduled attempt to register a push token with the server. On success the token and the
 * time are stored and the token reported received; on failure the next attempt is scheduled with
 * a longer delay, and the channel reported failed after the last one.
 */
final class ConfirmUpgradeDialogListener implements Runnable {
    /** Attempts after which a token is given up until the next registration request. */
    private static final int MAX_RETRIES = 10;

    final PushTokenScheduler scheduler;
    final NotificationToken service;
    final String token;
    final int retryCount;

    ConfirmUpgradeDialogListener(PushTokenScheduler scheduler, NotificationToken service, String token, int retryCount) {
        this.scheduler = scheduler;
        this.service = service;
        this.token = token;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        try {
            ServiceLocator.getNormal().updateNotificationToken(service, token);
        } catch (Exception e) {
            if (retryCount < MAX_RETRIES) {
                scheduler.scheduleRetry(service, token, retryCount + 1);
            } else {
                PushRegistrationManager.onServiceFailed(ApplicationHolder.getApplication(), service);
            }
            return;
        }
        SettingKey key = service == NotificationToken.NHN_NNI ? SettingKey.PUSH_PRIMARY_TOKEN : SettingKey.PUSH_SECONDARY_TOKEN;
        SettingsStore.getInstance().putString(null, key, token);
        PushTokenScheduler.markTokenUpdated(service);
        PushRegistrationManager.onTokenReceived(service, token);
    }
}
