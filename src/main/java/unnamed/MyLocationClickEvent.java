package unnamed;

/**
 * Posted when the user tapped "my location" in an address search.
 */
public final class MyLocationClickEvent {
}
