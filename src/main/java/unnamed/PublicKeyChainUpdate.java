/*
 * Uploads a public keychain, keeping the server's returned keychain for getPublicKeyChain, and
 * handles received keychain entries by storing a key time. The reply is handled by
 * PublicKeyChainUpdateCallback, which replaces the stored keychain.
 */
package unnamed;

public final class PublicKeyChainUpdate extends RequestOperation
{

    PublicKeychain publicKeyChain;

    public PublicKeyChainUpdate()
    {
        super(RequestType3.UPDATE_PUBLICKEYCHAIN, false);
    }

    public PublicKeyChainUpdate(PublicKeychain publicKeychain, OperationCallback operationCallback)
    {
        super(RequestType3.UPDATE_PUBLICKEYCHAIN, operationCallback);
        publicKeyChain = publicKeychain;
    }

    @Override
    protected final void doRequest(int opRevision)
    {
        ServiceLocator.getNormal().updatePublicKeychain(publicKeyChain, new PublicKeyChainUpdateCallback(this));
    }

    @Override
    protected final boolean process(Operation oplog)
    {
        // param1 is parsed as a long key time; a null or non-numeric value is silently ignored,
        // and the method returns false either way.
        String value = oplog.param1;
        try
        {
            Long time = Long.valueOf(value);
            PrivateChatManager.getInstance().setKeyTime(time.longValue());
        }
        catch (Exception e)
        { }
        return false;
    }

    public final PublicKeychain getPublicKeyChain()
    {
        return publicKeyChain;
    }
}
