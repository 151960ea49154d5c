package jp.quatenex.line.androig.service.push;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AppVersionStore;
import unnamed.NotificationToken;
import unnamed.SettingsStore;
import unnamed.StringUtils;

/**
 * 푸시 토큰 등록을 예약하는 싱글톤 객체.
 * 
 */
public class PushTokenScheduler
{
   private volatile static PushTokenScheduler instance = null;
   
   /**
    * 재시도로 예약된 작업 목록<br>
    * 취소시에 사용됨.
    */
   private ConcurrentHashMap<String, ScheduledFuture<?>> scheduledTasks = null;
   
   /**
    * 현 스케줄러에 대한 인스턴스를 반환한다.
    * 
    * @return PushTokenScheduler
    */
   public static PushTokenScheduler getInstance() {
      if (instance == null) {
         synchronized (PushTokenScheduler.class) {
            if (instance == null) {
               instance = new PushTokenScheduler();
            }
         }
      }
      
      return instance;
   }
   
   /**
    * 지정한 서비스에 대해 토큰을 등록요청한다.
    * 
    * @param service 등록 대상 서비스
    * @param token 등록할 토큰
    * @return 등록 시도 예정 여부
    */
   protected final boolean scheduleRegister(final NotificationToken service, final String token) {
      // Retry count 0 runs after 100 ms and is not tracked, so cancelAll cannot cancel it.
      return scheduleRetry(service, token, 0);
   }
   
   /**
    * 토큰등록을 재시도하도록 예약한다.<br>
    * 
    * @param service 등록 대상 서비스
    * @param token 등록할 토큰
    * @param retryCount 재시도 횟수.<br>
    *        0이면 100ms 후에 시도하고, 이후 지수적으로 간격이 늘어난다.
    * @return 정상적으로 예약되었는지 여부
    */
   final boolean scheduleRetry(NotificationToken service, String token, final int retryCount)
   {
      // Returns false for a null service or before registration completes. An exception from that
      // check is ignored, and scheduling continues.
      if (service == null)
         return false;
      
      try {
         if (!AppVersionStore.isRegistrationCompleted())
            return false;
      }
      catch (Exception e) {
      }
      
      // The delay is 1000 * 6^n + 2000 ms, capped at 3 hours (10,800,000 ms). n=1 gives 8,000, n=2
      // gives 38,000, n=3 gives 218,000 and n=5 gives 7,778,000; n=6 hits the cap.
      final long delay;
      
      // 재시도 횟수에 따라 지수적으로 간격을 늘린다.
      if (retryCount == 0) {
         delay = 100;
      }
      else {
         // 제한치는 3시간이다.
         delay = Math.min(1000 * (long)Math.pow(6, retryCount) + 2000, 3 * 60 * 60 * 1000);
      }
      
      // For very large retry counts the multiplication overflows and the delay can go negative. It
      // is then replaced by the 3 hour cap.
      final ScheduledFuture<?> scheduled = ThreadPools.getExecutor(ExecutorType.PUSH_SERVICE).schedule(new ConfirmUpgradeDialogListener(this, service, token, retryCount), delay >= 0 ? delay : 10800000L, TimeUnit.MILLISECONDS);
      
      if (retryCount > 0) {
         synchronized (this) {
            if (scheduledTasks == null)
               scheduledTasks = new ConcurrentHashMap<String, ScheduledFuture<?>>();
            // Keyed by service name, so a later retry replaces the stored future without cancelling
            // the earlier one.
            scheduledTasks.put(service.name(), scheduled);
         }
      }
      
      return true;
   }
   
