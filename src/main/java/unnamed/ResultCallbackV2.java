/*
 * Receives an ExtendedServiceGateway call's outcome on the main thread, via ResultHandler.
 */
package unnamed;

public interface ResultCallbackV2 {
   void onError(Exception error);

   void onSuccess(Object result);
}
