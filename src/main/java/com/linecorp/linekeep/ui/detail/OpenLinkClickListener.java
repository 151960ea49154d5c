/*
 * Opens a link item in an external viewer through an ACTION_VIEW intent, started from the text
 * detail fragment.
 */
package com.linecorp.linekeep.ui.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.linecorp.linekeep.model.LinkItem;

final class OpenLinkClickListener
    implements View.OnClickListener
{

    final KeepTextDetailFragment fragment;
    final LinkItem linkItem;

    OpenLinkClickListener(KeepTextDetailFragment keeptextdetailfragment, LinkItem linkitem)
    {
        fragment = keeptextdetailfragment;
        linkItem = linkitem;
    }

    @Override
    public final void onClick(View view)
    {
        String s = linkItem.getUrl().toString();
        String url = s;
        if (!s.startsWith("http://"))
        {
            if (!s.startsWith("https://"))
            {
                url = (new StringBuilder()).append("http://").append(s).toString();
            }
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        fragment.startActivity(intent);
    }
}
