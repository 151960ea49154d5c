/*
 * Turns a click on a tracked ad into an Android intent and starts it through the stored Context.
 * handleClick picks the intent by campaign type. App campaigns launch the installed package, or
 * else view the impression URL. Campaign-type ads view the impression URL when the package is
 * absent and the click-tracking URL when it is present. Web ads view the click-tracking URL.
 * Installation is tested by asking the package manager for a launch intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class AdClickHandler
{

    public AdClickHandler(Context context1)
    {
        context = context1;
    }

    /**
     * Returns true only when an intent was built and started. An empty package name for APP or
     * CAMPAIGN gives false, and so does a campaign type outside the three cases. URL macros are
     * filled in with the current time at the moment of the click.
     */
    public final boolean handleClick(TrackedAd trackedad)
    {
        String s = trackedad.getPackageName();
        Intent intent;
        switch(CampaignType.fromName(trackedad.getCampaignTypeName()))
        {
        case APP:
            if(!TextUtils.isEmpty(s))
            {
                if(isInstalled(s))
                    intent = launchIntent(s);
                else
                    intent = viewIntent(trackedad.getImpressionUrl(System.currentTimeMillis()));
            } else
            {
                intent = null;
            }
            break;

        case CAMPAIGN:
            if(!TextUtils.isEmpty(s))
            {
                if(!isInstalled(s))
                    intent = viewIntent(trackedad.getImpressionUrl(System.currentTimeMillis()));
                else
                    intent = viewIntent(trackedad.getClickTrackingUrl(System.currentTimeMillis()));
            } else
            {
                intent = null;
            }
            break;

        case WEB:
            intent = viewIntent(trackedad.getClickTrackingUrl(System.currentTimeMillis()));
            break;

        default:
            intent = null;
            break;
        }
        boolean flag = false;
        if(intent != null && intent != null)
        {
            // startActivity throws ActivityNotFoundException when nothing can handle the intent,
            // for example when no browser is present. The exception is caught, so the click is
            // reported as false instead of crashing the caller.
            try
            {
                context.startActivity(intent);
                flag = true;
            }
            catch(ActivityNotFoundException activitynotfoundexception) { }
        }
        return flag;
    }

    /**
     * A package counts as installed only when it has a launch intent, so an installed package
     * without a launcher activity is treated as absent.
     */
    private boolean isInstalled(String s)
    {
        boolean flag;
        if(launchIntent(s) != null)
            flag = true;
        else
            flag = false;
        return flag;
    }

    private Intent launchIntent(String s)
    {
        Intent intent;
        if(TextUtils.isEmpty(s))
        {
            intent = null;
        } else
        {
            intent = context.getPackageManager().getLaunchIntentForPackage(s);
        }
        return intent;
    }

    /**
     * A null or empty URL gives a null intent, which handleClick turns into a false result.
     */
    private static Intent viewIntent(String s)
    {
        Intent intent;
        if(TextUtils.isEmpty(s))
        {
            intent = null;
        } else
        {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when starting an
            // activity from a Context that is not an Activity.
            intent.addFlags(0x10000000);
        }
        return intent;
    }

    private Context context;

}
