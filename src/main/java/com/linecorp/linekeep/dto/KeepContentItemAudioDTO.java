/*
 * Audio item that keeps a play time and an original time both as fields and inside the base item's
 * extras JSON, under the keys playtime and originalTime. Each setter and each load path ends in
 * updateExtras. That method builds a fresh extras object from the fields and hands it to
 * setExtras, which stores it and reads the values back, so fields and extras stay equal. toJson
 * adds the same two keys to the base JSON.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.net.Uri;

import com.linecorp.linekeep.enums.ContentType;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class KeepContentItemAudioDTO extends KeepContentItemDTO
{
    private long playTime;
    private long originalTime;

    public KeepContentItemAudioDTO()
    {
        super();
        setType(ContentType.AUDIO);
    }

    @Override
    public final void applyShareModel(KeepContentShareModel shareModel)
    {
        super.applyShareModel(shareModel);

        OBSCopyInfo obsCopyInfo = shareModel.getObsCopyInfo();
        if (obsCopyInfo != null)
        {
            setLocalSourceUri(obsCopyInfo.localPath != null ? Uri.fromFile(new File(obsCopyInfo.localPath)) : null);
        }
    }

    @Override
    protected final void fromJson(JSONObject json)
    {
        super.fromJson(json);

        // Reads the two times from the item's top-level JSON, where a missing key gives 0, before
        // mirroring them into extras.
        readExtra(json);

        updateExtras();
    }

    public final long getPlayTime()
    {
        return playTime;
    }

    public final void setPlayTime(long playTime)
    {
        this.playTime = playTime;
        updateExtras();
    }

    public final void setOriginalTime(long originalTime)
    {
        this.originalTime = originalTime;
        updateExtras();
    }

    @Override
    public final void updateExtras()
    {
        JSONObject json = new JSONObject();
        setExtras(toExtraJson(json));
    }

    @Override
    public final JSONObject toJson()
    {
        JSONObject json = super.toJson();

        return toExtraJson(json);
    }

    private JSONObject toExtraJson(JSONObject json)
    {
        try
        {
            json.putOpt("playtime", playTime);
            json.putOpt("originalTime", originalTime);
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
        playTime = extras.optLong("playtime");
        originalTime = extras.optLong("originalTime");
    }

    @Override
    public final void loadFromCursor(Cursor cursor)
    {
        super.loadFromCursor(cursor);

        JSONObject extras = super.getExtras();

        if (extras != null)
        {
            readExtra(extras);
            updateExtras();
        }
    }
}
