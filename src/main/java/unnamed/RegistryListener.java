package unnamed;

/**
 * Marker for an object registered with a registry on behalf of its owner; the registry keeps it
 * only to know the owner is still interested.
 */
public interface RegistryListener {
}
