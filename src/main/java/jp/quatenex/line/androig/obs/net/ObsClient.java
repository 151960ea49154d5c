/*
 * Uploads, copies, deletes and looks up OBS objects over HTTP, all through static methods. Upload
 * entries ask RequestFactory for a connection type, and after an UnsupportedException they ask
 * once more, passing the rejected type along. The copy, delete and info entries instead wrap
 * UnsupportedException in an IOException. Uploads count only 201 as success, copies 200 or 201,
 * and delete and info only 200. An HTTP 401 becomes UnauthorizedObsException after
 * AccessFacade.isAvailable() is called. Most I/O failures are logged through PerfLogger with a
 * source-location tag, then rethrown or turned into a default result.
 */
package jp.quatenex.line.androig.obs.net;

import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.OBSCopyResult;
import jp.quatenex.line.androig.obs.model.ObjectInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfigHolder;
import unnamed.AppIdentity;
import unnamed.Base64Utils;
import unnamed.ConnectivityUtils;
import unnamed.DateUtils2;
import unnamed.HttpStatusException;
import unnamed.PerfEventBuilder;
import unnamed.PerfLogger;
import unnamed.PerfParam;
import unnamed.SnapMovieHelper;
import unnamed.StorageException;
import unnamed.StringUtils;

public final class ObsClient
{
    /**
     * Uploads a raw stream. It returns 201 on success, or -1 when innerUpload swallowed a non-I/O
     * exception. A second UnsupportedException, on the replacement type, is treated as impossible
     * and raised as AssertionError.
     */
    public static final int uploadObs(String url, InputStream inputStream, long length, ProgressListener2 progressListener, CancelSignal cancelSignal) throws IOException
    {
        ConnectionType connectionType = RequestFactory.selectType(url, null, null, null);
        try {
            return uploadWithRetry(url, inputStream, length, progressListener, cancelSignal, connectionType);
        } catch (UnsupportedException e) {
            // 最初がUnsupportedだった場合は、他の方式を試す
            ConnectionType connectionType2 = RequestFactory.selectType(url, connectionType, null, null);
            try {
                return uploadWithRetry(url, inputStream, length, progressListener, cancelSignal, connectionType2);
            } catch (UnsupportedException e2) {
                throw new AssertionError("Should not happen: " + e2);
            }
        }
    }

    /**
     * Makes at most two attempts. After an IOException it retries once, and only while the device
     * is still connected; otherwise the first exception propagates. UnauthorizedObsException is an
     * IOException, so a 401 is retried as well. The retry rewinds with reset(), which returns to
     * the stream's last mark. If the stream cannot reset, that call throws instead. A failure on
     * the second attempt propagates without another retry.
     */
    private static final int uploadWithRetry(String url, InputStream inputStream, long length, ProgressListener2 progressListener, CancelSignal cancelSignal, ConnectionType connectionType) throws IOException, UnsupportedException
    {
        try {
            return innerUpload(url, inputStream, length, progressListener, cancelSignal, connectionType);
        } catch (IOException e) {
            // リトライ条件
            if (!ConnectivityUtils.isConnected(AppHolder.getApplication())) {
                throw e;
            }
            // ストリームを先頭に戻して再送する
            inputStream.reset();
            return innerUpload(url, inputStream, length, progressListener, cancelSignal, connectionType);
        }
    }

