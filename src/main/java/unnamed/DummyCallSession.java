package unnamed;

import android.app.Activity;

import jp.quatenex.amp.android.constant.AmpKitParticipantState;
import jp.quatenex.amp.android.core.a;
import jp.quatenex.amp.android.core.s;

/**
 * Call-screen placeholder in the session list. It never becomes primary, ignores listeners, and
 * returns 0, 0.0 and null.
 */
final class DummyCallSession extends a
{
  private BaseCallController controller;
  private Activity activity;

  DummyCallSession(BaseCallController controller, Activity activity)
  {
    this.controller = controller;
    this.activity = activity;
  }

  /**
   * Detaches the activity from the controller it was created with.
   */
  final void detachActivity()
  {
    this.controller.unregisterActivity(this.activity);
  }

  public final void a(s l) {
  }

  public final float a() {
    return 0.0F;
  }

  public final int b() {
    return 0;
  }

  public final AmpKitParticipantState h() {
    return null;
  }
}
