/*
 * Plain holder for three public, mutable values: int index, float ratio and int count.
 */
package unnamed;

final class ValueHolder {
  public int index;
  public float ratio;
  public int count;

  private ValueHolder() {}

  ValueHolder(byte marker) {
    this();
  }
}
