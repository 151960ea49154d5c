/*
 * Maps each action kind to a fixed integer code and back: getValue gives the code sent on the
 * wire, and findByValue turns a received code into the constant.
 */
package unnamed;

public enum ActionType {
   DEPOSIT(1),
   TRANSFER(2),
   TRANSFER_REQUEST(3),
   DUTCH(4),
   BALANCE_TRX_LIST(5),
   CREDITCARD_PAY_LIST(6),
   CREDITCARD_REG(7),
   SETTINGS(8),
   CUSTOM(100);

   private final int value;

   private ActionType(int value) {
     this.value = value;
   }

   public final int getValue() {
     return this.value;
   }

   /**
    * Any code not listed, such as 9 through 99, gives null rather than an exception, so callers
    * must handle null.
    */
   public static ActionType findByValue(int value) {
     switch(value) {
     case 1:
       return DEPOSIT;
     case 2:
       return TRANSFER;
     case 3:
       return TRANSFER_REQUEST;
     case 4:
       return DUTCH;
     case 5:
       return BALANCE_TRX_LIST;
     case 6:
       return CREDITCARD_PAY_LIST;
     case 7:
       return CREDITCARD_REG;
     case 8:
       return SETTINGS;
     case 100:
       return CUSTOM;
     default:
       return null;
      }
   }
}
