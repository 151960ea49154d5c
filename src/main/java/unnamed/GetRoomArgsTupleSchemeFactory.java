/*
 * Returns a new GetRoomArgsTupleScheme per call; GetRoomArgs registers this factory under
 * TupleScheme.class.
 */
package unnamed;

final class GetRoomArgsTupleSchemeFactory implements SchemeFactory {

   private GetRoomArgsTupleSchemeFactory() {}

   @Override
   public final IScheme getScheme() {
      return new GetRoomArgsTupleScheme((byte)0);
   }

   GetRoomArgsTupleSchemeFactory(byte marker) {
      this();
   }
}
