package unnamed;

/**
 * Carried in Message.obj. Error is null for results; payload is null for errors.
 */
final class CallbackMessage {
   final GatewayCallback callback;
   final Throwable error;
   final Object payload;

   public CallbackMessage(GatewayCallback callback, Object payload, Throwable error) {
      this.callback = callback;
      this.payload = payload;
      this.error = error;
   }
}
