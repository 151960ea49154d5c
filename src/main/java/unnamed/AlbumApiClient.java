/*
 * Wraps the album HTTP endpoints and a batch photo upload pipeline. Instance methods build a
 * request bound to the shared service params and append homeId plus an optional sourceType to the
 * query. List and detail calls then copy the sync markers that an AlbumHeaderHandler captured from
 * the response headers into the returned model. The static uploadPhotos walks an UploadJob's photo
 * requests in order, trying a server-side copy or else preparing a temp JPEG and uploading it
 * through uploadObject and fetchObjectInfo, and finally registers every photo with
 * addPhotosToAlbum. Cancellation is checked between steps and yields FAIL, while other errors
 * propagate unchecked through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jp.quatenex.line.androig.common.access.ImageSize;
import jp.quatenex.line.androig.common.access.ServiceType;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import jp.quatenex.line.androig.obs.net.CancelSignal;
import jp.quatenex.line.androig.obs.net.OBSApiCalls;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;
import jp.quatenex.line.androig.obs.net.ObsClient;
import jp.quatenex.line.androig.obs.net.ObsHeaders;
import jp.quatenex.line.androig.obs.net.ProgressListener2;
import jp.quatenex.line.androig.obs.net.UnauthorizedObsException;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumMakeListModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumRequestModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumRoomModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoRequestModel;
import jp.quatenex.linealbum.android.obs.AlbumOBSUploadRequest;
import jp.quatenex.linealbum.android.obs.AlbumObs;
import jp.quatenex.linealbum.android.upload.UploadJob;
import jp.quatenex.linealbum.android.upload.UploadProgressListener;
import jp.quatenex.linealbum.android.upload.UploadRecords;
import jp.quatenex.linecafe.android.api.model.post.upload.ObjectStatus;
import jp.quatenex.linecafe.android.obs.net.OBSRequest;
import jp.quatenex.myhome.android.model.PostShareType;

import org.apache.http.HttpStatus;
import org.apache.http.client.HttpResponseException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PhotoApiにアクセスするためのAPI
 */
public final class AlbumApiClient {

    /**
     * Every request built in this class, instance or static, uses this HOME service type.
     */
    private static final ServiceType defaultAccessMode = ServiceType.HOME;

    public static ImageQuality getImageQuality() {
        // A SMALL image size setting maps to LOW and any other setting maps to MID; the chosen
        // quality sets the temp JPEG compression and is passed into the upload request.
        return CafeSessionHelper.getSettings().getImageSize() == ImageSize.SMALL ? ImageQuality.LOW : ImageQuality.MID;
    }

    /**
     * Carries the homeId used by every instance request; it is package-visible and set only by the
     * constructors.
     */
    MyHomeAlbumService params;
    /**
     * Only getUpdatedAlbums and getUpdatedAlbumItems send these, and the field stays null until
     * setHeaders is called.
     */
    private HashMap<String, String> headers;

    /**
     * Stays null unless the three-argument constructor is used, in which case getSourceTypeParam
     * adds it to URLs.
     */
    private PostShareType sourceType;

    public String getSourceTypeParam() {
        // The fragment already begins with '&', so callers append it after a query that already
        // has '?'; a sourceType named X gives "&sourceType=X", while null or UNDEFINED leaves the
        // URL unchanged.
        return (sourceType != null && sourceType != PostShareType.UNDEFINED) ? "&sourceType=" + sourceType.name() : "";
    }

    public AlbumApiClient() {
        params = new MyHomeAlbumService();
    }

    public AlbumApiClient(String homeId) {
        params = new MyHomeAlbumService(homeId);
    }

    /**
     * Delegates to the homeId constructor first, so params exists before sourceType is stored.
     */
    public AlbumApiClient(String homeId, PostShareType sourceType) {
        this(homeId);
        this.sourceType = sourceType;
    }

    public AlbumApiClient(MyHomeAlbumService params) {
        this.params = params;
    }

