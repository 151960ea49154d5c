/*
 * Names the two section type codes, 0 and 1, and maps a code back to its constant.
 */
package unnamed;

public enum SearchSectionType {
  CATEGORY(0), 
  KEYWORD(1);

  private final int value;

  private SearchSectionType(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  /**
   * Any other code, such as 2, yields null rather than an exception, so callers must check the
   * result.
   */
  public static SearchSectionType findByValue(int value) {
  	switch (value) {
      case 0:
        return CATEGORY;
      case 1:
        return KEYWORD;
      default:
        return null;
    }
  }
}
