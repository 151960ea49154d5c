package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * The AES keys this install encrypts its stored secrets with (access tokens, contact keys). Each
 * key id gives its own 128-bit key, derived from a random secret made once per install and kept in
 * the app's private preferences.
 */
public final class KeyProvider {

    private static final String PREFS = "key_provider";
    private static final String SECRET = "secret";
    private static byte[] secret;

    private KeyProvider() {
    }

    /** Loads the install secret, making it on first use. */
    public static synchronized void initialize() {
        if (secret != null) {
            return;
        }
        Context context = AppContext.getApplication();
        SharedPreferences prefs = context != null ? context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) : null;
        String stored = prefs != null ? prefs.getString(SECRET, null) : null;
        if (stored != null) {
            secret = Base64.decode(stored, Base64.NO_WRAP);
            return;
        }
        byte[] made = new byte[32];
        new SecureRandom().nextBytes(made);
        if (prefs != null) {
            prefs.edit().putString(SECRET, Base64.encodeToString(made, Base64.NO_WRAP)).commit();
        }
        secret = made;
    }

    /** The 16-byte key for keyId. */
    public static synchronized byte[] getKey(long keyId) {
        initialize();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(secret);
            for (int i = 7; i >= 0; i--) {
                digest.update((byte) (keyId >>> (8 * i)));
            }
            return Arrays.copyOf(digest.digest(), 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
