/*
 * Capability that exposes a long timestamp for reading and setting.
 */
package unnamed;

interface VersionedTimestamp extends Capability {
    long getTimestamp();

    long setTimestamp(long timestamp);
}
