package unnamed;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Work the main process starts in the background once it is set up: the notification settings
 * are read into memory so the first push is handled without a settings lookup.
 */
public final class MainProcessTasks {

    private MainProcessTasks() {
    }

    public static void run() {
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                NotiSettingsManager.load();
            }
        });
    }
}
