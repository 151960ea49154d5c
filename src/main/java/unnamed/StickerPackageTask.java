/*
 * Downloads a sticker package archive, unpacks its images, animations, sounds and metadata, and
 * stores the package and sticker rows in the main database. run drives the whole sequence. In
 * DOWNLOAD mode it first registers the package and marks it DOWNLOADING; it then fetches the zip
 * with listeners for progress, cancellation and free space, extracts it, fills in a missing tab
 * image, and writes the rows and expiry in one transaction. Metadata and tab images read from the
 * archive are held in fields between extractPackageFiles and saveStickers. progress is shared with
 * DownloadProgressListener, so the download share (0–70) and the extraction share (up to 25) add
 * up before the final 100. Cancellation is checked through the request's finished flag and ends
 * with notifyComplete; other failures end with notifyError, and in DOWNLOAD mode both reset the
 * state to NEED_DOWNLOAD.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.common.util.io.ZipEntryInputStream;

/**
 * スタンプパッケージとスタンプ画像の新規ダウンロード及びアップデートリクエストを処理するタスク
 */
public final class StickerPackageTask implements Runnable {
	/**
	 * Names are matched as whole strings. Sticker, key and tab images and the metadata sit at the
	 * archive root, while animations sit under animation/ and sounds under sound/. The digits
	 * become the seq passed to the StickerFiles path helpers.
	 */
	private static final Pattern stickerImagePattern = Pattern.compile("^[0-9]+.png$");
	private static final Pattern animationImagePattern = Pattern.compile("^animation/[0-9]+.png$");
	private static final Pattern soundPattern = Pattern.compile("^sound/[0-9]+.m4a$");
	private static final Pattern keyImagePattern = Pattern.compile("^[0-9]+_key.png$");
	private static final Pattern metaPattern = Pattern.compile("^productInfo.meta$");
	private static final Pattern tabOnPattern = Pattern.compile("^tab_on.png$");
	private static final Pattern tabOffPattern = Pattern.compile("^tab_off.png$");
	
	/**
	 * Its finished flag is read as the cancel signal, and its notify methods carry progress and
	 * the outcome to the caller.
	 */
	final TransferTask2 request;					// ダウンロードリクエストのデータ
	final TaskMode mode;							// 動作モード（ダウンロード・同期）
	/**
	 * Handed to HttpDownloader.download, where the content length it receives drives the
	 * free-space check.
	 */
	private final ContentLengthListener progressListener = new TaskProgressListener(this);	// ダウンロードサイズ通知リスナ
	
	/**
	 * Set only by the general failure handler in run, so it stays null after success or
	 * cancellation.
	 */
	private Exception error;
	/**
	 * Written by DownloadProgressListener during the download and raised by extractPackageFiles
	 * with its own share.
	 */
	int progress;											// 進捗情報

	/**
	 * These three fields are filled by extractPackageFiles from productInfo.meta, tab_on.png and
	 * tab_off.png. Each stays null when its entry is absent, which the tab check in run and
	 * saveStickers then see.
	 */
	private StickerPackInfo packageData;					// パッケージデータ
	private byte[] tabOnImage;							// オンタブ画像
	private byte[] tabOffImage;						// オフタブ画像

	//========================================================
	// public メソッド
	//========================================================

	/**
	 * コンストラクタ
	 * @param packageId スタンプパッケージID
	 */
	public StickerPackageTask(long packageId, long revision) {
		// SYNC mode skips pre-registration, intermediate progress reports and the state reset on
		// failure; the first TransferTask2 argument is null here.
		this(new TransferTask2(null, packageId, revision), TaskMode.SYNC);
	}

	/**
	 * コンストラクタ
	 * @param request スタンプデータのダウンロード・リクエスト
	 */
	public StickerPackageTask(TransferTask2 request) {
		// DOWNLOAD mode registers the package as DOWNLOADING before the archive is fetched and
		// reports progress along the way.
		this(request, TaskMode.DOWNLOAD);
	}

	private StickerPackageTask(TransferTask2 request, TaskMode mode) {
		this.request = request;
		this.mode = mode;
	}
	
	/**
	 * タスク実行でエラーが発生した場合の例外を取得する
	 * @return 例外
	 */
	public Exception getError() {
		// Returns null unless run ended through its general exception handler.
		return error;
	}

