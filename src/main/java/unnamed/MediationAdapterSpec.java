package unnamed;

/**
 * An ad network adapter of the mediation layer, typed by the extra parameters the app passes to
 * the network and the server parameters the mediation server sends for it.
 */
@Deprecated
public interface MediationAdapterSpec<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends ServerParameters>
{
    /** Releases the adapter's resources; it is not used afterwards. */
    void destroy();
}
