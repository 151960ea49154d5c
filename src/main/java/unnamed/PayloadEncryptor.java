/*
 * Each call to encrypt builds the URL from the current region's talk server host plus the origin
 * path. It then seals the payload, posts it with the access token when there is one, reads the
 * whole reply and opens it. seal and open use the key fixed at construction and the same byte
 * layout, so a reply opens only when it was sealed under the same origin-derived key. A non-200
 * status, a short or wrongly versioned reply, and any cipher failure all surface as IOException,
 * and the connection is disconnected on every path.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Exchanges request payloads with one path of the talk server (the origin), encrypted both ways:
 * AES-128-CBC with PKCS5 padding under a key derived from the origin, a fresh random IV per
 * payload. The encrypted form is a version byte, the 16-byte IV, then the cipher text.
 */
final class PayloadEncryptor
{
    /**
     * The first byte of every sealed payload; open rejects any other value.
     */
    private static final byte VERSION = 1;
    private static final int IV_SIZE = 16;

    private final String origin;
    private final SecretKeySpec key;
    /**
     * One generator per instance, used by every seal call for its IVs.
     */
    private final SecureRandom random = new SecureRandom();

    PayloadEncryptor(String origin)
    {
        this.origin = origin;
        try
        {
            // The key depends only on the origin string: the SHA-256 digest of its UTF-8 bytes,
            // cut to the first 16 bytes for AES-128. Two instances built for the same origin can
            // therefore open each other's payloads.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(origin.getBytes("UTF-8"));
            this.key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        }
        catch (GeneralSecurityException | IOException e)
        {
            // A failed digest lookup and a failed UTF-8 encoding both become unchecked, so the
            // constructor declares no exception.
            throw new IllegalStateException(e);
        }
    }

    /** Sends the payload encrypted to the origin and returns the server's reply, decrypted. */
    public final byte[] encrypt(byte[] payload) throws IOException
    {
        ServerManager manager = ServerManager.getInstance();
        String host = manager.getTalkServerHost(manager.getRegionCode(), false);
        // A host from the server settings may carry its scheme and port ("http://127.0.0.1:8080").
        String base = host.startsWith("http://") || host.startsWith("https://") ? host : "https://" + host;
        HttpURLConnection connection = (HttpURLConnection) new URL(base + origin).openConnection();
        try
        {
            // Sealing comes before the request is set up, so an encryption failure throws before
            // anything is sent.
            byte[] body = seal(payload);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            String token = AccessTokenHeader.getAccessToken();
            if (token != null)
            {
                connection.setRequestProperty("X-Line-Access", token);
            }
            // The sealed length is known in advance, so the body streams with a fixed
            // Content-Length instead of being buffered by the connection.
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try
            {
                out.write(body);
            }
            finally
            {
                out.close();
            }
            // Only 200 counts as success; any other status throws before the body is read, and the
            // finally below still disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                throw new IOException("server answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try
            {
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, which ends the loop; chunks are appended to
                // reply in arrival order.
                for (int n; (n = in.read(buffer)) > 0;)
                {
                    reply.write(buffer, 0, n);
                }
            }
            finally
            {
                in.close();
            }
            // The reply must carry the same version byte and key as seal uses, or open throws.
            return open(reply.toByteArray());
        }
        finally
        {
            connection.disconnect();
        }
    }

    private byte[] seal(byte[] payload) throws IOException
    {
        // A fresh 16-byte IV per call means sealing the same payload twice gives different output.
        byte[] iv = new byte[IV_SIZE];
        random.nextBytes(iv);
        try
        {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(payload);
            // Layout example: a 5-byte payload pads to one 16-byte block, so out is 1 + 16 + 16 =
            // 33 bytes.
            byte[] out = new byte[1 + IV_SIZE + body.length];
            out[0] = VERSION;
            System.arraycopy(iv, 0, out, 1, IV_SIZE);
            System.arraycopy(body, 0, out, 1 + IV_SIZE, body.length);
            return out;
        }
        catch (GeneralSecurityException e)
        {
            throw new IOException("payload encryption failed", e);
        }
    }

    private byte[] open(byte[] sealed) throws IOException
    {
        // 17 bytes or fewer leave no cipher text, so such input fails before the cipher is set up,
        // as does any other version byte.
        if (sealed.length <= 1 + IV_SIZE || sealed[0] != VERSION)
        {
            throw new IOException("not an encrypted payload");
        }
        try
        {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is taken from bytes 1 to 16 and the cipher text from byte 17 to the end,
            // mirroring seal.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(sealed, 1, IV_SIZE));
            return cipher.doFinal(sealed, 1 + IV_SIZE, sealed.length - 1 - IV_SIZE);
        }
        catch (GeneralSecurityException e)
        {
            // A wrong key or damaged data usually shows up as a padding error here and is wrapped
            // like any other cipher failure.
            throw new IOException("payload decryption failed", e);
        }
    }
}
