/*
 * Turns a picked image URI into a media attachment model. A content URI is resolved through the
 * content resolver to a file path. When that path is missing or remote, the content is first
 * copied into a temporary file in the encoder's temp directory. Other URIs use their path
 * directly. MediaUtils then encodes the file, the shared cancel token is checked, and the model is
 * marked as local and linked to its copy info.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Pair;

import java.io.File;

import lombok.SneakyThrows;

import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.net.AbortException;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaEncoder;

final class ImageMediaProcessor extends MediaProcessor {
	public ImageMediaProcessor(final Activity activityDir) {
		super(activityDir);
	}
	
	@Override
	// A failed encoding (MediaUtils throws Exception) reaches the caller's task unchanged.
	@SneakyThrows
	public final MediaAttachmentModel process(final Pair<Uri, OBSCopyInfo> pairA, final MediaEncoder mediaEncoderA) {
		MediaAttachmentModel mediaModel;
    	Uri uri = pairA.first;
    	
    	// throwEmptyError always throws, so a missing URI ends the call with the generic error.
    	if (uri == null) {
    		throwEmptyError();
    		mediaModel = null;
        } else {
        	String mediaPath;
        	String checkScheme = uri.getScheme();
        	if ("content".equals(checkScheme)) {
        		ContentResolver resolver = activity.getContentResolver();
        		String[] databases = { "orientation", "_data" };
        		Cursor localCursor = null;
        		try {
    	        	localCursor = resolver.query(uri, databases, null, null, null);
    	            if (localCursor != null && localCursor.moveToNext()) {
    	            	mediaPath = localCursor.getString(localCursor.getColumnIndex("_data"));
    	            	// Remote or missing paths are copied into a local temp file first
    	            	if (mediaPath == null || mediaPath.startsWith("http://") || mediaPath.startsWith("https://")) {
    	            		File outerTempDir = mediaEncoderA.getTempDirectory();
    	            		File tempFile = new File(outerTempDir, "download.jpg");
    	            		// Each copy overwrites download.jpg in the temp directory, so a later
    	            		// image processed with the same encoder replaces the earlier one.
    	            		mediaPath = downloadUri(uri, tempFile);
    	            	}
    	            } else {
    	            	throwEmptyError();
    	            	return null;
    	            }
        		} catch (AbortException e) {
        			e.printStackTrace();
        			throwNetworkError();
        			return null;
        		} finally {
        			// The cursor is closed on every path, including the early returns.
        			if (localCursor != null) {
        				localCursor.close();
        			}
        		}
        	} else {
        		mediaPath = uri.getPath();
        	}
        	mediaModel = MediaUtils.createMediaAttachment(mediaPath, pairA.second.thumbnailPath, mediaEncoderA);
        	// A cancel requested while encoding still discards the model that was built and ends
        	// in the network error.
        	if (cancelToken.cancelled) {
        		throwNetworkError();
        		mediaModel = null;
        	} else {
        		if (StringUtils.isNotEmpty(mediaPath)) {
	                mediaModel.hasLocalPath = true;
	                mediaModel.media.hasLocalPath = true;
	            }
	
	            // Copy info is attached only when it carries a non-empty object id.
	            if (StringUtils.isNotEmpty(pairA.second.objectId)) {
	                mediaModel.media.copyInfo = pairA.second;
	            }
        	}
    	}
    	return mediaModel;
	}
}
