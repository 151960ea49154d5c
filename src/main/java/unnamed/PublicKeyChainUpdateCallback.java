/*
 * On success replaces the owner's keychain with the one the server returned before notifying, so
 * getPublicKeyChain then gives the server's version; errors go to notifyError.
 */
package unnamed;

final class PublicKeyChainUpdateCallback
  implements Callback2
{

    final PublicKeyChainUpdate owner;

    PublicKeyChainUpdateCallback(PublicKeyChainUpdate owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        PublicKeychain keychain = (PublicKeychain)obj;
        owner.publicKeyChain = keychain;
        owner.notifyCallback();
    }

    @Override
    public final void onError(Throwable error)
    {
        owner.notifyError(error);
    }
}
