/*
 * Handles received extended-profile update entries by asking the application's notification hub to
 * refresh birthday data, returning false without reading the entry's parameters.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;

public final class ExtendedProfileUpdate extends AbstractReceiveOperation
{

    public ExtendedProfileUpdate()
    {
        super(RequestType3.UPDATE_EXTENDED_PROFILE);
    }

    @Override
    protected final boolean process(Operation oplog)
        throws TException
    {
        ApplicationHolder.getApplication().getNotificationHub().refreshBirthday();
        return false;
    }
}
