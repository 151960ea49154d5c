package unnamed;

/**
 * Marker for listeners a settings holder keeps and notifies through their own, more specific
 * interfaces.
 */
public interface SettingsListener {
}
