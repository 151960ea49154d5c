package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

/**
 * Sends an identity credential (an id and its secret) to the server encrypted with the server's
 * RSA key for that provider. The key carries a session key; the plain text is the session key,
 * the id and the secret, each preceded by its length as one character, and the result is hex.
 */
public final class IdentityHelper {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private IdentityHelper() {
    }

    /** Fetches the provider's key from the server, waiting for the answer. */
    public static IdentityInfo getInfo(CredentialInfo provider) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<RsaKeyInfo> key = new AtomicReference<RsaKeyInfo>();
        final AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
        ServiceLocator.getSecure().getRSAKeyInfo(provider, new Callback2<RsaKeyInfo>() {
            @Override
            public void onSuccess(RsaKeyInfo result) {
                key.set(result);
                done.countDown();
            }

            @Override
            public void onError(Throwable t) {
                failure.set(t);
                done.countDown();
            }
        });
        done.await();
        final Throwable error = failure.get();
        if (error instanceof Exception) {
            throw (Exception)error;
        } else if (error != null) {
            throw new Exception(error);
        }
        return IdentityInfo.from(key.get());
    }

    public static String buildSecret(IdentityInfo info, String id, String secret) throws Exception {
        final StringBuilder plain = new StringBuilder();
        appendWithLength(plain, info.getSessionKey());
        appendWithLength(plain, id);
        appendWithLength(plain, secret);
        final PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(
                new RSAPublicKeySpec(new BigInteger(info.getModulus(), 16), new BigInteger(info.getExponent(), 16)));
        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        final byte[] encrypted = cipher.doFinal(plain.toString().getBytes(UTF_8));
        final StringBuilder hex = new StringBuilder(encrypted.length * 2);
        for (byte b : encrypted) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    private static void appendWithLength(StringBuilder out, String value) {
        final String text = value == null ? "" : value;
        out.append((char)text.length()).append(text);
    }
}
