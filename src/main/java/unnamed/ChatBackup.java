/*
 * Backs up one chat's history to a zip on external storage and merges such a backup back into the
 * main message database. For export, open(true) creates a fresh per-chat SQLite file,
 * closeDatabase and commitTransaction begin and commit a transaction on it, and saveMessage writes
 * rows into it. export then writes that file block-encrypted into the zip, with a companion .extra
 * entry of block lengths, related files and optionally media. For import, isValidBackup extracts
 * and decodes the zip's chat entries into a temporary database, importBackup copies its messages
 * into the main database while skipping duplicates, and then restores media renamed through
 * messageIdMap. File names and the encryption key both derive from getChatKey and the signed-in
 * account id.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryDirectory;
import jp.quatenex.line.androig.common.util.io.ZipEntryInputStream;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.model.ChatRoomType;
import jp.quatenex.line.androig.obs.ObsFileLocator;

public final class ChatBackup {
	private final String chatId;
	private final ChatType chatType;
	/**
	 * Per-chat SQLite file at getDatabasePath. It is writable and freshly created after
	 * open(true), read-only after open(false), and null until open is called.
	 */
	private SQLiteDatabase database;
	/**
	 * Caches the room key so the member list is read and hashed once per instance; member changes
	 * made later are not seen by this object.
	 */
	private String roomKey;
	private CipherState cipherState = null;
	/**
	 * Filled by collectMatchingFiles and never cleared, so calling findBackupFile again on the
	 * same instance adds to the earlier results.
	 */
	private List<File> matchedFiles = new ArrayList<File>();
	/**
	 * Maps a message id from the backup to the id the main database assigned on insert, for image
	 * and video messages only. importBackup fills it while copying messages and reads it when
	 * renaming media files.
	 */
	private Map<Long, Long> messageIdMap = new HashMap<Long, Long>();
	
	public ChatBackup(String chatId, ChatType chatType) {
		this.chatId = chatId;
		this.chatType = chatType;
	}

	/**
	 * Older name form: the hash of account id followed by chat key. hashCode can be negative, so a
	 * result like chat-12345 is possible. Used only to recognise files in isValidBackup and
	 * findBackupFile.
	 */
	private static String chatFileStem(String chatId) {
		String accountId = AccountSession.getInstance().getAccountId();
		return "chat" + (accountId + chatId).hashCode();
	}

	/**
	 * Current name form: the hash of chat key plus account id, then the middle character of the
	 * chat key and the character a third of the way into the account id. For a key of length 4 and
	 * an account id of length 3 this picks indices 2 and 1. Both strings must be non-empty or
	 * charAt throws.
	 */
	private static String chatFileBaseName(String chatId) {
		String accountId = AccountSession.getInstance().getAccountId();
		return new StringBuilder()
				.append("chat")
				.append((chatId + accountId).hashCode())
				.append(chatId.charAt(chatId.length() / 2))
				.append(accountId.charAt(accountId.length() / 3))
				.toString();
	}
	
	/**
	 * The zip shares the base name, which is why addChatFiles and deleteOldBackups must exclude it
	 * by exact name when matching on the base name.
	 */
	private static String backupZipName(String chatId) {
		return "LINE_Android-backup-" + chatFileBaseName(chatId)+ ".zip";
	}
	
	public static String getBackupFilePath(String chatId) {
		return new File(getBackupDir(), backupZipName(chatId)).getAbsolutePath();
	}

	/**
	 * mkdir creates only the last level and its result is ignored, so the returned directory may
	 * still be missing when external storage is unavailable.
	 */
	private static File getBackupDir() {
		File sdcard = Environment.getExternalStorageDirectory();
		File dir = new File(sdcard, "LINE_Backup/");
		if(!dir.exists()) {
			dir.mkdir();
		}
		return dir;
	}
	
	/**
	 * With isEncoded true, any existing file is deleted and a new database with the backup schema
	 * is created for writing a backup. With false, the file decoded by isValidBackup is opened
	 * read-only for import and must already exist, otherwise openDatabase throws.
	 */
	public final void open(boolean isEncoded) {
		String databasePath = getDatabasePath(getChatKey());
		File databaseFile = new File(databasePath);
		if (isEncoded && databaseFile.exists()) {
			databaseFile.delete();
		}
		
		database = SQLiteDatabase.openDatabase(databaseFile.getAbsolutePath(), null,
				(isEncoded) ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READONLY);

		if(isEncoded) {
			new BackupSchema().create(database);
		}
	}
	
	/**
	 * Begins a transaction on the backup database and returns true; when open has not been called
	 * it does nothing and returns false. commitTransaction is the matching end.
	 */
	public final boolean closeDatabase() {
		boolean b = false;
		if (database != null) {
			DatabaseManager.beginTransaction(database);
			b = true;
		}
		return b;
	}

	/**
	 * Marks the transaction begun by closeDatabase successful and ends it; endTransaction sits in
	 * finally so the transaction is not left open if marking fails.
	 */
	public final boolean commitTransaction() {
		boolean b = false;
		if (database != null) {
			try {
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
			b = true;
		}
		return b;
	}
	
	private String getChatKey() {
		String key;
		if (chatType == ChatType.ROOM) {
			// グループ：メンバーのIDを全部くっつけたものをキーとする
			if (roomKey == null) {
				List<String> members = ChatDao.listMembers(chatId);
				// Sorting makes the key independent of the order in which members are listed;
				// ListOrderComparator decides that order.
				Collections.sort(members, new ListOrderComparator(this));
				StringBuilder sb = new StringBuilder();
				for (String member : members) {
					sb.append(member);
				}
				// Example: members sorted to u1, u2 give the hash of u1u2 as decimal text,
				// possibly with a minus sign.
				roomKey = Integer.toString(sb.toString().hashCode());
			}
			key = roomKey;
		} else {
			// それ以外：chatIdをそのままキーとする
			key = chatId;
		}
		return key;
	}
	
	/**
	 * Callers pass a chat key here, not always a chat id. The file lives in the app's chat history
	 * backup directory, separate from the external folder the zip goes to.
	 */
	private static String getDatabasePath(String chatId) {
		return ChatHistoryDirectory.getBackupDir(ApplicationHolder.getApplication()).getAbsolutePath() + "/"
				+ chatFileBaseName(chatId);
	}

	/**
	 * Returns the zip path, or null when the zip cannot be created or an IOException occurs. A
	 * MovieException from addImages is only logged, so the path is still returned with only the
	 * media written before it.
	 */
	public final String export(boolean exportBytes, BackupProgressListener listener){
		File backupDist = ChatBackup.getBackupDir();
		String chatZipName = ChatBackup.chatFileBaseName(getChatKey());

		File backup = new File(backupDist, ChatBackup.backupZipName(getChatKey()));
		if(backup.exists())
			backup.delete();
		
		FileOutputStream fos = null;
		
		try {
			fos = new FileOutputStream(backup);
		} catch (FileNotFoundException e1) {
			return null;
		}
		ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(fos));
		
		try{
			ZipEntry folderEntry = new ZipEntry("linebackup/chat/");
			zipOut.putNextEntry(folderEntry);
			zipOut.closeEntry();
			
			//メインファイルバックアップ処理
			ZipEntry re = new ZipEntry("linebackup/chat/" + chatZipName);
			zipOut.putNextEntry(re);
			// encodeStream writes the encrypted database into this entry, closes the file input
			// and returns the comma-separated lengths of its encrypted blocks. The next entry
			// stores that list so decodeStream can split the data again.
			byte[] extra = encodeStream(new FileInputStream(new File(getDatabasePath(getChatKey()))), zipOut);
			zipOut.closeEntry();
			
			ZipEntry re2 = new ZipEntry("linebackup/chat/" + chatZipName + ".extra");
			zipOut.putNextEntry(re2);
			zipOut.write(extra);
			zipOut.closeEntry();
			
			//関連ファイルのバックアップ処理
			addChatFiles(zipOut);

			if(exportBytes){
				//画像バックアップ処理
				addImages(zipOut, listener);
			}
			
			
		}catch(IOException e){
			e.printStackTrace();
			return null;
		}catch(MovieException e){
			e.printStackTrace();
		}finally{
			try{
				// Closing the zip stream finishes the archive and closes the file stream beneath
				// it; close failures are ignored.
				zipOut.close();
			}catch(IOException e){
			}
		}
		return backup.getAbsolutePath();
		
	}
	
	/**
	 * Copies other files from the external backup folder whose names contain the chat's base name
	 * into the chat folder of the zip. The exact base name and the zip itself are skipped, so the
	 * zip is never added to itself. A file that fails to copy is skipped, leaving an empty entry
	 * if the failure came after putNextEntry.
	 */
	private void addChatFiles(ZipOutputStream zipOut) throws IOException {
		File backupDist = ChatBackup.getBackupDir();
		String chatZipName = ChatBackup.backupZipName(getChatKey());
		String chatBaseName = ChatBackup.chatFileBaseName(getChatKey());

		for (File file : backupDist.listFiles()) {

			if (file.getName().equals(chatBaseName)
					|| file.getName().equals(chatZipName)) {
				continue;
			}
			
			if (file.getName().contains(chatBaseName)) {
				InputStream is = null;
				try {
					ZipEntry re = new ZipEntry("linebackup/chat/" + file.getName());
					zipOut.putNextEntry(re);
					is = new FileInputStream(file);
					
					
					copyStream(is, zipOut);

				} catch(Exception e){
					continue;
				}finally{
					if(is != null)
						is.close();
					// closeEntry runs in finally so the next putNextEntry starts a new entry even
					// after a failed copy.
					zipOut.closeEntry();
				}
			}
		}
	}
	
	/**
	 * Media come from the directory ObsFileLocator gives for the raw chat id, not the chat key.
	 * Directories and .aac files are skipped. Progress is tagged 1, the tag importBackup also uses
	 * for media, and counts copied files out of all listed files, so it can end below the total.
	 */
	private void addImages(ZipOutputStream zipOut, BackupProgressListener listener) throws IOException, MovieException {
		int current = 0;
		File[] files = ObsFileLocator.getDirectory(chatId).listFiles();
		// The image folder entry is written only when at least one file is listed.
		if(files.length != 0){
			ZipEntry folderEntry = new ZipEntry("linebackup/image/");
			zipOut.putNextEntry(folderEntry);
			zipOut.closeEntry();

			for (File file : files) {
				InputStream is = null;
				try{
					if (file.isDirectory()) {
						continue;
					}
					String filename = file.getName();
					if (filename.endsWith(".aac")) {
						continue;
					}
					ZipEntry re = new ZipEntry("linebackup/image/" + filename);
					zipOut.putNextEntry(re);
					
					is = new FileInputStream(file);
					copyStream(is, zipOut);
					listener.onProgress(new ProgressEvent(1, ++current, files.length));
				}catch(Exception e){
					e.printStackTrace();
					continue;
				}finally{
					if(is != null)
						is.close();
					zipOut.closeEntry();
					
				}
			}
			
			
		}
	}
	
	/**
	 * Returns true only when isValidBackup succeeded and the media pass read the whole zip.
	 * Messages are merged into the main database, not replacing it. Opening the zip for the media
	 * pass can throw IOException.
	 */
	public final boolean importBackup(File src, BackupProgressListener listener) throws IOException {
		boolean success = false;
		
		if (isValidBackup(src)) {
			// テンポラリのデータベースが開けなければメッセージの取り込みを飛ばして画像の復元へ進む
			importMessages: {
				// Stays -1 unless the room already exists and is not a single chat; only a
				// positive count triggers the duplicate cleanup below.
				int oldChatCount = -1;
				
				try{
					// テンポラリのデータベースを開く
					open(false);
				}catch(Exception e){
					// Extracted temporary files are removed before skipping so they are not left
					// behind.
					deleteOldBackups();
					break importMessages;
				}
				
				SQLiteDatabase mainDb = DatabaseManager.getWritableDatabase2(DbType.MAIN);
				Cursor messageCursor = null;
				
				try{
					// All inserts of this pass share one transaction on the main database.
					DatabaseManager.beginTransaction(mainDb);
					new ChatHistoryDao();
					new ChatBo();
					
					// ルームマスタからタイトルを取得する
					ChatRoom chatRoom = ChatBo.toChatModel(chatId);
					String title = null;
					if (chatRoom != null) {
						title = chatRoom.title;
						
						// これまでに保存していたルームメッセージの件数カウント
						if (chatRoom.chatType != jp.quatenex.line.androig.model.ChatType.SINGLE) {
							oldChatCount = ChatHistoryDao.countMessages(chatId);
						}
					}
					
					ChatMessage2 latestMessage = null;
					Long fromId = null;
					
					// The progress total counts backup messages, so messages skipped as duplicates
					// still advance the progress.
					int progressMax = ChatHistoryDao.countMessages(database, getChatKey());
					int current = 0;
					int unreadCount = 0;

					// Pages through the backup. Each query returns messages after the last message
					// id seen, and the loop ends when a query returns nothing.
					while (true) {
						// メッセージを取り出す
						if (messageCursor != null) messageCursor.close();
						messageCursor = ChatHistoryDao.queryRoomAfter(database, getChatKey(), fromId);
						
						if (!messageCursor.moveToFirst()) {
							break;
						}
						
						do {
							ChatMessage2 message = ChatHistoryDao.readMessage(messageCursor);
							
							// ChatIdを設定
							message.setSubject(chatId);
							message.setRank(0);
							// After the page, fromId holds its last id, which becomes the starting
							// point of the next query.
							fromId = message.getMessageId();
							
							// 最新のメッセージをピックアップ
							HistoryType2 chatType = message.getChatType();
							// Only visible message types can become the latest message or count as
							// unread. With no room or a null title, each such message replaces the
							// previous one; otherwise only messages sent after the room's creation
							// time do. Because subject was just set to chatId and rank to 0, the
							// unread check counts every visible message when chatId has text.
							if (chatType != null && !chatType.isHidden()) {
								if (title == null) {
									latestMessage = message;
								} else if (chatRoom.createdAt != null && message.getSentDate() != null
										&& chatRoom.createdAt.getTime() < message.getSentDate().getTime()) {
									latestMessage = message;
								}
								
								// 未読のメッセージ数を集計
								if (StringUtils.hasText(message.getSubject()) && message.getRank() == 0) {
									unreadCount += 1;
								}
							}
							
							// An unknown or missing message type stays NONE, so such messages
							// never get a media mapping.
							ContentType contentType = ContentType.NONE;
							if(message.getMessageType() != null){
								contentType = ContentType.fromCode(message.getMessageType());
							}
							long id;
							
							// メッセージを保存
							if (TextUtils.isEmpty(message.getText())) {
								// システムのメッセージや画像ファイルのメッセージなど、テキストの無いメッセージは
								// 日付で同じものがあるかどうか探す
								long createdTime = (message.getSentDate() == null ?
										-1 : message.getSentDate().getTime());
								
								// A missing sent date is searched as time -1. Any existing message
								// at that time in the chat counts as the same one, so nothing is
								// inserted.
								List<ChatMessage2> items = ChatHistoryDao.listMessagesAtTime(mainDb, message.getChatId(), createdTime);
								if (!items.isEmpty()) {
									id = -1;
								} else {
									id = ChatHistoryDao.insertMessage(mainDb, message);
								}
							} else {
								// テキストを含むメッセージは、テキストが同じものがあるかを探す
								ChatMessage2 item = ChatHistoryDao.getMessageInRoom(mainDb, message.getChatId(), message.getText());
								
								// The text is what saveMessage stores as the server id, so equal
								// text in this chat is taken as the same message already imported.
								if (item != null) {
									id = -1;
								} else {
									id = ChatHistoryDao.insertMessage(mainDb, message);
								}
							}
							
							// メッセージのメインDBでの挿入が成功したらIDをバッファ
							if (id >= 0) {
								if (contentType == ContentType.IMAGE || contentType == ContentType.VIDEO) {
									long key = message.getMessageId();
									long value = id;
									messageIdMap.put(key, value);
								}
							}
							
							// Message progress uses tag 0.
							listener.onProgress(new ProgressEvent(0, ++current, progressMax));
						} while (messageCursor.moveToNext());
					}
					
					if (latestMessage != null) {
						new ChatDao();
						
						if (chatRoom != null) {
							// ルームが既に存在している場合は、既に保存されているのトークを更新し、
							// 未読の件数を更新する
							ChatBo.notifyReceived(ApplicationHolder.getApplication(),
									ChatBo.toMessageModel(latestMessage));
							ChatDao.setChatLastSeen(chatRoom.chatId, unreadCount, true);
						} else {
							// まだ保存されていないルームだったら新規に追加

							Date lastUpdated = latestMessage.getSentDate();
							ChatRoomInfo chatRoomInfo = new ChatRoomInfo();
							chatRoomInfo.setChatId(chatId);
							chatRoomInfo.setStatusMessage(latestMessage.getSubject());
							chatRoomInfo.setLastUpdated(lastUpdated);
							chatRoomInfo.setLastMessage(latestMessage.getDescription());
							// A new room starts with zero unread and total counts, while the
							// existing-room path above records unreadCount instead.
							chatRoomInfo.setUnreadCount(0);
							chatRoomInfo.setTotalCount(0);
							
							List<String> members = null;
							try {
								// The member list is read from the backup database; any failure
								// leaves it null and the room is saved without members.
								members = ChatDao.queryMembers(database, getChatKey());
							} catch (Exception e) {
							}
							chatRoomInfo.setMembers(members);
							
							// ChatRoomテーブル保存
							chatRoomInfo.setChatType(this.chatType);
							chatRoomInfo.setNotifyEnabled(true);
							ChatDao.saveChat(chatRoomInfo, lastUpdated, true);
						}
					}
					
				} finally{
					if (messageCursor != null) messageCursor.close();
					// The transaction is marked successful in finally, so rows inserted before an
					// exception are still committed. The temporary database is then closed and its
					// files deleted.
					mainDb.setTransactionSuccessful();
					mainDb.endTransaction();
					
					// テンポラリのデータベースをclose()
					close();
					// テンポラリのデータベースファイルを削除
					deleteOldBackups();
				}
				
				// 重複しているメッセージ（テキストの無いメッセージで内容が連続して同じもの）を削除
				if (oldChatCount > 0) {
					messageCursor = null;
					SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
					new ChatHistoryDao();
					List<Long> deleteIds = new ArrayList<Long>();
					// Ids are collected while the cursor is open and deleted only after it is
					// closed.
					try {
						DatabaseManager.beginTransaction(db);
						
						try {
							// 全メッセージを取り出し、連続したものを削除する
							messageCursor = ChatHistoryDao.queryRoom(db, chatId);
							String prevText = null;
							int progressMax = messageCursor.getCount();
							int current = 0;
							
							// Text-less messages are compared in pairs: the first sets prevText,
							// the second is deleted if its description matches, and either way
							// prevText resets. For three text-less messages A, A, A only the
							// second is deleted; a message with text breaks a pair.
							if (messageCursor.moveToFirst()) {
								do {
									ChatMessage2 message = ChatHistoryDao.readMessage(messageCursor);
									if (message.getText() != null) {
										prevText = null;
									} else {
										if (StringUtils.hasText(prevText)) {
											if (prevText.equals(message.getDescription())) {
												deleteIds.add(message.getMessageId());
											}
											prevText = null;
										} else {
											prevText = message.getDescription();
										}
									}
									
									listener.onProgress(new ProgressEvent(0, ++current, progressMax));
								} while (messageCursor.moveToNext());
							}
						} finally {
							if (messageCursor != null) {
								messageCursor.close();
							}
						}
						
						// 重複メッセージを削除
						if (deleteIds.size() > 0) {
							int progressMax = deleteIds.size();
							int current = 0;
							
							for (Long id : deleteIds) {
								ChatHistoryDao.deleteMessage(db, id);
								listener.onProgress(new ProgressEvent(0, ++current, progressMax));
							}
						}
						
					} finally {
						// Committed even when an exception escapes, like the import transaction.
						db.setTransactionSuccessful();
						db.endTransaction();
					}
				}
			}
			
			ZipInputStream zis = null;
			File galleryDir = ObsFileLocator.getDirectory(chatId);
			ZipEntry zipEntry = null;
			
			ZipFile zipFile = new ZipFile(src);
			// The progress total is the zip's entry count minus two, read from a separate ZipFile
			// that is closed right away.
			int progressMax = zipFile.size() - 2;
			zipFile.close();
			int current = 0;
			
			try{
				zis = new ZipEntryInputStream(
					new BufferedInputStream(new FileInputStream(src)),
					Integer.MAX_VALUE,
					Integer.MAX_VALUE);
				
				// Streams every entry again. Only files under the image folder whose numeric name
				// was mapped during message import are written, under the new id, into the chat's
				// media directory.
				while((zipEntry = zis.getNextEntry()) != null){
					if(zipEntry.isDirectory())
						continue;
					File file = new File(zipEntry.getName());
					try {
						// getAbsolutePath resolves the relative entry name against the working
						// directory, so the folder name still appears inside the result.
						if(file.getAbsolutePath().contains("linebackup/image/")){
							String filename = file.getName();
							boolean isThumb = false;
							if (filename.endsWith(".thumb")) {
								isThumb = true;
								// Example: 12345.thumb becomes 12345. If 12345 maps to 678 the
								// file is written as 678.thumb. A name that is not a number
								// throws, and the empty catch skips the entry.
								filename = filename.substring(0, filename.length() - 6);
							}
							long key = Long.parseLong(filename);
							Long newId = messageIdMap.get(key);
							if (newId != null) {
								StringBuilder sb = new StringBuilder();
								sb.append(newId);
								if (isThumb) {
									sb.append(".thumb");
								}
								File newFile = new File(galleryDir, sb.toString());
								extractEntry(newFile, zis);
								listener.onProgress(new ProgressEvent(1, ++current, progressMax));
							}
						}
					} catch (Exception e) {
					}
				}
				
				success = true;
			}finally{
				if (zis != null) {
					zis.close();
				}
			}
		}
		
		return success;
	}

	/**
	 * Extracts this chat's entries into the app's backup directory and decodes the main database
	 * there. It returns false when the zip cannot be read through or the block-length file cannot
	 * be read. Besides checking, it writes files: the decoded database replaces any existing one.
	 */
	private boolean isValidBackup(File src) throws IOException {
		boolean success = false;
		
		File destDir = ChatHistoryDirectory.getBackupDir(ApplicationHolder.getApplication());

		String chatBaseName = chatFileBaseName(getChatKey());
		String chatStem = chatFileStem(getChatKey());
		
		ZipInputStream zis = null;
		ZipEntry zipEntry = null;
		try{
			zis = new ZipEntryInputStream(new BufferedInputStream(new FileInputStream(src)));
			while((zipEntry = zis.getNextEntry()) != null){
				if(zipEntry.isDirectory())
					continue;
				File file = new File(zipEntry.getName());
				try {
					String path = file.getAbsolutePath();
					// Entries in the current name form: the main database and the .extra file get
					// a .tmp suffix, giving base.tmp and base.extra.tmp; other entries keep their
					// names.
					if(path.contains("linebackup/chat/") && file.getName().contains(chatBaseName)){
						File newFile = null;
						if(file.getName().equals(chatBaseName)
						|| file.getName().endsWith("extra")){
							newFile = new File(destDir, file.getName() + ".tmp");
						}else{
							newFile = new File(destDir, file.getName());
						}

						extractEntry(newFile, zis);
					} else if(path.contains("linebackup/chat/") && file.getName().contains(chatStem)){
						File newFile = null;

						if(file.getName().contains(chatStem)){
							if(file.getName().equals(chatStem)){
								newFile = new File(destDir, chatBaseName + ".tmp");
							} else if (file.getName().endsWith("extra")){
								newFile = new File(destDir, chatBaseName + ".extra.tmp");
							} else {
								newFile = new File(destDir, file.getName());
							}
						}else{
							newFile = new File(destDir, file.getName());
						}
						extractEntry(newFile, zis);
					}
				} catch (Exception e) {
				}
			}
			
			success = true;
		} catch (Exception e) {
		} finally{
			if(zis != null)
				zis.close();
		}
		
		if(success){
			InputStream fis = null;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			String extraData = null;

			// The block-length file is read as text in the platform charset and then deleted. If
			// it is missing, opening throws and the method returns false.
			File s = new File(destDir, chatBaseName + ".extra.tmp");
			try{
				fis = new FileInputStream(s);
				copyStream(fis, out);
				extraData = out.toString();
			}catch(Exception e){
				return false;
			}finally{
				if(fis != null)
					fis.close();
				out.close();
				s.delete();
			}
			
			if (extraData != null) {
				File src2 = new File(destDir, chatBaseName + ".tmp");
				File dest2 = new File(destDir, chatBaseName);
				
				// decodeStream closes both streams. The .tmp input is deleted afterwards, leaving
				// only the decoded database at the base name that open(false) reads.
				InputStream is = new FileInputStream(src2);
				OutputStream os = new FileOutputStream(dest2);
				
				decodeStream(is, os, extraData);

				src2.delete();
			}
			
		}
		
		return success;
	}
	
	/**
	 * Replaces destFile with the current entry's bytes. A file that cannot be deleted aborts with
	 * IOException, and a copy failure removes the partial file. closeEntry always runs so the
	 * caller's next getNextEntry starts cleanly.
	 */
	private static void extractEntry(File destFile, ZipInputStream zis)
			throws IOException {
		if (destFile.exists()) {
			if (!destFile.delete()) {
				throw new IOException("failed delete file. path="
						+ destFile.getAbsolutePath());
			}
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(destFile);
			copyStream(zis, fos);
			fos.flush();
		} catch (IOException e) {
			destFile.delete();
			throw e;
		} finally {
			if (fos != null) {
				fos.close();
			}
			zis.closeEntry();
		}
	}
	
	/**
	 * Copies in 1 KB blocks until end of stream. Neither stream is closed, so callers can keep
	 * writing to or reading from a zip stream.
	 */
	private static void copyStream(InputStream is, OutputStream os) throws IOException {
		byte[] b = new byte[1024];
		int len = 0;
		while ((len = is.read(b, 0, b.length)) != -1)
			os.write(b, 0, len);
	}
	
	/**
	 * Reads the input in blocks of up to 1024 bytes and passes each block separately to
	 * AesEncryptor, with a key from ByteDeriver seeded by the hash of account id plus chat key.
	 * (byte)oid keeps only the low 8 bits of that hash. Each result is written as is, and its
	 * length is appended to a list: lengths 32, 32 and 16 give the text 32,32,16, returned as
	 * bytes. A block that fails is logged, then neither written nor listed. The input is closed;
	 * the output is not.
	 */
	private byte[] encodeStream(InputStream is, OutputStream os) throws IOException {
		String encodeSeed = AccountSession.getInstance().getAccountId() + getChatKey();

		if (cipherState == null)
			cipherState = new CipherState();
		
		long oid = encodeSeed.hashCode();
		byte[] objectId = ByteDeriver.derive((byte)oid, oid);

		byte[] tmp = new byte[1024];
		int len = 0;
		StringBuilder sb = new StringBuilder();

		try {
			while ((len = is.read(tmp)) != -1) {
				if(len > 0) {
					try {
						byte[] encryptedData = AesEncryptor.encrypt(objectId, Arrays.copyOf(tmp, len));
						os.write(encryptedData, 0, encryptedData.length);
						if (sb.length() > 0) {
							sb.append(",");
						}
						sb.append(encryptedData.length);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} finally {
			try {
				is.close();
			} catch (Exception e) {
			}
		}
		
		return sb.toString().getBytes();
	}
	
	/**
	 * Reverses encodeStream. The first listed length sizes the first read, each later block takes
	 * the next length, and once the list runs out the last length is reused. Each buffer is passed
	 * whole to AesDecryptor and the result written out. The key derives from the account id and
	 * chat key exactly as at export, so both must match. Both streams are closed.
	 */
	private void decodeStream(InputStream is, OutputStream os, String extraData) throws IOException {
		String encodeSeed = AccountSession.getInstance().getAccountId() + getChatKey();
		String[] extras = extraData.split(",");
		if(extras.length == 0)
			return;

		if (cipherState == null)
			cipherState = new CipherState();
		
		long oid = encodeSeed.hashCode();
		byte[] objectId = ByteDeriver.derive((byte)oid, oid);

		int length;
		byte[] tmp = null;
		
		try {
			length = Integer.parseInt(extras[0]);
			tmp = new byte[length];
			int len = 0;
			int i = 1;
			while ((len = is.read(tmp)) != -1) {
				// 出力
				if(len > 0) {
					try {
						byte[] encryptedData = AesDecryptor.decrypt(objectId, tmp);
						os.write(encryptedData, 0, encryptedData.length);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (i < extras.length) {
					length = Integer.parseInt(extras[i++]);
				}
				tmp = new byte[length];
			}
		} finally {
			try {
				is.close();
			} catch (Exception e) {
			}
			try {
				os.close();
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Looks for a backup in a fixed set of folders, without descending into subfolders. It returns
	 * the most recently modified match, or null if none is found.
	 */
	public final File findBackupFile() {
		File bestFile = null;
		
		String chatBaseName = chatFileBaseName(getChatKey());
		String chatStem = chatFileStem(getChatKey());
		
		// 検索対象のディレクトリを列挙
		ArrayList<File> dirToSearch = new ArrayList<File>();
		File sdcard = Environment.getExternalStorageDirectory();
		File backupDir = ChatBackup.getBackupDir();
		File downloadDir = new File(sdcard, "download");
		dirToSearch.add(sdcard);
		dirToSearch.add(backupDir);
		dirToSearch.add(downloadDir);
		// Adds a download folder under each storage root reported by StoragePaths.
		for (String s : StoragePaths.getStorageRoots()) {									
			dirToSearch.add(new File(s, "download"));
		}

		String[] list = { "/com.aplixcorp.email/attachment/",
				"/PRIVATE/SHARP/CM/ETC/", "/private/au/email/MyFolder/" };
		// These extra folders are searched only when they exist as directories.
		for (String line : list) {
			File dir = new File(sdcard.getAbsolutePath() + line);
			if (dir.exists() && dir.isDirectory()) {
				dirToSearch.add(dir);
			}
		}
		
		for (File dir : dirToSearch) {
			collectMatchingFiles(dir, chatBaseName, chatStem);
		}
		
		// 最終更新日が最も新しいファイルを取り出す
		if (matchedFiles.size() > 0) {
			for (File file : matchedFiles) {
				// Using <= lets a later file with the same modification time win.
				if (bestFile == null) {
					bestFile = file;
				} else if (bestFile.lastModified() <= file.lastModified()) {
					// 変更日時がより新しいのを選択
					bestFile = file;
				}								
			}
		}
		
		return bestFile;
	}

	/**
	 * Adds only files, not folders, whose names contain either name form; a file matching both is
	 * added twice, which does not change the newest-file pick. A null or file argument and an
	 * unlistable folder add nothing.
	 */
	private void collectMatchingFiles(File dir, String chatBaseName,
			String chatStem) {
		if (dir == null || dir.isFile()) {
			return;
		}
		
		File[] files = dir.listFiles();
		
		if (files != null) {
			for (File file : files) {
				if (file.isFile()) {
					if (file.getName().contains(chatBaseName)) {
						matchedFiles.add(file);
					}
					
					if (file.getName().contains(chatStem)) {
						matchedFiles.add(file);
					}
				}
			}
		}
	}

	/**
	 * Writes one message into the backup database, which must be open for writing via open(true).
	 * If a row with the same text already exists under the chat key, that row is updated by its
	 * id; otherwise a new row is inserted. Without text or chat key no lookup happens, so the
	 * message is always inserted.
	 */
	public final void saveMessage(ChatMessage2 message) {
		SQLiteDatabase db = database; 
		
		String serverId = message.getText();
		String chatId = getChatKey();
		ChatMessage2 item = null;
		if (StringUtils.hasText(serverId) && StringUtils.hasText(chatId)) {
			item = ChatHistoryDao.getMessageInRoom(db, chatId, message.getText());
		}
		
		if (item != null) {
			ChatHistoryTable.TABLE.update(db)
			.putValue(BackupSchema.MESSAGE_ID, message.getMessageId())
			.putValue(ChatHistoryTable.SERVER_ID, (Object) message.getText())				//text
			.putValue(ChatHistoryTable.TYPE, message.getChatType().getCode())		//ChatHistoryType
			.putValue(ChatHistoryTable.CHAT_ID, (Object) message.getChatId())				//chatId
			.putValue(ChatHistoryTable.FROM_MID, (Object) message.getSubject())
			.putValue(ChatHistoryTable.CONTENT, (Object) message.getDescription())
			.putValue(ChatHistoryTable.CREATED_TIME, message.getSentDate())
			.putValue(ChatHistoryTable.DELIVERED_TIME, message.getExpireDate())
			.putValue(ChatHistoryTable.STATUS, message.getStatus().getCode())
			.putValue(ChatHistoryTable.SENT_COUNT, message.getPriority())
			.putValue(ChatHistoryTable.READ_COUNT, message.getRank())
			.putValue(ChatHistoryTable.LOCATION_NAME, (Object) message.getBody())
			.putValue(ChatHistoryTable.LOCATION_ADDRESS, (Object) message.getImageUrl())
			.putValue(ChatHistoryTable.LOCATION_PHONE, (Object) message.getLink())
			.putValue(ChatHistoryTable.LOCATION_LATITUDE, message.getContent() == null ? null : message.getContent().latitude)
			.putValue(ChatHistoryTable.LOCATION_LONGITUDE, message.getContent() == null ? null : message.getContent().longitude)
			.putValue(ChatHistoryTable.ATTACHMENT_IMAGE, message.isRead())
			.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_HEIGHT, message.getDeliveryState())
			.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_WIDTH, message.getErrorCode())
			.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_SIZE, message.getFailureCode())
			.putValue(ChatHistoryTable.ATTACHMENT_TYPE, message.getMessageType())
			.putValue(ChatHistoryTable.ATTACHMENT_LOCAL_URI, (Object) message.getMediaPath())
			.putValue(ChatHistoryTable.PARAMETER, (Object) message.getMediaKey())
			.where(ChatHistoryTable.ID.name, new String[]{String.valueOf(item.getMessageId())})
			.execute();
		} else {
			ChatHistoryTable.TABLE.insert(db)
			.putValue(BackupSchema.MESSAGE_ID, message.getMessageId())
			.putValue(ChatHistoryTable.SERVER_ID, message.getText())				//text
			.putValue(ChatHistoryTable.TYPE, message.getChatType().getCode())		//ChatHistoryType
			.putValue(ChatHistoryTable.CHAT_ID, chatId)				//chatId
			.putValue(ChatHistoryTable.FROM_MID, message.getSubject())
			.putValue(ChatHistoryTable.CONTENT, message.getDescription())
			.putValue(ChatHistoryTable.CREATED_TIME, message.getSentDate())
			.putValue(ChatHistoryTable.DELIVERED_TIME, message.getExpireDate())
			.putValue(ChatHistoryTable.STATUS, message.getStatus().getCode())
			.putValue(ChatHistoryTable.SENT_COUNT, message.getPriority())
			.putValue(ChatHistoryTable.READ_COUNT, message.getRank())
			.putValue(ChatHistoryTable.LOCATION_NAME, message.getBody())
			.putValue(ChatHistoryTable.LOCATION_ADDRESS, message.getImageUrl())
			.putValue(ChatHistoryTable.LOCATION_PHONE, message.getLink())
			.putValue(ChatHistoryTable.LOCATION_LATITUDE, message.getContent() == null ? null : message.getContent().latitude)
			.putValue(ChatHistoryTable.LOCATION_LONGITUDE, message.getContent() == null ? null : message.getContent().longitude)
			.putValue(ChatHistoryTable.ATTACHMENT_IMAGE, message.isRead())
			.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_HEIGHT, message.getDeliveryState())
			.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_WIDTH, message.getErrorCode())
			.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_SIZE, message.getFailureCode())
			.putValue(ChatHistoryTable.ATTACHMENT_TYPE, message.getMessageType())
			.putValue(ChatHistoryTable.ATTACHMENT_LOCAL_URI, message.getMediaPath())
			.putValue(ChatHistoryTable.PARAMETER, message.getMediaKey())
			.insert();
		}
	}
	
	/**
	 * Does nothing when open was never called.
	 */
	public final void close() {
		if(this.database != null)
			this.database.close();
	}
	
	/**
	 * Removes the decoded database and any other file in the app's backup directory whose name
	 * contains the base name, keeping only a file named exactly like the backup zip.
	 */
	public final void deleteOldBackups() {
		File destDir = ChatHistoryDirectory.getBackupDir(ApplicationHolder.getApplication());
		
		File[] list = destDir.listFiles();
		if(list != null) {
			String chatZipName = backupZipName(getChatKey());
			String chatBaseName = chatFileBaseName(getChatKey());

			for (File file : list) {
				if(file.getName().contains(chatBaseName) && !file.getName().equals(chatZipName)) {
					file.delete();
				}
			}
		}
	}
}
