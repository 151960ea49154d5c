package unnamed;

/**
 * Marker for an object a player engine is told about as its track listener; the app's listeners
 * add no calls of their own, so the engine only keeps the reference.
 */
public interface TrackListener {
}
