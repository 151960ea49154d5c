/*
 * Creates a new SpotItemStandardScheme each time getScheme runs; its byte constructor discards the
 * argument.
 */
package unnamed;

final class SpotItemSchemeFactory implements SchemeFactory {
   private SpotItemSchemeFactory() {
   }

   SpotItemSchemeFactory(byte marker) {
      this();
   }

   @Override
   public final IScheme getScheme() {
      return new SpotItemStandardScheme((byte)0);
   }
}
