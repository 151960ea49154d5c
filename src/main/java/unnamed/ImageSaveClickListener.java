/*
 * onClick only picks the first photo and hands the work to a shared thread pool, keeping network
 * and file work off the dialog's thread. save downloads into a temporary file in the cache
 * directory and passes it to ImageFileManager with the photo's object id. It then deletes the
 * temporary file whatever happened. Any exception along that chain ends in a short failure toast
 * posted back to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;

/**
 * The "save image" option of a post: downloads the post's first photo in the full photo size on a
 * background thread and adds it to the device gallery. A post without photos saves nothing.
 */
public final class ImageSaveClickListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final Post post;

	public ImageSaveClickListener(Activity activity, Post post) {
		this.activity = activity;
		this.post = post;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A missing post, missing contents, no photos or a null first photo end silently, with no
		// toast.
		if (post == null || post.contents == null) {
			return;
		}
		List<ObsMedia> photos = post.contents.photos;
		if (photos == null || photos.isEmpty() || photos.get(0) == null) {
			return;
		}
		final ObsMedia photo = photos.get(0);
		ThreadPools.getExecutor().execute(new Runnable() {
			@Override
			public void run() {
				save(photo);
			}
		});
	}

	final void save(ObsMedia photo) {
		File temp = null;
		try {
			// createTempFile picks a unique name, so two saves running at once do not overwrite
			// each other's file.
			temp = File.createTempFile("post_image", ".jpg", activity.getCacheDir());
			download(photo.buildUrl(MediaRenderOption.PHOTO), temp);
			ImageFileManager.addImageToGallery(activity, temp, photo.objectId);
		} catch (Exception e) {
			e.printStackTrace();
			// Toasts must be shown on the UI thread, while save runs on the pool thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(activity, jp.quatenex.line.androig.R.string.gallery_failed_to_save, Toast.LENGTH_SHORT).show();
				}
			});
		} finally {
			if (temp != null) {
				// The temporary file is removed on success and failure alike, so none pile up in
				// the cache directory.
				temp.delete();
			}
		}
	}

	private static void download(String url, File target) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		InputStream in = null;
		OutputStream out = null;
		try {
			// A status other than 200 throws with the code and url, so save shows the failure
			// toast instead of storing an error body.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
			}
			in = connection.getInputStream();
			out = new FileOutputStream(target);
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} finally {
			// Streams are closed and the connection dropped even when copying fails; an
			// IOException from close reaches save.
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
			connection.disconnect();
		}
	}
}
