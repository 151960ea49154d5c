/*
 * Click handler that opens a custom-scheme URI through IntentUtils.openUri. When no app handles
 * it, an ACTION_VIEW intent for a web page is started instead.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.util.IntentUtils;

final class SkinSelectDecoClickListener implements View.OnClickListener
{
	final SettingsSkinSelectActivity activity;
    
    SkinSelectDecoClickListener(final SettingsSkinSelectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        try
        {
            IntentUtils.openUri(this.activity.context, "decoapp://wallpaper/top");
        }
        catch (ActivityNotFoundException ex)
        {
            // Fall back to the web page when the app is not installed
            try
            {
                // Any failure here, including a second ActivityNotFoundException, is swallowed, so
                // the click never throws.
                this.activity.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://deco.example/")));
            }
            catch (Exception ex2) {}
        }
    }
}
