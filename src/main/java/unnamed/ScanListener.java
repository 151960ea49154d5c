/*
 * The callback pair that scanners use to report error codes and parsed results.
 */
package unnamed;

public interface ScanListener {
    void onScanError(int errorCode);
    void onScanResult(BleScanResult result);
}
