/*
 * Supplies a new PublicKeyTupleScheme on each getScheme call.
 */
package unnamed;

final class PublicKeyTupleSchemeFactory implements SchemeFactory {
   private PublicKeyTupleSchemeFactory() {
   }

   PublicKeyTupleSchemeFactory(byte ignored) {
      this();
   }

   @Override
   public final IScheme getScheme() {
      return new PublicKeyTupleScheme((byte)0);
   }
}
