/*
 * Singleton front end to AmpKitManager for calls and service sessions. initialize2 must succeed
 * first: it ensures a persistent device UUID, starts the kit, installs the report listener and
 * creates the session list. Until then, each call-starting method returns AMP_ERR_INTERNAL.
 * Started sessions get their listener and join the CallSessionList, whose primary session feeds
 * the duration, network level and activity queries. The three time fields hold snapshots of the
 * kit's clock taken on request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import java.util.UUID;

import jp.quatenex.amp.android.AmpKitManager;
import jp.quatenex.amp.android.ICallEventListener;
import jp.quatenex.amp.android.IReportEventListener;
import jp.quatenex.amp.android.IServiceEventListener;
import jp.quatenex.amp.android.constant.AmpKitCallParam;
import jp.quatenex.amp.android.constant.AmpKitServiceParam;
import jp.quatenex.amp.android.constant.AmpKitUserInfo;
import jp.quatenex.amp.android.core.AmpCallSession;
import jp.quatenex.amp.android.core.AmpServiceSession;
import jp.quatenex.amp.android.core.AmpSession;
import jp.quatenex.amp.android.core.jni.constant.AmpCallEvtCStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpSvcEvtSStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;

public class VoipCallManager {
  /**
   * The field is volatile and getInstance double-checks it, so the instance is created once even
   * when several threads make the first call together.
   */
  private static volatile VoipCallManager instance = null;
  private Context context;
  private boolean initialized = false;
  private CallSessionList sessionList;
  private IReportEventListener reportListener = new AmpReportListener(this);
  private long startTime;
  private long connectTime;
  private long elapsedTime;

  private VoipCallManager() {}

  public static VoipCallManager getInstance() {
    if (instance == null) {
      synchronized (VoipCallManager.class) {
        if (instance == null) {
          instance = new VoipCallManager();
        }
      }
    }

    return instance;
  }

  public final boolean initialize2() {
    try {
      // Repeat calls after a success return at once, without touching the kit again.
      if (initialized)
      {
        return true;
      }
      if (context == null) {
        context = ServiceLocator2.getContext();
      }
      SharedPreferences prefs = PrefStoreRegistry.openPrefs(
        PrefStoreName.VOIP_INFO);
      String uuid = prefs.getString("voip_uuid", null);
      // A UUID is created only when none is stored, and it is written with commit, which saves it
      // before the kit starts; later runs reuse it.
      if (StringUtils.isEmpty(uuid)) {
        SharedPreferences.Editor e = prefs.edit();
        uuid = UUID.randomUUID().toString();
        e.putString("voip_uuid", uuid);
        e.commit();
      }

      // Only a successful kit initialize sets initialized. On failure the session list is not
      // created and false is returned.
      if ((StringUtils.isNotEmpty(uuid)) && (AmpKitManager.getInstance().initialize(context, uuid))) {
        AmpKitManager.getInstance().setReportEventListener(this.reportListener);
        this.sessionList = new CallSessionList();
        this.initialized = true;
        return true;
      }
      Log.e("VoipService", "initialize: Failed!!!!");
    }
    catch (Exception e)
    {
      // Both Exception and Error are logged and turned into a false result.
      Log.e("VoipService", "initialize: Exception!!!!" + e);
    }
    catch (Error e)
    {
      Log.e("VoipService", "initialize: Error!!!!" + e);
    }

    return false;
  }

  public final Pair<AmpCallSession, AmpErrT> makeOutgoingCall2(AmpKitUserInfo callee, AmpKitCallParam callParam, ICallEventListener listener)
  {
    Pair ret = null;
    // A null parameter or an uninitialized manager gives a pair of null and AMP_ERR_INTERNAL
    // without calling the kit.
    if ((!this.initialized) || (callParam == null))
    {
      return new Pair<AmpCallSession, AmpErrT>(null, AmpErrT.AMP_ERR_INTERNAL);
    }
    if (AppConfig2.debug)
    {
      new StringBuilder("makeOutgoingCall : ").append(VoipInfo.getTargetMid()).append("host : ").append(VoipInfo.getVoipHost()).append(" port : ").append(VoipInfo.getVoipPort());
    }

    // Anything thrown is swallowed, and the result is whatever ret held: null if the kit call
    // itself threw.
    try
    {
      ret = AmpKitManager.getInstance().makeOutgoingCall(callee, callParam);
      AmpCallSession session = (AmpCallSession)ret.first;
      AmpErrT errCode = (AmpErrT)ret.second;
      // Only a non-null session with AMP_ERR_SUCCESS gets the listener and joins the list, where
      // it becomes primary if none is set.
      if ((session != null) && (errCode == AmpErrT.AMP_ERR_SUCCESS))
      {
        session.setListener(listener);
        this.sessionList.addSession(session);
      }
    }
    catch (Exception e)
    {
    }
    catch (Error e)
    {
    }
    return ret;
  }

  public final Pair<AmpCallSession, AmpErrT> respondIncomingCall2(AmpKitUserInfo caller, AmpKitCallParam initSdpParam, ICallEventListener listener)
  {
    Pair ret = null;
    if ((!this.initialized) || (initSdpParam == null))
    {
      return new Pair<AmpCallSession, AmpErrT>(null, AmpErrT.AMP_ERR_INTERNAL);
    }
    if (AppConfig2.debug)
    {
      new StringBuilder("respondIncomingCall : ").append(VoipInfo.getTargetMid()).append("host : ").append(VoipInfo.getVoipHost()).append(" port : ").append(VoipInfo.getVoipPort());
    }

    try
    {
      ret = AmpKitManager.getInstance().respondIncomingCall(caller, initSdpParam);
      AmpCallSession session = (AmpCallSession)ret.first;
      AmpErrT errCode = (AmpErrT)ret.second;
      if ((session != null) && (errCode == AmpErrT.AMP_ERR_SUCCESS))
      {
        session.setListener(listener);
        this.sessionList.addSession(session);
      }
    }
    catch (Exception e)
    {
    }
    catch (Error e)
    {
    }
    return ret;
  }

  public final Pair<AmpServiceSession, AmpErrT> connectService2(AmpKitUserInfo sender, AmpKitServiceParam param, IServiceEventListener listener)
  {
    Pair ret = null;
    // A service connection also requires a non-null sender.
    if ((!this.initialized) || (sender == null) || (param == null))
    {
      return new Pair<AmpServiceSession, AmpErrT>(null, AmpErrT.AMP_ERR_INTERNAL);
    }
    if (AppConfig2.debug)
    {
      new StringBuilder("connectService : ").append(VoipInfo.getTargetMid()).append("host : ").append(VoipInfo.getVoipHost()).append(" port : ").append(VoipInfo.getVoipPort());
    }

    try
    {
      ret = AmpKitManager.getInstance().connectService(sender, param);
      AmpServiceSession service = (AmpServiceSession)ret.first;
      AmpErrT errCode = (AmpErrT)ret.second;
      if ((service != null) && (errCode == AmpErrT.AMP_ERR_SUCCESS))
      {
        service.setListener(listener);
        this.sessionList.addSession(service);
      }
    }
    catch (Exception e)
    {
    }
    catch (Error e)
    {
    }
    return ret;
  }

  /**
   * Returns the kit's result, or AMP_ERR_INTERNAL for missing arguments or no initialization, or
   * null if the kit call throws.
   */
  private AmpErrT bypassCommandCancel(String callId, String rid, AmpTerminationCallT terminationCode) {
    AmpErrT ret = null;
    if ((!this.initialized) || (callId == null) || (rid == null) || (terminationCode == null))
    {
      return AmpErrT.AMP_ERR_INTERNAL;
    }
    if (AppConfig2.debug)
    {
      new StringBuilder("doBypassCommandCancel : ").append(callId).append(" ").append(rid).append(" ").append(terminationCode);
    }

    try
    {
      ret = AmpKitManager.getInstance().doBypassCommandCancel(callId, rid, terminationCode);
    }
    catch (Exception e)
    {
    }
    catch (Error e)
    {
    }
    return ret;
  }

  public final void terminateCall(String callId, String rid, String cancelCode)
  {
    AmpTerminationCallT terminationCode = null;
    try {
      // Any parse failure, including a null or non-numeric code, leaves terminationCode null. For
      // example, "abc" ends up as AMP_TERM_CALL_UNDEFINED below.
      terminationCode = AmpTerminationCallT.convertEnum(Integer.parseInt(cancelCode));
    }
    catch (Exception e)
    {
    }
    // A null from convertEnum is handled the same way.
    if (terminationCode == null)
      terminationCode = AmpTerminationCallT.AMP_TERM_CALL_UNDEFINED;
    // The cancel result is ignored, so callers get no sign of failure.
    bypassCommandCancel(callId, rid, terminationCode);
  }

  public final boolean isInitialized() {
    return this.initialized;
  }

  public final boolean isDeviceVideoSupported2() {
    if (!this.initialized) return false;
    return AmpKitManager.getInstance().isDeviceVideoSupported();
  }

  public final AmpSession getCurrentSession()
  {
    // Null before initialization, or after the primary session has been removed and not replaced.
    return this.sessionList != null ? this.sessionList.getPrimarySession() : null;
  }

  public final void removeSession(AmpSession session)
  {
    if (this.sessionList != null)
      this.sessionList.removeSession(session);
  }

  public final void clearInactiveSessions()
  {
    if (this.sessionList != null)
      this.sessionList.removeInactiveSessions();
  }

  /**
   * The dummy marks a call screen in the list and never becomes primary. It is detached only when
   * the primary right before it is removed; clearInactiveSessions drops it without detaching.
   */
  public final void addCallScreenSession(BaseCallController controller, Activity activity)
  {
    if (this.sessionList != null)
    {
      DummyCallSession s = new DummyCallSession(controller, activity);
      this.sessionList.addSession(s);
    }
  }

  public final void resetTimers()
  {
    this.startTime = 0L;
    this.connectTime = 0L;
    this.elapsedTime = 0L;
  }

  /**
   * Returns the primary session's duration, or 0 with no session; DurationHandler dispatches this
   * every second.
   */
  public final int getSessionFlag()
  {
    AmpSession s = getCurrentSession();
    return s != null ? s.getDuration() : 0;
  }

  /**
   * Returns the primary session's network level, or 0 with no session, which NetworkStateHandler
   * reports as the low state 2.
   */
  public final float getSessionLevel()
  {
    AmpSession s = getCurrentSession();
    return s != null ? s.getNetworkLevel() : 0.0F;
  }

  /**
   * A call session counts as active when it is not idle, and a service session when it is
   * connected or service-available. Failing that, either kind counts as active while the VoipInfo
   * status is anything other than INIT, FINISH or CALL_END. With no session or a session of
   * another type, or on any exception, the answer is false.
   */
  public final boolean isActiveSessionCalling() {
    boolean ret = false;
    try {
      AmpSession s = getCurrentSession();
      VoipStatus voipState = VoipInfo.getStatus();
      if (AppConfig2.debug) {
        new StringBuilder("isActiveSessionCalling : session=").append(s).append(",  Voip state=").append(voipState);
      }
      if (s != null) {
        if ((s instanceof AmpCallSession)) {
          AmpCallEvtCStateT status = ((AmpCallSession)s).getState();
          ret = status != AmpCallEvtCStateT.AMP_CALL_ECST_IDLE;
          if ((!ret) && ((voipState != VoipStatus.STATUS_INIT) && 
            (voipState != VoipStatus.STATUS_FINISH) && (voipState != VoipStatus.STATUS_CALL_END))) {
            ret = true;
          }
          if (AppConfig2.debug) {
            new StringBuilder("isActiveSessionCalling :  session state=").append(status);
          }
        }
        else if ((s instanceof AmpServiceSession)) {
          AmpSvcEvtSStateT status = ((AmpServiceSession)s).getState();
          ret = (status == AmpSvcEvtSStateT.AMP_SVC_ESST_CONNECTED) || (status == AmpSvcEvtSStateT.AMP_SVC_ESST_SERVICE_AVAILABLE);
          if ((!ret) && ((voipState != VoipStatus.STATUS_INIT) && 
            (voipState != VoipStatus.STATUS_FINISH) && (voipState != VoipStatus.STATUS_CALL_END))) {
            ret = true;
          }
          if (AppConfig2.debug) {
            new StringBuilder("isActiveSessionCalling :  service state=").append(status);
          }
        }
      }
    }
    catch (Exception e)
    {
    }
    return ret;
  }

  public final void updateElapsedTime()
  {
    // Before initialization, or when the kit call throws, the stored value stays unchanged. The
    // value is the kit's current time, not a difference.
    if (this.initialized)
      try {
        this.elapsedTime = AmpKitManager.getInstance().getAmpKitCurrentTime();
      } catch (Exception e) {
      } catch (Error e) {
      }
  }

  public final long getElapsedTime() {
    return this.elapsedTime;
  }

  public final void updateStartTime() {
    // Same snapshot rule as updateElapsedTime, stored in startTime.
    if (this.initialized)
      try {
        this.startTime = AmpKitManager.getInstance().getAmpKitCurrentTime();
      } catch (Exception e) {
      } catch (Error e) {
      }
  }

  public final long getStartTime() {
    return this.startTime;
  }

  public final void updateConnectTime() {
    // Same snapshot rule, stored in connectTime; resetTimers sets all three back to 0.
    if (this.initialized)
      try {
        this.connectTime = AmpKitManager.getInstance().getAmpKitCurrentTime();
      } catch (Exception e) {
      } catch (Error e) {
      }
  }

  public final long getConnectTime() {
    return this.connectTime;
  }
}
