/*
 * Handles the asynchronous configuration reply requested by Localization.requestLocalization. On
 * success it resets the failure count and applies a non-empty config the same way
 * fetchLocalization does. On error it reschedules the configuration job after a random delay that
 * grows with each failure.
 */
package unnamed;

import java.util.Random;

final class LocalizationCallback implements Callback2 {
    LocalizationCallback() {
    }

    @Override
    public final void onSuccess(Object obj) {
        AppConfig config = (AppConfig) obj;
        Localization.INSTANCE.failureCount = 0;
        if (config.configMap != null && !config.configMap.isEmpty()) {
            synchronized (Localization.INSTANCE) {
                FeatureFlags oldSettings = Localization.getInstance().settings;
                FeatureFlags newSettings = new FeatureFlags(config);
                synchronized (Localization.INSTANCE) {
                    Localization.getInstance().settings = newSettings;
                }
                Localization.getInstance().revision = config.revision;
                Localization.getInstance().storeLocalization(config);
                Localization.getInstance().applyLocalization(oldSettings);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        Localization.INSTANCE.failureCount++;
        if (Localization.INSTANCE.failureCount < 5) {
            // The delay is random in [0, failureCount × 60000) ms; after the 2nd failure it is
            // below 120000. Failures 1 to 4 reschedule, and the 5th schedules nothing, so retries
            // stop until a success resets the count.
            JobScheduler.getInstance().updateItem(TaskType.CONFIGURATION, System.currentTimeMillis() + ((long) new Random().nextInt(Localization.INSTANCE.failureCount * 60000)));
        }
    }
}
