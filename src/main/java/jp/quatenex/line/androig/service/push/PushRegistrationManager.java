package jp.quatenex.line.androig.service.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AppConfig;
import unnamed.AppConfigHolder;
import unnamed.AppVersionStore;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.NetworkStateChecker;
import unnamed.NotificationToken;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;
import unnamed.SettingsStore;
import unnamed.StringUtils;

/**
 * 서비스별 토큰 등록상태 값을 갖는 객체<br>
 * 
 * 서버로 전송완료된 ServiceType과 등록 상태, 토큰 값을 분리해서 관리한다.<br>
 * 
 * 각 토큰값을 응답받을때마다 등록시킨다.<br>
 * 
 */
public class PushRegistrationManager
{
   /**
    * 토큰값 관리
    */
   private static final ConcurrentHashMap<NotificationToken, String> tokens = new ConcurrentHashMap<NotificationToken, String>();
   /**
    * 등록상태
    */
   private static RegisterCheckState checkState = RegisterCheckState.NOT_CHECKED;
   
   /**
    * 등록상태
    */
   private static RegisterStatus registerStatus = RegisterStatus.READY;
   
   /**
    * 토큰 등록을 진행하고 응답 대기중인 목록<br>
    * 
    * 등록진행시 추가, 등록완료시 제거
    */
   private static ArrayList<NotificationToken> pendingServices = new ArrayList<NotificationToken>();
   
   /**
    * 서버 리스트 사용 여부
    */
   private static boolean usingServerList = false;
   
   /**
    * 토큰 등록시 마지막으로 이용했던 서버 리스트
    */
   private static String lastRegisteredHost = null;
   
   /**
    * 토큰 갱신 업데이트 시간
    */
   private static long lastUpdateTime = 0;
   
   /**
    * fallback 적용 여부.
    */
   private static boolean fallbackRegistered = false;
   
   /**
    * 등록정보를 초기화 한다.
    */
   static synchronized void reset() {
      // lastRegisteredHost is kept across reset.
      registerStatus = RegisterStatus.READY;
      checkState = RegisterCheckState.NOT_CHECKED;
      tokens.clear();
      pendingServices.clear();
      lastUpdateTime = 0;
      usingServerList = false;
      fallbackRegistered = false;
   }
   
   /**
    * 푸시 등록을 요청한다.<br>
    * <br>
    * 이미 진행 중이면 스킵한다.
    * 
    * @param context the {@link Context}
    * @param fallback fallback 여부
    * @return 정상 진행 여부
    */
   static boolean startRegister(final Context context, boolean fallback) {
      final ArrayList<NotificationToken> serviceList = new ArrayList<NotificationToken>();
      
      // 서버에서 받은 정보로 등록
      final AppConfig appConfig = AppConfigHolder.getInstance().config;
      
      // Shadows the static field. It is copied into the field only when a registration actually
      // starts.
      boolean usingServerList = false;
      if (appConfig != null) {
         String hostList;
         
         // Tries the primary list first, then the fallback list once. For example, a blank
         // serverList with a valid fallbackServerList flips fallback to true and uses the fallback
         // entries. If both lists are empty, the loop ends with an empty list.
         while (true) {
            if (fallback) {
               hostList = appConfig.fallbackServerList;
            }
            else {
               hostList = appConfig.serverList;
            }
            serviceList.addAll(parseServiceList(hostList));
            
            if (serviceList.size() <= 0) {
               // 서버리스트가 비어 있으면 fallback 리스트를 시도한다.
               if (!fallback) {
                  fallback = true;
               }
               else {
                  break;
               }
            }
            else {
               usingServerList = true;
               break;
            }
         }
      }

      // 서버리스트 값 정상 파싱되지 않은 경우 기본 등록 진행
      if (serviceList.isEmpty()) {
         // This default list is used when appConfig is null or neither list yields a known
         // service. usingServerList then stays false.
         serviceList.addAll(parseServiceList("NHN_NNI,GOOGLE_GCM"));
      }
      
      // 기본값도 정상 파싱되지 않은 경우 등록 진행하지 않음
      if (!serviceList.isEmpty()) {
         synchronized (PushRegistrationManager.class) {
            // 등록 진행 여부 원자성 확보
            final RegisterStatus checkStatus = registerStatus;
            // Only one registration runs at a time. A call made while ON_PROGRESS returns false
            // and changes nothing.
            if (checkStatus != RegisterStatus.ON_PROGRESS) {
               registerStatus = RegisterStatus.ON_PROGRESS;
               // pendingServices is replaced, not merged. The task gets its own copy, so removals
               // from pendingServices do not affect it.
               pendingServices = serviceList;
               
               // lastRegisteredHost is updated only for a non-fallback run with a non-blank
               // serverList.
               if (!fallback) {
                  if (appConfig != null && StringUtils.isNotBlank(appConfig.serverList)) {
                     lastRegisteredHost = appConfig.serverList;
                  }
               }
               // Records whether this run used the fallback list, so onServiceFailed starts a
               // fallback run at most once.
               fallbackRegistered = fallback;
               
               PushRegistrationManager.usingServerList = usingServerList;
               lastUpdateTime = System.currentTimeMillis();
               
               EffectRenderer registration = EffectRenderer.getInstance();
               
               if (context != null)
                  ThreadPools.execute(new RegisterTokensTask(registration, new ArrayList<NotificationToken>(serviceList), context));
               
               return true;
            }
         }
      }
      return false;
   }
   
