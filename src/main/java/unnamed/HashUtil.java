/*
 * Computes a hex MD5 digest of a string's default-charset bytes, optionally followed by secret
 * bytes, via MessageDigest and HexEncoder.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil
{
  public static String md5(String str, byte[] secret)
  {
    return digest("MD5", str.getBytes(), secret);
  }

  private static String digest(String algorithm, byte[] str, byte[] secret)
  {
    if (str == null)
      throw new NullPointerException("str is null");

    String result;
    try
    {
      MessageDigest localMessageDigest = MessageDigest.getInstance(algorithm);
      localMessageDigest.update(str);
      // The secret is fed after the string, so the result equals hashing the two concatenated; a
      // null secret is skipped.
      if (secret != null)
        localMessageDigest.update(secret);
      result = HexEncoder.toHex(localMessageDigest.digest());
    }
    catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
    {
      result = "";
    }
    return result;
  }
}
