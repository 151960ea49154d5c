/*
 * Last step of a favorite request: receives the refetched group, applies its preferences to the
 * local group table under the request's groupId, then reports success; fetch failures go to
 * notifyError.
 */
package unnamed;

final class GroupPreferenceFetchCallback
    implements Callback2
{

    final GroupPreferenceUpdateCallback owner;

    GroupPreferenceFetchCallback(GroupPreferenceUpdateCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        Group groupDto = (Group)obj;
        GroupPreferenceUpdate.applyPreferences(owner.owner.groupId, groupDto);
        owner.owner.notifyCallback();
    }

    @Override
    public final void onError(Throwable error)
    {
        owner.owner.notifyError(error);
    }
}
