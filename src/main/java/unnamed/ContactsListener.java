/*
 * Listener told of contacts added or removed by id, and of participant lists.
 */
package unnamed;

import java.util.List;

public abstract interface ContactsListener
{
  public abstract void onAdded(List<String> ids);
  
  public abstract void onContacts(List<ParticipantInfo> participants);
  
  public abstract void onRemoved(List<String> ids);
}
