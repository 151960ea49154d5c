package unnamed;

final class FlushStorageJob implements Job
{
    @Override
    public final boolean execute()
    {
        // Writes the settings whose earlier write failed; done once none is left pending.
        SettingsStore.save();
        return !SettingsStore.getInstance().hasPending();
    }
}
