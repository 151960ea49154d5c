/*
 * Each getScheme call gives a new SpotNearbyItemsStandardScheme; the byte constructor argument is
 * ignored.
 */
package unnamed;

final class SpotNearbyItemsSchemeFactory implements SchemeFactory {
   private SpotNearbyItemsSchemeFactory() {
   }

   SpotNearbyItemsSchemeFactory(byte marker) {
      this();
   }

   @Override
   public final IScheme getScheme() {
      return new SpotNearbyItemsStandardScheme((byte)0);
   }
}
