/*
 * Returns a new GetServerTimeArgsTupleScheme per call; GetServerTimeArgs registers this factory
 * under TupleScheme.class.
 */
package unnamed;

final class GetServerTimeArgsTupleSchemeFactory implements SchemeFactory {

   private GetServerTimeArgsTupleSchemeFactory() {}

   @Override
   public final IScheme getScheme() {
      return new GetServerTimeArgsTupleScheme((byte)0);
   }

   GetServerTimeArgsTupleSchemeFactory(byte marker) {
      this();
   }
}
