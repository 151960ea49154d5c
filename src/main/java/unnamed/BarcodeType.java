/*
 * Maps the integer wire value of a barcode type to its enum constant and back; only the value 1 is
 * known.
 */
package unnamed;

/**
 * Тип штрихкода
 */
public enum BarcodeType {
  CODE128(1)
  ;

  private final int value;

  private BarcodeType(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  /**
   * Any value other than 1 returns null, so callers must handle an unknown code.
   */
  public static BarcodeType findByValue(int value) { 
    switch(value) {
          case 1:
            return CODE128;
          default:
            return null;
        }
  }
}
