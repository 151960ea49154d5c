/*
 * Pairs each badge kind with an integer code; findByValue reverses getValue and returns null for
 * any code other than 1 to 4.
 */
package unnamed;

public enum BadgeType {
   NONE(1),
   NEW(2),
   HOT(3),
   EVENT(4);

   private final int value;

   private BadgeType(int value) {
     this.value = value;
   }

   public final int getValue() {
     return this.value;
   }

   public static BadgeType findByValue(int value) {
     switch(value) {
     case 1:
       return NONE;
     case 2:
       return NEW;
     case 3:
       return HOT;
     case 4:
       return EVENT;
     default:
       return null;
     }
   }
}
