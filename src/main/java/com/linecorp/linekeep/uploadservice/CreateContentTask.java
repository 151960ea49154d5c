package com.linecorp.linekeep.uploadservice;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.enums.SyncEventType;

import org.json.JSONObject;

/**
 * Uploads a new content: its files to the object storage, then the content to the Keep server.
 */
final class CreateContentTask extends ContentSendTask
{
    CreateContentTask(KeepNetworkService service, KeepContentDTO content, NetCmdsQueueDTO command)
    {
        super(service, content, command);
    }

    @Override
    protected JSONObject send(KeepContentDTO content)
    {
        return api.createContent(content);
    }

    @Override
    protected SyncEventType getContentType()
    {
        return SyncEventType.CONTENT_CREATE;
    }
}
