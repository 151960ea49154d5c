/*
 * Hands out a fresh tuple-encoding scheme for error-info structs on each request.
 */
package unnamed;

final class ErrorInfoTupleSchemeFactory implements SchemeFactory {
   private ErrorInfoTupleSchemeFactory() {
   }

   ErrorInfoTupleSchemeFactory(byte ignored) {
      this();
   }

   public final IScheme getScheme() {
      return new ErrorInfoTupleScheme((byte)0);
   }
}
