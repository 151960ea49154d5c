package unnamed;

/**
 * A store purchase with the step its confirmation reached and the time of that step (stored in
 * the google_purchase table by PurchaseDatabase).
 */
public final class TimedPurchase
{
    public final PurchaseRecord record;
    public final int step;
    public final long time;

    public TimedPurchase(PurchaseRecord record, int step, long time)
    {
        this.record = record;
        this.step = step;
        this.time = time;
    }

    @Override
    public String toString()
    {
        return "TimedPurchase(orderId:" + (this.record != null ? this.record.orderId : null) + ", step:" + this.step
                + ", time:" + this.time + ")";
    }
}
