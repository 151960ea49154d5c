/*
 * Hands out a fresh StreamExtrasTupleScheme each time getScheme is called.
 */
package unnamed;

final class StreamExtrasTupleSchemeFactory implements SchemeFactory {
   @Override
   public final IScheme getScheme() {
      return new StreamExtrasTupleScheme();
   }
}
