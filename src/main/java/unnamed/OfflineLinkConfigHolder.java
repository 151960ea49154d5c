/*
 * A process-wide holder for the current OfflineLinkConfig, created lazily by getInstance with
 * double-checked locking over a weakly referenced instance. The constructor chooses the config
 * once, in order of preference: a JSON string cached in shared preferences, then the bundled asset
 * parsed against the current device, then hard-coded defaults. getConfig returns that choice under
 * a lock.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class OfflineLinkConfigHolder {
    /**
     * Weak, so once no caller holds the holder it can be collected, and the next getInstance
     * builds a new one and reads the sources again. volatile makes the new reference visible to
     * the unsynchronized first read.
     */
    private static volatile WeakReference<OfflineLinkConfigHolder> instance =
            new WeakReference<>(null);

    private Context context;
    private final Object lock = new Object();
    private OfflineLinkConfig config = null;

    /**
     * Runs with the class lock held, so the preference and asset reads block other first-time
     * callers.
     */
    private OfflineLinkConfigHolder(final Context context) {
        this.context = context;

        OfflineLinkConfig config = null;

        // 優先：ローカル保存されたオプション群
        final String localConfig = this.context.getSharedPreferences(
                "offlinelink_config_cache", Context.MODE_PRIVATE)
                .getString("config", null);
        if (localConfig != null) {
            // A cached string that fails to parse yields null and falls through to the asset.
            config = OfflineLinkConfig.fromJson(localConfig);
        }

        // 次点：assets内オプション群
        if (config == null) {
            config = loadAssetConfig(this.context, AndroidDeviceInfo.current());
            if (config == null) {
                Log.w(OfflineLinkConfigHolder.class.getSimpleName(), "No configuration found in both the local storage and app resource." +
                        " Using default value.");

                // デフォルト値を生成
                final AndroidDeviceInfo info =
                        AndroidDeviceInfo.current();
                // The defaults are four RssiCalibration entries and a fixed threshold; version is
                // left at the builder's 0.
                final OfflineLinkParams params = new OfflineLinkParamsBuilder()
                        .setFirstCalibration(new RssiCalibration(0.8f, true))
                        .setSecondCalibration(new RssiCalibration(1.1508974f, true))
                        .setThirdCalibration(new RssiCalibration(0.75f, true))
                        .setFourthCalibration(new RssiCalibration(0.5f, true)).build();
                config = new OfflineLinkConfigBuilder().setParams(params)
                        .setSpec("0.0")
                        .setDevice(info)
                        .setTouchThreshold(-24.559f)
                        .build();
            }
        }

        synchronized (this.lock) {
            this.config = config;
        }
    }

    /**
     * Only the first caller's context is used; later contexts are ignored for as long as the
     * instance lives.
     */
    public static OfflineLinkConfigHolder getInstance(final Context context) {
        OfflineLinkConfigHolder result = instance.get();

        if (result == null) {
            synchronized (OfflineLinkConfigHolder.class) {
                // Read again inside the lock, so two threads that both saw null create only one
                // instance.
                result = instance.get();
                if (result == null) {
                    result = new OfflineLinkConfigHolder(context);
                    instance = new WeakReference<>(result);
                }
            }
        }

        return result;
    }

    public final OfflineLinkConfig getConfig() {
        synchronized (this.lock) {
            return this.config;
        }
    }

    /**
     * Returns null when reading the asset throws IOException; otherwise the result is whatever
     * ConfigParser.parse returns for the given device.
     */
    private static OfflineLinkConfig loadAssetConfig(final Context context,
            final AndroidDeviceInfo localInfo) {
        String assetsConfig;
        OfflineLinkConfig config = null;
        final String ASSET_NAME = "offlinelink_config.json";

        try {
            assetsConfig = AssetReader.readAsset(context, ASSET_NAME);
            config = ConfigParser.parse(assetsConfig, localInfo);
        } catch (IOException e) {
            Log.e(OfflineLinkConfigHolder.class.getSimpleName(), "failed to load asset: " +
                    ASSET_NAME);
        }

        return config;
    }
}
