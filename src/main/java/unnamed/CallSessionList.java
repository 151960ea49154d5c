/*
 * Tracks open sessions in insertion order and marks as primary the first session added that is not
 * a DummyCallSession. Removing the primary also removes a dummy that sits directly after it, and
 * the primary stays null until another real session is added.
 */
package unnamed;

import java.util.ArrayList;

import jp.quatenex.amp.android.core.AmpSession;

final class CallSessionList
{
  private AmpSession primarySession = null;
  private ArrayList<AmpSession> sessions = new ArrayList();

  public final AmpSession getPrimarySession()
  {
    return this.primarySession;
  }

  public final void addSession(AmpSession session)
  {
    if (session == null)
      return;
    this.sessions.add(session);

    if ((this.primarySession == null) && (!(session instanceof DummyCallSession)))
      this.primarySession = session;
  }

  public final void removeSession(AmpSession session)
  {
    if (session == null)
      return;
    int size = this.sessions.size();
    int index = -1;
    // Searches from the end by identity. For example, with [A primary, D dummy, B], removing A
    // leaves D at index 0, so D is removed and detached, leaving [B] with no primary.
    for (int i = size - 1; i >= 0; i--) {
      if (this.sessions.get(i) == session) {
        index = i;
        break;
      }
    }
    if (index >= 0) {
      this.sessions.remove(index);
      if (this.primarySession == session) {
        this.primarySession = null;
        if ((index >= 0) && (index < this.sessions.size())) {
          AmpSession top = this.sessions.get(index);
          if ((top instanceof DummyCallSession)) {
            this.sessions.remove(index);
            DummyCallSession dummy = (DummyCallSession)top;
            dummy.detachActivity();
          }
        }
      }
    }
  }

  public final void removeInactiveSessions()
  {
    int size = this.sessions.size();
    // When the primary is null, every entry differs from it, so all sessions are removed.
    for (int i = size - 1; i >= 0; i--)
      if (this.sessions.get(i) != this.primarySession)
        this.sessions.remove(i);
  }
}
