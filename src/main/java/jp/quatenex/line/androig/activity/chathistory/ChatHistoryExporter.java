/*
 * Exports one chat's history in one of two ways, chosen by exportMode: as a UTF-8 text transcript,
 * or into a ChatBackup. exportHistory pages through the main database with queryRoomAfter,
 * resuming after the id of the last accepted row. In mode 0 it renders each row as a line of text;
 * in other modes it copies the row into the backup. buildTitle and buildFileName derive a display
 * title and a file-system-friendly name from the talk name. The writer and currentContext fields
 * are set at the start of exportHistory and cleared in its finally block. Progress goes to the
 * caller's ExportProgressCallback, and ExportProgressListener forwards the backup's own export
 * progress to the same callback.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.quatenex.line.androig.activity.chathistory.list.msg.ChatEventViewHolder;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.model.PostTypeMessageInfo;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.DateFormatter;
import jp.quatenex.line.androig.util.text.EmojiTextFilter;

import unnamed.AccountSession;
import unnamed.ChatBackup;
import unnamed.ChatHistoryDao;
import unnamed.ChatHistoryParameters;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContactDao;
import unnamed.ContentType;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.HistoryType2;
import unnamed.MessageTextFormatter;
import unnamed.PaidCallChecker;
import unnamed.SendStatus;
import unnamed.StickerManager;
import unnamed.StringUtils;

public final class ChatHistoryExporter {
	/**
	 * Used by the transcript writer, so the byte-order mark and all text are encoded as UTF-8.
	 */
	public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
	private final ChatHistoryDao messageRepository = new ChatHistoryDao();
	private final ChatHistoryCursorColumns cursorReader = new ChatHistoryCursorColumns();
	/**
	 * Caches sender contacts by mid, so a known sender is looked up once per exporter instance
	 * rather than once per row.
	 */
	private final Map<String, Contact2> roomCache = new HashMap<String, Contact2>();
	/**
	 * Open only during a mode 0 export, and newLine writes through it, so newLine must not run
	 * outside exportHistory.
	 */
	private BufferedWriter writer = null;
	private Context currentContext = null;

    /**
     * Picks the group or one-to-one format string resource and substitutes the talk name into it.
     */
    public static String buildTitle(Context context, String talkName, boolean isGroup) {
        String title;
        if (isGroup){
            title = String.format(context.getString(2131166656), talkName);
        } else {
            title = String.format(context.getString(2131166655), talkName);
        }
        
        return title;
    }

    /**
     * Builds "<title>.txt" from the talk name after replacing characters outside the Basic
     * Multilingual Plane and characters that file systems reject.
     */
    public static String buildFileName(Context context, String talkName, boolean isGroup) {
        StringBuilder safeTalkName = new StringBuilder();
        
        int len = talkName.length();	
        for ( int i = 0 ; i < len ; i++ ){
            // A code point above 65535 takes two chars (a surrogate pair), so it becomes a single
            // "□" and i skips the second half. For example, "A😀" (length 3) becomes "A□".
            if ( Character.codePointAt(talkName, i) > 65535 ){
                safeTalkName.append("□");
                i++;
            }else{
                safeTalkName.append(talkName.charAt(i));
            }
        }
        
        String fileName = buildTitle(context, safeTalkName.toString(), isGroup) + ".txt";
        
        // The character class covers backslash, comma, slash, colon, asterisk, question mark,
        // double quote, angle brackets and pipe, and each becomes "-". For example, "a/b:c"
        // becomes "a-b-c".
        fileName = fileName.replaceAll("[\\,/,:,*,?,\",<,>,|]", "-");
        
        return fileName;
    }
    
    /**
     * Returns 0 on success, 2 on an IOException and 3 on any other exception. Mode 0 writes a
     * transcript to file; any other mode fills a ChatBackup, and mode 2 passes true to the
     * backup's export step.
     */
    public final int exportHistory(Context context, int exportMode, ChatType chatType, String mid,
            String talkName, boolean isGroup, File file, ExportProgressCallback listener){
	    int result = 0;
		Date prevDate = null;
		ChatBackup backup = null;
		Cursor cur = null;
		Profile p = AccountSession.getProfile();
		int total = 0;
		
		try {
		    currentContext = context;
		    
		    if (exportMode == 0) {
		        // writer is assigned first, so the finally block can flush and close it even if a
		        // later step fails.
		        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET));
		        // Writing U+FEFF through the UTF-8 encoder emits the byte-order mark at the start
		        // of the file.
		        writer.write(0xFEFF);
		        String title;
		        if ( isGroup ){
		            title = String.format(currentContext.getString(2131166653), talkName);
		        }else{
		            title = String.format(currentContext.getString(2131166652), talkName);
		        }
		        writer.write(title);
		        newLine();
		        // The export time, in local time, as year/month/day hour:minute, goes into the
		        // header line.
		        String time = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(Calendar.getInstance().getTimeInMillis()));
		        title = String.format(currentContext.getString(2131166651), time);
		        writer.write(title);
		        newLine();
		    } else {
		        backup = new ChatBackup(mid, chatType);
		        backup.open(true);
		        backup.closeDatabase();
		    }
		    
			// total bounds the paging loop and is the denominator of every progress report.
			total = ChatHistoryDao.countMessages(mid);
			int current = 0;
			// Holds the id of the last accepted row, and is passed to queryRoomAfter so the next
			// page resumes after it.
			Long lastValue = null;
			
			if (total > 0) {
			    // Each pass opens a new cursor after lastValue. The loop ends when current reaches
			    // total or a query returns no rows.
			    svr: while (current < total) {
			        // Closes the previous page's cursor before replacing it.
			        if (cur != null) {
			            cur.close();
			        }
			        cur = ChatHistoryDao.queryRoomAfter(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid,
			                lastValue);
			        
			        if (!cur.moveToFirst()) {
			            break svr;
			        }
			        
			        do {
			            SendStatus msgStatus = cursorReader.getStatus(cur);
			            new ChatHistoryDao();
			            
			            // Rows still sending or failed are not exported and do not move lastValue,
			            // but they still count toward current.
			            if (SendStatus.FAILED != msgStatus && SendStatus.SENDING != msgStatus) {
			                lastValue = cursorReader.getId(cur);
			                String senderId;
			                boolean isSelf;
			                
			                if (exportMode == 0) {
			                    Date time = cursorReader.getCreatedTime(cur);
			                    
			                    // A date header goes before the first exported row and whenever
			                    // the calendar day changes. For example, a message at 23:59
			                    // followed by one at 00:01 the next day gets a new header.
			                    if (current == 0 || prevDate == null || (time.getYear() != prevDate.getYear() 
			                            || time.getMonth() != prevDate.getMonth()
			                            || time.getDate() != prevDate.getDate())) {
			                        newLine();
			                        writer.write("" + DateFormatter.formatDate(time));
			                        newLine();
			                    }
			                    
			                    senderId = cursorReader.getSenderMid(cur);
			                    // A null sender mid marks the user's own message, whose sender
			                    // text comes from the account profile.
			                    isSelf = senderId == null;
			                    HistoryType2 historyType = cursorReader.getHistoryType(cur);
			                    
			                    switch (historyType) {
			                    case MESSAGE:
			                    case POSTNOTIFICATION:
			                    case STICKER:
			                    case VOIP:
			                        String sender;
			                        String text = "";
			                        if (isSelf) {
			                            sender = p.getStatus();
			                        } else {
			                            // A null lookup result is stored too, but get still
			                            // returns null for it, so that sender is queried again on
			                            // its next row.
			                            Contact2 c = roomCache.get(senderId);
			                            if (c == null) {
			                                c = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), senderId);
			                                roomCache.put(senderId, c);
			                            }
			                            if (c != null) {
			                                sender = c.getDisplayName();
			                            } else {
			                                // Senders with no contact row get a generic name from
			                                // a string resource.
			                                sender = context.getString(2131169311);
			                            }
			                        }
			                        if ( historyType == HistoryType2.MESSAGE){
			                            Location geo = cursorReader.getLocation(cur);
			                            ContentType contentType = cursorReader.getContentType(cur);
			                            
			                            // The image check runs before the content-type checks, so
			                            // a row with an image is always labeled as an image.
			                            if (cursorReader.hasImage(cur)) {
			                                text = "[" + currentContext.getString(2131168367) + "]";
			                            } else if (contentType == ContentType.VIDEO) {
			                                text = "[" + currentContext.getString(2131169328) + "]";
			                            } else if (contentType == ContentType.AUDIO) {
			                                text = "[" + currentContext.getString(2131169334) + "]";
			                            } else if (contentType == ContentType.GIFT) {
			                                text = "[" + currentContext.getString(2131166816) + "]";
			                            } else if (contentType == ContentType.APPLINK) {
			                                String appName = null;
			                                ChatHistoryParameters params = cursorReader.getParameters(cur);
			                                // APPLINK and RICH rows without the needed parameter
			                                // keep empty text, so their line ends with the tab
			                                // after the sender.
			                                if (params != null && (appName = params.getAppName()) != null) {
			                                    text = "[" + appName + "]";
			                                }
			                            } else if (contentType == ContentType.LINK) {
			                                text = StickerManager.replaceStickerCodes(EmojiTextFilter.filter(cursorReader.getText(cur)));
			                            } else if (contentType == ContentType.CONTACT) {
			                                text = "[" + currentContext.getString(2131166512) + "]";
			                            } else if (contentType == ContentType.FILE) {
			                                text = "[" + currentContext.getString(2131166659) + "]";
			                            } else if (contentType == ContentType.RICH) {
			                                String altText = null;
			                                ChatHistoryParameters params = cursorReader.getParameters(cur);
			                                if (params != null && (altText = params.getAltText()) != null) {
			                                    text = "[" + altText + "]";
			                                }
			                            } else if (contentType == ContentType.PAYMENT) {
			                                text = "[" + currentContext.getString(2131167738) + "]";
			                            } else if (contentType == ContentType.MUSIC) {
			                                text = "[" + currentContext.getString(2131167125) + "]";
			                            } else if (contentType == ContentType.EXTIMAGE) {
			                                ChatHistoryParameters params = cursorReader.getParameters(cur);
			                                int id = 2131168367;
			                                if ( "YCON".equals(params.getEiAppType())){
			                                    id = 2131169134;
			                                }
			                                text = "[" + currentContext.getString(id) + "]";
			                            } else if (geo != null) {
			                                StringBuilder sbText = new StringBuilder();
			                                sbText.append("[").append(geo.name).append("]");
			                                if ( StringUtils.isNotEmpty(geo.address)) {
			                                    sbText.append(" ").append(geo.address).append(" : ").append(PaidCallChecker.formatCoordinates(geo.point.latitude, geo.point.longitude));
			                                }
			                                text = sbText.toString();
			                                text = text.replace("\n", " ");
			                                text = text.replace("\r", "");
			                            } else {
			                                // Plain messages get their sticker codes replaced.
			                                // LINK rows also pass through the emoji filter first.
			                                text = StickerManager.replaceStickerCodes(cursorReader.getText(cur));
			                            }
			                        } else if (historyType == HistoryType2.STICKER ){
			                            text = "[" + currentContext.getString(2131169134) + "]";
			                        } else if (historyType == HistoryType2.VOIP){
			                            ChatHistoryParameters params = cursorReader.getParameters(cur);
			                            // Own calls and received calls use different formatters
			                            // with the same call parameters.
			                            text = isSelf ? MessageTextFormatter.formatVoipMessageFromSelf(currentContext, params.getVoipType(), params.getVoipResult(), params.getVoipDuration(), params.getVoipGcEventType(), params.getVoipGcChatMid()) :
			                                                     MessageTextFormatter.formatVoipMessageFromOther(currentContext, params.getVoipType(), params.getVoipResult(), params.getVoipDuration(), params.getVoipGcEventType(), params.getVoipGcChatMid());
			                        } else if (historyType == HistoryType2.POSTNOTIFICATION){
			                            PostTypeMessageInfo msg = cursorReader.getParameters(cur).buildPostData();
			                            text = MessageTextFormatter.formatPostNotification(context, msg, sender, isSelf);
			                        }
			                        // Each message line is "time<TAB>sender<TAB>text", for example
			                        // "9:05\tName\tHello".
			                        text = formatTime(time) + "\t" + sender + "\t" + text;
			                        writer.write(text);
			                        newLine();
			                        break;
			                    case JOIN:
			                    case LEAVEROOM:
			                    case LEAVEGROUP:
			                    case INVITE_FROM_TO:
			                    case INVITE_FROM:
			                    case CANCEL_INVITATION:
			                    case KICKOUT:
			                    case CHANGE_GROUP_NAME:
			                    case CHANGE_GROUP_THUMBNAIL:
			                    case CHANGE_GROUP_PREVENTEDJOINBYTICKET :
			                        // Group membership and setting events get their text from
			                        // ChatEventViewHolder.getEventText, and rows whose event text
			                        // is empty are skipped.
			                        Context eventContext = currentContext;
			                        HistoryType2 type = cursorReader.getHistoryType(cur);
			                        cursorReader.getStatus(cur);
			                        String message = cursorReader.getText(cur);
			                        String chatMid = cursorReader.getSenderMid(cur);
			                        ChatHistoryParameters parameters = cursorReader.getParameters(cur);
			                        String eventText = ChatEventViewHolder.getEventText(eventContext, type, message, chatMid, parameters);
			                        
			                        if (StringUtils.isNotEmpty(eventText)) {
			                            Date sendTime = cursorReader.getCreatedTime(cur);
			                            StringBuilder sb = new StringBuilder();
			                            // Without a created time, the line starts directly with
			                            // the tab.
			                            if (sendTime != null) {
			                                sb.append(formatTime(sendTime));
			                            }
			                            sb.append('\t').append(eventText);
			                            writer.write(sb.toString());
			                            newLine();
			                        }
			                        break;
			                    default:
			                        break;
			                    }
			                    
			                    // Flushing after each row keeps the file complete up to that row
			                    // if a later row throws.
			                    writer.flush();
			                    // prevDate is only updated in mode 0, where it drives the day
			                    // headers.
			                    prevDate = time;
			                } else if (backup != null){
			                    // Outside mode 0, the full message row is copied into the backup
			                    // instead of being formatted.
			                    backup.saveMessage(ChatHistoryDao.readMessage(cur));
			                }
			                
			            }
			            
			            // Called for every row, including skipped ones, with the index before the
			            // increment. A run that visits all rows therefore ends with (total - 1,
			            // total).
			            listener.onProgress(current++, total);
			        } while (cur.moveToNext());
			        
			    }
			}
			
			result = 0;
		} catch (IOException e1) {
			e1.printStackTrace();
			result = 2;
		} catch (Exception e2) {
			e2.printStackTrace();
			result = 3;
		} finally {
			// finally runs on success and on failure, so the cursor and writer are released and a
			// partial backup is still committed and exported.
			if (cur != null) {
				cur.close();
			}
			
			if (exportMode == 0) {
				try {
					if (writer != null) {
						writer.flush();
						writer.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// The writer is nulled even if close fails, so a later export starts with a
					// fresh writer.
					writer = null;
				}
			} else {
				// Resets the caller's progress before the backup export phase reports its own
				// values.
				listener.onProgress(0, 1);
				if (backup != null) {
					// Commit, close, export, then deleteOldBackups, in that order. The export step
					// reports progress through ExportProgressListener.
					backup.commitTransaction();
					backup.close();
					backup.export(exportMode == 2, new ExportProgressListener(this, listener));
					backup.deleteOldBackups();
				}
			}
			
			// Dropping the Context keeps the exporter from holding the caller's context after the
			// call returns.
			currentContext = null;
		}
		
		return result;
	}
	
	private void newLine() throws IOException{
	    writer.write("\r\n");
	}
	
	private static String formatTime(Date sendTime) {
        // "k" is the 1–24 hour field, so 00:05 formats as "24:05", and 9:05 formats as "9:05" with
        // no leading zero.
        return new SimpleDateFormat("k:mm").format(sendTime);
    }
}