   /**
    * 푸시 등록이 필요한지 판단한다.
    * 
    * @return 등록이 필요한지 여부
    */
   static synchronized boolean needRegister() {
      boolean needRegister = false;
      final RegisterStatus checkStatus = registerStatus;
      // READY and COMPLETE_FAIL always need registration. ON_PROGRESS never does.
      if (checkStatus == RegisterStatus.READY || checkStatus == RegisterStatus.COMPLETE_FAIL) {
         new StringBuilder().append("checkNeedRegister.true").append(" - status = ").append(registerStatus);
         needRegister = true;
      }
      else if (checkStatus == RegisterStatus.COMPLETE_SUCCESS) {
         // 24시간이 지났는지 여부를 판단해 등록 필요여부를 결정
         if (Math.abs(System.currentTimeMillis() - lastUpdateTime) > 24 * 60 * 60 * 1000) {
            // Math.abs above makes a clock moved back by more than 86,400,000 ms (24 hours) also
            // count.
            needRegister = true;
         }
         else {
            final AppConfig appConfig = AppConfigHolder.getInstance().config;
            if (appConfig != null && StringUtils.isNotBlank(appConfig.serverList)) {
               // 서버리스트를 사용했는데 현재값과 다른경우는 등록필요
               if (usingServerList) {
                  // A null lastRegisteredHost, as left by fetchToken, never counts as changed.
                  if (lastRegisteredHost != null && !lastRegisteredHost.equals(appConfig.serverList)) {
                     needRegister = true;
                  }
               }
               else {
                  // Registered with the default list, but a server list is now configured.
                  needRegister = true;
               }
            }
         }
      }
      return needRegister;
   }
   
   /**
    * String형태의 서비스 타입을 NotificationToken의 값 형식으로 파싱한다.
    * 
    * @param serviceList NotificationToken 명칭을 쉼표로 구분한 값
    * @return 파싱결과 리스트 | 리스트가 비어있는 경우 없거나 파싱할 수 없는 경우임.
    */
   private static ArrayList<NotificationToken> parseServiceList(final String serviceList) {
      final ArrayList<NotificationToken> parseServiceList = new ArrayList<NotificationToken>();
      
      if (serviceList != null) {
         // Blank and unknown names are skipped; valueOf throws for unknown names. Only NHN_NNI and
         // GOOGLE_GCM are kept, and duplicates stay. For example, " GOOGLE_GCM,,NHN_NNI" gives
         // [GOOGLE_GCM, NHN_NNI].
         for (String serviceStr : serviceList.split(",")) {
            boolean isValid = StringUtils.isNotBlank(serviceStr);
            try {
               if (isValid) {
                  NotificationToken service = NotificationToken.valueOf(serviceStr.trim());
                  if (service != null) {
                     switch (service) {
                        case NHN_NNI:
                           parseServiceList.add(NotificationToken.NHN_NNI);
                           break;
                        case GOOGLE_GCM:
                           parseServiceList.add(NotificationToken.GOOGLE_GCM);
                           break;
                        default:
                           break;
                     }
                  }
               }
            }
            catch (IllegalArgumentException e) {
            }
         }
      }
      return parseServiceList;
   }
   
