/*
 * Returns a new GetRoomResultTupleScheme per call; GetRoomResult registers this factory under
 * TupleScheme.class.
 */
package unnamed;

final class GetRoomResultTupleSchemeFactory implements SchemeFactory {

   private GetRoomResultTupleSchemeFactory() {}

   @Override
   public final IScheme getScheme() {
      return new GetRoomResultTupleScheme((byte)0);
   }

   GetRoomResultTupleSchemeFactory(byte marker) {
      this();
   }
}
