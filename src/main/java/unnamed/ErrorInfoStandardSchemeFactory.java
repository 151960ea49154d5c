/*
 * Produces a new standard-encoding scheme for error-info structs each time one is requested.
 */
package unnamed;

final class ErrorInfoStandardSchemeFactory implements SchemeFactory {
   private ErrorInfoStandardSchemeFactory() {
   }

   ErrorInfoStandardSchemeFactory(byte ignored) {
      this();
   }

   public final IScheme getScheme() {
      return new ErrorInfoStandardScheme((byte)0);
   }
}
