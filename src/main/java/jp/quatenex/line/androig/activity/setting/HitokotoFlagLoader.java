package jp.quatenex.line.androig.activity.setting;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.ServiceLocator;
import unnamed.Settings2;

/**
 * Learns from the server whether the status message backup was already requested and stores it
 * as BACKUP_HITOKOTO_TO_KEEP_FLAG (2: requested, so the offer is hidden; 1: not yet). Runs off the
 * main thread; a failure leaves the flag unknown (0) for the next visit.
 */
final class HitokotoFlagLoader implements Runnable
{
    final SettingsProfileStatusMessageActivity activity;

    HitokotoFlagLoader(SettingsProfileStatusMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        final int flag;
        try
        {
            Settings2 settings = ServiceLocator.getNormal().getSettings();
            if(settings == null)
                return;
            flag = settings.hitokotoBackupRequested ? 2 : 1;
        }
        catch(Exception e)
        {
            return;
        }
        GeneralKeyValueCache.setInt(GeneralKey.BACKUP_HITOKOTO_TO_KEEP_FLAG, flag);
        if(flag == 2)
        {
            activity.handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if(!activity.isFinishing())
                        activity.hitokotoArea.setVisibility(8);
                }
            });
        }
    }
}
