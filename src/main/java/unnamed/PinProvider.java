package unnamed;

/**
 * Encrypts PIN codes for one identity provider; its id goes with the encrypted PIN to the server.
 */
public interface PinProvider {

    String getProviderId();
}
