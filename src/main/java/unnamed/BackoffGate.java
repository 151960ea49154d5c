/*
 * Keeps a block deadline in epoch milliseconds for subclasses: extendBlock pushes it 300000 ms
 * past now, unblockIfExpired sets it to -1 once it has passed and reports the lift, and clearBlock
 * sets -1 at once without any callback.
 */
package unnamed;

public abstract class BackoffGate
{
    private long expiryTime;

    protected BackoffGate()
    {
        super();
    }

    protected final boolean isBlocked()
    {
        boolean inBypass = NetworkStatus.isBypassed();

        // Blocked when the network is bypassed or isForceAllowed returns true; otherwise only
        // while the deadline lies ahead, so -1 and 0 never block by themselves.
        return (inBypass ? true : isForceAllowed()) || (this.expiryTime > System.currentTimeMillis());
    }

    protected final void extendBlock()
    {
        long newExpiry = 300000L + System.currentTimeMillis();
        boolean blockChanged = false;
        synchronized (this)
        {
            // A shorter deadline never replaces a longer one.
            if (newExpiry > this.expiryTime)
            {
                this.expiryTime = newExpiry;
                blockChanged = true;
            }
        }

        if (blockChanged) onBlockChanged(newExpiry);
    }

    public final void unblockIfExpired()
    {
        if (this.expiryTime > 0)
        {
            boolean wasUnblocked = false;
            synchronized (this)
            {
                wasUnblocked = this.expiryTime < 0;

                if (this.expiryTime < System.currentTimeMillis())
                {
                    this.expiryTime = -1;
                }
            }

            if (!wasUnblocked && !isBlocked())
            {
                onUnblocked();
            }
        }
    }

    public final void clearBlock()
    {
        synchronized (this)
        {
            this.expiryTime = -1;
        }
    }

    protected abstract void onBlockChanged(long expiry);

    protected abstract boolean isForceAllowed();

    protected abstract void onUnblocked();
}
