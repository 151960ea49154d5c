/*
 * Prepares OBS uploads: buildParams derives object id, object type, file name and optional JPEG
 * quality from an OBSRequest, and buildHeaders picks header values by group type, reading them
 * from the request itself for MYHOME, from CafeSessionHelper for ALBUM, and from CafeSessionStore
 * plus the request for every other type. createParams never adds quality, while createImageParams
 * adds it only for IMAGE media.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.obs.net.ObsHeaderFactory;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;
import jp.quatenex.linealbum.android.obs.AlbumOBSUploadRequest;
import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.linecafe.android.obs.net.OBSRequest;
import jp.quatenex.linecafe.android.obs.service.CafeOBSUploadRequest;
import jp.quatenex.myhome.writeform.obs.MyHomeOBSUploadRequest;

public final class ObsUploadHelper {
    /** 이미지 계열 업로드에서만 사용되는 JPEG 품질을 포함하지 않는 OBS 업로드 파라미터 생성 */
    public static OBSRequestParamsBuilder createParams(OBSRequest request) {
        return buildParams(request, false);
    }

    /** 이미지 타입 업로드에서만 사용되는 JPEG 품질을 포함한 OBS 업로드 파라미터 생성 */
    public static OBSRequestParamsBuilder createImageParams(OBSRequest request) {
        return buildParams(request, request.getMediaType() == MediaType2.IMAGE);
    }

    public static OBSRequestParamsBuilder buildParams(OBSRequest request, boolean polishQuality) {
        String oid = request.getObjectId();
        ObjectType type = toObjectType(request.getMediaType());
        GroupType groupType = request.getGroupType();

        ObjectType objectType = toObjectType(request.getMediaType());
        String name = request.getFileName();
        // An empty or null file name is sent as an empty string.
        if (TextUtils.isEmpty(name)) {
            name = "";

        } else {
            // 파일명 생성총 포함을 위한 prefix
            String prefix = groupType.getFilePrefix();
            switch (objectType) {
                case OBJECTTYPE_VIDEO:
                    int fileNameLength = name.length();
                    // 이미 prefix + 3자리 확장자 형태면 그대로 두고, 아니면 확장자만 남겨 prefix를 붙인다
                    if (!(name.startsWith(prefix + ".") && fileNameLength == (prefix + ".xxx").length())) {
                        StringBuilder builder = new StringBuilder();
                        int idx = name.lastIndexOf('.');
                        if (idx > 0 && (idx + 1) < fileNameLength) {
                            name = builder.append(prefix).append(".").append(name.substring(idx + 1)).toString();
                        }
                    }
                    break;
                default:
                    // Every non-video object, images and other types alike, is named prefix +
                    // ".jpg" whatever its original name.
                    name = prefix + ".jpg";
                    break;
            }
        }

        OBSRequestParamsBuilder builder = new OBSRequestParamsBuilder().withOid(oid).withType(type).withName(name);
        // 이미지 타입 오브젝트 업로드에서만 사용되는 JPEG 품질 옵션 추가
        if (polishQuality) {
            // Quality must lie within 1..100; 0, a negative value or 120 are replaced by 50.
            if (request.getQuality() > 0 && request.getQuality() <= 100) {
                builder.withQuality(request.getQuality());

            } else {
                builder.withQuality(50);
            }
        }
        return builder;
    }

    /** 업로드 타입에 따라 적절한 OBS 요청 헤더를 생성(User-Agent 포함) */
    public static Map<String, String> buildHeaders(OBSRequest request, boolean forAndroid) {
        // Each branch casts the request to the subclass for its group type, so a request whose
        // class does not match throws ClassCastException.
        if (request.getGroupType() == GroupType.MYHOME) {
            MyHomeOBSUploadRequest homeRequest = (MyHomeOBSUploadRequest) request;
            Map<String, String> headers = ObsHeaderFactory.createHeaders(homeRequest.channelToken, forAndroid);
            // put replaces any User-Agent the factory already placed in the map.
            headers.put("User-Agent", homeRequest.userAgent);
            return headers;

        } else if (request.getGroupType() == GroupType.ALBUM) {
            AlbumOBSUploadRequest albumRequest = (AlbumOBSUploadRequest) request;
            // The album branch uses the HOME service id both for createHeaders and as
            // X-Line-ChannelToken.
            Map<String, String> headers = ObsHeaderFactory.createHeaders(CafeSessionHelper.getHomeText(), forAndroid);
            headers.put("User-Agent", CafeSessionHelper.getUserAgentName());
            headers.put("X-Line-ChannelToken", CafeSessionHelper.getHomeText());
            headers.put("X-Line-Mid", albumRequest.getMid());
            headers.put("X-Line-Album", albumRequest.getAlbumId());
            return headers;

        } else {
            CafeOBSUploadRequest cafeRequest = (CafeOBSUploadRequest) request;
            Map<String, String> headers = ObsHeaderFactory.createHeaders(CafeSessionStore.getNoteText(), forAndroid);
            headers.put("User-Agent", CafeSessionStore.getUserAgent());
            headers.put("X-Line-ChannelToken", CafeSessionStore.getNoteText());
            headers.put("X-Line-Cafe", cafeRequest.getCafeId());

            // Only GroupType.SINGLE sends the chat id as X-Line-Mid; other types send
            // X-Line-Group, and only when the chat id is non-empty.
            if (request.getGroupType() == GroupType.SINGLE) {
                headers.put("X-Line-Mid", cafeRequest.getChatId());

            } else if (!TextUtils.isEmpty(cafeRequest.getChatId())) {
                headers.put("X-Line-Group", cafeRequest.getChatId());
            }
            return headers;
        }
    }

    private static ObjectType toObjectType(MediaType2 type) {
        ObjectType objectType;
        // A null media type throws NullPointerException at this switch; VIDEO and SNAPMOVIE both
        // map to the video type, and anything other than IMAGE or those two to OBJECTTYPE_NOMAL.
        switch (type) {
            case IMAGE:
                objectType = ObjectType.OBJECTTYPE_IMAGE;
                break;
            case VIDEO:
            case SNAPMOVIE:
                objectType = ObjectType.OBJECTTYPE_VIDEO;
                break;
            default:
                objectType = ObjectType.OBJECTTYPE_NOMAL;
                break;
        }
        return objectType;
    }
}
