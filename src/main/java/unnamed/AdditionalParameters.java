package unnamed;

/**
 * Extra parameters an app passes to one ad network through the mediation layer; each network's
 * adapter defines its own implementation.
 */
@Deprecated
public interface AdditionalParameters {
}
