/*
 * Maps the integer values 0 and 1 to the PAYMENT and REGISTER constants, and back through getValue
 * and findByValue.
 */
package unnamed;

/**
 * Тип операции
 */
public enum OperationType {
  PAYMENT(0),
  REGISTER(1)
  ;

  private final int value;

  private OperationType(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  /**
   * Any other value, negative ones included, returns null.
   */
  public static OperationType findByValue(int value) { 
    switch (value) {
      case 0:
        return PAYMENT;
      case 1:
        return REGISTER;
      default:
        return null;
    }
  }
}
