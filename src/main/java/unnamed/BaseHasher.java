package unnamed;

import java.security.NoSuchAlgorithmException;

/**
 * Signs the ad server requests: the key sent with them is a salted hash of the platform and SDK
 * version with the device country.
 */
public abstract class BaseHasher {

    /** The key for platform, sdkVersion and country. */
    public static String createKey(String platform, String sdkVersion, String country) throws NoSuchAlgorithmException {
        return AdKeyHasher.hash(platform + sdkVersion, country);
    }
}
