/*
 * Chat-history item that keeps a chat name and a mid in fields mirrored into the base item's
 * extras JSON. Unlike setExtras, updateExtras passes the rebuilt object straight to the base
 * setExtras, so it stores the fields without reading them back. putOpt leaves a null field out of
 * the extras, and readExtra turns a missing key into an empty string.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;

import com.linecorp.linekeep.enums.ContentType;

import org.json.JSONException;
import org.json.JSONObject;

public class KeepContentItemChatHistoryDTO extends KeepContentItemDTO
{
    private String chatName;
    private String mid;

    public KeepContentItemChatHistoryDTO()
    {
        super();

        setType(ContentType.CHAT_HISTORY);
    }

    @Override
    protected final void fromJson(JSONObject json)
    {
        super.fromJson(json);

        readExtra(json);
        updateExtras();
    }

    @Override
    public final void updateExtras()
    {
        JSONObject json = new JSONObject();
        super.setExtras(toExtraJson(json));
    }

    private JSONObject toExtraJson(JSONObject json)
    {
        try
        {
            json.putOpt("chatName", chatName);
            json.putOpt("mid", mid);
        }
        catch (JSONException e)
        {
            // json error
        }

        return json;
    }

    @Override
    public final void setExtras(JSONObject extras)
    {
        super.setExtras(extras);

        readExtra(extras);
    }

    private void readExtra(JSONObject extras)
    {
        chatName = extras.optString("chatName");
        mid = extras.optString("mid");
    }

    @Override
    public final void loadFromCursor(Cursor cursor)
    {
        // Base loading fills extras from the row; when present, they seed the fields and are then
        // rebuilt from them.
        super.loadFromCursor(cursor);

        JSONObject extras = super.getExtras();

        if (extras != null)
        {
            readExtra(extras);
            updateExtras();
        }
    }
}
