package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaEncoder;
import jp.quatenex.myhome.android.model2.ObsMedia;

/**
 * 미디어 객체와 관련된 static utility 메소드를 정의합니다.
 * 
 */
public final class MediaUtils {

	/**
	 * 폼팩터 내 미디어를 파일에 맞춰 멀티미디어 타입에 따라 다른 처리를 합니다.
	 * 
	 * @param context
	 *            미디어를 조회할 Context.
	 * @param uri
	 *            원본 미디어 주소.
	 * @param filePath
	 *            파일 주소
	 * @return 미디어 메타 데이터
	 */
	public static Map<String, Object> getMediaMetadata(final Context context, final Uri uri, final String filePath) {
		// A null uri returns null. Uri.EMPTY means the media comes from filePath only.
		if (uri == null) {
			DebugLog.error();
			return null;
		}

		new StringBuilder("Passed URI: ").append(uri);
		DebugLog.debug();

		// 반환할 멀티미디어 메타 데이터 객체 생성
		final Map<String, Object> metaData = new HashMap<String, Object>();

		// Empty URI인 경우 filePath에서 이미지를 불러옵니다.
		if (Uri.EMPTY.equals(uri)) {

			if (!TextUtils.isEmpty(filePath)) {

				// 비트맵 가져오기
				Bitmap bitmap = null;
				try {
					bitmap = BitmapDecoder.decodeFile(new File(filePath));
				} catch (final MediaLoadException e) {
					e.printStackTrace();
				}

				// 불러올 수 없는 경우 기본 이미지 불러오기
				if (bitmap == null) {
					// A decode failure or MediaLoadException falls back to the placeholder, so
					// "thumbnailMedia" is never null here. In this branch it is the only key in
					// the map.
					bitmap = loadDrawableBitmap(R.drawable.holder_gallery);
				}

				metaData.put("thumbnailMedia", bitmap);
			} else {
				DebugLog.error();
				return null;
			}
		} else {

			final String[] projection = new String[] { MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID,
					MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.MIME_TYPE };

			Cursor metaCursor = null;
			try {
				metaCursor = context.getContentResolver().query(uri, projection, null, null, null);

				// null 반환됬을 경우 아래 String 비교를 통해 주소값 수정.
				if (metaCursor == null && uri.toString().startsWith("file://")) {
					final String cursorUriString = Uri.parse(uri.getPath()).getPath();

					metaCursor = context.getContentResolver().query(
							MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
							new String[] { MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID },
							MediaStore.MediaColumns.DATA + " = ?", new String[] { cursorUriString }, null);

					if (metaCursor != null) {

						if (metaCursor.moveToFirst()) {
							final Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
							// Index 1 is _ID in the two-column lookup projection; reordering that
							// projection breaks this read.
							final Uri appendedUri = ContentUris.withAppendedId(videoUri, metaCursor.getInt(1));

							// metaCursor 다시 생성
							metaCursor.close();
							// The lookup cursor is closed before the variable is reassigned, so it
							// is not leaked. The new query uses the full projection.
							metaCursor = context.getContentResolver().query(appendedUri, projection, null, null, null);
						}

					}
				}

				// metaCursor가 Null이거나 첫 위치로 이동하지 못 한 경우 null을 반환합니다.
				if (metaCursor != null && metaCursor.moveToFirst()) {
					// If the file lookup found no row, the cursor holds only DATA and _ID. Then
					// the SIZE lookup throws, the catch below prints it, and null is
					// returned.
					final int idColumnIndex = metaCursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
					final int pathColumnIndex = metaCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
					final int sizeColumnIndex = metaCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);

					@SuppressWarnings("deprecation")
					final int durationColumnIndex = metaCursor
							.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION);
					final int mimeTypeColumnIndex = metaCursor
							.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE);

					final long id = metaCursor.getLong(idColumnIndex);
					String localFilePath = metaCursor.getString(pathColumnIndex);
					long fileSize = metaCursor.getLong(sizeColumnIndex);
					long runningTimeInMillis = metaCursor.getLong(durationColumnIndex);
					final String mimeType = metaCursor.getString(mimeTypeColumnIndex);

					// Only video rows continue. A non-video MIME type or an empty path returns
					// null, but an empty MIME type is let through.
					DebugLog.debug();

					// Early return with simply null
					if (!TextUtils.isEmpty(mimeType) && mimeType.toLowerCase(Locale.ENGLISH).startsWith("video") == false) {
						DebugLog.warn();
						return null;
					}
					if (localFilePath == null || "".equals(localFilePath)) {
						DebugLog.warn();
						return null;
					}
					// A size of zero or less from the provider is replaced by the length of the
					// file on disk.
					if (0L >= fileSize) {
						fileSize = new File(localFilePath).length();
					}
					// A zero duration is read from a MediaPlayer built on the original uri, which
					// is released at once. If create returns null, the duration stays 0.
					if (0 == runningTimeInMillis) {
						final MediaPlayer player = MediaPlayer.create(context, uri);
						if (player != null) {
							runningTimeInMillis = player.getDuration();
							player.release();
						}
					}
					CacheConfig.forceGc();

					Bitmap originalBitmap = null;
					// A non-empty filePath takes priority over the MICRO_KIND thumbnail looked up
					// by id.
					if (!TextUtils.isEmpty(filePath)) {
						originalBitmap = BitmapDecoder.decodeFile(new File(filePath));
					} else {
						originalBitmap = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id,
								MediaStore.Video.Thumbnails.MICRO_KIND, null);
					}

