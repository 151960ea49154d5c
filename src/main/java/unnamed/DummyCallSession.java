/*
 * Placeholder session that stands for a call screen in the session list. Its overrides report zero
 * duration and network level and a null participant state, and they ignore listeners.
 * CallSessionList never makes it primary, so the part that matters is detachActivity, which
 * unregisters the screen from its controller when the list drops it.
 */
package unnamed;

import android.app.Activity;

import jp.quatenex.amp.android.constant.AmpKitParticipantState;
import jp.quatenex.amp.android.core.AmpCallSession;
import jp.quatenex.amp.android.core.AmpSessionStateListener;

final class DummyCallSession extends AmpCallSession
{
  private BaseCallController controller;
  private Activity activity;

  DummyCallSession(BaseCallController controller, Activity activity)
  {
    this.controller = controller;
    this.activity = activity;
  }

  final void detachActivity()
  {
    this.controller.unregisterActivity(this.activity);
  }

  public final void setStateListener(AmpSessionStateListener l) {
  }

  public final float getNetworkLevel() {
    return 0.0F;
  }

  public final int getDuration() {
    return 0;
  }

  public final AmpKitParticipantState getParticipantState() {
    return null;
  }
}
