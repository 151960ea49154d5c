/*
 * Wraps requests and unwraps responses with a per-connection session key. buildHeaders gives a
 * connection that is not active a random 16-byte token and sends it RSA-encrypted in a header;
 * encryptBody packs a flags byte, selected headers and the body and encrypts them with AES-CBC
 * under that token; decryptResponse checks response headers against the request, then decrypts and
 * splits the result. Both directions add or check a 4-byte truncated HMAC when the 0x2 flag bit is
 * set. The flags come from the legy.flags setting, parsed once and cached.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.quatenex.line.androig.legy.encryption.LegyHmac;

public final class RequestEncryptor
{	
    /**
     * Read once when the instance is created; getFlags takes legy.flags from its configMap.
     */
    AppConfig settings = AppConfigHolder.getConfig();

    private static final byte[] publicKeyBytes = {};

    private static final byte[] emptyIv = {};

    /**
     * String form of the flags, null until the first getFlags call.
     */
    private String cachedFlags;
    /**
     * Stays null when the native library is not loaded, which makes computeSignature return null.
     */
    private LegyHmac hmac = null;

    public RequestEncryptor()
    {
    }

    /**
     * True only when all three are true; b is evaluated first, then a, then c.
     */
    public static boolean allOf(boolean a, boolean b, boolean c)
    {
        return b && a && c;
    }

    private String getFlags()
    {
        // Double-checked under this instance's lock so the setting is parsed once per instance.
        if (cachedFlags == null)
        {
            synchronized (this)
            {
                if (cachedFlags == null)
                {
                    String value = settings.configMap.get("legy.flags");

                    try
                    {
                        // Values below 5 are raised to 5: "3" becomes 5, "7" stays 7.
                        int flags = Math.max(5, Integer.parseInt(value));
                        boolean wantsNative = (flags & 0x2) == 2;
                        // When the 0x2 bit asks for the native HMAC but its library is not loaded,
                        // the bit is cleared, so 7 becomes 5; with the library loaded, 6 stays 6.
                        cachedFlags = Integer.toString(wantsNative && !LegyHmac.isLibraryLoaded() ? flags & ~2 : flags);
                    }
                    catch (Throwable ignored)
                    {
                        // A value that does not parse, or a missing one, is cached as it stands,
                        // so later Integer.parseInt calls on it throw NumberFormatException.
                        cachedFlags = value;
                    }
                }
            }
        }
        return cachedFlags;
    }

    private boolean isFlagBitTwoSet()
    {
        // Parses the cached string on every call: true for 6 or 7, false for 5.
        int flags = Integer.parseInt(getFlags());
        return (flags & 0x2) == 2;
    }

    public final Map<String, String> buildHeaders(HttpConnection connection, BaseConnection ep) {
         // Works on a copy, so the connection's own header map is left untouched.
         Map<String, String> headers = new HashMap<String, String>(connection.getHeaders()); 
        
          // The key header is added only while the connection reports itself inactive; the lock
          // serialises creating and storing its session token.
          if (!ep.isActive()) {
             synchronized (this){
                 if (!ep.isActive()) {
                     
                     try {
                         byte[] sessionToken = ep.getSessionToken();
                         // A missing token is replaced by 16 random bytes and stored on the
                         // connection, so later calls on it reuse the same key.
                         if (ep.getSessionToken() == null) {
                             sessionToken = new byte[16];
                             new SecureRandom().nextBytes(sessionToken);
                             ep.setSessionToken(sessionToken);
                         }

                         // The embedded public key is decoded from X.509 form and used with OAEP
                         // padding to encrypt only the session token.
                         X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
                         KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                         PublicKey publickey = keyFactory.generatePublic(keySpec);

                         Cipher cipher = Cipher.getInstance("RSA/NONE/OAEPPadding");
                         cipher.init(Cipher.ENCRYPT_MODE, publickey);
                         // The encrypted token is Base64-encoded behind a fixed "0004" prefix.
                         headers.put("", "0004" + Base64Encoder.encodeBase64(cipher.doFinal(sessionToken)));
                       } catch (Exception e) {
                         EventLogger.error(PerfParam.Net_Error_UnExpected_Exception.getKey())
                                 .param(PerfParam.Api_Param_Source_Location.getKey(), "LE::getEncryptionHeader")
                                 .param(PerfParam.Net_Param_Exception.getKey(), e)
                                 .send();
                          // Any failure is logged and then rethrown unchanged, checked exceptions
                          // included, through rethrowUnchecked.
                          throw rethrowUnchecked(e);
                       }
            }
        }
    }
    
    String flag = getFlags();
    // The header name is chosen by whether the endpoint is secure, the same choice getLeValue
    // reads back.
    headers.put(ep.getEndpoint().isSecure() ? "" : "", flag);
    // Each key listed by the connection's category is dropped when StringUtils.hasText accepts its
    // value; keys without text stay.
    for (String key : connection.getCategory().getKeys()) {
        if (StringUtils.hasText(headers.get(key))) {
            headers.remove(key);
        }
    }
      return headers;
  }
    
   public final byte[] encryptBody(AdTypeKeys type, Map<String, String> rawHttpHeaders, byte[] sessionToken, byte[] content, int paddingSize)
    {
        byte[] result = null;
        // Without a session token nothing is encrypted and null is returned.
        if (sessionToken != null)
        {
            try
            {
                byte[] headersBytes = null;
                if (rawHttpHeaders != null)
                {
                    // Only keys named by type, and only those with text, are copied, so the header
                    // block can hold zero entries yet still be written.
                    String[] keys = type.getKeys();

                    Map<String, String> customHeaders = new HashMap<String, String>(keys.length);

                    for (String k : keys)
                    {
                        String v = rawHttpHeaders.get(k);
                        if (StringUtils.hasText(v)) {
                            customHeaders.put(k, v);
                        }
                    }

                    headersBytes = serializeParams(customHeaders);
                }

                // Starting capacity only: one flags byte plus the body plus the header bytes; the
                // stream grows as needed.
                int totalLength = 1 + content.length + (headersBytes != null ? headersBytes.length : 0);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(totalLength);
                DataOutputStream output = new DataOutputStream(buffer);

                int flags = Integer.parseInt(getFlags());

                // Only the low 8 bits of the flags are written, so 5 becomes the single byte 0x05.
                output.write(new byte[] { (byte) (flags & 0xFF) });

                if (headersBytes != null)
                {
                    // The header block is preceded by its length as two big-endian bytes, so 300
                    // bytes gives 0x01 0x2C.
                    output.write(toTwoBytes(headersBytes.length));
                    output.write(headersBytes);
                }

                // Writes the first paddingSize bytes of content; a paddingSize above
                // content.length throws, and the catch below turns that into null.
                output.write(content, 0, paddingSize);
                output.flush();

                byte[] payload = buffer.toByteArray();

                SecretKeySpec secretKey = new SecretKeySpec(sessionToken, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                // The AES key size follows the token length, so the 16-byte token from
                // buildHeaders gives AES-128.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(emptyIv));
                result = cipher.doFinal(payload);

                // append a 4-byte truncated HMAC of the ciphertext
                if (isFlagBitTwoSet()) {
                // computeSignature returns null when the native HMAC is unavailable, and the
                // ciphertext then goes out without the 4 extra bytes.
                byte[] sig = computeSignature(sessionToken, result);
                if (sig != null)
                {
                    ByteArrayOutputStream signedBuf = new ByteArrayOutputStream(result.length + sig.length);
                    signedBuf.write(result);
                    signedBuf.write(sig);
                    result = signedBuf.toByteArray();
                }
                }
            }
            catch (Exception e)
            {
                EventLogger.error(PerfParam.Net_Error_UnExpected_Exception.getKey())
                        .param(PerfParam.Api_Param_Source_Location.getKey(), "LE::getEncryptionBody")
                        .param(PerfParam.Net_Param_Exception.getKey(), e)
                        .send();
                // Any failure, a flags string that does not parse included, is logged and yields
                // null instead of an exception.
                result = null;
            }
        }
        return result;
    }

    /**
     * Writes the entry count, then each key and value as UTF-8 preceded by a two-byte big-endian
     * length; for example {a=bc} becomes 00 01 00 01 61 00 02 62 63.
     */
    private static byte[] serializeParams(Map<String, String> params) throws IOException {
         ByteArrayOutputStream bao = new ByteArrayOutputStream(256);
         DataOutputStream dos = new DataOutputStream(bao);

         dos.write(toTwoBytes(params.size()));

         for (Map.Entry<String, String> next: params.entrySet()) {
         
             byte[] byteString = next.getKey().getBytes("UTF-8");
             dos.write(toTwoBytes(byteString.length));
             dos.write(byteString);

             byteString = next.getValue().getBytes("UTF-8");
             dos.write(toTwoBytes(byteString.length));
             dos.write(byteString);
         }

         dos.flush();

         return bao.toByteArray();
     }

    private static byte[] toTwoBytes(int length)
    {
        // Big-endian, keeping only the low 16 bits, so 70000 encodes as 0x11 0x70.
        return new byte[] { (byte) ((length >> 8) & 0xFF), (byte) (length & 0xFF) };
    }

    private static String getLeValue(Endpoint endpoint, Map<String, String> stringStringMap)
    {
        // A missing map gives null, which callers treat as no header value.
        if (stringStringMap == null)
        {
            return null;
        }

        return stringStringMap.get(endpoint.isSecure() ? "" : "");
    }

    public final ByteSource decryptResponse(Endpoint endpoint, byte[] token, boolean checkHeaders, Map<String, String> rawHttpHeaders, Map<String, String> headers, ByteSource data) throws UnsupportedEncodingException, IllegalAccessException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        ByteSource resultByteSource = null;
        // Without response headers nothing is decrypted and null is returned.
        if (headers == null)
        {
        }
        else
        {
            String requestHeaderValue = getLeValue(endpoint, rawHttpHeaders);
            String responseHeaderValue = getLeValue(endpoint, headers);
            String requestFlag = getFlags();
            boolean isStrict = endpoint.isStrict();
            // On strict endpoints a request value that differs from the response value aborts with
            // IllegalAccessException; a missing request value skips this check.
            if (isStrict && requestHeaderValue != null && !requestHeaderValue.equals(responseHeaderValue))
                throw new IllegalAccessException(String.format("X-LE is not same request=%s response=%s", requestHeaderValue, responseHeaderValue));
            // Decryption happens only on strict endpoints whose response value equals the cached
            // flags, ignoring case; every other case returns null.
            if (!(isStrict && requestFlag.equalsIgnoreCase(responseHeaderValue)))
            {
            }
            else
            {
                if (data == null) {
                    return resultByteSource;
                }
                else {
                    byte[] dataBytes = BytesToStringDecoder.toBytes(data); 
                    if (isFlagBitTwoSet()) {
                        // The last 4 bytes are the signature: 36 bytes of data split into 32 bytes
                        // of ciphertext and 4 of signature.
                        int dataLengthWithoutSignature = dataBytes.length - 0x4;
                        byte[] dataWithoutSignature = new byte[dataLengthWithoutSignature];
                        System.arraycopy(dataBytes, 0, dataWithoutSignature, 0, dataLengthWithoutSignature);

                        byte[] contentSignature = new byte[0x4];
                        System.arraycopy(dataBytes, dataLengthWithoutSignature, contentSignature, 0, 0x4);

                        byte[] computedSignature = computeSignature(token, dataWithoutSignature);
                        // Compared byte by byte; a mismatch, or no HMAC available, replaces the
                        // data with null instead of decrypting the unchecked bytes.
                        boolean isSignatureOk = computedSignature != null
                                && contentSignature[0] == computedSignature[0]
                                && contentSignature[1] == computedSignature[1]
                                && contentSignature[2] == computedSignature[2]
                                && contentSignature[3] == computedSignature[3];

                        dataBytes = isSignatureOk ? dataWithoutSignature : null;
                    }

                    // The cipher is set up as in encryptBody, with the same token-derived key and
                    // IV.
                    SecretKeySpec secretKey = new SecretKeySpec(token, "AES");
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(emptyIv));
                    byte[] decryptedBytes = cipher.doFinal(dataBytes);
                    resultByteSource = ByteSources.wrap(decryptedBytes);
                    String dataDecryptedLengthString = Integer.toString(resultByteSource.getSize());
                    // Strict endpoints also need the request value to equal the decrypted size
                    // written in decimal, such as "48" for 48 bytes.
                    if (isStrict && requestHeaderValue != null && !requestHeaderValue.equals(dataDecryptedLengthString)) {
                        throw new IllegalAccessException(String.format("X-LE body is not same request=%s response=%s", new Object[]{
                                requestHeaderValue, dataDecryptedLengthString}));
                    }

                    int bytesReadCount = 0;
                    // When checkHeaders is set, the first readInt value plus 2 is counted as
                    // consumed; then a header count and that many name and value pairs are read
                    // into headers.
                    if (checkHeaders) {
                        bytesReadCount += 2 + Math.max(0, resultByteSource.readInt());
                        int numberOfHeaders = Math.max(0, resultByteSource.readInt());
                        for (int x = 0; x < numberOfHeaders; x++) {
                            byte[] headerNameLength = new byte[Math.max(0, resultByteSource.readInt())];
                            resultByteSource.readFully(headerNameLength);

                            byte[] headerValueLength = new byte[Math.max(0, resultByteSource.readInt())];
                            resultByteSource.readFully(headerValueLength);

                            String headerName = new String(headerNameLength, "UTF-8");
                            String headerValue = new String(headerValueLength, "UTF-8");

                            // Removing before putting makes each decrypted header replace any
                            // entry of the same name.
                            headers.remove(headerName);
                            headers.put(headerName, headerValue);
                        }
                    }

                    // The rest is returned as the body: the decrypted size less bytesReadCount and
                    // one more byte, so 100 decrypted bytes without header parsing leave 99.
                    int remainingLength = decryptedBytes.length - (bytesReadCount + 1);
                    if (remainingLength > 0) {
                        byte[] remainingData = new byte[remainingLength];
                        resultByteSource.readFully(remainingData);

                        resultByteSource = ByteSources.wrap(remainingData);
                    } else {
                        // When nothing is left the result is null rather than an empty source.
                        resultByteSource = null;
                    }

                    return resultByteSource;
                }
            }
        }
    
    

        return resultByteSource;
    }

    private byte[] computeSignature(byte[] key, byte[] data)
    {
        // A missing key or data yields null, which callers treat as a failed signature.
        if ((key == null) || (data == null)) {
            return null;
        }

        if (hmac == null)
        {
            synchronized (this)
            {
                // The native HMAC is built only when its library is loaded; a failed build leaves
                // hmac null, so a later call tries again.
                if ((hmac == null) && (LegyHmac.isLibraryLoaded()))
                {
                    try
                    {
                        hmac = new LegyHmac();
                    }
                    catch (Throwable ignored)
                    {
                        hmac = null;
                    }
                }
            }
        }

        byte[] sig = null;
        if (hmac != null)
        {
            byte[] digest = hmac.hmac(key, data);
            // Only the first 4 bytes of the digest are kept; a digest shorter than 4 bytes yields
            // null.
            if ((digest != null) && (digest.length >= 4))
            {
                sig = new byte[4];
                System.arraycopy(digest, 0, sig, 0, 4);
            }
        }

        return sig;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
