package unnamed;

/**
 * An e-mail address to send a verification mail to, with the identity provider it belongs to.
 */
public final class EmailCheckRequest {

    public final CredentialInfo provider;
    public final String email;

    public EmailCheckRequest(CredentialInfo provider, String email) {
        this.provider = provider;
        this.email = email;
    }
}
