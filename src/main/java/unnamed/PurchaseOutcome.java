package unnamed;

/**
 * How a purchase ended: the step it reached, the error type (1 failure, 2 cancelled by the user)
 * and the store's message.
 */
public final class PurchaseOutcome
{
    public final int step;
    public final int errorType;
    public final String message;

    public PurchaseOutcome(int step, int errorType, String message)
    {
        this.step = step;
        this.errorType = errorType;
        this.message = message;
    }

    @Override
    public String toString()
    {
        return "PurchaseOutcome(step:" + step + ", errorType:" + errorType + ", message:" + message + ")";
    }
}
