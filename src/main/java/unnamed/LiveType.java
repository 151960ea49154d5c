/*
 * Two-value enum that pairs ON_AIR and LIVE with the integers 0 and 1.
 */
package unnamed;

public enum LiveType {
   ON_AIR(0),
   LIVE(1);

   private final int value;

   private LiveType(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   /**
    * Any other integer, such as 2, returns null.
    */
   public static LiveType findByValue(int value) {
      LiveType result;
      switch(value) {
         case 0:
            result = ON_AIR;
            break;
         case 1:
            result = LIVE;
            break;
         default:
            result = null;
      }

      return result;
   }
}