					// Load default thumbnail if original is failed to resolve.
					if (null == originalBitmap) {
						originalBitmap = loadDrawableBitmap(R.drawable.holder_gallery);
					}
					String.format("Video thumbnail resolution: %sx%s", originalBitmap.getWidth(), originalBitmap.getHeight());
					DebugLog.debug();

					metaData.put("url", localFilePath);
					metaData.put("thumbnailMedia", originalBitmap);
					metaData.put("id", id);
					metaData.put("fileSize", fileSize);
					// 125500 ms gives 2 min and (125500 - 120000) / 1000 = 5 s, so "2:05". Minutes
					// are not capped: 3700000 ms gives "61:40".
					final int minutes = (int) (runningTimeInMillis / 60000);
					final int seconds = (int) ((runningTimeInMillis - (runningTimeInMillis / 60000) * 60000) / 1000);
					metaData.put("runningTime", String.format("%d:%02d", minutes, seconds));
					// "length" holds raw milliseconds. "runningTime" is display text only.
					metaData.put("length", runningTimeInMillis);
				} else {
					return null;
				}

			} catch (final Exception e) {
				// Any other exception is printed and null is returned.
				e.printStackTrace();
				return null;
			} finally {
				// Runs on every path, including the early returns, so the cursor is always closed.
				if (metaCursor != null) {
					metaCursor.close();
				}
			}
		}

		return metaData;
	}

	/**
	 * 이미지 파일을 압축하여 첨부 미디어 객체를 만듭니다.
	 * 
	 * @param filePath
	 *            원본 이미지 파일 경로
	 * @param thumbnailFilePath
	 *            썸네일로 사용할 이미지 파일 경로
	 * @param encoder
	 *            압축 설정
	 * @return 첨부 미디어 객체
	 */
	public static MediaAttachmentModel createMediaAttachment(final String filePath, final String thumbnailFilePath,
			final MediaEncoder encoder) throws Exception {
		final MediaAttachmentModel mediaAttachment = new MediaAttachmentModel();
		final int width = encoder.getThumbnailWidth();
		final int height = encoder.getThumbnailHeight();

		// Original Photos
		String imageFilePath = null;
		// -1 marks a size that is still unknown. These stay -1 when filePath is empty.
		int imageWidth = -1;
		int imageHeight = -1;
		int originalRotationDegree = 0;
		long originalFileSize = -1L;
		Map<String, Object> originalPhotos = new HashMap<String, Object>();
		File rawImageFile = null;

		// Get Original Photo's attributes if needed.
		if (!TextUtils.isEmpty(filePath)) {
			rawImageFile = new File(filePath);
			// A missing file sets originalPhotos to null, which causes the exception below. An
			// empty filePath keeps the empty map and continues.
			if (!rawImageFile.exists()) {
				DebugLog.error();
				originalPhotos = null;
			} else {
				originalFileSize = rawImageFile.length();
				CacheConfig.forceGc();

				final BitmapFactory.Options options = new BitmapFactory.Options();
				// Bounds-only decode: fills outWidth and outHeight without allocating pixels.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(filePath, options);
				imageWidth = options.outWidth;
				imageHeight = options.outHeight;
			}
		}

		Bitmap thumbnailBitmap = null;
		if (originalPhotos != null) {
			// Resolve thumbnail by using decodeSampledBitmap() if it is needed.
			if (TextUtils.isEmpty(thumbnailFilePath)) {
				// An empty thumbnailFilePath means the original file is sampled for the thumbnail.
				thumbnailBitmap = decodeSampledBitmap(filePath, width, height);
			} else {
				thumbnailBitmap = decodeSampledBitmap(thumbnailFilePath, width, height);
			}

			if (null == thumbnailBitmap) {
				DebugLog.warn();
			}

			if (!TextUtils.isEmpty(filePath)) {
				originalRotationDegree = ImageUtils.getRotationDegree(rawImageFile.getAbsolutePath());
				// 90도, 270도로 회전된 경우 가로, 세로를 바꿉니다.
				if (originalRotationDegree % 180 > 0) {
					final int temp = imageWidth;
					imageWidth = imageHeight;
					imageHeight = temp;
				}

				originalPhotos.put("url", filePath);
				originalPhotos.put("width", imageWidth);
				originalPhotos.put("height", imageHeight);
				originalPhotos.put("fileSize", originalFileSize);
				originalPhotos.put("orientation", originalRotationDegree);
			}
			originalPhotos.put("thumbnailMedia", thumbnailBitmap);
		}

		// A missing original file is reported as an exception.
		if (null == originalPhotos) {
			// Thrown only when filePath was given but the file does not exist.
			throw new Exception(ApplicationHolder.getApplication().getString(R.string.toast_wrong_candidate_file_path));
		}

		// Calculate width, height after compression.
		int fileSize = MapValueReader.getInt(originalPhotos, "fileSize");
		String compressedFilePath = null;
		// With an empty filePath nothing is compressed. localPath stays null and width and height
		// stay -1.
		if (!TextUtils.isEmpty(filePath)) {
			compressedFilePath = compressImageToFile(MapValueReader.getString(originalPhotos, "url"), encoder);
			if (TextUtils.isEmpty(compressedFilePath)) {
				throw new Exception(ApplicationHolder.getApplication().getString(R.string.multimedia_handling_memory_error));
			}
			LegacyFileUtils.copyFile(filePath, compressedFilePath);

			final File outputFile = new File(compressedFilePath);

			imageFilePath = compressedFilePath;
			fileSize = (int) outputFile.length();

			final int[] convertedWidthAndHeight = ImageUtils.getImageSize(outputFile);

			imageWidth = convertedWidthAndHeight[0];
			imageHeight = convertedWidthAndHeight[1];

			// The output's size is swapped only for 90 and 270. 180 passes isRightAngle but keeps
			// the order.
			originalRotationDegree = MapValueReader.getInt(originalPhotos, "orientation");
			if (MediaUtils.isRightAngle(originalRotationDegree)) {
				// 각도가 90도, 270도로 회전하였을 경우 이미지 가로, 세로를 변환합니다.
				if (originalRotationDegree % 180 > 0) {
					imageWidth = convertedWidthAndHeight[1];
					imageHeight = convertedWidthAndHeight[0];
				}
			}
		}
		// May be null when decoding failed; only a warning was logged.
		thumbnailBitmap = (Bitmap) MapValueReader.get(originalPhotos, "thumbnailMedia");

		mediaAttachment.localPath = imageFilePath;
		mediaAttachment.thumbnail = thumbnailBitmap;
		mediaAttachment.media.width = imageWidth;
		mediaAttachment.media.height = imageHeight;
		mediaAttachment.media.fileSize = fileSize;
		mediaAttachment.media.path = mediaAttachment.localPath;
		mediaAttachment.media.type = MediaType2.IMAGE;
		mediaAttachment.media.orientation = originalRotationDegree;

		return mediaAttachment;
	}

	/**
	 * Only exact values count. 0, negatives and 360 or more return false.
	 */
	private static boolean isRightAngle(final int degree) {
		return (90 == degree || 180 == degree || 270 == degree);
	}

	/**
	 * 후처리를 위한 사진 파일을 만듭니다.
	 * 
	 * @param directory
	 *            파일을 만들 디렉터리
	 * @return 만든 파일. 만들지 못한 경우 null
	 */
	private static File createTempImageFile(final File directory) {
		File newTemporaryFile = null;

		if (directory != null) {
			// The name is the current System.nanoTime() value plus ".jpg". An IOException gives
			// null.
			final String fileName = String.format("%s.jpg", Long.toString(System.nanoTime()));
			newTemporaryFile = new File(directory, fileName);

			try {
				newTemporaryFile.createNewFile();
				new StringBuilder("Created temporary file in ").append(newTemporaryFile.getAbsolutePath());
				DebugLog.debug();

			} catch (final IOException e) {
				e.printStackTrace();
				newTemporaryFile = null;
			}
		}

		return newTemporaryFile;
	}

	@SuppressWarnings("deprecation")
	private static String compressImageToFile(final String inputPath, final MediaEncoder encoder) {
		String path = null;

		// A null temp directory yields a null path, which createMediaAttachment turns into an
		// exception.
		final File directory = encoder.getTempDirectory();

		if (directory != null) {

			final File inputFile = new File(inputPath);
			final File outputFile = createTempImageFile(directory);

			boolean finished = false;
			// Direct resize writes straight to the file. Otherwise the image is decoded resized,
			// then JPEG-compressed. A compress exception leaves finished false and the path null.
			if (encoder.isDirectResize()) {
				finished = BitmapUtils
						.resize(inputFile, outputFile, encoder.getDirectResizeSize(), 8192, encoder.getQuality());
			} else {
				final Bitmap resampledBitmap = BitmapUtils.decodeResized(inputFile, encoder.getResizeSize(), 8192, true);
				try {
					finished = BitmapDecoder.compress(resampledBitmap, Bitmap.CompressFormat.JPEG,
							encoder.getQuality(), outputFile);
				} catch (final Exception e) {
				} finally {
					// Recycled whether or not compression succeeded, so the pixel memory is freed
					// promptly.
					if (resampledBitmap != null && !resampledBitmap.isRecycled()) {
						resampledBitmap.recycle();
					}
				}
			}

			if (finished) {
				path = outputFile.getAbsolutePath();
			}
		}

		return path;
	}

	/** A post media that can be shown: present, with its object id and a positive size when sized. */
	public static boolean isAvailable(ObsMedia media) {
		return media != null && media.isValid();
	}

	public static Bitmap getDefaultThumbnail() {
		return loadDrawableBitmap(R.drawable.thumbnail_snapmovie);
	}

	/**
	 * Generate bitmap by resources.
	 * 
	 * @param drawableResourceId
	 *            drawable resource id
	 * @return bitmap of the drawable
	 */
	private static Bitmap loadDrawableBitmap(final int drawableResourceId) {
		// The drawable must be a BitmapDrawable, or the cast throws ClassCastException.
		return ((BitmapDrawable) ContextHolder.getInstance().getContext().getResources().getDrawable(drawableResourceId)).getBitmap();
	}

	private static Bitmap decodeSampledBitmap(final String imageFilePath, final int reqWidth, final int reqHeight) {
		Bitmap bitmap = null;
		// A missing file returns null here, not the placeholder.
		if (TextUtils.isEmpty(imageFilePath) || !new File(imageFilePath).exists())
			return null;

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		// Caluculate inSampleSize
		int inSampleSize = 1;
		BitmapFactory.decodeFile(imageFilePath, options);
		// Picks the smallest i where both sides divided by i+1 fall below the request. 4000x3000
		// with 200x200 gives 20, since 4000/20 is still 200. Both requested sizes must be
		// positive, or the loop never ends.
		for (int i = 1; ; i++) {
			if ((options.outWidth / (i + 1) < reqWidth) && (options.outHeight / (i + 1) < reqHeight)) {
				inSampleSize = i;
				break;
			}
		}

		// Set options again with inSampleSize
		options.inJustDecodeBounds = false;
		options.inSampleSize = inSampleSize;

		try {
			// Decode bitmap and rotate if it is needed.
			bitmap = BitmapFactory.decodeFile(imageFilePath, options);
			// Rotation comes from the file itself. The bounds above are unrotated.
			final int rotation = ImageUtils.getRotationDegree(imageFilePath);
			if (isRightAngle(rotation)) {
				final Bitmap rotatedBitmap = BitmapRotator.rotate(bitmap, rotation);
				// rotate may hand back the same bitmap; only a separate original is recycled.
				if (bitmap != rotatedBitmap) {
					bitmap.recycle();
				}
				bitmap = rotatedBitmap;
			}
		} catch (final OutOfMemoryError e) {
			e.printStackTrace();
		}

		// A decode failure or OutOfMemoryError yields the snapmovie placeholder, never null.
		return (null == bitmap) ? loadDrawableBitmap(R.drawable.thumbnail_snapmovie) : bitmap;
	}
}
