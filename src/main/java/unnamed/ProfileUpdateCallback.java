/*
 * Final step of a profile request: receives the freshly fetched profile, applies the requested
 * attribute from it through applyProfileUpdate, then reports success; fetch failures go to
 * notifyError.
 */
package unnamed;

final class ProfileUpdateCallback
    implements Callback2
{

    final ProfileUpdate owner;

    ProfileUpdateCallback(ProfileUpdate owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        Object obj1 = (Profile2)obj;
        owner.applyProfileUpdate(((Profile2) (obj1)), new ProfileAttribute[] {
            owner.attribute
        });
        owner.notifyCallback();
    }

    @Override
    public final void onError(Throwable error)
    {
        owner.notifyError(error);
    }
}
