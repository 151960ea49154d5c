package jp.quatenex.myhome.writeform.obs;

import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.linecafe.android.access.line.model.ServiceType;
import jp.quatenex.linecafe.android.obs.net.OBSRequest;
import unnamed.AppEndpoints;
import unnamed.MediaType2;

/**
 * An upload for the timeline. The channel token is issued for channelId just before the upload
 * (see unnamed.UploadWorker) and sent with the app's user agent.
 */
public class MyHomeOBSUploadRequest extends OBSRequest {

    public String channelId;
    public String channelToken;
    public String userAgent;

    public MyHomeOBSUploadRequest(MediaType2 mediaType, String serviceName, String namespace, String objectId) {
        super(ServiceType.MYHOME, GroupType.MYHOME, serviceName, namespace, mediaType, objectId);
        this.channelId = String.valueOf(AppEndpoints.getTimelineChannelId());
        this.userAgent = System.getProperty("http.agent", "");
    }
}
