/*
 * Gives each link kind a fixed integer code; findByValue maps codes 1 to 4 back to constants and
 * any other code to null.
 */
package unnamed;

public enum LinkType {
  BUILTIN(1),
  CHANNEL(2),
  APP(3),
  WEB(4);

  private final int value;

  private LinkType(int value) {
   this.value = value;
  }

  public final int getValue() {
    return this.value;
  }

  public static LinkType findByValue(int value) {
    switch(value) {
       case 1:
         return BUILTIN;
       case 2:
         return CHANNEL;
       case 3:
         return APP;
       case 4:
         return WEB;
       default:
         return null;
     }
  }
}
