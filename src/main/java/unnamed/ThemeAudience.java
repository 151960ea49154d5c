/*
 * Maps GENERAL and CREATORS to codes 0 and 1; fromCode returns null for any other code, so callers
 * must check the result.
 */
package unnamed;

public enum ThemeAudience {
  GENERAL(0),
  CREATORS(1),
  ;

  private final int code;

  private ThemeAudience(int code) {
    this.code = code;
  }

  public final int getCode() {
    return code;
  }

  public static ThemeAudience fromCode(int code) {
    switch(code) {
    case 0:
      return GENERAL;
    case 1:
      return CREATORS;
    default:
      return null;
    }
  }
}
