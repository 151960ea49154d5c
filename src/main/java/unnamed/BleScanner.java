/*
 * Scanner contract: set filters, start delivering results to a listener, stop.
 */
package unnamed;

import java.util.List;

public interface BleScanner {
    void setFilters(final List<BleScanFilter> filters);
    void startScan(final ScanListener listener);
    void stopScan();
}
