package com.linecorp.linekeep.uploadservice;

import android.text.TextUtils;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.enums.SyncEventType;

import org.json.JSONObject;

/**
 * Sends a changed content (data and tags). A content the server does not know yet is created
 * instead.
 */
final class UpdateContentTask extends ContentSendTask
{
    UpdateContentTask(KeepNetworkService service, KeepContentDTO content, NetCmdsQueueDTO command)
    {
        super(service, content, command);
    }

    @Override
    protected JSONObject send(KeepContentDTO content)
    {
        if (TextUtils.isEmpty(content.getContentId())) {
            return api.createContent(content);
        }
        return api.updateContentTags(content);
    }

    @Override
    protected SyncEventType getContentType()
    {
        return SyncEventType.CONTENT_UPDATE;
    }
}
