/*
 * Handles the binary objects behind Keep items on the OBS service: download, upload, object info,
 * copy, delete, RTS info and thumbnail URLs. Every endpoint comes from buildUrl. It takes the OBS
 * host from AppConfigHolder, adds "r" for transfer types, then a segment by entry source: talk/m,
 * or keep plus a sid chosen from the item's size. Last come the object id and/or the endpoint
 * path, and most callers then pass the string through ConnectivityUtils.resolveUrl. Each request
 * carries HttpHeaderUtils' common headers. Failures become an IOException when unrecoverable, or a
 * KeepObsException carrying a service error code that falls back to the HTTP status when the code
 * is 0. Apart from the KeepComponent methods, every method is static and keeps no state.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.linecorp.linekeep.dto.KeepContentItemAudioDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepContentSourceDTO;
import com.linecorp.linekeep.enums.ContentSid;
import com.linecorp.linekeep.enums.KeepApiResult;
import com.linecorp.linekeep.enums.KeepEntrySource;
import com.linecorp.linekeep.enums.ThumbnailSize;
import com.linecorp.linekeep.util.KeepComponent;
import com.linecorp.linekeep.util.KeepUriUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.regex.Pattern;

import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.OBSCopyResult;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.model.RTSResult;
import jp.quatenex.line.androig.obs.net.OBSApiCalls;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;
import jp.quatenex.line.androig.obs.net.ObjectType;
import jp.quatenex.line.androig.obs.net.ObsClient;
import jp.quatenex.line.androig.obs.net.ObsResponseException;
import jp.quatenex.line.androig.obs.net.RTSApi;

public class ObsKeepClient implements KeepComponent {

    /**
     * Matches a fixed prefix, exactly 32 hex digits, then a fixed suffix.
     */
    public static final Pattern OBJECT_ID_PATTERN = Pattern.compile("linekeep_[0-9a-fA-F]{32}_tffffffff");

    /**
     * Needs an object id and throws IOException without one. The body is streamed into
     * outputStream, and the one listener serves as both the data and the status listener.
     */
    public static void download(KeepContentItemDTO keepContentItem, OutputStream outputStream, ObsTransferListener obsTransferListener) throws IOException {
        if (TextUtils.isEmpty(keepContentItem.getOid())) {
            throw new IOException("downloadObject request on OBS Client without any objectId");
        }
        RTSApi.download(buildUrlString(ObsUrlType.URL_TYPE_DOWNLOAD, keepContentItem, KeepEntrySource.KEEP), outputStream, obsTransferListener, obsTransferListener, false, true, keepContentItem.getType().objectType, HttpHeaderUtils.getCommonHeaders());
    }

    public static ObjectInfo requestObjectInfo(KeepContentItemDTO keepContentItem, KeepEntrySource keepEntrySource) throws IOException {
        String oid = keepContentItem.getOid();
        String buildUrlString = buildUrlString(ObsUrlType.URL_TYPE_OBJECT_INFO, keepContentItem, keepEntrySource);
        OBSRequestParamsBuilder withType = new OBSRequestParamsBuilder().withOid(oid).withType(keepContentItem.getType().objectType);
        String.format("OBS requestObjectInfo URL: %s", buildUrlString);
        try {
            // Any throwable from the call becomes a plain IOException, and the original cause is
            // not kept.
            return OBSApiCalls.getObjectInfo(buildUrlString, withType, HttpHeaderUtils.getCommonHeaders());
        } catch (Throwable e) {
            throw new IOException("Unrecoverable error on OBS client");
        }
    }

    /**
     * Uploads the local file from byte offset on, so a transfer can resume. The method declares no
     * checked exceptions but can still throw IOException and KeepObsException through sneakyThrow.
     */
    public static ObjectInfo upload(KeepContentItemDTO keepContentItemDTO, long offset, ObsTransferListener obsTransferListener) {
        try {
            File file = KeepUriUtils.toFile(keepContentItemDTO.getLocalSourceUri());
            String oid = keepContentItemDTO.getOid();
            ObjectType objectType = keepContentItemDTO.getType().objectType;
            String buildUrlString = buildUrlString(ObsUrlType.URL_TYPE_UPLOAD, keepContentItemDTO, KeepEntrySource.KEEP);
            OBSRequestParamsBuilder withType = new OBSRequestParamsBuilder().withOid(oid).withType(objectType);
            // Adds type-specific parameters: the play time for audio (the item must then be a
            // KeepContentItemAudioDTO), quality 100 for images and the file name for files. Other
            // types get none.
            switch (objectType) {
                case OBJECTTYPE_AUDIO:
                    withType.withAudioLength(((KeepContentItemAudioDTO) keepContentItemDTO).getPlayTime());
                    break;
                case OBJECTTYPE_IMAGE:
                    withType.withQuality(100);
                    break;
                case OBJECTTYPE_FILE:
                    withType.withName(file.getName());
                    break;
            }
            try {
                String.format("OBS upload URL: %s", buildUrlString);
                ObjectInfo objectInfo = new ObjectInfo();
                Map<String, String> commonHeaders = HttpHeaderUtils.getCommonHeaders();
                // Only the bytes after offset are sent. For example, a 10000-byte file resumed at
                // offset 4000 sends Content-Length 6000.
                commonHeaders.put("Content-Length", Long.toString(file.length() - offset));
                Pair<Integer, Integer> uploadFileDetailed = ObsClient.uploadFileDetailed(buildUrlString, offset, file, withType, obsTransferListener, obsTransferListener, commonHeaders, objectInfo);
                int intValue = ((Integer) uploadFileDetailed.first).intValue();
                // Statuses 200 through 206 count as success. Otherwise the X-ErrorCode (second) is
                // reported, unless it is 0, in which case the HTTP status is used: (500, 0) gives
                // code 500.
                if (intValue < 200 || intValue > 206) {
                    int intValue2 = ((Integer) uploadFileDetailed.second).intValue() == 0 ? intValue : ((Integer) uploadFileDetailed.second).intValue();
                    String.format("OBS Upload failure. HTTP response %s, X-ErrorCode %s", Integer.valueOf(intValue), Integer.valueOf(intValue2));
                    throw new KeepObsException("Error on OBS upload.", intValue2);
                }
                return objectInfo;
            } catch (KeepObsException obsException) {
                throw obsException;
            } catch (ObsResponseException e) {
                String.format("OBS Upload failure. HTTP response %s, X-ErrorCode %s", Integer.valueOf(e.getResponseCode()), Integer.valueOf(e.getErrorCode()));
                // The same fallback as above: a zero service error code is replaced by the HTTP
                // response code.
                int errorCode = e.getErrorCode() == 0 ? e.getResponseCode() : e.getErrorCode();
                throw new KeepObsException("Error on OBS upload.", errorCode);
            } catch (Exception e) {
                throw new IOException("Unrecoverable error on OBS client");
            }
        } catch (Throwable t) {
            // Rethrows whatever was caught, checked or not, even though the method declares no
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Copies the item's object on OBS and returns the new object id taken from the reply's
     * metadata.
     */
    public static String copy(KeepContentItemDTO keepContentItemDTO, KeepContentSourceDTO keepContentSourceDTO, String str) throws IOException {
        String buildUrlString = buildUrlString(ObsUrlType.URL_TYPE_COPY, keepContentItemDTO, KeepEntrySource.KEEP);
        OBSCopyInfo oBSCopyInfo = new OBSCopyInfo(keepContentItemDTO.getOid(), keepContentSourceDTO.getType().category);
        String.format("OBS copy URL: %s", buildUrlString);
        OBSCopyResult copyObjectWithResult;
        try {
            copyObjectWithResult = OBSApiCalls.copyObjectWithResult(buildUrlString, str, oBSCopyInfo, HttpHeaderUtils.getCommonHeaders());
        } catch (Exception ex) {
            // OBSApiCalls rethrows the service's failure without declaring it.
            if (!(ex instanceof ObsResponseException)) {
                throw new IOException("Unrecoverable error on OBS client");
            }
            ObsResponseException e = (ObsResponseException) ex;
            int errorCode = e.getErrorCode();
            // For any code other than EXCEED_KEEP_SIZE, an "errorcode" header (any case) overrides
            // the exception's code. An unparsable value becomes 0.
            if (errorCode != KeepApiResult.EXCEED_KEEP_SIZE.code) {
                Map<String, String> headers = e.getHeaders();
                if (headers != null && headers.size() > 0) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        if ("errorcode".equalsIgnoreCase(entry.getKey())) {
                            errorCode = DateUtils2.parseInt(entry.getValue(), 0);
                        }
                    }
                }
            }
            String.format("OBS Copy failure. HTTP response %s, X-ErrorCode %s", Integer.valueOf(e.getResponseCode()), Integer.valueOf(errorCode));
            throw new KeepObsException("Error on OBS upload.", errorCode);
        }
        if (copyObjectWithResult == null) {
            // A missing result is reported as a KeepObsException with code -1.
            throw new KeepObsException("Error on OBS Copy.", -1);
        }
        int status = copyObjectWithResult.getStatus();
        Map<String, String> metadata = copyObjectWithResult.getMetadata();
        new StringBuilder("Headers : ").append(metadata);
        if (status == 200 || status == 201) {
            String oid = MapUtils.getString(metadata, "X-Obs-Oid", "");
            // The oid is looked up under "X-Obs-Oid" first, then "x-obs-oid". The result is ""
            // when neither header is present.
            return TextUtils.isEmpty(oid) ? MapUtils.getString(metadata, "x-obs-oid", "") : oid;
        }
        // On a non-success status, a nonzero "errorCode" metadata value gives a KeepObsException.
        // Without one, the bare status is thrown as a KeepHttpException.
        int headerErrorCode = DateUtils2.parseInt(MapUtils.getString(metadata, "errorCode", ""), 0);
        if (headerErrorCode == 0) {
            throw new KeepHttpException(status);
        }
        throw new KeepObsException("Error on OBS Copy.", headerErrorCode);
    }

    public static void delete(KeepContentItemDTO keepContentItemDTO) throws IOException {
        // Items that have no object id are skipped, and no request is sent.
        if (TextUtils.isEmpty(keepContentItemDTO.getOid())) {
            return;
        }
        String buildUrlString = buildUrlString(ObsUrlType.URL_TYPE_DELETE, keepContentItemDTO, KeepEntrySource.KEEP);
        // Only the type is sent as a parameter, because buildUrl already puts the oid in the path
        // for deletes.
        OBSRequestParamsBuilder withType = new OBSRequestParamsBuilder().withType(keepContentItemDTO.getType().objectType);
        try {
            String.format("OBS delete URL: %s", buildUrlString);
            OBSApiCalls.sendRequest(buildUrlString, withType, HttpHeaderUtils.getCommonHeaders());
        } catch (Throwable e) {
            throw new IOException("Unrecoverable error on OBS client");
        }
    }

    private static Uri.Builder buildUrl(ObsUrlType obsUrlType, KeepContentItemDTO keepContentItemDTO, KeepEntrySource keepEntrySource) {
        String oid = keepContentItemDTO.getOid();
        Uri.Builder scheme = new Uri.Builder().scheme("https");
        AppConfigHolder config = AppConfigHolder.getInstance();
        Uri.Builder appendPath = scheme.authority(config.getObsHost());
        // Transfer endpoints live under the "r" path.
        if (ObsUrlType.URL_TYPE_UPLOAD == obsUrlType || ObsUrlType.URL_TYPE_DOWNLOAD == obsUrlType || ObsUrlType.URL_TYPE_RTS_URL == obsUrlType) {
            appendPath = appendPath.appendPath("r");
        }
        switch (keepEntrySource) {
            case TALK:
                appendPath = appendPath.appendPath("talk").appendPath("m");
                break;
            case KEEP:
                // Uses the local file's length when the file exists, otherwise the size stored on
                // the DTO. ContentSid.fromSize maps that size to the sid segment.
                long size = FileCopier.exists(KeepUriUtils.toFile(keepContentItemDTO.getLocalSourceUri()))
                        ? KeepUriUtils.toFile(keepContentItemDTO.getLocalSourceUri()).length() : keepContentItemDTO.getSize();
                appendPath = appendPath.appendPath("keep").appendPath(ContentSid.fromSize(size).sid);
                break;
            default:
                // Any entry source other than TALK or KEEP is rejected.
                throw new UnsupportedOperationException("OBS URI with type " + keepEntrySource + " is not supported");
        }
        // Download, upload and delete address the object itself; the other types end with their endpoint path.
        switch (obsUrlType) {
            case URL_TYPE_RTS_URL:
                appendPath.appendPath(oid);
                // Uri.Builder always places query parameters after the path, so adding contentId
                // before the last path segment still yields .../oid/rts_url.nhn?contentId=....
                appendPath.appendQueryParameter("contentId", keepContentItemDTO.getContentId());
                appendPath.appendPath(obsUrlType.path);
                break;
            case URL_TYPE_UPLOAD:
            case URL_TYPE_DELETE:
                appendPath.appendPath(oid);
                break;
            case URL_TYPE_DOWNLOAD:
                appendPath.appendQueryParameter("contentId", keepContentItemDTO.getContentId());
                appendPath.appendPath(oid);
                break;
            default:
                // Object info, copy and upload precheck end at their endpoint path. Their object
                // id travels in request parameters or the copy info.
                appendPath.appendPath(obsUrlType.path);
                break;
        }
        return appendPath;
    }

    private static String buildUrlString(ObsUrlType obsUrlType, KeepContentItemDTO keepContentItemDTO, KeepEntrySource keepEntrySource) {
        // The full URL is built first and then passed to ConnectivityUtils.resolveUrl.
        return ConnectivityUtils.resolveUrl(buildUrl(obsUrlType, keepContentItemDTO, keepEntrySource).build().toString());
    }

    /**
     * Returns null for a null item and throws IOException when the server returns no result.
     * Unlike the other calls, the URL is not passed through resolveUrl.
     */
    public static RTSResult getRtsInfo(KeepContentItemDTO keepContentItemDTO) throws IOException {
        if (keepContentItemDTO != null) {
            String uri = buildUrl(ObsUrlType.URL_TYPE_RTS_URL, keepContentItemDTO, KeepEntrySource.KEEP).build().toString();
            String versionName = null;
            try {
                Application application = KeepSessionManager.getApplication();
                // If the package lookup fails, versionName stays null and is passed to withLang as
                // null.
                versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
            OBSRequestParamsBuilder withLang = new OBSRequestParamsBuilder().withOid(keepContentItemDTO.getOid()).withType(keepContentItemDTO.getType().objectType).withLang(versionName);
            String.format("OBS getRtsInfo URL: %s", uri);
            RTSResult result = OBSApiCalls.getRtsResult(uri, withLang, HttpHeaderUtils.getCommonHeaders());
            if (result == null) {
                throw new IOException("No RTS result from OBS server.");
            }
            new StringBuilder("RTS result ").append(result);
            new StringBuilder("Auth token ").append(result.getToken());
            new StringBuilder("Response header").append(result.getHeaders());
            return result;
        }
        return null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    /**
     * A null item gives "". Otherwise a size segment is appended to the download URL: a width and
     * height of 240 give <prefix>240x240 after the oid.
     */
    public static String thumbnailUrl(KeepContentItemDTO keepContentItem, ThumbnailSize sizeSuffix) {
        if (keepContentItem == null) {
            return "";
        }
        Uri.Builder buildUrl = buildUrl(ObsUrlType.URL_TYPE_DOWNLOAD, keepContentItem, KeepEntrySource.KEEP);
        buildUrl.appendPath(sizeSuffix.prefix + sizeSuffix.width + "x" + sizeSuffix.height);
        return ConnectivityUtils.resolveUrl(buildUrl.build().toString());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)" so the
        // compiler treats that branch as ending. The method itself never returns.
        throw (T) thrown;
    }
}
