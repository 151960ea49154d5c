package unnamed;

final class UpdateInventoryTask implements Runnable
{
    final TimelineAdRepository repository;
    final String content;
    final long updatedTime;
    final Callback3 callback;
    
    UpdateInventoryTask(final TimelineAdRepository repository, final String content, final long updatedTime) {
        this.callback = null;
        this.repository = repository;
        this.content = content;
        this.updatedTime = updatedTime;
    }
    
    @Override
    public final void run() {
        final String content = this.content;
        final long updatedTime = this.updatedTime;
        final Callback3 callback = this.callback;
        final boolean written = FileStore.write("timeline_ad_inventory.json", content);
        if (written) {
            GeneralKeyValueCache.setLong(GeneralKey.TIMELINE_AD_INVENTORY_LAST_UPDATED_TIME, updatedTime);
        }
        if (callback != null) {
            callback.onResult(written);
        }
    }
}
