/*
 * Routes each incoming push by its notification type. Echo pushes record timing. Silent types and
 * blocked senders are only acknowledged. Call pushes open the incoming-call screen.
 * Notification-center and chat pushes are saved to push history and shown as local notifications.
 * One shared instance keeps the last handled push in pendingMessage, which later pushes and the
 * getPending accessors read. Acknowledgements go through notifyReceived to the fetch scheduler,
 * carrying the sequence, a priority and whether a service echo is needed. E2EE chat pushes also
 * pass their sequence to a lazily created E2eeHandler, but only after their history row is saved.
 */
package jp.quatenex.line.androig.service.push;

import android.content.Context;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.freecall.FreeCallActivity;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.ServerClock;

import unnamed.AppConfig;
import unnamed.AppConfigHolder;
import unnamed.ChatType;
import unnamed.ContactCache;
import unnamed.Contact2;
import unnamed.DateParser;
import unnamed.FetchScheduler;
import unnamed.MessageTextFormatter;
import unnamed.NotiSettingsManager;
import unnamed.NotificationData;
import unnamed.NotificationType2;
import unnamed.NotificationToken;
import unnamed.NotificationType;
import unnamed.OpRevisionTracker;
import unnamed.PushHistoryDao;
import unnamed.PushNotificationManager;
import unnamed.PushStatistics;
import unnamed.SettingsStore;
import unnamed.StickerManager;
import unnamed.StringUtils;
import unnamed.VoipCallManager;
import unnamed.VoipInfo;

public final class PushMessageHandler
{
   /**
    * Created when the class loads, so getInstance needs no locking and every caller shares the
    * same pendingMessage and e2eeHandler.
    */
   private static final PushMessageHandler instance = new PushMessageHandler();
   /**
    * 마지막으로 처리한 푸시
    */
   private PushStatus pendingMessage = null;
   
   /**
    * Created by handleE2ee on the first E2EE message and reused for later ones.
    */
   private E2eeHandler e2eeHandler = null;
   
   /**
    * 싱글톤 인스턴스를 반환한다.
    * 
    * @return PushMessageHandler
    */
   public static PushMessageHandler getInstance() {
      return instance;
   }
   
