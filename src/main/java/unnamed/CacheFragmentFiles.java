/*
 * Converts between cache file names and CacheFragment objects. buildFileName joins key, start
 * position, committed length and expire time with "_-_". fromFile splits a name the same way and
 * takes the length from the file's actual size.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

final class CacheFragmentFiles
{
  public static CacheFragment fromFile(File paramFile, CacheFragmentListener paramCacheFragmentListener)
    throws IOException
  {
    if (paramFile == null)
      throw new IOException("File is null.");
    if (!paramFile.exists())
      throw new IOException("File is not exist.");
    if (paramFile.isDirectory())
      throw new IOException("File is a directory.");
    long l = paramFile.length();
    String str1 = paramFile.getName();
    // Zero-length files are rejected before parsing.
    if ((l <= 0L) || (str1 == null))
      throw new IOException("File is wrong. length : " + l + " name : " + str1);
    try
    {
      // file name format: key_-_startPosition_-_committedLength_-_expireTime
      String[] arrayOfString = str1.split("_-_");
      String fragmentKey = arrayOfString[0];
      String str2 = arrayOfString[1];
      String str3 = arrayOfString[2];
      String str4 = arrayOfString[3];
      return new CacheFragment(paramFile, fragmentKey, Long.valueOf(str2).longValue(), l, Long.valueOf(str3).longValue(), Long.valueOf(str4).longValue(), paramCacheFragmentListener);
    }
    catch (Exception localException)
    {
      // Any parse failure, including too few parts or a non-numeric field, becomes an IOException.
      throw new IOException("File is not mmcache format. : " + str1, localException);
    }
  }

  public static String buildFileName(String paramString, long paramLong1, long paramLong2, long paramLong3)
  {
    // Example: key "k", start 0, committed length 4096, expire 0 gives "k_-_0_-_4096_-_0".
    return paramString + "_-_" + paramLong1 + "_-_" + paramLong2 + "_-_" + paramLong3;
  }
}
