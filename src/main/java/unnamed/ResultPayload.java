/*
 * Holds one outcome for ResultHandler: payload is null for errors and error is null for results.
 */
package unnamed;

final class ResultPayload {
   final ResultCallbackV2 callback;
   final Throwable error;
   final Object payload;

   public ResultPayload(ResultCallbackV2 callback, Object payload, Throwable error) {
      this.callback = callback;
      this.payload = payload;
      this.error = error;
   }
}
