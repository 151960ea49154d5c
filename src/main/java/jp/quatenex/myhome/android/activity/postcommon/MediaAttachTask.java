/*
 * Turns picked media URIs into attachment models off the main thread and hands each result or
 * error back to the activity's onAttachResult. Each URI that has a scheme is first sent to the
 * media scanner, and the task waits up to five seconds when it is a file URI. Every URI is then
 * processed by MediaProcessor with one shared OBSCopyInfo. Each outcome is published as progress,
 * so the activity receives it on the main thread. onAttachResult(null, null) is sent once before
 * any URI is processed.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Pair;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.common.access.ImageSize;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import jp.quatenex.line.androig.util.DeviceUtils;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaEncoder;
import jp.quatenex.myhome.android.activity.write.GalleryHelperForWriting;

import unnamed.ArrayUtils;
import unnamed.MediaProcessor;
import unnamed.StringUtils;

public final class MediaAttachTask extends AsyncTask<Void, Object, Void> {

	private final PostEndCommonActivity activity;
	private final List<Uri> uris;
	private MediaEncoder encoder;
	private final GalleryHelperForWriting writer;

	public MediaAttachTask(PostEndCommonActivity activity, List<Uri> images, GalleryHelperForWriting writer) {
		this.activity = activity;
		this.uris = images;
		this.writer = writer;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.onAttachResult(null, null);
	}

	@Override
	protected final Void doInBackground(Void... params) {
		OBSCopyInfo copyInfo = new OBSCopyInfo("", StorageType.LINE, MediaType.IMAGE);
		MediaProcessor processor = MediaProcessor.create(activity, MediaType.IMAGE);
		// May be null when the picker has no work directory, and is passed to process as it is.
		MediaEncoder encoder = getEncoder();
		for (Uri image : uris) {
			if (StringUtils.isNotEmpty(image.getScheme())) {
				if (image.toString().startsWith("file://")) {
					// 파일은 스캔이 끝날 때까지 최대 5초 기다림
					CountDownLatch latch = new CountDownLatch(1);
					MediaScannerConnection.scanFile(
							activity,
							new String[] { image.getPath() },
							null,
							new MediaScanListener(this, latch));
					try {
						// Moves on after five seconds whether or not the latch was released; an
						// interrupt also just continues to processing.
						latch.await(5, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						// ignore
					}
				} else {
					// URIs with any other scheme are broadcast for scanning without waiting.
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(image);
					activity.sendBroadcast(intent);
				}
			}

			Pair<Uri, OBSCopyInfo> entry = new Pair<Uri, OBSCopyInfo>(image, copyInfo);
			try {
				// Publishes one value per URI: either the processed model or the exception that
				// processing threw.
				publishProgress(processor.process(entry, encoder));
			} catch (Exception e) {
				publishProgress(e);
			}
		}
		return null;
	}

	/**
	 * Builds the encoder once and caches it. The maximum is 720 for ImageSize.SMALL and 1280
	 * otherwise, and it is used for both width and height. A null work directory returns null
	 * without caching, so a later call tries again.
	 */
	private MediaEncoder getEncoder() {
		if (encoder == null) {
			final File workDir = writer.getWorkDir();
			if (workDir == null) {
				return null;
			} else {
				ImageSize imageSize = DeviceUtils.getImageSize();
				int maxSize = imageSize == ImageSize.SMALL ? 720 : 1280;
				encoder = MediaEncoder.create(
						imageSize,
						maxSize,
						maxSize,
						workDir);
			}

		}
		return encoder;
	}

	@Override
	protected final void onProgressUpdate(Object... values) {
		// Values of any other type are ignored.
		if (ArrayUtils.isNotEmpty(values)) {
			if (values[0] instanceof MediaAttachmentModel) {
				MediaAttachmentModel imageModel = (MediaAttachmentModel) values[0];
				activity.onAttachResult(imageModel, null);
			} else if (values[0] instanceof Exception) {
				activity.onAttachResult(null, (Exception) values[0]);
			}
		}
	}
}
