package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encrypts the PIN a user types when moving an account, for the identity provider the account's
 * credential comes from. The key is the SHA-256 of the provider id and the migration code, so only
 * a holder of that code can read the PIN; the result is AES-encrypted and Base64-encoded.
 */
public final class PinCrypto {

    private PinCrypto() {
    }

    /** The provider for the credential's source; an unknown or missing source counts as LINE. */
    public static PinProvider getProvider(CredentialInfo credentialInfo) {
        final CredentialInfo source = credentialInfo == null || credentialInfo == CredentialInfo.UNKNOWN ? CredentialInfo.LINE : credentialInfo;
        return new PinProvider() {
            @Override
            public String getProviderId() {
                return source.name();
            }
        };
    }

    public static String getEncryptedPin(PinProvider provider, String pin, String migrationCode) {
        if (pin == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(provider.getProviderId().getBytes("UTF-8"));
            digest.update((byte) ':');
            if (migrationCode != null) {
                digest.update(migrationCode.getBytes("UTF-8"));
            }
            return AesEncryptor.encryptToBase64(digest.digest(), pin);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
