/*
 * Receives fetched settings after a sync, or null when nothing was fetched.
 */
package unnamed;

public interface SettingsSyncListener
{
    void onSyncComplete(final Settings2 p0);
}
