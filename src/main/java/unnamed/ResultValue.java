package unnamed;

/**
 * One outcome of a service call (a result or the error), handed to a handler.
 */
public final class ResultValue<T> {
  private final T value;

  private ResultValue(T value) {
    this.value = value;
  }

  public static <T> ResultValue<T> of(T value) {
    return new ResultValue<T>(value);
  }

  public T get() {
    return value;
  }
}
