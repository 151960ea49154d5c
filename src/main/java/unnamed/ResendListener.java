package unnamed;

/**
 * Receives each resend outcome, with the operation's callback or null.
 */
public interface ResendListener
{
    public abstract void onSuccess(OperationCallback operationcallback);

    public abstract void onFailure(OperationCallback operationcallback);
}