    /*
     * 成功時はレスポンスコード、想定外の例外時は-1を返す。
     *
     * Unsupported の場合はそのまま呼び出し元に投げる
     */
    private static final int innerUpload(String url, InputStream inputStream,
            long length, ProgressListener2 progressListener,
            CancelSignal cancelSignal, ConnectionType connectionType) throws IOException, UnsupportedException
    {
        StreamCopier.throwIfCancelled(cancelSignal);
        StreamCopier.throwIfCancelled(cancelSignal);

        ObsConnection connection = null;
        try {
            connection = ObsConnector.createConnection(url, null, connectionType);

            connection.readFrom(inputStream, length);

            // executeWith sends the request and yields the HTTP status, and it receives the
            // progress listener and cancel signal for the transfer.
            final int responseCode = connection.executeWith(progressListener, cancelSignal);
            if (responseCode != HttpURLConnection.HTTP_CREATED) {
                // HTTP_CREATED以外を失敗とする(200もエラー扱いになる)
                if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // UnauthorizedObsException and the IOException below are both caught by the
                    // IOException handler further down, so both are logged before they leave the
                    // method.
                    AccessFacade.isAvailable();
                    throw new UnauthorizedObsException("ResponseCode="
                            + responseCode + " UNAUTHORIZED.");
                } else {
                    throw new IOException("ResponseCode is not CREATED(201). responseCode=" + responseCode);
                }
            }

            // finish runs only on the success path, while release in the finally block runs on
            // every path.
            connection.finish();

            return responseCode;
        } catch (UnsupportedException e) {
            throw e;
        } catch (IOException e) {
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
            event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::innerUpload::1");
            event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
            event.log();
            throw e;
        } catch (AbortException e) {
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
            event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::innerUpload::2");
            event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
            event.log();
            throw e;
        } catch (Exception e) {
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
            event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::innerUpload::3");
            event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
            event.log();
        } finally {
            // connection is still null if createConnection threw, so the guard keeps release from
            // hiding the original exception behind a NullPointerException.
            if (connection != null) {
                connection.release();
            }
        }
        return -1;
    }

    /**
     * @return statusCode, errorCode
     */
    public static final Pair<Integer, Integer> uploadFileDetailed(String url, long length,
            File file, OBSRequestParamsBuilder params,
            ProgressListener2 progressListener, CancelSignal cancelSignal,
            Map<String, String> headers, ObjectInfo objectInfo) throws IOException, AbortException
    {
        // Wraps the file path in a path-only Uri, which uploadUsingSocket turns back into a File.
        // Only this variant converts a StorageException into an IOException, and only it returns
        // both the status and the errorCode header value.
        final Uri uri = new Uri.Builder().path(file.getPath()).build();
        try {
            return uploadUriWithSocket(url, length, uri, params, progressListener,
                    cancelSignal, headers, objectInfo);
        } catch (StorageException e) {
            throw new IOException(e);
        }
    }

    public static final int uploadFileWithInfo(String url, long length, File file,
            OBSRequestParamsBuilder params, ProgressListener2 progressListener,
            CancelSignal cancelSignal, Map<String, String> header, ObjectInfo info)
            throws IOException, AbortException
    {
        final Uri uri = new Uri.Builder().path(file.getPath()).build();
        // first is the status, and it is always 201 when the call returns normally, because any
        // other status throws. The oid and hash from the response headers are written into info.
        return uploadUriWithSocket(url, length, uri, params, progressListener,
                cancelSignal, header, info).first;
    }

    public static final int uploadFile(String url, long length, File file,
            OBSRequestParamsBuilder params, ProgressListener2 progressListener,
            CancelSignal cancelSignal, Map<String, String> headers)
            throws IOException, AbortException
    {
        final Uri uri = new Uri.Builder().path(file.getPath()).build();
        // Passes no ObjectInfo, so the oid, hash and errorCode headers are never read, and the
        // pair's second value stays 0.
        return uploadUriWithSocket(url, length, uri, params, progressListener,
                cancelSignal, headers, null).first;
    }

    public static final int uploadFileSimple(String url, File file,
            OBSRequestParamsBuilder params, ProgressListener2 progressListener,
            Map<String, String> headers) throws IOException, AbortException
    {
        final Uri uri = new Uri.Builder().path(file.getPath()).build();
        // Length 0 and a null cancel signal are passed on as they are, to UploadParamsResolver and
        // writeToFile.
        return uploadUriWithSocket(url, 0, uri, params,
                progressListener, null, headers, null).first;
    }
    /**
     * @return statusCode, errorCode
     */
    private static final Pair<Integer, Integer> uploadUriWithSocket(
            String url, long length, Uri uri, OBSRequestParamsBuilder params,
            ProgressListener2 progressListener, CancelSignal cancelSignal,
            Map<String, String> headers, ObjectInfo objectInfo)
            throws IOException, AbortException
    {
        // The first selection passes the object type from params, with HttpSocket as the third
        // argument. The retry below drops the object type and passes the rejected type in its
        // place.
        ObjectType type = params.getType();
        ConnectionType connectionType = RequestFactory.selectType(
                url, null, ConnectionType.HttpSocket, type);
        try {

            return uploadUriByMultipart(url, length, uri, params,
                    progressListener, cancelSignal, headers, objectInfo,
                    connectionType);

        } catch (UnsupportedException e) {
            connectionType = RequestFactory.selectType(url, connectionType,
                   ConnectionType.HttpSocket, null);
       }

        try {
            return uploadUriByMultipart(url, length, uri, params,
                    progressListener, cancelSignal, headers, objectInfo,
                    connectionType);
        } catch (UnsupportedException e) {
            // Should not happen
            throw new AssertionError("Should not happen: " + e);
        }

    }
    /**
     * @return statusCode, errorCode
     */
    private static final Pair<Integer, Integer> uploadUriByMultipart(
            String url, long length, Uri uri, OBSRequestParamsBuilder params,
            ProgressListener2 progressListener, CancelSignal cancelSignal,
            Map<String, String> headers, ObjectInfo objectInfo,
            ConnectionType connectionType) throws IOException, AbortException, UnsupportedException
    {
        // Picks the socket path off Wi-Fi, or on Wi-Fi when the app config's useSocket setting is
        // on. For example, on mobile data with the setting off, useSocket is still true.
        boolean useSocket = !ConnectivityUtils.isWifi() ||
                AppConfigHolder.getInstance().settings.useSocket;

        Pair<Integer, Integer> result = null;
        try {
            result = uploadUsingSocket(url, length, uri, params,
                    progressListener, cancelSignal, useSocket, headers, objectInfo,
                    connectionType);
            return result;
        } catch (IOException e) {
            // リトライ条件
            if (!ConnectivityUtils.isConnected(AppHolder.getApplication())
                    || !(e instanceof UnauthorizedObsException)) {
                PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
                event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::uploadByMultipart");
                event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
                event.log();
                throw e;
            }

        }
        result = uploadUsingSocket(url, length, uri, params, progressListener, cancelSignal, useSocket, headers, objectInfo, connectionType);
        return result;
    }

    /*
     *  copyObs 系
     */

    static boolean copyObs(String url, OBSCopyInfo copyInfo, Map<String, String> headers, OBSRequestParamsBuilder params) throws IOException
    {
        // UnsupportedException is not retried with another type here; it surfaces to the caller as
        // an IOException.
        try {
            return tryCopyObs(url, copyInfo, headers, params);
        } catch (UnsupportedException e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns true on 200 or 201 and false on any other status. An IOException also gives false,
     * unless the request exists and its status reads back as 401, which becomes
     * UnauthorizedObsException.
     */
    private static boolean tryCopyObs(String url, OBSCopyInfo copyInfo, Map<String, String> headers, OBSRequestParamsBuilder params) throws IOException, UnsupportedException
    {
        ObsRequest request = null;
        boolean result = false;
        try {
            request = ObsConnector.createRequest(url, headers);
            if (Build.VERSION.SDK_INT > 8) {
                request.setHeader("Connection", "close");
            }
            // Builds the body from the caller's params, with no channel id and false; the channel
            // variants pass a channelId and null params instead.
            request.setBody(OBSRequestParamsBuilder.buildCopyFromQuery(copyInfo, params, null, false));
            final int responseCode = request.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                result = true;
            }
            return result;
        } catch (IOException e) {
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
            event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::copyObs::2");
            event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
            event.log();
            // request is null when createRequest itself threw, so there is no status to inspect.
            if (request == null) {
                return result;
            }
            int responseCode;
            try {
                responseCode = request.getStatusCode();
                if (responseCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    return result;
                }
            } catch (IOException ioe) {
                return result;
            }
            AccessFacade.isAvailable();
            throw new UnauthorizedObsException("ResponseCode="
                    + responseCode + " UNAUTHORIZED.");
        }
    }

    static OBSCopyResult copyObsToChannel(String url, String channelId, OBSCopyInfo copyInfo, Map<String, String> headers) throws IOException
    {
        try {
            return tryCopyObsToChannel(url, channelId, copyInfo, headers);
        } catch (UnsupportedException e) {
            throw new IOException(e);
        }
    }

    /**
     * Unlike tryCopyObs, reports failure as an exception: a 401 as UnauthorizedObsException, and
     * any other status besides 200 or 201 as ObsResponseException carrying the status and response
     * headers. On success it returns the status along with the x-obs-oid and x-obs-hash header
     * values, looked up by exact key.
     */
    private static OBSCopyResult tryCopyObsToChannel(String url, String channelId, OBSCopyInfo copyInfo, Map<String, String> headers) throws IOException, UnsupportedException
    {
        ObsRequest request = null;
        try {
            request = ObsConnector.createRequest(url, headers);
            request.setBody(OBSRequestParamsBuilder.buildCopyFromQuery(copyInfo, null, channelId, false));
            final int responseCode = request.getResponseCode();
            Map responseHeaders = request.getHeaders();
            if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_CREATED) {
                if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    AccessFacade.isAvailable();
                    throw new UnauthorizedObsException("ResponseCode="
                            + responseCode + " UNAUTHORIZED.");
                }
                throw new ObsResponseException("ResponseCode is not CREATED(201). responseCode=" + responseCode, responseCode, responseHeaders);
            }
            String oid = (String) responseHeaders.get("x-obs-oid");
            String hash = (String) responseHeaders.get("x-obs-hash");
            return new OBSCopyResult(responseCode, oid, hash, responseHeaders);
        } catch (IOException e) {
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
            event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::copyObsToChannel::2");
            event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
            event.log();
            // An ObsResponseException thrown above is also an IOException, so it lands here. It is
            // not in this list, so it is rebuilt below from getStatusCode and the headers, unless
            // reading the status fails, in which case the original exception is rethrown.
            if (request == null || e instanceof UnauthorizedObsException || e instanceof HttpStatusException) {
                throw e;
            }
            int responseCode;
            try {
                responseCode = request.getStatusCode();
            } catch (IOException ioe) {
                throw e;
            }
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                AccessFacade.isAvailable();
                throw new UnauthorizedObsException("ResponseCode="
                        + responseCode + " UNAUTHORIZED.");
            }
            throw new ObsResponseException("ResponseCode is not CREATED(201). responseCode=" + responseCode, responseCode, request.getHeaders());
        }
    }

    static int[] copyObsToChannelWithSize(String url, String channelId, OBSCopyInfo copyInfo, Map<String, String> headers) throws IOException
    {
        try {
            return tryCopyObsToChannelWithSize(url, channelId, copyInfo, headers);
        } catch (UnsupportedException e) {
            throw new IOException(e);
        }
    }

    private static int[] tryCopyObsToChannelWithSize(String url, String channelId, OBSCopyInfo copyInfo, Map<String, String> headers) throws IOException, UnsupportedException
    {
        // Stays {0, 0} unless a 200 or 201 response carries a readable imageSize.
        ObsRequest request = null;
        // {width, height}
        int[] size = {0, 0};
        try {
            request = ObsConnector.createRequest(url, headers);
            if (Build.VERSION.SDK_INT > 8) {
                request.setHeader("Connection", "close");
            }
            request.setBody(OBSRequestParamsBuilder.buildCopyFromQuery(copyInfo, null, channelId, true));
            final int responseCode = request.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                // imageSize is read as a string and parsed again as JSON, so width 640 and height
                // 480 give {640, 480}. Each value is stored as soon as it is read, so a body whose
                // width parses but whose height fails yields {640, 0}. Such failures are logged,
                // not thrown.
                try {
                    String body = request.getResponseBody();
                    JSONObject json = new JSONObject(body);
                    JSONObject imageSize = new JSONObject(json.getString("imageSize"));
                    size[0] = imageSize.getInt("width");
                    size[1] = imageSize.getInt("height");
                } catch (Exception e1) {
                    e1.printStackTrace();
                    PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
                    event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::copyObsToChannelWithSize::2");
                    event.withParam(PerfParam.Api_Param_Exception.getKey(), e1);
                    event.log();
                }
            }
            return size;
        } catch (IOException e) {
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
            event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::copyObsToChannelWithSize::3");
            event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
            event.log();
            // The error mapping matches tryCopyObs: the partly filled size is returned, unless the
            // status reads back as 401.
            if (request == null) {
                return size;
            }
            int responseCode;
            try {
                responseCode = request.getStatusCode();
                if (responseCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    return size;
                }
            } catch (IOException ioe) {
                return size;
            }
            AccessFacade.isAvailable();
            throw new UnauthorizedObsException("ResponseCode="
                    + responseCode + " UNAUTHORIZED.");
        }
    }

    /**
     * @return statusCode, errorCode
     */
    private static final Pair<Integer, Integer> uploadUsingSocket(
            String url, long length, Uri uri, OBSRequestParamsBuilder params,
            ProgressListener2 progressListener, CancelSignal cancelSignal,
            boolean useSocket, Map<String, String> headers, ObjectInfo objectInfo,
            ConnectionType connectionType) throws IOException, AbortException
    {
        // Created before the try block, so a failure here skips both the logging and the release
        // below.
        ObsConnection connection = RequestFactory.createRequest(url, useSocket, connectionType);
        int errorCode;
        int responseCode;
        try {
        connection.getUrl().toString();
        if (params.useChunkedUpload()) {
            connection.setChunkedStreamingMode();
        }
        File file = new File(uri.getPath());
        // Video files that SnapMovieHelper recognises get the snap-movie flag in params before
        // params is serialised into x-obs-params.
        if (params.getType() == ObjectType.OBJECTTYPE_VIDEO && SnapMovieHelper.isSnapMovieFile(file)) {
            params.setSnapMovie();
        }
        Application application = AppHolder.getApplication();
        // Read timeout of 120000 ms, which is two minutes.
        connection.setReadTimeout(120000);
        connection.connect();
        connection.setUrl("POST");
        connection.setHeader("accept", "*/*");
        connection.setHeader("connection", "Keep-Alive");
        connection.setHeader("cache-control", "no-cache");

        // 呼び出し側で指定されていないヘッダーを補う
        boolean hasApplication = false;
        boolean hasUserAgent = false;
        boolean hasChannelToken = false;
        // Caller headers are sent first and matched case-insensitively. A caller
        // X-Line-ChannelToken suppresses the X-Line-Access token, and a caller X-Line-Application
        // or User-Agent suppresses the default value for that header.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setHeader(entry.getKey(), entry.getValue());
                String key = entry.getKey();
                if ("X-Line-ChannelToken".equalsIgnoreCase(key)) {
                    hasChannelToken = true;
                } else if ("User-Agent".equalsIgnoreCase(key)) {
                    hasUserAgent = true;
                } else if ("X-Line-Application".equalsIgnoreCase(key)) {
                    hasApplication = true;
                }
            }
        }
        if (!hasChannelToken) {
            connection.setHeader("X-Line-Access", AccessFacade.getAccessToken());
        }
        if (!hasApplication) {
            connection.setHeader("X-Line-Application", AppIdentity.getApplicationName(application));
        }
        if (!hasUserAgent) {
            connection.setHeader("User-Agent", AppIdentity.getUserAgent());
        }
        String carrier = ObsConnector.getCarrier();
        // X-Line-Carrier is added only when ObsConnector reports a non-empty carrier.
        if (StringUtils.isNotEmpty(carrier)) {
            connection.setHeader("X-Line-Carrier", carrier);
        }
        // apply runs on params before toJson, so whatever it sets for this file and length ends up
        // in x-obs-params, which holds the params JSON encoded as Base64.
        UploadParamsResolver.apply(file, length, params);
        connection.setHeader("x-obs-params", Base64Utils.encode(params.toJson().toString().getBytes()));
        connection.setHeader("content-type", params.getContentType());
        connection.writeToFile(file, length);

            // errorCode stays 0 unless a response header supplies a value.
            errorCode = 0;
            responseCode = connection.executeWith(progressListener, cancelSignal);
            Map responseHeaders = connection.getHeaders();
            if (responseCode != HttpURLConnection.HTTP_CREATED) {
                if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    AccessFacade.isAvailable();
                    throw new UnauthorizedObsException("ResponseCode="
                            + responseCode + " UNAUTHORIZED.");
                }
                throw new ObsResponseException("ResponseCode is not CREATED(201). responseCode=" + responseCode, responseCode, responseHeaders);
            }
            // oid, hash and errorCode are read only when objectInfo is non-null. The oid and hash
            // keys match in any letter case, while errorCode must match exactly, and a non-numeric
            // errorCode parses to 0.
            if (responseHeaders != null && responseHeaders.size() > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) responseHeaders.entrySet()) {
                    String key = (String) entry.getKey();
                    if (objectInfo != null) {
                        if ("x-obs-oid".equalsIgnoreCase(key)) {
                            objectInfo.setOid((String) entry.getValue());
                        } else if ("x-obs-hash".equalsIgnoreCase(key)) {
                            objectInfo.setHash((String) entry.getValue());
                        } else if ("errorCode".equals(key)) {
                            errorCode = DateUtils2.parseIntOrDefault((String) entry.getValue(), 0);
                        }
                    }
                }
            }
        } catch (IOException e) {
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
            event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::uploadUseSocket::1");
            event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
            event.log();
            throw e;
        } finally {
            connection.release();
        }
        // Reached only after a 201, so the pair's first value is always 201.
        return new Pair<>(responseCode, errorCode);
    }

    static final boolean deleteObs(String url, OBSRequestParamsBuilder builder, Map<String, String> headers) throws IOException
    {
        try {
            return tryDeleteObs(url, builder, headers);
        } catch (UnsupportedException e) {
            throw new IOException(e);
        }
    }

    /**
     * Sends the builder's request path as the body and returns true only on 200. On an IOException
     * it returns false, unless the request exists and its status reads back as 401, which becomes
     * UnauthorizedObsException.
     */
    private static final boolean tryDeleteObs(String url, OBSRequestParamsBuilder builder, Map<String, String> headers) throws IOException, UnsupportedException
    {
        boolean statusCode = false;
        ObsRequest request = null;
        try {
            request = ObsConnector.createRequest(url, headers);
            request.setBody(builder.toRequestPath());
            if (request.getResponseCode() == HttpURLConnection.HTTP_OK) {
                statusCode = true;
            }
            return statusCode;
        } catch (IOException e) {
            e.printStackTrace();
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
            event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::delete");
            event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
            event.log();
            if (request == null) {
                return statusCode;
            }
            int responseCode;
            try {
                responseCode = request.getStatusCode();
                if (responseCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    return statusCode;
                }
            } catch (IOException ioe) {
                return statusCode;
            }
            AccessFacade.isAvailable();
            throw new UnauthorizedObsException("ResponseCode="
                    + responseCode + " UNAUTHORIZED.");
        }
    }

    static final ObjectInfo requestObjectInfo(String url, OBSRequestParamsBuilder builder, Map<String, String> headers) throws IOException
    {
        try {
            return tryRequestObjectInfo(url, builder, headers);
        } catch (UnsupportedException e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns the parsed ObjectInfo on 200, and null for any other status or for a body that is
     * not valid JSON. Unlike the other request methods, an IOException is logged and rethrown as
     * is, with no 401 check.
     */
    private static ObjectInfo tryRequestObjectInfo(String url, OBSRequestParamsBuilder builder, Map<String, String> headers) throws IOException, UnsupportedException
    {
        try {
            ObsRequest request = ObsConnector.createRequest(url, headers);
            request.setBody(builder.toRequestPath());
            if (Build.VERSION.SDK_INT > 8) {
                request.setHeader("Connection", "close");
            }
            if (request.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String body = request.getResponseBody();
                try {
                    return new ObjectInfo(new JSONObject(body));
                } catch (JSONException e) {
                    e.printStackTrace();
                    PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
                    event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::requestObjectInfo::2");
                    event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
                    event.log();
                }
            }
            return null;
        } catch (IOException e) {
            PerfEventBuilder event = PerfLogger.newBuilder(PerfParam.Api_Obs_Upload_Error.getId());
            event.withParam(PerfParam.Api_Param_Source_Location.getKey(), "OBSU::requestObjectInfo::3");
            event.withParam(PerfParam.Api_Param_Exception.getKey(), e);
            event.log();
            throw e;
        }
    }

}
