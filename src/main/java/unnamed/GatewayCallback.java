/*
 * Receives a ServiceGateway call's outcome on the main thread.
 */
package unnamed;

public interface GatewayCallback {
   void onError(Exception error);

   void onSuccess(Object result);
}
