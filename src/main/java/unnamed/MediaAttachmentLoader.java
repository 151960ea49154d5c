/*
 * Turns a picked video Uri into a MediaAttachmentModel for posting. Problems are reported through
 * the inherited throw*Error methods, and null is returned instead of the model. For content Uris
 * it queries the resolver for the file path and size, applies the encoder's size limit, and
 * downloads http/https entries into the encoder's download directory; only such downloads are
 * described from the local file by getModelFromAsset. Every other Uri goes to getModelFromBlob,
 * which reads metadata looked up with the object id. The inherited cancel token is checked after
 * the model is built, so a cancel during the work discards the result.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.net.AbortException;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaEncoder;

import lombok.SneakyThrows;

final class MediaAttachmentLoader extends MediaProcessor {

    /**
     * Disconnected by cancel whenever it is non-null.
     */
    private MediaScannerConnection scanner = null;
    
    public MediaAttachmentLoader(Activity activity) {
        super(activity);
    }

    /**
     * SneakyThrows lets the checked exceptions of getModelFromBlob leave process undeclared; that
     * call sits outside the try block below, so its failures reach the caller instead of becoming
     * throwError calls.
     */
    @SneakyThrows
    @Override
    public final MediaAttachmentModel process(Pair<Uri, OBSCopyInfo> uriInfo, MediaEncoder encoder) { 
            
        MediaAttachmentModel model = null;
        
        // A missing Uri is reported as empty input; as in every failure branch below, null is
        // returned after the error report.
        if (uriInfo.first == null) {
            throwEmptyError();

            return null;
        } else {
            // Set to true only after a successful download, which selects getModelFromAsset over
            // getModelFromBlob.
            boolean isPath = false;
            String path = null;
            
            if ("content".equals(uriInfo.first.getScheme())) {
                ContentResolver cr = activity.getContentResolver();
                // Only the DATA path and SIZE columns are read, and only from the first row of the
                // result.
                String[] projection = {
                        MediaStore.Video.Media.DATA,
                        MediaColumns.SIZE,
                };

                Cursor cursor = null;

                try {
                    cursor = cr.query(uriInfo.first, projection, null, null, null);
                    if (cursor != null && cursor.moveToNext()) {
                        path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

                        // A maximum of zero or less disables the check. The message shows the
                        // limit in whole megabytes by integer division: 15728640 / 1048576 = 15,
                        // while 10000000 would show 9.
                        if (encoder.getMaxFileSize() > 0 && cursor.getLong(cursor.getColumnIndex(MediaColumns.SIZE)) > encoder.getMaxFileSize()) {
                            String message = String.format(activity.getString(R.string.photo_post_image_too_large), encoder.getMaxFileSize() / (1024 * 1024));
                            throwError(message);
                            return null;
                        }

                        // A null path (no DATA value) also takes the download branch, like http
                        // and https paths.
                        if (path != null && !path.startsWith("http://") && !path.startsWith("https://")) {
                            // a local file is read through the uri's metadata instead
                            path = null;
                        } else {
                            String dirpath = encoder.getDownloadDirectory().getAbsolutePath();
                            // The millisecond timestamp gives each download file in the directory
                            // a distinct name.
                            final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                            File dir = new File(dirpath, "download_" + sdf.format(Calendar.getInstance().getTime()) + ".mp4");
                            path = downloadUri(uriInfo.first, dir);
                            // A missing path or a zero-length file counts as a failed download and
                            // is reported as empty input.
                            final long fileSize = TextUtils.isEmpty(path) ? 0l : new File(path).length();
                            if (TextUtils.isEmpty(path) || fileSize <= 0l) {
                                throwEmptyError();

                                return null;
                            }
                            isPath = true;
                        }

                    } else {
                        // No row for the Uri means the resolver has nothing to describe it.
                        throwEmptyError();

                        return null;
                    }

                } catch (AbortException e) {
                    // An AbortException from the download is reported as a network error; any
                    // other failure in the query or download is passed on with its message.
                    throwNetworkError();

                    return null;

                } catch (Exception e) {
                    throwError(e.getMessage());

                    return null;
                } finally {
                    // Closes the cursor on every exit from the try, including the early returns.
                    if (cursor != null) {
                        cursor.close();
                    }
                }

            } else {
                // Non-content Uris, such as file Uris, keep isPath false, so this path goes unused
                // and the model comes from getModelFromBlob.
                path = uriInfo.first.getPath();
                isPath = false;
            }

            if (isPath) {
                model = getModelFromAsset(path);
            } else {
                // uriInfo.second supplies the object id used for the metadata lookup.
                model = getModelFromBlob(uriInfo.first, uriInfo.second.objectId, encoder);
            }

            // Cancellation is checked only once the model is built; the finished model is then
            // dropped and a network error reported.
            if (cancelToken.cancelled) {
                throwNetworkError();
                model = null;
                
            } else {
                // Only a non-empty source marks the model and its media as having a file. Only
                // then is the file checked for the snap-movie type, which replaces VIDEO.
                if (StringUtils.isNotEmpty(model.source)) {
                    model.hasFile = true;
                    model.media.hasFile = true;
                    if (SnapMovieHelper.isSnapMovieFile(new File(model.source))) {
                        model.media.type = MediaType2.SNAPMOVIE;
                    }
                }
                // Copy info is attached only when an object id is present; UploadWorker uses it to
                // try a server-side copy before uploading.
                if (StringUtils.isNotEmpty(uriInfo.second.objectId)) {
                    model.media.copyInfo = uriInfo.second;
                }
            }
        }

        return model;
    }

    @Override
    public final void cancel() {
        // Runs the inherited cancellation first, then releases the scanner connection if one
        // exists.
        super.cancel();

        if (scanner != null) {
            scanner.disconnect();
        }
    }

    /**
     * Describes a downloaded file: size from the file length, empty running time, VIDEO type and a
     * micro-size thumbnail taken from the video.
     */
    private static MediaAttachmentModel getModelFromAsset(final String path) {
        MediaAttachmentModel model = null;

        model = new MediaAttachmentModel();

        model.source = path;
        model.media.fileSize = (int) new File(model.source).length();
        model.media.runningTime = "";
        model.media.path = path;
        model.media.type = MediaType2.VIDEO;

        Bitmap thumbnail = null;
        // ThumbnailUtils exists only from API level 8. Below that, or when no thumbnail can be
        // made, the default thumbnail is used.
        if (Build.VERSION.SDK_INT > 7) {
            thumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MICRO_KIND);
        }
        if (thumbnail == null) {
            thumbnail = MediaUtils.getDefaultThumbnail();
        }

        model.thumbnail = thumbnail;
        return model;
    }

    /**
     * Builds the model from the map returned by MediaUtils.getMediaMetadata. Failures are thrown
     * as Exceptions with localized messages and propagate out of process.
     */
    private MediaAttachmentModel getModelFromBlob(Uri uri, String oid, MediaEncoder encoder) throws Exception {
        MediaAttachmentModel model = null;

        if (uri == null) {
            throw new Exception(ApplicationHolder.getApplication().getString(R.string.media_no_object_id));
        }

        Map<String, Object> map = MediaUtils.getMediaMetadata(activity, uri, oid);
        if (map == null) {
            throw new Exception(ApplicationHolder.getApplication().getString(R.string.media_get_metadata_failed));
        } else {
            // Both limits apply only when the encoder's value is above zero; the map values are
            // compared directly with getMaxFileSize and getMaxDuration.
            int fileSize = MapValueReader.getInt(map, "fileSize");
            int length = MapValueReader.getInt(map, "length");
            if (encoder.getMaxFileSize() > 0 && fileSize > encoder.getMaxFileSize()) {
                String message = String
                        .format(activity.getString(R.string.photo_post_image_too_large), encoder.getMaxFileSize() / (1024 * 1024));
                throw new Exception(message);
            }
            if (encoder.getMaxDuration() > 0 && length > encoder.getMaxDuration()) {
                throw new Exception(ApplicationHolder.getApplication().getString(R.string.media_too_long));
            }

            Bitmap thumbnail = (Bitmap) MapValueReader.getObject(map, "thumbnailMedia");

            model = new MediaAttachmentModel();

            // The map's url serves as both the model source and the media path.
            model.source = MapValueReader.getString(map, "url");
            model.thumbnail = thumbnail;

            model.media.fileSize = MapValueReader.getInt(map, "fileSize");
            model.media.runningTime = MapValueReader.getString(map, "runningTime");
            model.media.path = model.source;
            model.media.type = MediaType2.VIDEO;
        }
        return model;
    }
}
