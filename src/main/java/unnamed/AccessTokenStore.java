/*
 * Keeps one access token per sign-in provider in private SharedPreferences named after the
 * provider plus "-access_token_info". Tokens are AES-encrypted and Base64-encoded with a key
 * fetched once when the class loads. saveAccessToken writes the encrypted token and an absolute
 * expiry time, and getAccessToken reads the token back and decrypts it. clearAccessToken wipes the
 * whole file for that provider.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public final class AccessTokenStore {
    /**
     * Shared by encrypt and decrypt and set only in the static block, so every save and read in
     * the process uses the same key.
     */
    private static final byte[] key;

    static {
        // initialize runs before getKey, the order this static block keeps.
        KeyProvider.initialize();
        key = KeyProvider.getKey(76516535L);
    }

    public static String getAccessToken(Context context, SnsIdType snsIdType) {
        return decrypt(context.getSharedPreferences(snsIdType.toString() + "-access_token_info", 0).getString("access_token", null));
    }

    public static void saveAccessToken(Context context, SnsIdType snsIdType, String str, long j) {
        SharedPreferences.Editor edit = context.getSharedPreferences(snsIdType.toString() + "-access_token_info", 0).edit();
        edit.putString("access_token", encrypt(str));
        Date date = new Date();
        // j is taken as seconds from now: j = 3600 stores the current time plus 3,600,000 ms under
        // "expires_in".
        date.setTime(date.getTime() + (j * 1000L));
        edit.putLong("expires_in", date.getTime());
        // commit writes synchronously on the calling thread before the method returns.
        edit.commit();
    }

    public static void clearAccessToken(Context context, SnsIdType snsIdType) {
        SharedPreferences.Editor edit = context.getSharedPreferences(snsIdType.toString() + "-access_token_info", 0).edit();
        edit.clear();
        edit.commit();
    }

    private static String encrypt(String str) {
        // Null and empty tokens are stored unencrypted as they are, and decrypt passes them back
        // the same way, so a never-saved token reads back as null.
        if (StringUtils.isEmpty(str)) {
            return str;
        }
        try {
            return AesEncryptor.encryptToBase64(key, str);
        } catch (Exception e) {
            // Any encryption failure becomes an unchecked exception before putString runs, so
            // nothing is committed for that call.
            throw new RuntimeException("encrypte error", e);
        }
    }

    private static String decrypt(String str) {
        if (StringUtils.isEmpty(str)) {
            return str;
        }
        try {
            return AesDecryptor.decryptBase64(key, str);
        } catch (Exception e) {
            // A stored value that cannot be decrypted makes getAccessToken throw rather than
            // return null.
            throw new RuntimeException("encrypte error", e);
        }
    }
}
