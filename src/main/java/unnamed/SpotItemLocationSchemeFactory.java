/*
 * Hands out a new SpotItemLocationStandardScheme on each getScheme call; the byte constructor
 * ignores its argument.
 */
package unnamed;

final class SpotItemLocationSchemeFactory implements SchemeFactory {
   private SpotItemLocationSchemeFactory() {
   }

   SpotItemLocationSchemeFactory(byte marker) {
      this();
   }

   @Override
   public final IScheme getScheme() {
      return new SpotItemLocationStandardScheme((byte)0);
   }
}
