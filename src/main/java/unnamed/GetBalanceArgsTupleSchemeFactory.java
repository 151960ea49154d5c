/*
 * Returns a new tuple-encoding scheme for getBalance arguments on every call to getScheme.
 */
package unnamed;

final class GetBalanceArgsTupleSchemeFactory implements SchemeFactory {
   private GetBalanceArgsTupleSchemeFactory() {
   }

   GetBalanceArgsTupleSchemeFactory(byte ignored) {
      this();
   }

   public final IScheme getScheme() {
      return new GetBalanceArgsTupleScheme((byte)0);
   }
}
