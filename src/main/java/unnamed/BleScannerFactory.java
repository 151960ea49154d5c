/*
 * Picks a scanner by platform version. LOLLIPOP and later get LollipopBleScanner, JELLY_BEAN up to
 * LOLLIPOP gets LegacyBleScanner, and any older version throws a RuntimeException.
 */
package unnamed;

import android.os.Build;

public final class BleScannerFactory {
    public static BleScanner create() {
        BleScanner manager = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            manager = new LollipopBleScanner();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            manager = new LegacyBleScanner();
        }

        if (manager == null) {
            throw new RuntimeException("unsupported OS version.");
        }

        return manager;
    }
}
