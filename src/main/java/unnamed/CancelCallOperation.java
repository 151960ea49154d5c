/*
 * Handles a received call-cancel operation by ending the voice call, using the operation's three
 * params, only when one is active. It always returns false, and the request path does nothing.
 */
package unnamed;

public final class CancelCallOperation extends RequestOperation
{

    public CancelCallOperation()
    {
        super(RequestType3.CANCEL_CALL, false);
    }

    @Override
    protected final void doRequest(int seq)
    {
    }

    @Override
    protected final boolean process(Operation commandMessage)
    {
        if (VoipInfo.isVoiceCall())
        {
            VoipCallManager.getInstance().terminateCall(commandMessage.param1, commandMessage.param2, commandMessage.param3);
        }
        return false;
    }
}
