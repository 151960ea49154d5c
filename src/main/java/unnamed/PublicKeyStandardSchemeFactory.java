/*
 * Supplies a new PublicKeyStandardScheme on each getScheme call.
 */
package unnamed;

final class PublicKeyStandardSchemeFactory implements SchemeFactory {
   private PublicKeyStandardSchemeFactory() {
   }

   PublicKeyStandardSchemeFactory(byte ignored) {
      this();
   }

   @Override
   public final IScheme getScheme() {
      return new PublicKeyStandardScheme((byte)0);
   }
}
