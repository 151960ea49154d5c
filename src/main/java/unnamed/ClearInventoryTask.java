package unnamed;

final class ClearInventoryTask implements Runnable
{
    final TimelineAdRepository repository;
    
    ClearInventoryTask(final TimelineAdRepository repository) {
        this.repository = repository;
    }
    
    @Override
    public final void run() {
        FileStore.delete("timeline_ad_inventory.json");
        FileStore.delete("timeline_ad_configuration.json");
    }
}
