/*
 * Dialog button handler that opens the configured install URL with a VIEW intent. If that fails,
 * it shows a short toast instead.
 */
package jp.quatenex.line.androig.music;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import unnamed.Localization;

final class OpenStoreClickListener
    implements android.content.DialogInterface.OnClickListener
{
	final Context context;

    OpenStoreClickListener(Context context1)
    {
    	super();
    	context = context1;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Any failure, such as no app handling the URL, leads to the toast rather than an
        // exception; the toast uses duration 0, which is Toast.LENGTH_SHORT.
        try
        {
        	String market_url = Localization.getInstance().settings.musicInstallUrl;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(market_url));
            context.startActivity(intent);
        }
        catch(Exception e)
        {
        	String market_not_found = context.getString(2131167348);
            Toast.makeText(context, market_not_found, 0).show();
        }
    }
}
