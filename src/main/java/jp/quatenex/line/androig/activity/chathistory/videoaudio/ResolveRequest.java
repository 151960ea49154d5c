package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.ContentType;

/**
 * What BackgroundTask needs to ask the file server for a media object's streaming address: the
 * object (its id, the service and storage it lives in), its content type, a token for the
 * address, and the timeline post it belongs to, if any.
 */
public final class ResolveRequest
{
    /** The task that runs this request. */
    final BackgroundTask task;
    final String objectId;
    final String serviceName;
    /** storage/objectId, the object's key within the service. */
    final String objectKey;
    /** Name of the ContentType constant; unknown codes are treated as images. */
    final String contentType;
    final String urlToken;
    final String postId;

    public ResolveRequest(BackgroundTask task, String objectId, String serviceName, String storageName,
            int contentTypeCode, String urlToken, String postId)
    {
        this.task = task;
        this.objectId = objectId;
        this.serviceName = serviceName;
        this.objectKey = (storageName != null && storageName.length() > 0) ? storageName + "/" + objectId : objectId;
        ContentType type = ContentType.fromCode(contentTypeCode);
        this.contentType = (type != null ? type : ContentType.IMAGE).name();
        this.urlToken = urlToken;
        this.postId = postId;
    }
}
