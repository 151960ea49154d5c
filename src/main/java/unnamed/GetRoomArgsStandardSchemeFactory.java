/*
 * Hands out a new GetRoomArgsStandardScheme on every getScheme call; GetRoomArgs registers this
 * factory under StandardScheme.class.
 */
package unnamed;

final class GetRoomArgsStandardSchemeFactory implements SchemeFactory {

   private GetRoomArgsStandardSchemeFactory() {}

   @Override
   public final IScheme getScheme() {
      return new GetRoomArgsStandardScheme((byte)0);
   }

   GetRoomArgsStandardSchemeFactory(byte marker) {
      this();
   }
}
