package unnamed;

import java.util.Map;

/**
 * Encryption of request bodies and decryption of response bodies on the gateway connections,
 * through one shared RequestEncryptor (it caches the server's encryption flags).
 */
public final class PayloadCipher {

	private static volatile RequestEncryptor encryptor;

	private PayloadCipher() {
	}

	private static RequestEncryptor getEncryptor() {
		if (encryptor == null) {
			synchronized (PayloadCipher.class) {
				if (encryptor == null) {
					encryptor = new RequestEncryptor();
				}
			}
		}
		return encryptor;
	}

	/**
	 * A body is encrypted only when the request asks for it, the endpoint's policy allows it and
	 * the body may be encrypted.
	 */
	public static boolean isEncryptionRequired(final boolean requested, final boolean endpointPolicy,
			final boolean allowed) {
		return RequestEncryptor.allOf(requested, endpointPolicy, allowed);
	}

	/** The encrypted body, or null when there is no session key or encryption failed. */
	public static byte[] encrypt(final AdTypeKeys typeKey, final Map<String, String> headers, final byte[] secretKey,
			final byte[] content, final int length) {
		return getEncryptor().encryptBody(typeKey, headers, secretKey, content, length);
	}

	/**
	 * The decrypted body; the headers carried inside it are merged into responseHeaders. Null
	 * when the response is not encrypted for this request (the raw content then stands).
	 */
	public static ContentBuffer decrypt(final Endpoint endpoint, final byte[] secretKey, final boolean checkHeaders,
			final Map<String, String> requestHeaders, final Map<String, String> responseHeaders,
			final ByteSource content) throws Exception {
		final ByteSource decrypted = getEncryptor().decryptResponse(endpoint, secretKey, checkHeaders, requestHeaders,
				responseHeaders, content);
		return decrypted != null ? new ContentBuffer(BytesToStringDecoder.toBytes(decrypted)) : null;
	}
}
