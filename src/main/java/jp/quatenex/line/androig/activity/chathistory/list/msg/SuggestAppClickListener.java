/*
 * Click handler for a suggest-app message that tries to open the app described by the view's
 * SuggestAppTag. If no activity can take the intent, it offers an install dialog whose positive
 * button opens the install link. Any other exception is logged and swallowed.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;
import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.AlertDialogBuilder;

final class SuggestAppClickListener implements View.OnClickListener
{
    final SuggestAppMessageViewHolder owner;

    SuggestAppClickListener( final SuggestAppMessageViewHolder holder )
    {
        this.owner = holder;
    }

    @Override
    public final void onClick( View v )
    {
        try
        {
            final Context c = v.getContext();
            // The tag is set by the holder's bind; a view with no tag causes a
            // NullPointerException, which the outer catch logs.
            final SuggestAppTag tag = (SuggestAppTag) v.getTag();
            try
            {
                IntentUtils.openApp( v.getContext(), tag.altLinkUri, tag.altLaunchUri );
            }
            catch (ActivityNotFoundException e)
            {
                // Only ActivityNotFoundException leads to the install prompt, which shows the raw
                // app name.
                new AlertDialogBuilder( c )
                .setMessage( c.getString(R.string.chathistory_suggestapp_install_message, tag.appName) )
                .setPositiveButton( c.getString(R.string.chathistory_suggestapp_install_btn), new SuggestAppOpenListener(this, tag, c) )
                .setNegativeButton( c.getString( R.string.cancel ), null )
                .show();
            }
        }
        catch ( Exception e )
        {
            Log.w( "SuggestAppMessageViewHolder", "", e );
        }
    }
}
