package unnamed;

/**
 * An identity credential of the account: the provider, the identifier the account signs in with,
 * and the secret entered for it.
 */
public final class AccountCredentials {
    public final CredentialInfo provider;
    public final String identifier;
    public final String secret;

    public AccountCredentials(CredentialInfo provider, String identifier, String secret) {
        this.provider = provider;
        this.identifier = identifier;
        this.secret = secret;
    }
}
