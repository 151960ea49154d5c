package unnamed;

/**
 * Receives the result of ServiceLocator2.startItemRequest as a RegisterResult.
 */
public abstract interface ItemCallback
{
  void onResult(RegisterResult result);
}
