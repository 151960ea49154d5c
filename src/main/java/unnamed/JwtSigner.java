/*
 * Builds a signed string from an issue time and a Base64 key. The text "iat: <time>" plus the
 * platform line separator is encoded with ByteEncoder and a dot is appended. An HMAC of that
 * encoded part, keyed with the decoded key, then follows after another dot. signToken fixes the
 * algorithm to HMAC-SHA1.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class JwtSigner {

	private static final HmacAlgorithm defaultAlgorithm = HmacAlgorithm.HMAC_SHA1;

	private static String signWithAlgorithm(long jwsIssueTime, String oauthTokenSecureKey, HmacAlgorithm hmacAlgorithm) {
		try {
			// set issue time
			String header = String.format("iat: %s%n", String.valueOf(jwsIssueTime));
			String headerEncoded = ByteEncoder.encode(header.getBytes("UTF-8")) + ".";
			byte[] keyBytes = Base64.decode(oauthTokenSecureKey, Base64.DEFAULT);
			SecretKeySpec signingSpec = new SecretKeySpec(keyBytes, hmacAlgorithm.getMacName());
			Mac mac = Mac.getInstance(hmacAlgorithm.getMacName());
			mac.init(signingSpec);
			// The MAC input is headerEncoded, including its trailing dot.
			return headerEncoded + "." + ByteEncoder.encode(mac.doFinal(headerEncoded.getBytes()));
		} catch (NoSuchAlgorithmException e) {
			// Every checked failure surfaces as an unchecked RuntimeException that wraps the
			// cause.
			throw new RuntimeException(e);
		} catch (InvalidKeyException e) {
			throw new RuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new RuntimeException(e);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String signToken(long jwsIssueTime, String oauthTokenSecureKey) {
		return signWithAlgorithm(jwsIssueTime, oauthTokenSecureKey, defaultAlgorithm);
	}

}
