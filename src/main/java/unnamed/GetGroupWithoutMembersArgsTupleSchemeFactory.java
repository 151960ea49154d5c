/*
 * Creates a new tuple scheme for GetGroupWithoutMembersArgs on every call.
 */
package unnamed;

final class GetGroupWithoutMembersArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new GetGroupWithoutMembersArgsTupleScheme();
    }
}