   /**
    * 토큰 등록 상태를 반환한다.
    * 
    * @return RegisterStatus
    */
   static synchronized RegisterStatus getStatus() {
      return registerStatus;
   }
   
   /**
    * 지정한 서비스의 토큰을 반환한다.
    * 
    * @param service 반환할 서비스
    * @return 해당 서비스의 토큰(응답된 적 없는 경우 null)
    */
   static String getToken(NotificationToken service) {
      return (tokens != null) ? tokens.get(service) : null; 
   }
   
   /**
    * 토큰이 도착했음을 알린다.
    * 
    * @param service 토큰 종류
    * @param token 토큰
    */
   static synchronized void onTokenReceived(final NotificationToken service, final String token) {
      // A blank token removes any earlier token for the service. Either way, the service leaves
      // the pending list.
      if (StringUtils.isNotBlank(token)) {
         tokens.put(service, token);
      }
      else {
         tokens.remove(service);
      }
      pendingServices.remove(service);
      
      if (pendingServices.size() == 0 && registerStatus.equals(RegisterStatus.ON_PROGRESS)) {
         // Success needs at least one token from any service, including tokens held from before
         // this run.
         final boolean isComplete = tokens.size() > 0;
         
         synchronized (PushRegistrationManager.class) {
            registerStatus = isComplete ? RegisterStatus.COMPLETE_SUCCESS : RegisterStatus.COMPLETE_FAIL;
         }
         
         if (isComplete) {
            // GCM/C2DM 토큰이 있으면 GCM 사용 가능 여부를 저장한다.
            if (tokens.containsKey(NotificationToken.GOOGLE_GCM) || tokens.containsKey(NotificationToken.GOOGLE_C2DM)) {
               final AppConfig appConfig = AppConfigHolder.getInstance().config;
               // Written only when the config carries no gcmSenderId.
               if (appConfig != null && appConfig.gcmSenderId == null) {
                  try {
                     SharedPreferences pref = PrefStoreRegistry.openPrefs(PrefStoreName.SERVER_INFO_MANAGER);
                     SharedPreferences.Editor editor = pref.edit();
                     editor.putString("GcmAvailable", "true");
                     editor.apply();
                  }
                  catch (Exception e) {
                  }
               }
            }
            
            // NNI 토큰을 받지 못했지만 저장된 토큰이 있으면 NNI 등록을 다시 시도한다.
            if (!tokens.containsKey(NotificationToken.NHN_NNI)) {
               final SettingsStore settings = SettingsStore.getInstance();
               final String oldToken = settings.getString(null, SettingKey.PUSH_PRIMARY_TOKEN, "");
               if (StringUtils.isNotBlank(oldToken)) {
                  // Runs only when no NNI token was received but a non-blank primary token is
                  // stored.
                  NNIReceiver.register(ApplicationHolder.getApplication());
                  
                  // 값이 있어도 다시 받도록 null로 예약한다.
                  PushTokenScheduler.getInstance().scheduleRegister(NotificationToken.NHN_NNI, null);
               }
            }
         }
      }
   }
   
   /**
    * 서비스 등록이 실패되었음을 알린다.
    * 
    * @param context  the {@link Context}
    * @param service 실패 대상 서비스
    */
   static synchronized void onServiceFailed(final Context context, final NotificationToken service) {
      // Acts only for a service that is still pending. Once nothing is pending and no token
      // exists, the run fails. Unless it already used the fallback list, a fallback run then
      // starts. Status is COMPLETE_FAIL by then, so startRegister is not blocked.
      if (service != null && pendingServices.remove(service)) {
         if (pendingServices.size() == 0 && tokens.size() == 0) {
            synchronized (PushRegistrationManager.class) {
               registerStatus = RegisterStatus.COMPLETE_FAIL;
               
               // 실패시 fallback등록
               if (!fallbackRegistered)
                  startRegister(context, true);
            }
         }
         else if (pendingServices.size() == 0 && registerStatus.equals(RegisterStatus.ON_PROGRESS)) {
            registerStatus = RegisterStatus.COMPLETE_SUCCESS;
         }
      }
   }
   
