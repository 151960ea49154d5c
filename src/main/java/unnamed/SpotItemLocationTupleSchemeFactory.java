/*
 * Supplies a fresh SpotItemLocationTupleScheme on each getScheme call; the byte passed to its
 * constructor is not kept.
 */
package unnamed;

final class SpotItemLocationTupleSchemeFactory implements SchemeFactory {
   private SpotItemLocationTupleSchemeFactory() {
   }

   SpotItemLocationTupleSchemeFactory(byte marker) {
      this();
   }

   @Override
   public final IScheme getScheme() {
      return new SpotItemLocationTupleScheme((byte)0);
   }
}
