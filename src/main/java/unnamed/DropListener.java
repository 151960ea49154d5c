/*
 * Drag listener that lets a view accept drops whose clip description carries one of the accepted
 * mime types. On a drop each clip item is sorted: URIs become SharedContent when their type is
 * accepted, intents are launched instead of collected, and plain text is always collected. The
 * collected list goes to OnContentDroppedListener, whose answer becomes the drop result.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.MediaStore;
import android.view.DragEvent;
import android.view.View;
import android.webkit.MimeTypeMap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

final class DropListener implements View.OnDragListener {

	DropListener(String[] acceptedMimeTypes, View view, OnContentDroppedListener callback) {
		this.mimeTypes = acceptedMimeTypes;
		this.view = view;
		this.callback = callback;
	}

	final String[] mimeTypes;
	final View view;
	final OnContentDroppedListener callback;

	public boolean onDrag(View v, DragEvent event) {
		switch (event.getAction()) {
		// Returning false here tells the platform this view wants no further events for this drag;
		// a null mimeTypes array therefore rejects every drag.
		case DragEvent.ACTION_DRAG_STARTED:
			if (mimeTypes != null && event.getClipDescription() != null) {
				for (String mime : mimeTypes) {
					if (event.getClipDescription().hasMimeType(mime)) {
						return true;
					}
				}
			}
			return false;
		case DragEvent.ACTION_DRAG_ENTERED:
			view.requestFocus();
			return true;
		case DragEvent.ACTION_DROP:
			view.requestFocus();
			ClipData data = event.getClipData();
			List<SharedContent> droppedContents = new ArrayList<SharedContent>();
			if (data != null) {
				for (int i = 0; i < data.getItemCount(); i++) {
					ClipData.Item item = data.getItemAt(i);
					if (item.getUri() != null) {
						String scheme = item.getUri().getScheme();
						String strUri = item.getUri().toString();
						if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
							if (DragDropUtils.matchesMimeType("image/jpeg", mimeTypes) && (strUri.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) || strUri.startsWith(MediaStore.Images.Media.INTERNAL_CONTENT_URI.toString()))) {
								droppedContents.add(new SharedContent("image/jpeg", item.getUri(), null));
							} else if (DragDropUtils.matchesMimeType("video/mp4", mimeTypes) && (strUri.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()) || strUri.startsWith(MediaStore.Video.Media.INTERNAL_CONTENT_URI.toString()))) {
								droppedContents.add(new SharedContent("video/mp4", item.getUri(), null));
							}
						} else {
							String encodedUrl;
							try {
								encodedUrl = URLEncoder.encode(strUri, "UTF-8");
							} catch (UnsupportedEncodingException e) {
								continue;
							}
							String extension = MimeTypeMap.getFileExtensionFromUrl(encodedUrl);
							String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
							if (DragDropUtils.matchesMimeType(mime, mimeTypes)) {
								droppedContents.add(new SharedContent(mime, item.getUri(), null));
							}
						}
					} else if (item.getIntent() != null) {
						// Intent items never reach the callback; a copy is started with all
						// URI-grant flags removed, only when isLaunchable allows it, and any
						// failure is ignored.
						try {
							Context context = view.getContext();
							Intent intent = new Intent(item.getIntent());
							intent.setFlags(intent.getFlags()
									& ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
											| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
											| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
											| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
							if (isLaunchable(context, intent)) {
								context.startActivity(intent);
							}
						} catch (Exception e) {}
					} else if (item.getText() != null) {
						// Text items are collected whatever mime types were accepted.
						droppedContents.add(new SharedContent(null, null, item.getText()));
					}
				}
			}
			// The callback runs only when something was collected; otherwise the drop reports
			// false.
			if (!droppedContents.isEmpty()) {
				return callback.onContentDropped(droppedContents);
			}
			return false;

		default:
			break;
		}

		return false;
	}

	/**
	 * Returns false when nothing resolves the intent. An activity in another package passes
	 * whatever its exported flag; one in this app must be exported.
	 */
	private static boolean isLaunchable(Context context, Intent intent) {
		ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
		if (info == null) {
			return false;
		}
		return info.exported || !context.getPackageName().equals(info.packageName);
	}
}