   /**
    * 등록 대상을 추가한다.
    * 
    * @param service 추가할 서비스
    * @param token 서비스 토큰
    */
   static void addPendingService(final NotificationToken service, final String token) {
      if (service != null && StringUtils.isNotBlank(token)) {
         // 토큰 등록이 예약되면 대기 목록에 추가한다.
         if (PushTokenScheduler.getInstance().scheduleRegister(service, token)) {
            synchronized (PushRegistrationManager.class) {
               // Reached only when the scheduler accepted the token, which needs a completed
               // registration. The same service is not added twice.
               if (!pendingServices.contains(service)) {
                  pendingServices.add(service);
               }
               // Other states are left unchanged, so a completed run is not reopened.
               if (registerStatus.equals(RegisterStatus.READY)) {
                  registerStatus = RegisterStatus.ON_PROGRESS;
               }
            }
         }
      }
   }
   
   /**
    * 서버 전송 준비 상태를 반환한다.<br>
    * <br>
    * 단, 등록요청과 등록처리는 전혀 별개이다.
    * 
    * @return 등록 가능 여부
    */
   static synchronized RegisterCheckState getRegisterState() {
      return checkState;
   }
   
   /**
    * 서버 전송 준비 상태를 확인하여 반환한다.<br>
    * <br>
    * 단, 등록요청과 등록처리는 전혀 별개이다.
    * 
    * @return 등록 가능 여부
    */
   static synchronized RegisterCheckState checkRegisterState() {
      // 1. 이미 OK의 경우 리턴
      if (checkState == RegisterCheckState.OK) {
         // Only OK is cached. Every failure result is checked again on the next call.
         return checkState;
      }
      
      final RegisterCheckState result;
      
      // 2. 네트워크 상태 확인 : 연결 상태여야 함
      final NetworkStateChecker checker = NetworkStateChecker.getInstance();
      // Checks run in the order network, DB upgrade, registration, and the first failing one is
      // reported.
      if (!checker.isConnected(ApplicationHolder.getApplication())) {
         result = RegisterCheckState.UNABLE_NETWORK_NOT_CONNECTED;
      }
      // 3. 업그레이드 상태인 경우는 불가능하다.
      else if (DatabaseManager.getHelper(DbType.MAIN).isUpgrading()) {
         result = RegisterCheckState.UNABLE_ON_UPGRADE;
      }
      // 4. LINE 등록이 안되어 있어도 불가능하다.
      else if (!AppVersionStore.isRegistrationCompleted()) {
         result = RegisterCheckState.UNABLE_LINE_REGISTER_YET;
      }
      // 5. 상기조건에 해당하지 않는경우는 가능하다.
      else {
         result = RegisterCheckState.OK;
         checkState = result;
      }
      return result;
   }
   
   /**
    * 등록 상태가 READY인 경우 저장된 토큰이 있으면 등록 완료 상태로 반영한다.
    * 
    * @param service 토큰을 가져올 서비스 종류
    */
   static void fetchToken(final NotificationToken service) {
      // Reads without the lock first, then checks again inside it so two callers cannot both apply
      // a token.
      if (registerStatus == RegisterStatus.READY) {
         final PushTokenScheduler pushScheuler = PushTokenScheduler.getInstance();
         final String token = pushScheuler.getStoredToken(service);
         if (token != null) {
            synchronized (PushRegistrationManager.class) {
               if (registerStatus == RegisterStatus.READY) {
                  // Treats the stored token as a fresh success. Because usingServerList is true
                  // while the host is null, needRegister ignores server list changes until 24
                  // hours pass.
                  registerStatus = RegisterStatus.COMPLETE_SUCCESS;
                  tokens.put(service, token);
                  
                  lastUpdateTime = System.currentTimeMillis();
                  usingServerList = true;
                  lastRegisteredHost = null;
               }
            }
         }
      }
   }
}
