package unnamed;

/**
 * A callback passed to services
 *
 * @param <E> type of value returned when succeeded
 */
public interface Callback2<E> {

  /**
   * called when succeeded
   */
  void onSuccess(E result);

  /**
   * called when failed
   */
  void onError(Throwable t);
}
