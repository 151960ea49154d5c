/*
 * Sends a content's tags through the ContentSendTask steps, reporting them as TAG_UPDATE.
 * needsFiles and send both test for a missing server content id: then files are needed and the
 * content is created with its tags; otherwise only updateTags is called.
 */
package com.linecorp.linekeep.uploadservice;

import android.text.TextUtils;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.enums.SyncEventType;

import org.json.JSONObject;

/**
 * Sends the tags of a content. A content not yet on the server is created with its tags.
 */
final class UpdateTagTask extends ContentSendTask
{
    UpdateTagTask(KeepNetworkService service, KeepContentDTO content, NetCmdsQueueDTO command)
    {
        super(service, content, command);
    }

    @Override
    protected boolean needsFiles()
    {
        // A null or empty id counts as not yet on the server.
        return TextUtils.isEmpty(content.getContentId());
    }

    @Override
    protected JSONObject send(KeepContentDTO content)
    {
        if (TextUtils.isEmpty(content.getContentId())) {
            return api.createContent(content);
        }
        return api.updateTags(content);
    }

    @Override
    protected SyncEventType getContentType()
    {
        return SyncEventType.TAG_UPDATE;
    }
}
