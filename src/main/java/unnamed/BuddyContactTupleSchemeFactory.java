/*
 * Hands out a new BuddyContactTupleScheme on every getScheme call.
 */
package unnamed;

final class BuddyContactTupleSchemeFactory implements SchemeFactory {

    @Override
    public final IScheme getScheme() {
        return new BuddyContactTupleScheme();
    }
}
