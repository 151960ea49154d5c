/*
 * Base for turning a picked media item into an attachment model, with shared helpers for
 * cancellation, downloads and errors. create picks the video or image subclass by media type. A
 * dialog cancel or a call to cancel sets the shared CancelToken. The copy loop checks that token
 * after each chunk, and subclasses check it after encoding. Errors are thrown as plain checked
 * Exceptions without being declared, with the message taken from a string resource when none is
 * given.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.net.AbortException;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaEncoder;

public abstract class MediaProcessor implements DialogInterface.OnCancelListener {
	protected final CancelToken cancelToken;
	protected Activity activity;
	
	public MediaProcessor(final Activity act) {
		cancelToken = new CancelToken(this);
		activity = act;
	}
	
	public static MediaProcessor create(final Activity act, final MediaType mediaType) {
		MediaProcessor processor;
		// Any media type other than VIDEO, including null, gets the image processor.
		if (mediaType == MediaType.VIDEO) {
			processor = new MediaAttachmentLoader(act);
		} else {
			processor = new ImageMediaProcessor(act);
		}
		return processor;
	}
	
	public abstract MediaAttachmentModel process(Pair<Uri, OBSCopyInfo> images, MediaEncoder encoder);
	
	/**
	 * Copies in 16 KB chunks and closes both streams when done or on failure; a set cancel flag
	 * aborts only after the current chunk has been written.
	 */
	private static void copyStream(final InputStream input, final OutputStream output, final CancelToken token) throws IOException, AbortException {
		byte[] bytes = new byte[16384];
		try {
			int readBytes;
			do {
				readBytes = input.read(bytes);
				if (readBytes == -1) {
					break;
				}
				// A zero-byte read writes nothing but does not end the loop; only -1 ends it.
				if (readBytes > 0) {
					output.write(bytes, 0, readBytes);
				}
				if (token.cancelled) {
					token.checkCancelled();
				}
			} while (true);
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				input.close();
			} catch (Exception e1) {
			}
			try {
				output.close();
			} catch (Exception e2) {
			}
			
		}
	}
	
	public void cancel() {
		cancelToken.cancelled = true;
	}
	
	protected static void throwEmptyError() {
		throwError("");
	}
	
	/**
	 * Null or empty text falls back to a message from a string resource.
	 */
	protected static void throwError(final CharSequence chars) {
		if ((chars == null) || (chars.length() <= 0)) {
			// sneakyThrow throws by itself; the outer throw only tells the compiler that this path
			// ends.
			throw sneakyThrow(new Exception(ApplicationHolder.getApplication().getString(2131166637)));
		}
		throw sneakyThrow(new Exception(chars.toString()));
	}
	
	protected static void throwNetworkError() {
		throw sneakyThrow(new Exception(ApplicationHolder.getApplication().getString(2131167160)));
	}
	
	/**
	 * Replaces any existing file at dstFile, then copies the stream into it. Returns the absolute
	 * path on success, and null after any failure other than a cancel, deleting the partial file.
	 * An AbortException from a cancel before or during the copy is rethrown.
	 */
	private String downloadToFile(final InputStream input, File dstFile) throws AbortException {
		String filePath = null;
		cancelToken.checkCancelled();
		FileOutputStream output = null;
		try {
			if (dstFile.exists()) {
				dstFile.delete();
			}
			dstFile.createNewFile();
			output = new FileOutputStream(dstFile);
			copyStream(input, output, cancelToken);
			filePath = dstFile.getAbsolutePath();
		} catch (AbortException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception ignored) {
			if ((dstFile != null) && (dstFile.exists())) {
				dstFile.delete();
				dstFile = null;
			}
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException ignored) {
				}
			}
			if (output != null) {
				try {
					output.close();
				} catch (IOException ignored) {
				}
			}
		}
		return filePath != null ? dstFile.getAbsolutePath() : filePath;
	}
	
	/**
	 * Opens the URI through the content resolver of the held context and copies it to dstFile. A
	 * failure to open returns null and removes dstFile, while a cancel is rethrown.
	 */
	protected final String downloadUri(final Uri uri, final File dstFile) throws AbortException {
		ContextHolder.getInstance();
		ContentResolver resolver = ContextHolder.getContext().getContentResolver();
		String filePath;
		try {
			filePath = downloadToFile(resolver.openInputStream(uri), dstFile);
		} catch (AbortException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e1) {
			if (dstFile.exists()) {
				dstFile.delete();
			}
			filePath = null;
		}
		return filePath;
	}
	
	@Override
	public void onCancel(final DialogInterface dialog) {
		DebugLog.trace();
        cancel();
	}
	
	/** Throws a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites, so callers need no throws clause
		// even for checked exceptions.
		throw (T) thrown;
	}
}
