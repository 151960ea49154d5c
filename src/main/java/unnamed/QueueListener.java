package unnamed;

/**
 * Registered on a FetchOpQueue: told when operations have been added to its database.
 */
public interface QueueListener
{
    void onChanged();
}