    /**
     * Stores the caller's map itself, so later edits by the caller show up in the next
     * updated-list calls; it returns this so it can be chained after construction.
     */
    public AlbumApiClient setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public AlbumListModel getAlbums(String type) {
        JsonApiRequest<AlbumListModel> request = new JsonApiRequest(new JsonResponseParser(new AlbumListModel(), defaultAccessMode));
        request.setApiParams(params);
        // The type argument is concatenated into the query as given, with no encoding.
        request.setPath("/album/v3/albums?type=" + type + "&homeId=" + params.homeId + getSourceTypeParam());

        // The handler is filled while execute runs; its lastId and lastModifiedId become the
        // response's sinceTime and untilTime, the window to pass to a later getUpdatedAlbums call.
        AlbumHeaderHandler headerHandler = new AlbumHeaderHandler(this);
        request.headerHandler = headerHandler;

        AlbumListModel response = request.execute();
        response.sinceTime = headerHandler.lastId;
        response.untilTime = headerHandler.lastModifiedId;
        return response;
    }

    public AlbumListModel getUpdatedAlbums(long sinceTime, long untilTime, String fields) {
        JsonApiRequest<AlbumListModel> request = new JsonApiRequest(new JsonResponseParser(new AlbumListModel(), defaultAccessMode));
        request.setApiParams(params);
        request.setPath("/album/v3/albums/updated");
        request.setHeaders(headers);

        // The since/until window and field selection travel in the query object rather than in the
        // path.
        AlbumListQuery query = new AlbumListQuery(this, sinceTime, untilTime, fields);
        AlbumHeaderHandler headerHandler = new AlbumHeaderHandler(this);
        request.headerHandler = headerHandler;

        AlbumListModel response = request.executeQuery(query);
        // When the server reports no change, the caller's window is kept, so a call with 100 and
        // 200 returns 100 and 200 and the next call asks for the same range; otherwise the markers
        // come from the response headers.
        if (response.isUnchanged()) {
            response.sinceTime = sinceTime;
            response.untilTime = untilTime;
        } else {
            response.sinceTime = headerHandler.lastId;
            response.untilTime = headerHandler.lastModifiedId;
        }
        return response;
    }

    /**
     * The privacy value is sent as the count parameter and shareable adds auto=1; for example
     * privacy 2, shareable true and homeId h give "/album/v3/album?count=2&auto=1&homeId=h".
     */
    public AlbumMakeListModel createAlbum(String title, int privacy, boolean shareable) {
        JsonRequestExecutor request = new JsonRequestExecutor(defaultAccessMode);
        request.setApiParams(params);

        try {
            return AlbumMakeListModel.fromJson(new JSONObject(
                    request.post("/album/v3/album?count=" + privacy
                            + (shareable ? "&auto=1" : "")
                            + "&homeId=" + this.params.homeId
                            + getSourceTypeParam(),
                            new JSONObject().put("title", title)
                    )));
        } catch (JSONException e) {
            // JSONException from building the body or parsing the reply is wrapped in
            // ApiJsonException, which this method throws without declaring.
            throw new ApiJsonException(e);
        }

    }

    /**
     * Issues a PUT to the album's path with a JSON body whose title field holds ownerMid, and
     * parses the reply into an AlbumItemModel.
     */
    public AlbumItemModel getAlbum(long objectId, String ownerMid) {
        JsonRequestExecutor request = new JsonRequestExecutor(defaultAccessMode);
        request.setApiParams(params);

        try {
            return AlbumItemModel.fromJson(new JSONObject(
                    request.put("/album/v3/album/" + objectId + "?homeId=" + this.params.homeId
                            + getSourceTypeParam(),
                            new JSONObject().put("title", ownerMid)
                    )));
        } catch (JSONException e) {
            throw new ApiJsonException(e);
        }
    }

	public boolean deleteAlbum(long objectId) {
		DeleteApiRequest request = DeleteApiRequest.create();
		request.setApiParams(params);

        // The Boolean cast at the return depends on this parser being installed before execute.
        request.setResponseParser(new BooleanResponseParser());
		request.setPath("/album/v3/album/" + objectId + "?homeId=" + this.params.homeId
                + getSourceTypeParam());

		return (Boolean) request.execute();
	}

