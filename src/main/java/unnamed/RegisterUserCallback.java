/*
 * Merges the contact fetched after a social-account registration into the main database and
 * ignores fetch errors.
 */
package unnamed;

final class RegisterUserCallback
    implements Callback2
{

    RegisterUserCallback(RegisterUserNotifiedHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        ContactMerger.merge((Contact3)obj, DatabaseManager.getWritableDatabase2(DbType.MAIN));
    }

    @Override
    public final void onError(Throwable throwable) { }

    final RegisterUserNotifiedHandler owner;
}
