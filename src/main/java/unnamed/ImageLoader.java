package unnamed;

import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageData;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.obs.service.ObsUrlBuilder;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

/**
 * Loads the images of chat messages (photos, stickers, thumbnails of music, payment and post
 * messages) into the chat's rows, and fetches a message's image from its object server when the
 * local file is missing. Images are keyed by the request's toString(), so a message's entries are
 * found by its id.
 */
public class ImageLoader extends AbstractImageLoader {

	private static ImageLoader defaultLoader;

	/** Downloads run one at a time, in the order they were asked for. */
	private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();

	/** Message ids whose download is queued or running, so a second tap starts no second one. */
	private final Set<Long> downloading = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());

	/** The loader shared by screens that keep none of their own. */
	public static synchronized ImageLoader getDefault() {
		if (defaultLoader == null) {
			defaultLoader = new ImageLoader();
		}
		return defaultLoader;
	}

	/**
	 * Shows a message's image in view. Returns false when nothing can be shown: no view or data.
	 * A message without its own object server (obsPop) is read from the configured one; the data
	 * object knows its own url and cache file. A message whose local thumbnail is there (cached:
	 * a sent one's from the start, while its url still names its local id) shows that file.
	 */
	public boolean load(ImageView view, Object data, ImageLoadListener listener, boolean cached, boolean isSend,
			String obsPop, boolean forceReload, MediaVariant variant) {
		if (view == null || data == null) {
			return false;
		}
		Object request = cached && data instanceof MessageData ? ImageFileManager.getImageFile(((MessageData) data).chatId,
				((MessageData) data).messageId, MediaVariant.THUMBNAIL).getPath() : data;
		if (forceReload) {
			invalidate(keyOf(request));
		}
		display(view, request, listener);
		return true;
	}

	/**
	 * Fetches the image of the message with the local id messageId (its preview when thumbnail is
	 * set) from its object server into path, on a worker thread. The store keeps it under the
	 * message's server id. When the file arrives, the message's entries are dropped so the next
	 * load reads the file.
	 */
	public void requestDownload(final long messageId, final String path, final String obsPop, final boolean thumbnail) {
		if (path == null || path.length() == 0 || !downloading.add(Long.valueOf(messageId))) {
			return;
		}
		DOWNLOADS.execute(new Runnable() {
			@Override
			public void run() {
				try {
					Message2 message = ChatBo.getMessageById(Long.valueOf(messageId));
					String serverId = message != null ? message.getServerId() : null;
					if (serverId != null && fetch(ObsUrlBuilder.buildImageUrl(obsPop, serverId, thumbnail), new File(path))) {
						invalidate(String.valueOf(messageId));
					}
				} finally {
					downloading.remove(Long.valueOf(messageId));
				}
			}
		});
	}

	/**
	 * Fetches url into target on the download thread, after the downloads asked for before it,
	 * and waits for it; true when target is there.
	 */
	public static boolean download(final String url, final File target) {
		try {
			return DOWNLOADS.submit(new Callable<Boolean>() {
				@Override
				public Boolean call() {
					return Boolean.valueOf(target.isFile() || fetch(url, target));
				}
			}).get().booleanValue();
		} catch (Exception e) {
			return false;
		}
	}

	/** Whether messageId's image is being downloaded. */
	public boolean isDownloading(long messageId) {
		return downloading.contains(Long.valueOf(messageId));
	}

	/** Forgets every image whose key contains key (a message id names all of its images). */
	public void invalidate(String key) {
		if (key == null || key.length() == 0) {
			return;
		}
		put(key, null);
		removeMatching(key);
	}

	/** Writes url's content to target through a partial file; false when it failed. */
	private static boolean fetch(String url, File target) {
		File dir = target.getParentFile();
		if (dir != null && !dir.isDirectory()) {
			dir.mkdirs();
		}
		File part = new File(target.getPath() + ".part");
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(part);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			return part.renameTo(target);
		} catch (IOException e) {
			return false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			part.delete();
		}
	}
}