	public AlbumItemModel getAlbumDetail(long objectId, String fields) {
		JsonApiRequest<AlbumItemModel> request = new JsonApiRequest(new JsonResponseParser(new AlbumItemModel(), defaultAccessMode));
		request.setApiParams(params);
		// The fields argument is sent as the type query parameter.
		request.setPath("/album/v3/album/" + objectId + "?type=" + fields + "&homeId=" + this.params.homeId
                + getSourceTypeParam());
		AlbumHeaderHandler headerHandler = new AlbumHeaderHandler(this);
        request.headerHandler = headerHandler;
		AlbumItemModel response = request.execute();
		// Header markers land in serverTimestamp and localTimestamp, the pair that
		// getUpdatedAlbumItems expects back.
		response.serverTimestamp = headerHandler.lastId;
		response.localTimestamp = headerHandler.lastModifiedId;
		return response;
	}

	public AlbumRoomModel getAlbumRoom() {
		JsonApiRequest<AlbumRoomModel> request = new JsonApiRequest(new JsonResponseParser(new AlbumRoomModel(), defaultAccessMode));
		request.setApiParams(params);
		request.setPath("/album/v3/room/?homeId=" + params.homeId + getSourceTypeParam());
        // A handler is attached so headers are processed, but its captured markers are not read
        // into the room model.
        request.headerHandler = new AlbumHeaderHandler(this);
		AlbumRoomModel response = request.execute();
		return response;
	}

	public AlbumItemModel getUpdatedAlbumItems(long objectId, long serverTimestamp, long localTimestamp) {
		JsonApiRequest<AlbumItemModel> request = new JsonApiRequest(new JsonResponseParser(new AlbumItemModel(), defaultAccessMode));
		request.setApiParams(params);
		// The previous markers go out as the lastId and lastModifiedId query parameters.
		request.setPath("/album/v3/album/" + objectId + "/updated?lastId=" + serverTimestamp + "&lastModifiedId=" + localTimestamp + "&homeId=" + this.params.homeId
                + getSourceTypeParam());
		request.setHeaders(headers);
		AlbumHeaderHandler headerHandler = new AlbumHeaderHandler(this);
		request.headerHandler = headerHandler;
		AlbumItemModel response = request.execute();
		// As with album lists, an unchanged reply keeps the passed-in markers so the next poll
		// repeats the same window.
		if (response.isUnchanged()) {
			response.serverTimestamp = serverTimestamp;
			response.localTimestamp = localTimestamp;
		} else {
			response.serverTimestamp = headerHandler.lastId;
			response.localTimestamp = headerHandler.lastModifiedId;
		}
		return response;
	}

	public void reportPhotoSyncFailure() {
		JsonRequestExecutor request = new JsonRequestExecutor(defaultAccessMode);
		request.setApiParams(params);

		// Sends an empty JSON body to the single-album sync failure path; the reply is ignored.
		request.put("/album/v3/album/sync/fail?homeId=" + this.params.homeId
                + getSourceTypeParam(),
                new JSONObject()
        );
	}

	public void reportAlbumSyncFailure() {
		JsonRequestExecutor request = new JsonRequestExecutor(defaultAccessMode);
		request.setApiParams(params);

		// Same as reportPhotoSyncFailure but targets the albums collection path.
		request.put("/album/v3/albums/sync/fail?homeId=" + this.params.homeId
                + getSourceTypeParam(),
                new JSONObject()
        );
	}

