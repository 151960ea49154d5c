/*
 * Returns a new GetRoomResultStandardScheme per call; GetRoomResult registers this factory under
 * StandardScheme.class.
 */
package unnamed;

final class GetRoomResultStandardSchemeFactory implements SchemeFactory {

   private GetRoomResultStandardSchemeFactory() {}

   @Override
   public final IScheme getScheme() {
      return new GetRoomResultStandardScheme((byte)0);
   }

   GetRoomResultStandardSchemeFactory(byte marker) {
      this();
   }
}