   /**
    * 예약된 모든 재시도 작업을 취소한다.
    */
   public final synchronized void cancelAll() {
      if (scheduledTasks != null && !scheduledTasks.isEmpty()) {
         for (final String serviceType : scheduledTasks.keySet()) {
            final ScheduledFuture<?> scheduled = scheduledTasks.get(serviceType);
            if (scheduled != null) {
               synchronized (this) {
                  if (!scheduled.isCancelled() && !scheduled.isDone()) {
                     try {
                        // cancel(false) lets an attempt that is already running finish.
                        scheduled.cancel(false);
                     }
                     catch (Exception e) {}
                  }
               }
            }
         }
         
         scheduledTasks.clear();
         // The map is dropped and recreated by the next retry.
         scheduledTasks = null;
      }
   }
   
   /**
    * 특정 서비스의 토큰이 저장된 토큰과 일치하는지 조회한다.<br>
    * 일치하고 마지막 갱신 후 3일이 지나지 않았으면 true.<br>
    * 
    * @param service 확인할 토큰 타입
    * @param token 확인할 토큰
    * @return 일치여부
    */
   protected static boolean isTokenFresh(final NotificationToken service, final String token) {
      if (service == null || StringUtils.isBlank(token))
         return false;
      
      // 저장된 토큰이 없는 경우
      final String storedToken = getStoredToken(service);
      if (storedToken == null) {
         return false;
      }
      
      long lastUpdate = 0;
      
      // GOOGLE_GCM and GOOGLE_C2DM share the secondary token and its timestamp.
      switch (service) {
         case NHN_NNI:
            lastUpdate = SettingsStore.getInstance().getLong(SettingKey.PUSH_PRIMARY_TOKEN_LAST_UPDATE, 0);
            break;
         case GOOGLE_GCM:
         case GOOGLE_C2DM:
            lastUpdate = SettingsStore.getInstance().getLong(SettingKey.PUSH_SECONDARY_TOKEN_LAST_UPDATE, 0);
            break;
         default:
            return false;
      }
      
      // 259200000 ms is 72 hours (3 days). A zero timestamp makes any match stale.
      if (token.equals(storedToken) && System.currentTimeMillis() - lastUpdate < 259200000L)
         return true;
      else
         return false;
   }
   
   /**
    * 특정 서비스에 마지막으로 갱신한 시점을 현재 타임으로 저장한다.
    * 
    * @param service 확인할 토큰 타입
    * @return 성공여부
    */
   protected static boolean markTokenUpdated(final NotificationToken service) {
      if (service != null) {
         switch (service) {
            case NHN_NNI:
               SettingsStore.getInstance().putLong(SettingKey.PUSH_PRIMARY_TOKEN_LAST_UPDATE, System.currentTimeMillis());
               break;
            case GOOGLE_GCM:
            case GOOGLE_C2DM:
               SettingsStore.getInstance().putLong(SettingKey.PUSH_SECONDARY_TOKEN_LAST_UPDATE, System.currentTimeMillis());
               break;
            default:
               return false;
         }
         
         return true;
      }
      else {
         return false;
      }
   }
   
   /**
    * 저장중인 서비스별 토큰을 꺼낸다.
    * 
    * @param service 조회할 대상 서비스
    * @return 저장된 토큰(없는 경우 null)
    */
   protected static String getStoredToken(final NotificationToken service) {
      String token = null;
      if (service != null) {
         switch (service) {
            case NHN_NNI:
               token = SettingsStore.getInstance().getString(null, SettingKey.PUSH_PRIMARY_TOKEN, null);
               break;
            case GOOGLE_GCM:
            case GOOGLE_C2DM:
               token = SettingsStore.getInstance().getString(null, SettingKey.PUSH_SECONDARY_TOKEN, null);
               break;
            default:
               return null;
         }
      }
      return token;
   }
   
   /*
    * 로컬에 저장된 토큰을 비운다.
    */
   public static void clearTokens() {
      final SettingsStore settings = SettingsStore.getInstance();
      settings.putString(null, SettingKey.PUSH_PRIMARY_TOKEN, "");
      settings.putString(null, SettingKey.PUSH_SECONDARY_TOKEN, "");
   }
}