    /**
     * アップロードを実行する。
     *
     * @param request
     *            アップロードしたいリクエストモデル
     * @return アップロード結果
     */
    public static TaskStatus uploadPhotos(UploadJob request,
                                          CancelSignal obsCancelSignal, UploadProgressListener uploadResultListener) {
        // Any Throwable, including checked ones such as HttpResponseException, leaves unchanged
        // through sneakyThrow, so callers see it without a throws clause.
        try {
            // Stays -1 until some photo in this job finishes an upload; it lives outside the loop,
            // so later photos see the last status, and the finally block reads it.
            int statusCode = -1;
            TaskStatus result = TaskStatus.COMPLETED;

            ContextHolder.getInstance();
            ContextHolder.getContext();
            // Per-mid working directory; a source path inside it that ends in "_direct" is treated
            // as a cache file this uploader may delete.
            String savePath = AlbumFileDirs.getDir("albumuploader/" + request.albumRequest.mid).getAbsolutePath();

            // The index i also caps thumbnail creation and sets how often progress is saved.
            for (int i = 0; i < request.albumRequest.photoRequests.size(); i++) {

                // Empty until a temp upload file is prepared; the finally block deletes whatever
                // path ends up here.
                String tempImageFilePath = "";
                try {

                    PhotoRequestModel photoRequestModel = request.albumRequest.photoRequests.get(i);
                    String httpUrl = photoRequestModel.uri;
                    // Edited photos are read from localPath instead of the original uri.
                    if (photoRequestModel.edited) {
                        httpUrl = photoRequestModel.localPath;
                    }
                    String photoOid = photoRequestModel.oid;
                    String srcFile = !TextUtils.isEmpty(httpUrl) ? (!httpUrl.contains("file:/") && !httpUrl.startsWith("/")
                            ? ImageUtils.getPath(Uri.parse(httpUrl))
                            : Uri.parse(httpUrl).getPath()) : "";

                    // Photos done in an earlier run are skipped without a progress callback; their
                    // cached "_direct" source is removed only when the album already has an id.
                    if (photoRequestModel.uploaded) {
                        if (request.albumRequest.albumId != 0 && srcFile.contains(savePath) && srcFile.endsWith("_direct")) {
                            File fileCache = new File(srcFile);
                            if (fileCache.exists()) {
                                fileCache.delete();
                            }
                        }
                        continue;
                    }

                    // Checked before any network work for this photo, so a cancel leaves it not
                    // uploaded for a later run.
                    if(true == obsCancelSignal.isCancelled()) {
                        result = TaskStatus.FAIL;
                        return result;
                    }

                    boolean exists = false;
                    // Copy path: when allowed and not previously failed, ask the storage service
                    // whether sourceOid has been copied to photoOid and take the image size it
                    // reports.
                    if (photoRequestModel.copyable && !photoRequestModel.copyFailed) {
                        OBSCopyInfo copyInfo = new OBSCopyInfo(
                                photoRequestModel.sourceOid, StorageType.LINE, MediaType.IMAGE);
                        Map<String, String> headers = ObsHeaders.create(CafeSessionHelper.getChannelToken(), true);
                        headers.put("User-Agent", CafeSessionHelper.getUserAgent());
                        headers.put("X-Line-ChannelToken", CafeSessionHelper.getChannelToken());
                        headers.put("X-Line-Mid", request.albumRequest.mid);
                        headers.put("X-Line-Album", String.valueOf(request.albumRequest.albumId));
                        try {
                            // lets the checked exception below be caught
                            if (false) {
                                throw (UnauthorizedObsException) null;
                            }
                            int[] imageWidthAndHeight = OBSApiCalls.getCopyProgress(
                                    AlbumObs.getServiceName(), photoOid, copyInfo, headers);
                            photoRequestModel.width = imageWidthAndHeight[0];
                            photoRequestModel.height = imageWidthAndHeight[1];

                            // If either dimension is zero the photo falls through to a normal
                            // upload, unless there is no local source file, in which case the job
                            // fails.
                            if (photoRequestModel.width != 0	//考えにくいが、どちらかが0だった場合には再アップロードする
                                    && photoRequestModel.height != 0 ) {
                                exists = true;
                            } else if (TextUtils.isEmpty(srcFile)){
                                result = TaskStatus.FAIL;
                                return result;
                            }
                        }
                        catch (UnauthorizedObsException e) {
                            // On an authorization failure, headers are rebuilt from the current
                            // session token and the query is retried once; a second failure
                            // propagates.
                            headers = ObsHeaders.create(CafeSessionHelper.getChannelToken(), true);
                            headers.put("User-Agent", CafeSessionHelper.getUserAgent());
                            headers.put("X-Line-ChannelToken", CafeSessionHelper.getChannelToken());
                            headers.put("X-Line-Mid", request.albumRequest.mid);
                            headers.put("X-Line-Album", String.valueOf(request.albumRequest.albumId));
                            int[] imageWidthAndHeight = OBSApiCalls.getCopyProgress(
                                    AlbumObs.getServiceName(), photoOid, copyInfo, headers);
                            photoRequestModel.width = imageWidthAndHeight[0];
                            photoRequestModel.height = imageWidthAndHeight[1];

                            if (photoRequestModel.width != 0	//考えにくいが、どちらかが0だった場合には再アップロードする
                                    && photoRequestModel.height != 0 ) {
                                exists = true;
                            } else if (TextUtils.isEmpty(srcFile)){
                                result = TaskStatus.FAIL;
                                return result;
                            }
                        }
                    }

                    // Reached when no copy was attempted or the copy reported no usable size.
                    if (!exists) {
                        ImageQuality quality = getImageQuality();
                        String uploadFilePath;
                        try {
                            // Three sources: localPath as given, a re-encoded edited image, or a
                            // re-encoded original; because the finally block deletes the chosen
                            // path, a localPath file is removed after processing too.
                            if (photoRequestModel.useLocalPath) {
                                uploadFilePath = photoRequestModel.localPath;
                            } else if (photoRequestModel.edited) {
                                // The edited image is decoded and saved as a new tmp_ JPEG at the
                                // current quality; saveTempBitmap recycles the bitmap and returns
                                // null if saving failed.
                                Bitmap bitmap = BitmapUtils.decodeFile(
                                        new File(srcFile), 4 * 1024 * 1024, 8192, true);
                                uploadFilePath = saveTempBitmap(
                                        request.albumRequest.mid, bitmap, quality.getQuality());
                                if (uploadFilePath == null) {
                                    result = TaskStatus.FAIL;
                                    return result;
                                }
                            } else {
                                Bitmap bitmap = BitmapUtils.decodeFile(
                                        new File(srcFile), 4 * 1024 * 1024, 8192, true);
                                uploadFilePath = saveTempBitmap(
                                        request.albumRequest.mid, bitmap, quality.getQuality());
                                if (uploadFilePath == null) {
                                    result = TaskStatus.FAIL;
                                    return result;
                                }
                                // After the tmp_ file exists, srcFile and the temp path are passed
                                // to LegacyFileUtils.copyFile.
                                LegacyFileUtils.copyFile(srcFile, uploadFilePath);
                            }
                            photoRequestModel.uploadFilePath = uploadFilePath;
                            // Clears tmp_ files left by earlier runs in the same directory while
                            // sparing the one just made.
                            deleteStaleTempFiles(uploadFilePath);
                        } catch (OutOfMemoryError error) {
                            result = TaskStatus.FAIL;
                            return result;
                        }
                        tempImageFilePath = uploadFilePath;

                        if(true == obsCancelSignal.isCancelled()) {
                            result = TaskStatus.FAIL;
                            return result;
                        }

                        // The request message and the album id, as a string, travel with each
                        // upload request.
                        AlbumOBSUploadRequest uploadRequest = OBSRequest.createAlbumRequest(
                                UploadContentType.IMAGE,
                                uploadFilePath,
                                photoOid,
                                request.albumRequest.requestMessage,
                                Long.toString(request.albumRequest.albumId),
                                quality.getQuality());

                        // Sizes are measured only when neither the copy check nor the request set
                        // them; rotated EXIF orientations swap the axes, so a 4000x3000 file
                        // tagged ROTATE_90 is recorded as width 3000 and height 4000.
                        if (photoRequestModel.width == 0 && photoRequestModel.height == 0) {
                            File uploadFile = new File(uploadFilePath);
                            if (uploadFile.exists()) {
                                int exifOrientation = BitmapDecoder.getExifOrientation(new File(uploadFile.getAbsolutePath()));
                                int[] imageSize = ImageUtils.getImageSize(uploadFile);
                                switch(exifOrientation) {
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                    case ExifInterface.ORIENTATION_TRANSPOSE:
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                    case ExifInterface.ORIENTATION_TRANSVERSE:
                                        photoRequestModel.width = imageSize[1];
                                        photoRequestModel.height = imageSize[0];
                                        break;
                                    default:
                                        photoRequestModel.width = imageSize[0];
                                        photoRequestModel.height = imageSize[1];
                                        break;
                                }
                            }
                        }

                        if(true == obsCancelSignal.isCancelled()) {
                            result = TaskStatus.FAIL;
                            return result;
                        }
                        // Any status other than 201 becomes an HttpResponseException; the catch
                        // below saves the job record and rethrows it.
                        statusCode = uploadObject(request, photoRequestModel, uploadRequest, obsCancelSignal, uploadResultListener);
                        if (HttpStatus.SC_CREATED != statusCode) {
                            throw new HttpResponseException(statusCode, String.valueOf(statusCode));
                        }

                        // 30枚を超える時は、Thombnailを作らない
                        if (i < 30) {
                            try
                            {
                                // The thumbnail is written to the cache file keyed on the
                                // thumbnail URL of photoOid, so the cache can serve it before any
                                // download.
                                String thumbTokenKey = TaskRegistry.get(Integer.valueOf(1003))
                                        .getCacheFile2(AlbumObs.getThumbnailUrl(photoOid, null), null).getAbsolutePath();

                                // A rotated source is decoded, rotated and saved as JPEG, freeing
                                // the unrotated bitmap when rotation returned a new one; an
                                // unrotated source is copied as is.
                                int photoRotateAngle = ImageUtils.getRotationDegrees(uploadFilePath);
                                if (photoRotateAngle > 0)
                                {
                                    File photoFile = new File(uploadFilePath);
                                    try{
                                        Bitmap photoBitmap = ImageUtils.decodeBitmap(photoFile, 1);
                                        Bitmap rotatedBitmap = BitmapRotator.rotate(photoBitmap, photoRotateAngle);

                                        if (!photoBitmap.equals(rotatedBitmap) && !photoBitmap.isRecycled())
                                        {
                                            photoBitmap.recycle();
                                        }
                                        BitmapDecoder.saveToPath(rotatedBitmap, Bitmap.CompressFormat.JPEG,
                                                quality.getQuality(), thumbTokenKey);
                                    }
                                    catch (OutOfMemoryError oom){
                                    }
                                } else
                                {
                                    LegacyFileUtils.copyFile(uploadFilePath, thumbTokenKey);
                                }
                            }
                            catch (Throwable t)
                            {
                                // メモリが足りない場合には例外処理を行う
                            }
                        }
                    }

                    // A cancel here leaves the photo unmarked even though its upload may have
                    // finished.
                    if(true == obsCancelSignal.isCancelled()) {
                        result = TaskStatus.FAIL;
                        return result;
                    }

                    // Marked before counting so the progress total includes this photo, and a
                    // rerun of the job will skip it.
                    photoRequestModel.uploaded = true;

                    // The count is rebuilt over the whole list each time, so photos finished in
                    // earlier runs are included.
                    int uploadedCount = 0;
                    for (PhotoRequestModel data : request.albumRequest.photoRequests) {
                        if (data.uploaded) {
                            uploadedCount++;
                        }
                    }
                    uploadResultListener.onProgress(request.id, request.albumRequest.photoRequests.size(), uploadedCount);
                    // Jobs over 100 photos persist at indexes divisible by 10 and at the last
                    // index; for 150 photos that is 0, 10, ..., 140 and 149. Smaller jobs persist
                    // after every photo.
                    if (request.albumRequest.photoRequests.size() > 100) {
                        if (i % 10 == 0 || i + 1 == request.albumRequest.photoRequests.size()) {
                            request.update(UploadRecords.find(request.id));
                        }
                    } else {
                        request.update(UploadRecords.find(request.id));
                    }

                    // Once uploaded, the uploader's own "_direct" cache copy of the source is no
                    // longer needed.
                    if (request.albumRequest.albumId != 0 && srcFile.contains(savePath) && srcFile.endsWith("_direct")) {
                        File fileCache = new File(srcFile);
                        if (fileCache.exists()) {
                            fileCache.delete();
                        }
                    }
                } catch (Exception error) {
                    // Saves the uploaded flags gathered so far before rethrowing, so a retry
                    // resumes at the failed photo.
                    request.update(UploadRecords.find(request.id));
                    throw error;
                }
                finally {
                    try {
                        // A "_filtered" temp file is kept only while no upload has completed in
                        // this job; every other temp path is deleted, and errors during cleanup
                        // are ignored.
                        if (tempImageFilePath.endsWith("_filtered") && statusCode == -1) {
                        }
                        else {
                            File fileCache = new File(tempImageFilePath);
                            if (fileCache.exists()) {
                                fileCache.delete();
                            }
                        }
                    }
                    catch (Exception ex) {
                    }
                }
            }
            // Photos become visible in the album only through this final registration call, which
            // runs after every photo has been handled.
            if (!addPhotosToAlbum(request.albumRequest)) {
                result = TaskStatus.FAIL;
                return result;
            }
            result = TaskStatus.COMPLETED;
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Deletes tmp_ files in the same directory, keeping names ending in "_direct" or "_filtered"
     * and any name contained in the current path; errors, including a null listing from File.list,
     * are swallowed.
     */
    private static void deleteStaleTempFiles(final String currentTempFilePath) {
        try {
            File currentTempFile = new File(currentTempFilePath);
            File parentDirectory = new File(currentTempFile.getParent());
            if (parentDirectory.isDirectory()) {
                for (String filename : parentDirectory.list()) {
                    if (filename.startsWith("tmp_") 
                            && !filename.endsWith("_direct") && !filename.endsWith("_filtered") 
                            && !currentTempFilePath.contains(filename)) {
                        new File(parentDirectory, filename).delete();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Writes the bitmap as a JPEG named "tmp_" plus System.nanoTime() in the per-mid directory and
     * returns its absolute path, or null if anything failed; the bitmap is recycled in both cases,
     * so callers must not reuse it.
     */
    private static String saveTempBitmap(String mid,
                                         Bitmap bitmap, int imageQuality) {
        String savePath = null;
        try {
            ContextHolder.getInstance();
            ContextHolder.getContext();
            File tempDirPath = AlbumFileDirs
					.getDir("albumuploader/" + mid);
            String filename = String.format("tmp_%s",
                    Long.toString(System.nanoTime()));
            File tempFile = new File(tempDirPath, filename);
            tempFile.createNewFile();

            BitmapDecoder.save(bitmap, Bitmap.CompressFormat.JPEG,
                    imageQuality, tempFile);
            savePath = tempFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return savePath;

    }

    /**
     * Asks the server about the object first: an EXIST status means the oid is taken, so a new oid
     * is generated, the request is rebuilt and the job record saved; any other status starts the
     * upload and ends the loop.
     */
    private static int uploadObject(UploadJob request, PhotoItemModel data,
                                    OBSRequest obsUploadRequest,
                                    CancelSignal cancelSignal,
                                    ProgressListener2 progressListener)
            {
        try {
            int statusCode = -1;
            DebugLog.isEnabled();
            OBSRequest currentUploadRequest = obsUploadRequest;
            int tryCount = 0;
            while (true) {
                ObjectInfo objectInfo = fetchObjectInfo(currentUploadRequest);
                if (ObjectStatus.fromValue(objectInfo.getStatus()) == ObjectStatus.EXIST) {
                    ContextHolder.getInstance();
                    data.oid = ObsKeyGenerator.generate(ContextHolder.getContext(), true, false);
                    currentUploadRequest = ((AlbumOBSUploadRequest) currentUploadRequest).withOid(data.oid);
                    request.update(UploadRecords.find(request.id));
                }
                else {
                    String uploadFilePath = currentUploadRequest.getFilePath();
                    File sourceFile = new File(uploadFilePath);
                    // Starting at the server's offset lets a partial upload resume instead of
                    // resending the whole file.
                    long uploadOffset = objectInfo.getOffset();
                    statusCode = ObsClient.uploadFile(currentUploadRequest.getUploadUrl(),
                            uploadOffset, sourceFile, ObsUploadHelper.createImageParams(currentUploadRequest),
                            progressListener, cancelSignal, ObsUploadHelper.buildHeaders(currentUploadRequest, false));
                    break;
                }
                // Only EXIST results reach this counter; after five the method gives up, while two
                // collisions followed by a free oid upload on the third lookup.
                tryCount++;
                if(tryCount >= 5) throw new IOException("cannot request objectInfo more than 5 times");
            }
            return statusCode;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Every lookup failure, including a thrown error, a null result or an UNKOWN status, is turned
     * into an IOException so uploadObject has a single failure type.
     */
    private static ObjectInfo fetchObjectInfo(OBSRequest request) throws IOException {
        OBSRequestParamsBuilder params = ObsUploadHelper.createParams(request);
        ObjectInfo objectInfo;
        try {
            objectInfo = OBSApiCalls.getObjectInfo(request.getObjectInfoUrl(), params,
                    ObsUploadHelper.buildHeaders(request, false));
        } catch (Exception e) {
            throw new IOException("couldn't get object info", e);
        }
        new StringBuilder("[UPLOAD] getObjectInfoFromServer() : ").append(objectInfo == null ? "null" : objectInfo.toString());
        DebugLog.isEnabled();
        if (objectInfo == null
                || ObjectStatus.fromValue(objectInfo.getStatus()) == ObjectStatus.UNKOWN) {
            throw new IOException("couldn't get object info");
        }
        return objectInfo;
    }

    /**
     * The request message is used as the homeId both for the service params and in the query
     * string.
     */
    private static boolean addPhotosToAlbum(AlbumRequestModel data) {
        MyHomeAlbumService addPhotoParams = new MyHomeAlbumService(data.requestMessage);

        JsonRequestExecutor requestExecutor = new JsonRequestExecutor(defaultAccessMode);
        requestExecutor.setApiParams(addPhotoParams);

        boolean resultFlag = false;
        try {

            JSONObject postParams = new JSONObject();
            JSONArray photoParams = new JSONArray();

            // Each entry carries oid, width, height and exif content, plus shotted only when
            // shotTime is nonzero; for example
            // {"oid":"a","width":3000,"height":4000,"exif":{...}}.
            for (int i = 0; i < data.photoRequests.size(); i++) {
                JSONObject params = new JSONObject();
                params.put("oid", data.photoRequests.get(i).oid);
                params.put("width", data.photoRequests.get(i).width);
                params.put("height", data.photoRequests.get(i).height);
                if (data.photoRequests.get(i).shotTime != 0) {
                    params.put("shotted", data.photoRequests.get(i).shotTime);
                }

                JSONObject exif = new JSONObject();
                exif.put("content", data.photoRequests.get(i).exif.content);
                params.put("exif", exif);
                photoParams.put(params);
            }

            postParams.put("photos", photoParams);

            String resultJson = requestExecutor.put("/album/v3/photos/" + data.albumId +
                            "?homeId=" + data.requestMessage,
                    postParams
            );
            JSONObject resultJsonObject = new JSONObject(resultJson);
            // A missing or null result field is reported as ApiResultException with the server's
            // message and code; otherwise the boolean result is returned.
            if (resultJsonObject.isNull("result")) {
                throw new ApiResultException(resultJsonObject.optString("message"), resultJsonObject.optInt("code"));
            }

            resultFlag = resultJsonObject.getBoolean("result");
        } catch (JSONException e) {
            throw new ApiJsonException(e);
        }
        return resultFlag;
    }

    public static boolean objectExists(String midStr, String oidStr) {

        // The request is built only to derive the exists URL, so it uses an empty file path, album
        // id "0" and quality 100.
        OBSRequest uploadRequest =
                OBSRequest.createAlbumRequest(UploadContentType.IMAGE, "", oidStr, midStr,
                        Long.toString(0L), 100);
    	boolean result = false;
    	OBSRequestParamsBuilder params = ObsUploadHelper.buildParams(uploadRequest, false);
        try {
            // lets the checked exception below be caught
            if (false) {
                throw (UnauthorizedObsException) null;
            }
            result = OBSApiCalls.sendRequest(uploadRequest.getExistsUrl(),
                    params, ObsUploadHelper.buildHeaders(uploadRequest, false));
        }
        catch (UnauthorizedObsException e) {
            // Retried once with rebuilt headers after an authorization failure; a second failure
            // propagates.
            result = OBSApiCalls.sendRequest(uploadRequest.getExistsUrl(),
                    params, ObsUploadHelper.buildHeaders(uploadRequest, false));
        }
        return result;
    }

    /*
     * PhotoItemを取得
     */
	public PhotoItemModel getPhoto(long photoId) {
		JsonApiRequest<PhotoItemModel> request = new JsonApiRequest(new JsonResponseParser(new PhotoItemModel(), defaultAccessMode));
		request.setApiParams(params);
		request.setPath("/album/v3/photo/" + photoId + "?homeId=" + this.params.homeId
                + getSourceTypeParam());

		PhotoItemModel response = request.execute();
        return response;
	}

	public boolean deletePhoto(long photoId) {
		DeleteApiRequest request = DeleteApiRequest.create();
		request.setApiParams(params);

        request.setResponseParser(new BooleanResponseParser());
		request.setPath("/album/v3/photo/" + photoId + "?homeId=" + this.params.homeId
                + getSourceTypeParam()
        );

		// The cast relies on the BooleanResponseParser set above.
		return (Boolean) request.execute();
	}

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write "throw sneakyThrow(t)" as a
        // statement that ends the method.
        throw (T) thrown;
    }

}
