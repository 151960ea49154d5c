package unnamed;

/**
 * Receives the result of ServiceLocator2.requestRegister as a RegisterResult.
 */
public abstract interface ItemCallback
{
  void onResult(RegisterResult result);
}
