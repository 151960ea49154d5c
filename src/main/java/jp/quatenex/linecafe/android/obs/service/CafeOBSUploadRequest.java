package jp.quatenex.linecafe.android.obs.service;

import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.linecafe.android.access.line.model.ServiceType;
import jp.quatenex.linecafe.android.obs.net.OBSRequest;
import unnamed.MediaType2;

/**
 * An upload for a chat's note board: sent for the board (cafe) and the chat it belongs to.
 */
public class CafeOBSUploadRequest extends OBSRequest {

    private final String cafeId;
    private final String chatId;

    public CafeOBSUploadRequest(GroupType groupType, MediaType2 mediaType, String objectId, String cafeId, String chatId) {
        super(ServiceType.NOTE, groupType, "cafe", "p", mediaType, objectId);
        this.cafeId = cafeId;
        this.chatId = chatId;
    }

    public String getCafeId() {
        return cafeId;
    }

    public String getChatId() {
        return chatId;
    }
}
