/*
 * Receives report events from AmpKitManager, where VoipCallManager.initialize2 registers it, and
 * forwards only audio-route changes to the EventBus. The speaker, network and mic callbacks do
 * nothing, and exceptions are at most described when debug is on.
 */
package unnamed;

import jp.quatenex.amp.android.IReportEventListener;
import jp.quatenex.amp.android.core.audio.AmpAudioRoute;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;

final class AmpReportListener
  implements IReportEventListener
{
  final VoipCallManager manager;

  AmpReportListener(VoipCallManager manager)
  {
    this.manager = manager;
  }

  public final void onSpeakerworkStateChanged(boolean isSpeaker)
  {
  }

  public final void onNetworkStateChanged(boolean isNetworkAlive)
  {
  }

  public final void onMicStateChanged(boolean state) {
  }

  public final void onException(AmpErrT ampErrT) {
    if (AppConfig2.debug)
      new StringBuilder("ReportEvent.onException : ").append(ampErrT.toString());
  }

  public final void onAudioRouteChanged(AmpAudioRoute hAudioRoute)
  {
    if (AppConfig2.debug)
      new StringBuilder("ReportEvent.onAudioRouteChanged: ").append(hAudioRoute.toString());
    // The route goes out as its integer value, so listeners receive an Integer rather than the
    // AmpAudioRoute object.
    EventBus.notifyEvent(VoipStatus.EVENT_AUDIO_ROUTE_CHANGED, Integer.valueOf(hAudioRoute.getValue()));
  }
}
