/*
 * Returns a new E2EENegotiationResultTupleScheme on each call. E2EENegotiationResult registers
 * this factory under TupleScheme.class.
 */
package unnamed;

final class E2EENegotiationResultTupleSchemeFactory implements SchemeFactory {
   private E2EENegotiationResultTupleSchemeFactory() {
   }

   E2EENegotiationResultTupleSchemeFactory(byte ignored) {
      this();
   }

   @Override
   public final IScheme getScheme() {
      return new E2EENegotiationResultTupleScheme((byte)0);
   }
}
