package unnamed;

/**
 * Posted on the app event bus after the identity credential (email and password) was changed.
 */
public final class IdentityCredentialChangedEvent {
}
