/*
 * Enumerates four capture modes, each tied to a fixed integer that the BuddyOnAir schemes send for
 * onAirType and turn back into a constant through findByValue.
 */
package unnamed;

public enum CaptureMode {
   NORMAL(0),
   VIDEOCAM(1),
   VOIP(2),
   RECORD(3);

   private final int value;

   private CaptureMode(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   /**
    * Any integer outside 0 to 3 gives null; for example, findByValue(7) returns null.
    */
   public static CaptureMode findByValue(int value) {
      CaptureMode result;
      switch(value) {
         case 0:
            result = NORMAL;
            break;
         case 1:
            result = VIDEOCAM;
            break;
         case 2:
            result = VOIP;
            break;
         case 3:
            result = RECORD;
            break;
         default:
            result = null;
      }

      return result;
   }
}
