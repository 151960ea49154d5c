package unnamed;

/**
 * Receives the result of ServiceLocator2.requestToken as an ApiResponse2.
 */
public abstract interface RequestCallback2
{
  public abstract void onResponse(ApiResponse2 response);
}
