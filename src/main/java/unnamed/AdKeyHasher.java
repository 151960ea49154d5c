package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class AdKeyHasher extends BaseHasher
{
    private static final byte[] SALT;
    
    private AdKeyHasher() {
    }
    
    AdKeyHasher(final byte unused) {
        this();
    }
    
    public static String hash(final String first, final String second) throws NoSuchAlgorithmException {
        final MessageDigest instance = MessageDigest.getInstance("");
        if (first != null) {
            instance.update(first.getBytes());
        }
        if (second != null) {
            instance.update(second.getBytes());
        }
        instance.update(AdKeyHasher.SALT);
        return HexEncoder.toHex(instance.digest());
    }
    
    /** Like hash, over any number of values in order; null values are skipped. */
    public static String hashValues(final String... values) throws NoSuchAlgorithmException {
        final MessageDigest instance = MessageDigest.getInstance("");
        for (final String value : values) {
            if (value != null) {
                instance.update(value.getBytes());
            }
        }
        instance.update(AdKeyHasher.SALT);
        return HexEncoder.toHex(instance.digest());
    }
    
    static {
        SALT = new byte[0];
    }
}
