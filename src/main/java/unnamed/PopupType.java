/*
 * Two popup kinds with the ints 0 and 1; findByValue turns an int back into its constant and
 * returns null for any other int, such as 2.
 */
package unnamed;

public enum PopupType
{
  NONE(0),  WEB(1);
  
  private final int value;
  
  private PopupType(int paramInt) {
    this.value = paramInt;
  }
  
  public final int getValue() {
    return this.value;
  }
  
  public static PopupType findByValue(int paramInt) {
    switch (paramInt) {
    case 0: 
      return NONE;
    case 1: 
      return WEB;
    }
    return null;
  }
}
