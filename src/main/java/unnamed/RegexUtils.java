/*
 * Helpers that pull the first capture group out of a line using a caller-supplied Pattern. The
 * strict variants throw a ParserException naming the tag and the line when nothing matches, while
 * the lenient ones return null or false.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.android.exoplayer.ParserException;

final class RegexUtils
{
  public static String extractTag(String line, Pattern pattern, String tag)
    throws ParserException
  {
    Matcher matcher = pattern.matcher(line);
    // A pattern with zero groups or more than one is rejected even when it matches; exactly one
    // group is required.
    if ((!matcher.find()) || (matcher.groupCount() != 1)) {
      throw new ParserException("Couldn't match " + tag + " tag in " + line);
    }
    return matcher.group(1);
  }
  
  public static int parseIntTag(String line, Pattern pattern, String tag)
    throws ParserException
  {
    // A captured value that is not a decimal int surfaces as NumberFormatException rather than
    // ParserException.
    return Integer.parseInt(extractTag(line, pattern, tag));
  }
  
  public static String findGroup(String line, Pattern pattern)
  {
    Matcher matcher = pattern.matcher(line);
    // Unlike extractTag, the group count is not checked, so a pattern with no groups throws
    // IndexOutOfBoundsException when it matches.
    return matcher.find() ? matcher.group(1) : null;
  }
  
  public static boolean matchesYesTag(String line, Pattern pattern)
  {
    boolean bool = false;
    Matcher matcher = pattern.matcher(line);
    if (matcher.find()) {
      // Only the exact text YES counts, so NO or any other capture gives false.
      bool = "YES".equals(matcher.group(1));
    }
    return bool;
  }
  
  public static Pattern buildYesNoPattern(String name)
  {
    // The name is inserted unescaped, so regex metacharacters in it keep their special meaning.
    // For example, FOO gives FOO=(YES|NO), whose one group suits matchesYesTag.
    return Pattern.compile(name + "=(YES|NO)");
  }
}
