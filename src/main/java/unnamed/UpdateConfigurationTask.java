package unnamed;

final class UpdateConfigurationTask implements Runnable
{
    final TimelineAdRepository repository;
    final String content;
    final long updatedTime;
    final Callback3 callback;
    
    UpdateConfigurationTask(final TimelineAdRepository repository, final String content, final long updatedTime) {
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
        final boolean written = FileStore.write("timeline_ad_configuration.json", content);
        if (written) {
            GeneralKeyValueCache.setLong(GeneralKey.TIMELINE_AD_CONFIGURATION_LAST_UPDATED_TIME, updatedTime);
        }
        if (callback != null) {
            callback.onResult(written);
        }
    }
}
