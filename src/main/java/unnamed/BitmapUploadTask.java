/*
 * Compresses a bitmap to JPEG in memory and passes the bytes, wrapped as a stream source, to the
 * inherited background upload task. That task posts them to a URL built from the given method with
 * full access, under the current session's client id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import jp.quatenex.line.androig.common.access.AccessLevel;
import jp.quatenex.line.androig.model.TimeRange;
import jp.quatenex.line.androig.util.ThreadPools;

public class BitmapUploadTask extends TransferTask {
	protected BitmapUploadTask(Context context, String method) {
		super(context, AccountSession.getInstance().getClientId(), RequestFactory.createUrl(method, null, AccessLevel.FULL));
	}

	public final AsyncTask<TransferSource, TimeRange, TransferResult> uploadBitmap(Bitmap bitmap, int quality) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// A quality of zero or below falls back to 90, so a caller passing 0 gets a JPEG at
		// quality 90.
		if (quality <= 0) {
			quality = 90;
		}
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
		byte[] imageData = stream.toByteArray();
		// Runs on the shared pool executor; the source carries the byte count, which reaches the
		// stream upload call as its length.
		return executeOnExecutor(ThreadPools.getExecutor(), new TransferSource[] {
			new TransferSource(new ByteArrayInputStream(imageData), imageData != null ? imageData.length : -1),
		});
	}
}
