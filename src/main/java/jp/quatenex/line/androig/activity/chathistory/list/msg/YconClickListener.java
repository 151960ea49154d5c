/*
 * On a tap, reads the YCON_STKID field from the stored JSON and reports it, together with the
 * item's direction, through onNotifyResult.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

final class YconClickListener
    implements android.view.View.OnClickListener
{

	final YconMessageItem owner;
    private final String stickerJson;

    YconClickListener(YconMessageItem yconmessageitem, String s)
    {
    	owner = yconmessageitem;
        stickerJson = s;
    }

    @Override
    public final void onClick(View view)
    {
        if(owner.listener == null || TextUtils.isEmpty(stickerJson))
            return;
        // A malformed string or a missing key throws JSONException, which is swallowed, so such
        // taps do nothing; an empty id is ignored too.
        try
        {
            JSONObject jsonobject = new JSONObject(stickerJson);
            String s = jsonobject.getString("YCON_STKID");
            if(!TextUtils.isEmpty(s))
                owner.listener.onNotifyResult(owner.isSend, s);
        }
        catch(JSONException jsonexception) { }
    }
}
