/*
 * Two visibility levels with integer codes 0 and 1000, converted both ways by getValue and
 * fromValue.
 */
package unnamed;

public enum Visibility2 {
  HIDDEN(0),
  PUBLIC(1000),
  ;

  private final int value;

  Visibility2(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  /**
   * Any other code, such as 500, yields null.
   */
  public static Visibility2 fromValue(int value) {
    Visibility2 visibility2 = null;
    switch (value) {
      case 0:
        visibility2 = HIDDEN;
        break;
      case 1000:
        visibility2 = PUBLIC;
        break;
    }
    return visibility2;
  }
}
