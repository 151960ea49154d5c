/*
 * Returns a newly built SpotItemTupleScheme from each getScheme call; the byte constructor
 * argument goes unused.
 */
package unnamed;

final class SpotItemTupleSchemeFactory implements SchemeFactory {
   private SpotItemTupleSchemeFactory() {
   }

   SpotItemTupleSchemeFactory(byte marker) {
      this();
   }

   @Override
   public final IScheme getScheme() {
      return new SpotItemTupleScheme((byte)0);
   }
}