   /**
    * 수신된 푸시를 처리한다.
    * 
    * @param context  안드로이드 시스템 컨텍스트
    * @param push 수신된 푸시
    */
   public final void handlePush(final Context context, final PushStatus push) {
      if (context == null || push == null) return;
      // A push with no context, an unknown type code or a failing isValid check is dropped without
      // any acknowledgement.
      if (NotificationType.fromCode(push.type) == null) return;
      if (!push.isValid()) return;
      
      final NotificationType type = NotificationType.fromCode(push.type);
      
      // Echo 처리
      if (type == NotificationType.ECHO_PUSH) {
         // The receive time is taken once and used both for the stored last-echo setting and for
         // the reported gap.
         final long received = System.currentTimeMillis();
         SettingsStore settings = SettingsStore.getInstance();
         settings.putLong(SettingKey.PUSH_ECHO_LAST_TIMESTAMP, received);
         
         long sent = 0;
         if (push != null && push.content != null) {
            sent = DateParser.parse(push.content, 0);
         }
         else {
            // content가 없으면 저장해 둔 에코 요청 시점을 보낸 시간으로 사용한다.
            sent = settings.getLong(SettingKey.PUSH_ECHO_LAST_REQUEST_TIMESTAMP, 0);
         }
         
         // The reported value is sent minus received, so a push sent at 1000 and received at 1250
         // reports -250.
         PushEchoReporter.report(true, (push != null && push.token != null)? push.token.name() : "NONE", sent - received);
      }
      else if (type == NotificationType.UNKNOWN
            || type == NotificationType.GROUP_INVITE
            || type == NotificationType.GROUP_JOIN
            || type == NotificationType.PAY_NOTIFICATION) 
      {
         // 알림을 표시하지 않는 타입
         pendingMessage = push;
         // 알림을 수신했음을 알린다.
         notifyReceived(push.sequence, true, 0);
      }
      else if (type == NotificationType.VOIP_VOICE || type == NotificationType.VOIP_VIDEO) {
         // An expire time of 0 or less means the push has no expiry. An expired call push is
         // dropped, and a live one syncs ServerClock to its expire time.
         if (push.expireTime > 0) {
            if (push.expireTime > ServerClock.now()) {
               ServerClock.sync(push.expireTime);
            }
            else {
               return;
            }
         }
         
         // The incoming-call screen opens only when no call is in progress. During a call the push
         // is ignored and not acknowledged.
         if (!VoipInfo.isOnCalling()) {
            VoipCallManager.getInstance().updateElapsedTime();
            
            // 수신대기 상태 알림은 무시
            if (NotificationType.fromCode(push.type).equals(NotificationType.VOIP_ONAIR)) {
               return;
            }
            
            // 통화 수신 화면 노출
            FreeCallActivity.startCall(context, push.from, push.callerName, 
                  push.phoneNumber, push.countryCode, push.pictureUrl, 
                  !type.equals(NotificationType.VOIP_VOICE), push.sessionId);
            
            // PassLock을 다시 잠근다.
            PassLockManager.getInstance().lock();
         }
      }
      else if (type == NotificationType.NOTI_CENTER) {
         // 알림센터의 경우, 메시지 내용 자체가 로컬 알림에 사용된다.
         final String content = push.content;
         
         // 1. 메시지를 DB에 저장
         boolean isValid = false;
         try {
            // A notification is shown only when the save reports at least one row. A thrown
            // exception leaves isValid false, so nothing is shown.
            isValid = PushHistoryDao.getInstance().savePushHistory(context, push, content, true) > 0;
         }
         catch (Exception e) {
         }
         
         // 2. 저장된 메시지를 로컬 알림으로 표시
         if (isValid) {
            // The notification uses the title as the chat name, or the sender account when the
            // title is blank.
            final String chatName = (StringUtils.isNotBlank(push.title))? push.title : push.from;
            final NotificationData notiData = new NotificationData(NotificationType2.NOTI_CENTER,
                  push.from, chatName, content, push.timestamp, push.sendTime, push.receiveTime, push.sequence, push.messageId, push.payload);
            PushNotificationManager.getInstance().showNotificationNow(notiData);
         }
      }
      // 기타 수신 알림
      else {
         // 처리된 리비전보다 새로운 시퀀스인 경우에만 수신 통계를 기록한다.
         if (push.sequence > OpRevisionTracker.getInstance().getOpRevision()) {
            // Receive statistics are recorded only for sequences newer than the processed op
            // revision. Sequence 42 against revision 40 is recorded, and 40 against 40 is not.
            PushStatistics.getInstance().record(push.messageId, (push.token != null)? push.token.toString() : "");
         }
         
         // 수신자가 차단한 계정일 경우 알림을 표시하지 않음.
         final String recvAccount = push.from;
         // For a blocked sender the push becomes pending and is acknowledged with an echo and
         // priority 0, but nothing is saved or shown.
         if (ApplicationHolder.getApplication().isBlocked(recvAccount)) {
            pendingMessage = push;
            // 알림을 수신했음을 알린다.
            notifyReceived(push.sequence, true, 0);
         }
         else {
            // 서버가 정한 우선순위값
            final int priorityIndex = push.priorityIndex;
            // 알림 우선순위
            int priority = 5;
            // 에코 응답 여부
            boolean isPushEchoResponse = false;
            
            final AppConfig appConfig = AppConfigHolder.getInstance().config;
            // priorityIndex is 1-based into priorityTable. Index 3 reads priorityTable[2], while 0
            // or an index past the table's end keeps the default of 5.
            if (priorityIndex - 1 >= 0 && priorityIndex - 1 < appConfig.priorityTable.length)
               priority = appConfig.priorityTable[priorityIndex - 1];
            
            // 우선순위가 100 이상이고 허용된 경우 에코를 응답한다.
            // 이미 처리 중인 푸시가 있으면 바로 수신을 알린다.
            if (priority >= 100 && appConfig.pushAllowed) {
               // At priority 100 or more with pushes allowed, a push that finds another already
               // pending replaces it and is acknowledged at once, skipping save and notification.
               // Otherwise the later acknowledgement asks for an echo.
               if (pendingMessage != null) {
                  pendingMessage = push;
                  // 알림을 수신했음을 알린다.
                  notifyReceived(push.sequence, true, priority);
                  return;
               }
               
               isPushEchoResponse = true;
            }

            // 1:1 채팅이면 연락처의 표시명을 사용한다.
            final Contact2 contact;
            // Only one-to-one chats load a contact. Its display name overrides contactName, and
            // the contact later decides whether to acknowledge.
            if (push.chatType == ChatType.SINGLE.getValue()) {
               contact = ContactCache.getInstance().loadContact(recvAccount);
               if (contact != null && StringUtils.isNotBlank(contact.getDisplayName())) {
                  push.contactName = contact.getDisplayName();
               }
            } else {
               contact = null;
            }
            
            String notiText = null;
            String senderName = null;
            long timestamp = -1;
            long sendTime = -1;
            long receiveTime = -1;
            
            final NotificationType sourceType = NotificationType.fromCode(push.type);
            NotiSettingsManager.getInstance();
            // Private-suffix rooms, E2EE messages and disabled previews get the generic alert
            // text. The sender name stays null and all times stay -1, so the notification carries
            // no preview details.
            if (ChatRoom.hasPrivateSuffix(recvAccount) ||
                  (NotificationType.fromCode(push.type) == NotificationType.E2EE_MESSAGE) ||
                  !NotiSettingsManager.isPreviewEnabled())
            {
               // 비밀/ e2ee 채팅방은 기본 메시지만 표시하며, 미리보기가 설정되지 않았으면 기본 메시지 표시
               notiText = context.getString(R.string.alert_msg_general);
            }
            else {
               senderName = push.contactName;
               timestamp = push.timestamp;
               sendTime = push.sendTime;
               receiveTime = push.receiveTime;
               
               // 타입별 미리보기 텍스트를 만든다.
               switch (sourceType) {
                  // MESSAGE text has its sticker codes replaced, and each other listed type gets a
                  // formatted summary. Types not listed leave notiText null.
                  case MESSAGE:
                     notiText = StickerManager.replaceStickerCodes(push.content);
                     break;
                  case IMAGE:
                  case STICKER:
                  case GIFT:
                  case AUDIO:
                  case VIDEO:
                  case FILE:
                  case CONTACT:
                     notiText = MessageTextFormatter.formatSimple(context, sourceType, senderName);
                     break;
                  case NEW_HOME_POST:
                  case BOARD_POST:
                  case ALBUM_CREATED:
                  case ALBUM_ADD_PHOTO:
                  case NEW_NOTE_POST:
                  case NEW_GROUP_NOTE_POST:
                  case NEW_NOTE_LIKE:
                  case NEW_NOTE_COMMENT:
                     notiText = MessageTextFormatter.formatPost(context, sourceType, senderName, push.senderName);
                     break;
                  case LOCATION:
                     notiText = MessageTextFormatter.formatLocation(context, false, senderName, "");
                     break;
                  case GROUPCALL_START:
                  case GROUPCALL_INVITE:
                     notiText = MessageTextFormatter.formatGroupCall(context, sourceType, recvAccount, senderName);
                     break;
                  default:
                     break;
               }
            }
            
            // 메시지를 DB에 저장한다.
            final String message = (sourceType.equals(NotificationType.MESSAGE)) ? push.content : notiText;
            // The stored text depends only on the type. A MESSAGE push saves its raw content even
            // when the preview is hidden, and other types save the preview text.
            final Integer savedCount = PushHistoryDao.getInstance().savePushHistory(context, push, message, false);
            // E2EE handling, the notification and the acknowledgement all run only for a saved
            // push. A null or zero count ends handling silently.
            if (savedCount != null && savedCount > 0) {
               // E2EE 메시지를 처리한다.
               handleE2ee(context, push);
               
               // 처리 중인 푸시로 저장하고 알림을 표시한다.
               final NotificationData notiData = new NotificationData(NotificationType2.RECEIVE_MESSAGE,
                     recvAccount, push.title, senderName, null, notiText, timestamp, sendTime, receiveTime, push.sequence, push.messageId);
               pendingMessage = push;
               PushNotificationManager.getInstance().showNotificationNow(notiData);
               
               // 버디 계정이 아닌 경우에만 수신을 알린다.
               if (contact == null || !contact.isBuddy()) {
                  // Buddy contacts get no acknowledgement. Everyone else passes the echo flag and
                  // priority worked out above.
                  notifyReceived(push.sequence, isPushEchoResponse, priority);
               }
            }
            return;
         }
      }
   }
   
