/*
 * Runs after the server accepts a profile attribute change and fetches the whole profile
 * asynchronously, passing it to ProfileUpdateCallback; the success value itself is ignored and
 * failures go to notifyError.
 */
package unnamed;

final class ProfileUpdateRequestCallback
    implements Callback2
{

    final ProfileUpdate owner;

    ProfileUpdateRequestCallback(ProfileUpdate owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        ProfileUpdate profileupdate = owner;
        ProfileAttribute attributes[] = new ProfileAttribute[1];
        attributes[0] = owner.attribute;
        ServiceLocator.getNormal().getProfileAsync(new ProfileUpdateCallback(profileupdate));
    }

    @Override
    public final void onError(Throwable error)
    {
        owner.notifyError(error);
    }
}