	/***
	 * タスクを実行する
	 */
	@Override
	public void run() {
		try {
			request.cancelled = true;

			// Stops before any database or network work if the request is already finished.
			checkCancelled();

			// 新規ダウンロードリクエストの場合、ダウンロードを開始する前にデータを登録して、DOWNLOADING状態にする。
			if (mode == TaskMode.DOWNLOAD) {
				// DBにパッケージがすでに存在するか調べる
				byte[] packageImage = null;
				Cursor c = null;
				try {
					// Only the DATA blob is read; a missing row and a null blob both leave
					// packageImage null.
					c = MediaDownloadDao.queryById(DatabaseManager.getReadableDatabase2(DbType.MAIN), request.firstId);
					if (c.moveToFirst()) {
						packageImage = MediaDownloadTable.DATA.readBlob(c);
					}
				} finally {
					if (c != null) {
						c.close();
					}
				}
				
				// 画像データがまだ無い場合のみ、サーバーから情報を取得する。
				if (packageImage == null) {
					// All three parts are fetched before anything is written. The row is stored
					// only when both tab images are non-empty and the product info is not empty;
					// otherwise this step is skipped and run continues.
					byte[] image = HttpDownloader.downloadTabOn(request.firstId, request.secondId);
					byte[] tabImage = HttpDownloader.downloadTabOff(request.firstId, request.secondId);
					String packageData = HttpDownloader.downloadProductInfo(request.firstId, request.secondId);
					if (image != null && image.length > 0 && tabImage != null && tabImage.length > 0
							&& StringUtils.isNotEmpty(packageData)) {
						// Parsing happens only after the emptiness checks, so an empty product
						// string never reaches parse.
						StickerPackInfo data = StickerPackInfo.parse(packageData);
						try {
							MediaDownloadDao.insertWithDetails(
									DatabaseManager.getWritableDatabase2(DbType.MAIN),
									request.firstId, data.titles, data.authors, data.onSale,
									request.secondId, data.validDays, data.animationType, image, tabImage);
						} catch (Exception ignore) {
							// If the insert throws, the same details and both images are written
							// through updateDetails instead.
							MediaDownloadDao.updateDetails(
									DatabaseManager.getWritableDatabase2(DbType.MAIN),
									request.firstId, data.titles, data.authors, data.onSale,
									request.secondId, data.validDays, data.animationType, true,
									image, true, tabImage);
						}
					}
				}
				
				// ステータス更新
				final SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
				// The counter update and the state change share one transaction. Without
				// setTransactionSuccessful, endTransaction rolls back both of them if either one
				// throws.
				DatabaseManager.beginTransaction(db);
				try {
					// このパッケージがすでにDBに存在するか確認
					boolean exists = hasPackageRecord(db);
					// 存在しないなら、カウンタを更新
					if (!exists) {
						// Only packages whose DOWNLOADING flag is not set raise the counter, so a
						// re-download is not counted twice.
						MediaDownloadDao.incrementCounter(db, 1);
					}
					// The state is stamped with the current time in milliseconds, and !exists is
					// passed along so a package not yet flagged is handled as new.
					MediaDownloadDao.updateStateWithTime(db, request.firstId, StickerDownloadState.DOWNLOADING,
							Long.valueOf(System.currentTimeMillis()), !exists);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				
				long packageId = request.firstId;
				Bundle bundle = new Bundle();
				// Listeners receive action code 3 with the package id before the archive download
				// starts; the success path later sends code 2.
				bundle.putInt("StickerPackageEvent.action", 3);
				bundle.putLong("StickerPackageEvent.packageId", packageId);
				StickerPackageEventBus.getInstance().dispatch(EventCategory.StickerPackage, bundle);
			}

			// A cancel that arrives during registration stops the task before the archive is
			// fetched.
			checkCancelled();

			// Zip パッケージファイルをダウンロード
			StickerType animation = null;
			Cursor c = null;
			try {
				// The stored sticker type picks the archive URL. When no row exists yet, which can
				// happen in SYNC mode, product info is fetched and a row without images is
				// inserted.
				c = MediaDownloadDao.queryById(DatabaseManager.getReadableDatabase2(DbType.MAIN), request.firstId);
				if (c.moveToFirst()) {
					// NONE's ordinal is the default passed to getInt.
					animation = StickerType.fromCode(
							MediaDownloadTable.STICKER_TYPE.getInt(c, StickerType.NONE.ordinal()));
				} else {
					StickerPackInfo data = StickerPackInfo.parse(
							HttpDownloader.downloadProductInfo(request.firstId, request.secondId));
					animation = data.animationType;
					// The row is inserted without tab images; the images from the archive are
					// written later by saveStickers.
					MediaDownloadDao.insertWithDetails(DatabaseManager.getReadableDatabase2(DbType.MAIN),
							request.firstId, data.titles, data.authors, data.onSale, request.secondId,
							data.validDays, data.animationType, null, null);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}

			OutputStream metaData = null;
			try {
				String url = null;
				// Both null and NONE select the plain stickers archive; any other type selects the
				// pack archive.
				if (animation == null || animation == StickerType.NONE) {
					// アニメーションの有無でダウンロードURLを切り替える
					url = ProductUrls.stickersZipUrl(request.firstId, request.secondId);
				} else {
					url = ProductUrls.stickerPackZipUrl(request.firstId, request.secondId);
				}

				// 既存のパッケージファイルを削除する
				File file = StickerFiles.getPackageFile(request.firstId);
				// If an existing archive cannot be deleted, the IOException ends the task through
				// the general handler before any download happens.
				if (file.exists()) {
					if (!file.delete()) {
						throw new IOException("failed delete file. path=" + file.getAbsolutePath());
					}
				}

				final MediaType mediaType = MediaType.STICKER_PACKAGE;
				try {
					StatisticsReporter.getInstance().onStart(url);
					// DownloadProgressListener maps bytes to progress, CancellationCheck exposes
					// the finished flag, and progressListener triggers the free-space check from
					// the content length.
					metaData = new BufferedOutputStream(new FileOutputStream(file));

					// パッケージファイルのダウンロード
					HttpDownloader.download(url, metaData, new DownloadProgressListener(this), new CancellationCheck(this), progressListener);
					// Flushing pushes the buffered tail into the file, so file.length() below
					// counts every downloaded byte.
					metaData.flush();
					StatisticsReporter.getInstance().onSuccess(mediaType, url, file.length());
				} catch (Exception e) {
					// Any exception from the download is reported to statistics and then rethrown
					// to run's handlers.
					StatisticsReporter.getInstance().onFailure(mediaType, url, e);
					throw e;
				}
			} finally {
				if (metaData != null) {
					try {
						// A failed close is reported through notifyError but not rethrown, so run
						// goes on to extraction.
						metaData.close();
					} catch (IOException e) {
						request.notifyError(e);
					}
				}
			}

			// パッケージファイルを展開してメタデータを読み込む
			extractPackageFiles();
			
			// スタンプバージョン管理情報の更新
			StickerInfoCache.getInstance().updateStickerVersion(request.firstId, request.secondId);

			StickerDownloader.getInstance();
			StickerDownloader.refresh();
			
			// タブアイコンの確認
			boolean hasPackageData = packageData != null;
			boolean hasStickerData = hasPackageData && packageData.stickers.size() > 0;
			boolean hasPackageTabImage_off = tabOffImage != null && tabOffImage.length > 0;
			boolean hasPackageTabImage_on = tabOnImage != null && tabOnImage.length > 0;
			// A missing tab image matters only when both metadata and stickers are present. Then a
			// single missing image is replaced by the other one, and two missing images throw.
			// Without metadata or stickers, this block does nothing.
			if (!hasPackageData || !hasStickerData || !hasPackageTabImage_off || !hasPackageTabImage_on) {
				if (hasPackageData && hasStickerData) {
					// オンタブ画像がオフタブ画像しか無い場合、
					// オフタブ画像を使う
					if (!hasPackageTabImage_on && hasPackageTabImage_off) {
						// After this, both fields share one array, and saveStickers stores that
						// array for both tabs.
						tabOnImage = tabOffImage; 
					} else if (hasPackageTabImage_on && !hasPackageTabImage_off) {
						// オフタブ画像が無い場合はオンタブ画像を使う
						tabOffImage = tabOnImage;
					} else {
						// どちらのタブ画像も無い場合はエラー
						StringBuilder sb = new StringBuilder();
						// This branch is reached only with metadata and stickers present. The
						// RuntimeException is handled like any other failure: the state is reset,
						// notifyError is called and error is set.
						if (!hasPackageData) {
							sb.append("packageData is empty.");
						}
						if (!hasStickerData) {
							sb.append("stickerData is empty.");
						}
						if (!hasPackageTabImage_on) {
							sb.append("packageTabImage(on) is empty.");
						}
						if (!hasPackageTabImage_off) {
							sb.append("packageTabImage(off) is empty.");
						}
						String msg = sb.toString();
						throw new RuntimeException(msg);
					}
				}
			}
			
			StickerDownloader.getInstance();
			final long expireDate;
			// A package that has an expiration, or is not permanent, takes its expiry from the
			// shop for the current country. Otherwise Long.MAX_VALUE is used, which passes the
			// expireDate > 0 test below.
			if (StickerDownloader.hasExpiration(request.firstId)
					|| !StickerDownloader.getInstance().isPermanent(request.firstId)) {
				expireDate = ServiceLocator.getShop().getShopTotal(
						request.firstId, AppIdentity.getCountry());
			} else {
				expireDate = Long.MAX_VALUE;
			}

			// パッケージ情報をSQLiteに保存
			SQLiteDatabase sdb = DatabaseManager.getWritableDatabase2(DbType.MAIN);
			// saveStickers swallows its own database errors. A cancellation it raises, or a
			// failure in the package-row update, leaves the transaction unmarked so it rolls back.
			DatabaseManager.beginTransaction(sdb);
			try {
				// スタンプ情報をDBに登録する
				saveStickers();

				// すでにデータが存在するか確認
				// あったら更新、なかったら新規登録する
				boolean exists = hasPackageRecord(sdb);
				int sequence;
				// expireDate > 0 is true for Long.MAX_VALUE and for any positive shop value, and
				// false for zero or a negative value.
				if (exists) {
					MediaDownloadDao.updateWithTimestamp(sdb, request.firstId, expireDate > 0,
							expireDate, false, null);
				} else {
					// A package not flagged DOWNLOADING gets the next index, e.g. a last index of
					// 4 gives 5; a flagged one passes a null sequence.
					sequence = MediaDownloadDao.getLastIndex(sdb) + 1;
					MediaDownloadDao.updateWithTimestamp(sdb, request.firstId, expireDate > 0,
							expireDate, true, sequence);
				}
				
				sdb.setTransactionSuccessful();
			} finally {
				sdb.endTransaction();
			}
			
			// タスクの進捗状態を最大値にして更新を終了する
			request.notifyUpdate(100);
			// 完了リクエストを送る
			request.notifyResult(expireDate);
			
			// The success event, action code 2 with the package id, is sent after notifyResult.
			long packageId = request.firstId;
			Bundle bundle = new Bundle();
			bundle.putInt("StickerPackageEvent.action", 2);
			bundle.putLong("StickerPackageEvent.packageId", packageId);
			StickerPackageEventBus.getInstance().dispatch(EventCategory.StickerPackage, bundle);
		} catch (DownloadCancelledException e) {
			// A cancellation is not treated as an error. In DOWNLOAD mode the state goes back to
			// NEED_DOWNLOAD, the request gets notifyComplete, and error stays null.
			if (mode == TaskMode.DOWNLOAD) {
				SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
				MediaDownloadDao.updateStateAndTime(db, request.firstId, StickerDownloadState.NEED_DOWNLOAD, false, null, null);
			}
			request.notifyComplete();
		} catch (Exception e) {
			// Any other failure resets the state the same way, but inside its own try, so a
			// failing reset cannot hide the original exception. That exception reaches notifyError
			// and getError.
			if (mode == TaskMode.DOWNLOAD) {
				try {
					SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
					MediaDownloadDao.updateStateAndTime(db, request.firstId, StickerDownloadState.NEED_DOWNLOAD, false, null, null);
				} catch (Exception ex) {
					// ignore
				}
			}
			request.notifyError(e);
			error = e;
		}
	}

	/**
	 * Returns true only when the row exists and its DOWNLOADING flag is set (the package is in the
	 * list: set at download start, which also gave it order 1). A missing row counts as not
	 * registered.
	 */
	private boolean hasPackageRecord(SQLiteDatabase db) {
		boolean exists = false;
		Cursor c = null;
		try {
			c = MediaDownloadDao.queryById(db, request.firstId);
			if (c.moveToFirst()) {
				exists = MediaDownloadTable.DOWNLOADING.getBoolean(c);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return exists;
	}

	/**
	 * Each recognised archive entry is written to its StickerFiles path or kept in a field, and
	 * progress is reported per entry in DOWNLOAD mode. The archive file is deleted at the end
	 * whether extraction succeeded or not. IOExceptions leave this method wrapped in
	 * TaskIoException.
	 */
	private void extractPackageFiles() throws DownloadCancelledException, TaskIoException {
		checkCancelled();

		ZipInputStream zin = null;
		File packageFile = StickerFiles.getPackageFile(request.firstId);
		int totalEntries;
		int currentEntry = 0;
		int lastReportSequence = 0;
		try {
			// 実行前チェック
			if (!packageFile.exists()) {
				throw new IOException("not exists file.(path=" + packageFile.getAbsolutePath() + ")");
			} else if (!packageFile.isFile()) {
				throw new IOException("not available file.(path=" + packageFile.getAbsolutePath() + ")");
			} else if (!packageFile.canRead()) {
				throw new IOException("cannot read file.(path=" + packageFile.getAbsolutePath() + ")");
			}

			if (mode == TaskMode.DOWNLOAD) {
				// ダウンロード時のみ全ファイル数取得を行う
				totalEntries = countZipEntries(packageFile);
			} else {
				// The value -1 is never used as a divisor, because the share below is computed
				// only in DOWNLOAD mode.
				totalEntries = -1;
			}
			// A fresh stream reads the file again; countZipEntries already made its own full pass
			// over it.
			zin = new ZipEntryInputStream(new BufferedInputStream(new FileInputStream(packageFile)));
			ZipEntry ze;
			while ((ze = zin.getNextEntry()) != null) {
				// The check runs once per entry. A cancel swallowed inside an entry's catch below
				// is therefore raised again at the next entry while finished is still set.
				checkCancelled();
				if (ze.isDirectory()) {
					continue;
				}
				// 保管処理
				String entryName = ze.getName();
				if (stickerImagePattern.matcher(entryName).matches()) {
					// 画像ファイル処理
					try {
						// For example, "12.png" gives seq 12. A name that does not parse, or a
						// write that fails, is skipped without stopping extraction.
						int seq = Integer.parseInt(
								entryName.substring(0, entryName.indexOf(".png")));
						File stickerFile = StickerFiles.getMainStickerFile(request.firstId, seq);
						writeEntryToFile(stickerFile, zin);
					} catch (Exception ignore) {
						// ignore
					}
				} else if (animationImagePattern.matcher(entryName).matches()) {
					// アニメーション画像ファイル処理
					try {
						// For example, "animation/12.png" gives substring(10, 12) = "12", which
						// skips the 10-character animation/ prefix.
						int seq = Integer.parseInt(
								entryName.substring(10, entryName.indexOf(".png")));
						File stickerFile = StickerFiles.getAnimationFile(request.firstId, seq);
						writeEntryToFile(stickerFile, zin);
					} catch (Exception ignore) {
						// ignore
					}
				} else if (soundPattern.matcher(entryName).matches()) {
					// 音声ファイル処理
					try {
						// For example, "sound/3.m4a" gives substring(6, 7) = "3", which skips the
						// 6-character sound/ prefix.
						int seq = Integer.parseInt(
								entryName.substring(6, entryName.indexOf(".m4a")));
						File stickerFile = StickerFiles.getSoundFile(request.firstId, seq);
						writeEntryToFile(stickerFile, zin);
					} catch (Exception ignore) {
						// ignore
					}
				} else if (keyImagePattern.matcher(entryName).matches()) {
					// キー画像ファイル処理
					try {
						// For example, "5_key.png" gives seq 5.
						int seq = Integer.parseInt(
								entryName.substring(0, entryName.indexOf("_key.png")));
						File stickerFile = StickerFiles.getKeyFile(request.firstId, seq);
						writeEntryToFile(stickerFile, zin);
					} catch (Exception ignore) {
						// ignore
					}
				} else if (metaPattern.matcher(entryName).matches()) {
					// メタデータ処理
					packageData = readPackageData(zin);
				} else if (tabOnPattern.matcher(entryName).matches()) {
					// タブアイコン画像データ処理
					tabOnImage = readEntryBytes(zin);
				} else if (tabOffPattern.matcher(entryName).matches()) {
					// タブアイコン画像データ処理
					tabOffImage = readEntryBytes(zin);
				}

				// Only non-directory entries reach this count, since directories hit continue
				// above; entries with unmatched names are still counted.
				currentEntry++;
				if (mode == TaskMode.DOWNLOAD) {
					// ダウンロード時は0～25％の間で進捗状態を更新する
					int seq = (int) (((float) currentEntry / totalEntries) * 100 * 0.25F);
					// With 10 entries, the 4th gives (int)(0.4 * 100 * 0.25) = 10, reported as
					// progress + 10. A report is sent only when the share grows, so each whole
					// percent goes out at most once.
					if (lastReportSequence < seq) {
						lastReportSequence = seq;
						request.notifyUpdate(progress + lastReportSequence);
					}
				}
			}
		} catch (IOException e) {
			throw new TaskIoException(this, e);
		} finally {
			// This runs on success and on failure, so the extraction share is always kept in
			// progress.
			progress += lastReportSequence;
			try {
				if (zin != null) {
					zin.close();
				}
			} catch (IOException e) {
				// A close failure is wrapped as well, and it replaces any exception already
				// leaving the try; the inner finally still deletes the archive.
				throw new TaskIoException(this, e);
			} finally {
				packageFile.delete();
			}
		}
	}

	/**
	 * ZIPファイルのエントリ数を取得する
	 * @param packageFile パッケージファイル
	 */
	private static int countZipEntries(File packageFile) throws IOException {
		// Opens its own stream and counts every entry, directories included; the stream is closed
		// even if reading fails.
		ZipInputStream zin = new ZipEntryInputStream(new BufferedInputStream(new FileInputStream(packageFile)));
		int totalEntries = 0;
		try {
			while (zin.getNextEntry() != null) {
				totalEntries++;
			}
		} finally {
			zin.close();
		}
		return totalEntries;
	}
	
	/**
	 * ZIPエントリの内容をファイルに書き込む
	 * @param outputFile 書き込み先ファイル
	 * @param zin ZIPストリーム
	 * @throws IOException IO例外
	 * @throws DownloadCancelledException 中断要求
	 */
	private void writeEntryToFile(File outputFile, ZipInputStream zin) throws IOException, DownloadCancelledException {
		// An existing file is deleted first so no old content remains; if the delete fails, an
		// IOException is thrown.
		if (outputFile.exists()) {
			if (!outputFile.delete()) {
				throw new IOException("failed delete file. path=" + outputFile.getAbsolutePath());
			}
		}

		// ファイルの書き込み処理
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(outputFile);
			copyStream(zin, fos);
			fos.flush();
		} catch (IOException ex) {
			// A partially written file is removed on an I/O failure or a cancel before the
			// exception is rethrown.
			outputFile.delete();
			throw ex;
		} catch (DownloadCancelledException ex) {
			outputFile.delete();
			throw ex;
		} finally {
			if (fos != null) {
				fos.close();
			}
			// closeEntry finishes the current entry after the output file is closed, on both
			// success and failure.
			zin.closeEntry();
		}
	}
	
	/**
	 * メタデータファイルからデータを読み込みパースする
	 * @param zin ZIPストリーム
	 * @return パースしたパッケージデータ
	 * @throws IOException IO例外
	 * @throws DownloadCancelledException 中断要求
	 */
	private StickerPackInfo readPackageData(ZipInputStream zin)
			throws IOException, DownloadCancelledException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputStream out = null;
		try {
			out = new BufferedOutputStream(baos);
			copyStream(zin, out);
			out.flush();
			// The bytes are decoded with the platform default charset before parsing.
			return StickerPackInfo.parse(new String(baos.toByteArray()));
		} finally {
			if (out != null) {
				// Closing the buffer only reaches baos, so zin stays open for the following
				// entries.
				out.close();
			}
		}
	}
	
	/**
	 * ZIPエントリの内容をバイト配列形式で読み込む
	 * @param zin ZIPストリーム
	 * @return ZIPエントリ内容のバイト配列
	 * @throws IOException IO例外
	 * @throws DownloadCancelledException 中断要求
	 */
	private byte[] readEntryBytes(ZipInputStream zin) throws IOException, DownloadCancelledException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputStream out = null;
		try {
			out = new BufferedOutputStream(baos);
			copyStream(zin, out);
			out.flush();
			// An empty entry gives a zero-length array, which the tab check in run treats as
			// missing.
			return baos.toByteArray();
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}

	/**
	 * スタンプ情報を保存する
	 * @throws DownloadCancelledException 
	 */
	private void saveStickers() throws DownloadCancelledException {
		// This cancel exception is not swallowed, unlike every failure later in the method.
		checkCancelled();
		
		// すでにデータが存在するか確認
		boolean exists = false;
		Cursor c = null;
		try {
			c = MediaDownloadDao.queryById(DatabaseManager.getReadableDatabase2(DbType.MAIN), request.firstId);
			// Here exists means any row for the package, while hasPackageRecord also requires the
			// DOWNLOADING flag.
			exists = c.moveToFirst();
		} catch (Exception e) {
			// 確認に失敗した場合は保存しない
			if (c != null) {
				try {
					c.close();
				} catch (Exception ignore) {
					// ignore
				}
			}
			return;
		}

		try {
			if (c != null) {
				c.close();
			}

			// まずSQLiteから排除
			StickerTable.deleteByPackageId(DatabaseManager.getWritableDatabase2(DbType.MAIN), request.firstId);
			
			// 新しく登録
			int i = 1;
			// Old sticker rows are deleted first. Each sticker is then inserted in metadata order
			// with an index starting at 1; a failed insert is skipped, and the index still
			// advances because i++ is evaluated before the call.
			for (StickerInfo3 sticker : packageData.stickers) {
				try {
					StickerTable.insert(DatabaseManager.getWritableDatabase2(DbType.MAIN),
							sticker.stickerId, request.firstId, i++, sticker.width, sticker.height);
				} catch (SQLException e) {
					// ignore
				}
			}
			
			// スタンプ情報をデータベースに登録
			if (exists) {
				// The tab images here are the ones taken from the archive, after the fallback in
				// run, and they are written together with the metadata.
				MediaDownloadDao.updateDetails(DatabaseManager.getWritableDatabase2(DbType.MAIN), request.firstId,
						packageData.titles, packageData.authors, packageData.onSale, request.secondId,
						packageData.validDays, packageData.animationType, true, tabOnImage, true, tabOffImage);
			} else {
				MediaDownloadDao.insertWithDetails(DatabaseManager.getWritableDatabase2(DbType.MAIN), request.firstId,
						packageData.titles, packageData.authors, packageData.onSale, request.secondId,
						packageData.validDays, packageData.animationType, tabOnImage, tabOffImage);
			}
		} catch (Exception ex) {
			// 保存に失敗しても処理を続ける
		}
	}

	/**
	 * ストリーム間のデータのコピーを行う
	 * @param src ソースストリーム
	 * @param dst デスティネーションストリーム
	 * @throws IOException IO例外発生時
	 * @throws DownloadCancelledException ダウンロードがキャンセルされた場合
	 */
	private void copyStream(InputStream src, OutputStream dst) throws IOException, DownloadCancelledException {
		// Reads in 10 KiB chunks and checks for a cancel after each read and before each write, so
		// a cancel stops the copy before the next chunk is written.
		byte[] tmp = new byte[10 * 1024];
		int len;
		while ((len = src.read(tmp, 0, tmp.length)) != -1) {
			checkCancelled();
			dst.write(tmp, 0, len);
		}
	}
	
	/**
	 * Cancel状態ならdownloadCancelledExceptionを投げる
	 * @throws DownloadCancelledException Cancel状態の場合
	 */
	private void checkCancelled() throws DownloadCancelledException {
		// This is the same finished flag that CancellationCheck reports, so the download and this
		// task stop on the same signal.
		if (request.finished) {
			throw new DownloadCancelledException();
		}
	}
}