   /**
    * E2EE 타입 수신시 E2eeHandler로 시퀀스를 전달한다.
    * 
    * @return E2EE 메시지였는지 여부
    */
   private boolean handleE2ee(final Context context, final PushStatus push) {
      boolean isValid = false;
      // Returns true only for E2EE_MESSAGE, and the handler receives just the sequence.
      if (NotificationType.fromCode(push.type) == NotificationType.E2EE_MESSAGE) {
         if (this.e2eeHandler == null) {
            synchronized (this) {
               this.e2eeHandler = new E2eeHandler(context);
            }
         }
         
         this.e2eeHandler.handle(push.sequence);
         isValid = true;
      }
      
      return isValid;
   }
   
   /**
    * 푸시 수신을 알린다.
    */
   private static void notifyReceived(long sequence, boolean needServiceEcho, int priority) {
      // A scheduler is built from the current config for each acknowledgement. Its onReceivePush
      // takes priority before the echo flag, the reverse of this method's parameters.
      FetchScheduler scheduler = FetchScheduler.scheduleFromConfig();
      scheduler.onReceivePush(sequence, priority, needServiceEcho);
   }
   
   /**
    * 처리 중인 푸시의 만료 시간을 반환한다.
    * 
    * @return long
    */
   public final long getPendingTimeout() {
      // Returns 0 when nothing is pending or the pending push has no expiry.
      if (pendingMessage != null && pendingMessage.expireTime > 0) {
         return pendingMessage.expireTime;
      }
      else {
         return 0;
      }
   }
   
   public final long getPendingSequence() {
      // Returns the pending push's receivedAt value, or 0 when nothing is pending.
      return (pendingMessage != null)? pendingMessage.receivedAt : 0;
   }
   
   public final String getPendingType() {
      // The stored type code is mapped back through NotificationType, so the result is that enum's
      // code. It is null when nothing is pending.
      return (pendingMessage != null) ? NotificationType.fromCode(pendingMessage.type).getCode() : null;
   }
   
   /**
    * 처리 중인 푸시의 서비스 값을 반환한다.
    * 
    * @return NotificationToken
    */
   public final NotificationToken getPendingService() {
      return (pendingMessage != null) ? pendingMessage.token : null;
   }
}
