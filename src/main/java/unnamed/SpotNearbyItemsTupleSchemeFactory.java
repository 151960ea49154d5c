/*
 * Makes a new SpotNearbyItemsTupleScheme for each getScheme call; its byte constructor argument is
 * discarded.
 */
package unnamed;

final class SpotNearbyItemsTupleSchemeFactory implements SchemeFactory {
   private SpotNearbyItemsTupleSchemeFactory() {
   }

   SpotNearbyItemsTupleSchemeFactory(byte marker) {
      this();
   }

   @Override
   public final IScheme getScheme() {
      return new SpotNearbyItemsTupleScheme((byte)0);
   }
}
