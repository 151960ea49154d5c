package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Builds the client name the servers see: the given application name, a slash and the app's
 * version name, e.g. "androidapp.line/5.1.0".
 */
public final class ConfigReader {
    private ConfigReader() {
    }

    public static String read(Context context, String appName) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return info.versionName != null ? appName + "/" + info.versionName : appName;
    }

    public static String readValue(Context context, String appName) throws PackageManager.NameNotFoundException {
        return read(context, appName);
    }
}
