/*
 * Handles a CallRequest and reports spot results, or a failure, through a ListCallback.
 */
package unnamed;

public abstract interface RequestHandler2
{
  void handle(CallRequest request, ListCallback callback);
}
